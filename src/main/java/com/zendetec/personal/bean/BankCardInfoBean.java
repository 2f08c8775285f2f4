/*
 * Response holder for bank card and identity details: success, msg, code and token status fields
 * with a DataBean payload. The payload carries the current card number, holder name and ID number,
 * their image links, bank name, branch, province and city with numeric ids, review flags for the
 * card and ID data, and a second set of card, name and ID values in the New fields. It exposes
 * getters and setters only and does no checking or conversion of its own.
 */
package com.zendetec.personal.bean;

public class BankCardInfoBean {
    private boolean success;
    private String msg;
    private int code;
    private String token;
    /**
     * May be null if the response has no data; callers read every detail through this object.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields keep capitalised names while their accessors use normal Java casing, e.g. BankCard is
     * read by getBankCard.
     */
    public static class DataBean {


        /**
         * Current card number, holder name and ID number, each paired with a New field further
         * down.
         */
        private String BankCard;
        private String Name;
        private String IDCard;
        /**
         * BankPic and IDCardPic hold image references for the card and ID, whose review states are
         * kept in BankPicState and IDCardPicState.
         */
        private String BankPic;
        private String IDCardPic;

        /**
         * Numeric ids that go with the BankProvince and BankCity names below.
         */
        private int BankProvinceId;
        private int BankCityId;
        /**
         * A flag read through isShowBankCityInfo; nothing in this class links it to the city
         * fields.
         */
        private boolean ShowBankCityInfo;
        /**
         * IDCardType holds a text label and IDCardTypeID a numeric id for the ID document type;
         * they are set separately.
         */
        private String IDCardType;
        private int IDCardTypeID;


        /**0:"银行卡未绑定, 1:银行卡信息无误,2:银行卡信息有误,可修改,3:银行卡信息有误,不可修改"*/
        private int BankFlag;
        /**1、0:"未审核"，1:"已审核通过",2:"审核不通过"*/
        private int IDCardFlag;

        /**0:"未提交，1:"待审核",2:"审核不通过,即需要修改",3:"已审核",4:"已审核"*/
        private int BankPicState;
        /**
         * The state codes listed above are documented for BankPicState only; this field has no
         * documented codes of its own.
         */
        private int IDCardPicState;

        /**下次可修改日期*/
        private int EntranceMonth;
        private int EntranceYear;
        /**
         * Free text, read through getBottomContent.
         */
        private String  BottomContent;

        /**
         * BankName, BranchName, BankProvince and BankCity are display strings, next to the numeric
         * province and city ids.
         */
        private String BankName;
        private String BranchName;
        private String BankProvince;
        private String BankCity;

        /**
         * A second set of card number, name and ID values kept apart from BankCard, Name and
         * IDCard; this class never copies one set into the other.
         */
        private String BankCardNew;
        private String NameNew;
        private String IDCardNew;




        /**
         * The year and month pair are set and read separately; nothing checks that the month is in
         * range.
         */
        public int getEntranceYear() {
            return EntranceYear;
        }

        public void setEntranceYear(int entranceYear) {
            EntranceYear = entranceYear;
        }

        public int getEntranceMonth() {
            return EntranceMonth;
        }

        public void setEntranceMonth(int entranceMonth) {
            EntranceMonth = entranceMonth;
        }

        public int getBankProvinceId() {
            return BankProvinceId;
        }

        public void setBankProvinceId(int bankProvinceId) {
            BankProvinceId = bankProvinceId;
        }

        public int getBankCityId() {
            return BankCityId;
        }

        public void setBankCityId(int bankCityId) {
            BankCityId = bankCityId;
        }

        public boolean isShowBankCityInfo() {
            return ShowBankCityInfo;
        }

        public void setShowBankCityInfo(boolean showBankCityInfo) {
            ShowBankCityInfo = showBankCityInfo;
        }

        public String getBottomContent() {
            return BottomContent;
        }

        public void setBottomContent(String bottomContent) {
            BottomContent = bottomContent;
        }

        /**
         * Returns the raw code; by the comment above, 0 means no card is bound and 1 to 3 describe
         * the review outcome.
         */
        public int getBankFlag() {
            return BankFlag;
        }

        public void setBankFlag(int bankFlag) {
            BankFlag = bankFlag;
        }

        /**
         * Returns the raw code; the comment above lists 0 as not reviewed, 1 as approved and 2 as
         * rejected.
         */
        public int getIDCardFlag() {
            return IDCardFlag;
        }

        public void setIDCardFlag(int IDCardFlag) {
            this.IDCardFlag = IDCardFlag;
        }

        public String getBankProvince() {
            return BankProvince;
        }

        public void setBankProvince(String bankProvince) {
            BankProvince = bankProvince;
        }

        public String getBankCity() {
            return BankCity;
        }

        public void setBankCity(String bankCity) {
            BankCity = bankCity;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getBankPic() {
            return BankPic;
        }

        public void setBankPic(String BankPic) {
            this.BankPic = BankPic;
        }

        public String getIDCardPic() {
            return IDCardPic;
        }

        public void setIDCardPic(String IDCardPic) {
            this.IDCardPic = IDCardPic;
        }

        /**
         * Raw state of the card image; the documented values run from 0 to 4, with 3 and 4 both
         * described as reviewed.
         */
        public int getBankPicState() {
            return BankPicState;
        }

        public void setBankPicState(int BankPicState) {
            this.BankPicState = BankPicState;
        }

        public int getIDCardPicState() {
            return IDCardPicState;
        }

        public void setIDCardPicState(int IDCardPicState) {
            this.IDCardPicState = IDCardPicState;
        }

        /**
         * Reads the New copy of the card number, not the current BankCard.
         */
        public String getBankCardNew() {
            return BankCardNew;
        }

        public void setBankCardNew(String BankCardNew) {
            this.BankCardNew = BankCardNew;
        }

        public String getNameNew() {
            return NameNew;
        }

        public void setNameNew(String NameNew) {
            this.NameNew = NameNew;
        }

        public String getIDCardNew() {
            return IDCardNew;
        }

        public void setIDCardNew(String IDCardNew) {
            this.IDCardNew = IDCardNew;
        }

        /**
         * The numeric partner of getIDCardType; the two are independent fields.
         */
        public int getIDCardTypeID() {
            return IDCardTypeID;
        }

        public void setIDCardTypeID(int IDCardTypeID) {
            this.IDCardTypeID = IDCardTypeID;
        }
        public String getIDCardType() {
            return IDCardType;
        }

        public void setIDCardType(String IDCardType) {
            this.IDCardType = IDCardType;
        }
    }
}
