/*
 * Response envelope whose data is a list of DataDTO product records, each with ids, name,
 * category, codes, price, carton quantity, picture link and creation and modification details.
 * success, code and msg sit beside the list, and nothing here ties them to it. DataDTO is plain
 * private state behind getters and setters with no defaults, so each field is null until set.
 */
package com.zendetec.personal.bean;

import java.util.List;

public class InOutRecordBean {

    public boolean success;
    public int code;
    public String msg;
    public List<DataDTO> data;
    /**
     * token is typed Object, so cast it only after checking its runtime type.
     */
    public Object token;

    /**
     * One product record. Every field is a reference type, so any of them may be null when the
     * source left it out.
     */
    public static class DataDTO {

        /**
         * Numeric ids and quantities are boxed Integer, so a missing value stays null. Unboxing
         * it, as in int id = getID(), then throws NullPointerException.
         */
        private Integer ID;
        private Integer CID;
        private Integer StocktakeId;
        private String ProductName;
        private String Category;
        private String Barcode;
        private String ProductCode;
        /**
         * SalesPrice is a String, so any arithmetic needs the caller to parse it and handle blank
         * or malformed text.
         */
        private String SalesPrice;
        private Integer QtyPerCarton;
        private String PictureUrl;
        private Integer CreatorId;
        private String CreateTime;
        /**
         * ModifyId and ModifyTime are typed Object, so their runtime type depends on whatever
         * filled them. Check it with instanceof before casting.
         */
        private Object ModifyId;
        private Object ModifyTime;

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public Integer getCID() {
            return CID;
        }

        public void setCID(Integer CID) {
            this.CID = CID;
        }

        public Integer getStocktakeId() {
            return StocktakeId;
        }

        public void setStocktakeId(Integer StocktakeId) {
            this.StocktakeId = StocktakeId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getSalesPrice() {
            return SalesPrice;
        }

        public void setSalesPrice(String SalesPrice) {
            this.SalesPrice = SalesPrice;
        }

        public Integer getQtyPerCarton() {
            return QtyPerCarton;
        }

        public void setQtyPerCarton(Integer QtyPerCarton) {
            this.QtyPerCarton = QtyPerCarton;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }

        public void setPictureUrl(String PictureUrl) {
            this.PictureUrl = PictureUrl;
        }

        public Integer getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(Integer CreatorId) {
            this.CreatorId = CreatorId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getModifyId() {
            return ModifyId;
        }

        public void setModifyId(Object ModifyId) {
            this.ModifyId = ModifyId;
        }

        public Object getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(Object ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
