/*
 * Holds a cash-register response: an envelope of msg, code, token and success that wraps one
 * DataDTOX payload. DataDTOX carries four lists of Cash rows, a list of StocktakeRecord entries
 * and one DataDTO holding counts, amounts and text grouped by the prefixes start_, ytd_, end_ and
 * emp_. Cash is the only type that computes anything. Each of its two constructors takes either a
 * count or a total and derives the other from the denomination. Everything else is plain state
 * with defaults set when the object is created, and the setters can be called in any order.
 */
package com.zendetec.personal.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope. code and success are separate fields and nothing here ties one to the other, so
 * each caller decides which of them to check.
 */
public class CashRegisterBean {

    public String msg;
    public int code;
    /**
     * data stays null until something assigns it, because the envelope has no constructor that
     * creates it.
     */
    public DataDTOX data;

    /**
     * token is typed Object, so its runtime type depends on whatever filled it. Check that type
     * before casting.
     */
    public Object token;
    public boolean success;

    /**
     * Payload type. Its only constructor is the no-arg one below, so instances built through it
     * start with the defaults it sets.
     */
    public static class DataDTOX {

        /**
         * This is a single String despite the List in its name. Any splitting into separate
         * register numbers is left to the code that reads it.
         */
        public String CashRegisterNoList;
        public DataDTO Data;
        /**
         * Only StocktakeRecord is pre-created by the constructor. todayStartCash, yesterdayCash,
         * todayEmpEndCash and todayEndCash stay null until assigned, so code that reads them must
         * handle null.
         */
        public List<Cash> todayStartCash;
        public List<Cash> yesterdayCash;
        public List<Cash> todayEmpEndCash;
        /**
         * The field has the same name as the nested class. In an expression such as
         * StocktakeRecord.size(), Java resolves the name to this field rather than the type, so
         * reaching the class from inside DataDTOX in such a position needs
         * DataDTOX.StocktakeRecord.
         */
        public List<StocktakeRecord> StocktakeRecord;
        public List<Cash> todayEndCash;
        /**
         * IsSum, CanEdit and IsManager are kept as ints and default to 0. Nothing in this class
         * reads them, so their meaning is settled by the code that sets and checks them.
         */
        public int IsSum;
        public int CanEdit;
        public int IsManager;

        public DataDTOX(){
            // Starting with an empty string instead of null lets callers compare or display the
            // value without a null check.
            CashRegisterNoList="";
            StocktakeRecord=new ArrayList<>();
            // Data is non-null after construction. Its getters return the DataDTO defaults (ID -1,
            // empty strings, zeros) until the object is replaced or its setters are called.
            Data=new DataDTO();
        }

        /**
         * One row per denomination: key and keyName are stored as given, plus a count num and a
         * money total. The two constructors differ only in whether the fourth argument is an int
         * or a double, so overload resolution decides its meaning. new Cash(k, n, 10f, 5) records
         * 5 pieces with total 50.0. new Cash(k, n, 10f, 5.0) records total 5.0 and num rint(0.5) =
         * 0.
         */
        public static class Cash {
           public String key;
           public String keyName;
           /**
            * The denomination is a float, so a value like 0.1f is not exact, and both constructors
            * have to absorb that error.
            */
           public float denomination;
           public int num;
           /**
            * total is set only by the constructors. The fields are public and mutable, so writing
            * num or denomination later does not update total.
            */
           public double total;

           public Cash(String key, String keyName, float denomination, int num) {
              this.key = key;
              this.keyName = keyName;
              this.denomination = denomination;
              this.num = num;
              // new BigDecimal(float) widens the float to its exact binary value. For example,
              // 0.1f becomes 0.100000001490116…, and times 3 that is 0.30000000447…, which HALF_UP
              // at two places turns into 0.30. A count of 0 gives 0.00, and a negative count gives
              // a negative total, since nothing checks the sign.
              total = new BigDecimal(denomination).multiply(new BigDecimal(num)).setScale(2, RoundingMode.HALF_UP).doubleValue();
           }

           public Cash(String key, String keyName, float denomination, double total) {
              this.key = key;
              this.keyName = keyName;
              this.denomination = denomination;
              // The given total is stored unrounded, so it need not equal num times denomination.
              // For example, total 3.2 with denomination 0.5f gives num rint(6.4) = 6 while total
              // stays 3.2.
              this.total = total;
              // The quotient is rounded to the nearest whole number, so float error such as
              // 0.3 / 0.1f being just under 3 does not lose a unit. A denomination of 0 gives
              // Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
              this.num = (int) Math.rint(total / denomination);
           }
        }

        /**
         * A register number, a user name and an operation time, all kept as plain strings. Unlike
         * DataDTO, these fields have no defaults, so each getter returns null until its setter is
         * called.
         */
        public static class StocktakeRecord {

            private String CashRegisterNo;
            private String UName;
            private String OPTime;

            public String getCashRegisterNo() {
                return CashRegisterNo;
            }

            public void setCashRegisterNo(String CashRegisterNo) {
                this.CashRegisterNo = CashRegisterNo;
            }

            public String getUName() {
                return UName;
            }

            public void setUName(String UName) {
                this.UName = UName;
            }

            public String getOPTime() {
                return OPTime;
            }

            public void setOPTime(String OPTime) {
                this.OPTime = OPTime;
            }
        }

        /**
         * Flat record whose counts fall into four prefix groups (start_, ytd_, end_, emp_), each
         * with the suffixes 100y, 50y, 20y, 10y, 5y, 1y, 10c, 5c, 1c and 1f, next to amount,
         * difference and text fields. Nothing here derives any _amt from its counts or diff_amt
         * from other amounts, so the values agree only as far as the code that sets them keeps
         * them in step.
         */
        public static class DataDTO {

            /**
             * ID starts at -1 rather than 0, so a DataDTO built by the constructor reports -1
             * until setID or another writer supplies a value.
             */
            private int ID=-1;
            private int StocktakeId;
            /**
             * The String fields default to an empty string. Their getters return "" rather than
             * null unless a setter or another writer stores null.
             */
            private String StocktakeName="";
            private String OPDate="";
            private String OPTime="";
            private int OPType;
            private int UID;
            private String UName="";
            private String Mobile="";
            private String CashRegisterNo="";
            /**
             * The start_ counts are ints that default to 0. start_amt below is a separate double
             * that is not recomputed from them.
             */
            private int start_100y;
            private int start_50y;
            private int start_20y;
            private int start_10y;
            private int start_5y;
            private int start_1y;
            private int start_10c;
            private int start_5c;
            private int start_1c;
            private int start_1f;
            private double start_amt;
            /**
             * start_diff_amt and start_diff_reason are stored independently. No check here
             * requires a reason when the difference is non-zero.
             */
            private double start_diff_amt;
            private String start_diff_reason="";
            private int ytd_100y;
            private int ytd_50y;
            private int ytd_20y;
            private int ytd_10y;
            private int ytd_5y;
            private int ytd_1y;
            private int ytd_10c;
            private int ytd_5c;
            private int ytd_1c;
            private int ytd_1f;
            private double ytd_amt;
            private double receivable_amt;
            private double actual_amt;
            /**
             * diff_amt is not computed from receivable_amt and actual_amt in this class, so it has
             * to be set explicitly.
             */
            private double diff_amt;
            private String diff_reason="";
            private double takeaway_amt;
            /**
             * takeaway_pictureurl is held as an unchecked string and defaults to empty.
             */
            private String takeaway_pictureurl="";
            private String takeaway_personal="";
            private double ttl_amt;
            private double end_amt;
            private int end_100y;
            private int end_50y;
            private int end_20y;
            private int end_10y;
            private int end_5y;
            private int end_1y;
            private int end_10c;
            private int end_5c;
            private int end_1c;
            private int end_1f;
            private String end_remark="";
            /**
             * The emp_ values are doubles, unlike the int counts of the start_, ytd_ and end_
             * groups. A fractional value such as 2.5 is therefore accepted here, and converting it
             * to int truncates toward zero.
             */
            private double emp_100y;
            private double emp_50y;
            private double emp_20y;
            private double emp_10y;
            private double emp_5y;
            private double emp_1y;
            private double emp_10c;
            private double emp_5c;
            private double emp_1c;
            private double emp_1f;
            private double emp_amt;

            /**
             * The 1f accessors for all four groups are placed here, apart from the rest of their
             * groups. They read and write their fields exactly like the others.
             */
            public int getYtd_1f() {
                return ytd_1f;
            }

            public void setYtd_1f(int ytd_1f) {
                this.ytd_1f = ytd_1f;
            }

            public int getStart_1f() {
                return start_1f;
            }

            public void setStart_1f(int start_1f) {
                this.start_1f = start_1f;
            }

            public double getEmp_1f() {
                return emp_1f;
            }

            public void setEmp_1f(double emp_1f) {
                this.emp_1f = emp_1f;
            }

            public int getEnd_1f() {
                return end_1f;
            }

            public void setEnd_1f(int end_1f) {
                this.end_1f = end_1f;
            }

            /**
             * Returns -1 when neither setID nor another writer has stored a value, because of the
             * field's initializer.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getStocktakeId() {
                return StocktakeId;
            }

            public void setStocktakeId(int StocktakeId) {
                this.StocktakeId = StocktakeId;
            }

            public String getStocktakeName() {
                return StocktakeName;
            }

            public void setStocktakeName(String StocktakeName) {
                this.StocktakeName = StocktakeName;
            }

            public String getOPDate() {
                return OPDate;
            }

            public void setOPDate(String OPDate) {
                this.OPDate = OPDate;
            }

            public String getOPTime() {
                return OPTime;
            }

            public void setOPTime(String OPTime) {
                this.OPTime = OPTime;
            }

            public int getOPType() {
                return OPType;
            }

            public void setOPType(int OPType) {
                this.OPType = OPType;
            }

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public String getUName() {
                return UName;
            }

            public void setUName(String UName) {
                this.UName = UName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getCashRegisterNo() {
                return CashRegisterNo;
            }

            public void setCashRegisterNo(String CashRegisterNo) {
                this.CashRegisterNo = CashRegisterNo;
            }

            public double getYtd_amt() {
                return ytd_amt;
            }

            public void setYtd_amt(double ytd_amt) {
                this.ytd_amt = ytd_amt;
            }

            public int getYtd_100y() {
                return ytd_100y;
            }

            public void setYtd_100y(int ytd_100y) {
                this.ytd_100y = ytd_100y;
            }

            public int getYtd_50y() {
                return ytd_50y;
            }

            public void setYtd_50y(int ytd_50y) {
                this.ytd_50y = ytd_50y;
            }

            public int getYtd_20y() {
                return ytd_20y;
            }

            public void setYtd_20y(int ytd_20y) {
                this.ytd_20y = ytd_20y;
            }

            public int getYtd_10y() {
                return ytd_10y;
            }

            public void setYtd_10y(int ytd_10y) {
                this.ytd_10y = ytd_10y;
            }

            public int getYtd_5y() {
                return ytd_5y;
            }

            public void setYtd_5y(int ytd_5y) {
                this.ytd_5y = ytd_5y;
            }

            public int getYtd_1y() {
                return ytd_1y;
            }

            public void setYtd_1y(int ytd_1y) {
                this.ytd_1y = ytd_1y;
            }

            public int getYtd_10c() {
                return ytd_10c;
            }

            public void setYtd_10c(int ytd_10c) {
                this.ytd_10c = ytd_10c;
            }

            public int getYtd_5c() {
                return ytd_5c;
            }

            public void setYtd_5c(int ytd_5c) {
                this.ytd_5c = ytd_5c;
            }

            public int getYtd_1c() {
                return ytd_1c;
            }

            public void setYtd_1c(int ytd_1c) {
                this.ytd_1c = ytd_1c;
            }

            public double getStart_amt() {
                return start_amt;
            }

            public void setStart_amt(double start_amt) {
                this.start_amt = start_amt;
            }

            public int getStart_100y() {
                return start_100y;
            }

            public void setStart_100y(int start_100y) {
                this.start_100y = start_100y;
            }

            public int getStart_50y() {
                return start_50y;
            }

            public void setStart_50y(int start_50y) {
                this.start_50y = start_50y;
            }

            public int getStart_20y() {
                return start_20y;
            }

            public void setStart_20y(int start_20y) {
                this.start_20y = start_20y;
            }

            public int getStart_10y() {
                return start_10y;
            }

            public void setStart_10y(int start_10y) {
                this.start_10y = start_10y;
            }

            public int getStart_5y() {
                return start_5y;
            }

            public void setStart_5y(int start_5y) {
                this.start_5y = start_5y;
            }

            public int getStart_1y() {
                return start_1y;
            }

            public void setStart_1y(int start_1y) {
                this.start_1y = start_1y;
            }

            public int getStart_10c() {
                return start_10c;
            }

            public void setStart_10c(int start_10c) {
                this.start_10c = start_10c;
            }

            public int getStart_5c() {
                return start_5c;
            }

            public void setStart_5c(int start_5c) {
                this.start_5c = start_5c;
            }

            public int getStart_1c() {
                return start_1c;
            }

            public void setStart_1c(int start_1c) {
                this.start_1c = start_1c;
            }

            public double getStart_diff_amt() {
                return start_diff_amt;
            }

            public void setStart_diff_amt(double start_diff_amt) {
                this.start_diff_amt = start_diff_amt;
            }

            public String getStart_diff_reason() {
                return start_diff_reason;
            }

            public void setStart_diff_reason(String start_diff_reason) {
                this.start_diff_reason = start_diff_reason;
            }

            public double getReceivable_amt() {
                return receivable_amt;
            }

            public void setReceivable_amt(double receivable_amt) {
                this.receivable_amt = receivable_amt;
            }

            public double getActual_amt() {
                return actual_amt;
            }

            public void setActual_amt(double actual_amt) {
                this.actual_amt = actual_amt;
            }

            /**
             * Returns whatever was last stored. Changing receivable_amt or actual_amt does not
             * change it.
             */
            public double getDiff_amt() {
                return diff_amt;
            }

            public void setDiff_amt(double diff_amt) {
                this.diff_amt = diff_amt;
            }

            public String getDiff_reason() {
                return diff_reason;
            }

            public void setDiff_reason(String diff_reason) {
                this.diff_reason = diff_reason;
            }

            public double getTtl_amt() {
                return ttl_amt;
            }

            public void setTtl_amt(double ttl_amt) {
                this.ttl_amt = ttl_amt;
            }

            public double getTakeaway_amt() {
                return takeaway_amt;
            }

            public void setTakeaway_amt(double takeaway_amt) {
                this.takeaway_amt = takeaway_amt;
            }

            public String getTakeaway_pictureurl() {
                return takeaway_pictureurl;
            }

            /**
             * Stores the string as given, including null, with no format check.
             */
            public void setTakeaway_pictureurl(String takeaway_pictureurl) {
                this.takeaway_pictureurl = takeaway_pictureurl;
            }

            public String getTakeaway_personal() {
                return takeaway_personal;
            }

            public void setTakeaway_personal(String takeaway_personal) {
                this.takeaway_personal = takeaway_personal;
            }

            public double getEmp_amt() {
                return emp_amt;
            }

            public void setEmp_amt(double emp_amt) {
                this.emp_amt = emp_amt;
            }

            public double getEmp_100y() {
                return emp_100y;
            }

            /**
             * Accepts fractional values because the emp_ fields are doubles.
             */
            public void setEmp_100y(double emp_100y) {
                this.emp_100y = emp_100y;
            }

            public double getEmp_50y() {
                return emp_50y;
            }

            public void setEmp_50y(double emp_50y) {
                this.emp_50y = emp_50y;
            }

            public double getEmp_20y() {
                return emp_20y;
            }

            public void setEmp_20y(double emp_20y) {
                this.emp_20y = emp_20y;
            }

            public double getEmp_10y() {
                return emp_10y;
            }

            public void setEmp_10y(double emp_10y) {
                this.emp_10y = emp_10y;
            }

            public double getEmp_5y() {
                return emp_5y;
            }

            public void setEmp_5y(double emp_5y) {
                this.emp_5y = emp_5y;
            }

            public double getEmp_1y() {
                return emp_1y;
            }

            public void setEmp_1y(double emp_1y) {
                this.emp_1y = emp_1y;
            }

            public double getEmp_10c() {
                return emp_10c;
            }

            public void setEmp_10c(double emp_10c) {
                this.emp_10c = emp_10c;
            }

            public double getEmp_5c() {
                return emp_5c;
            }

            public void setEmp_5c(double emp_5c) {
                this.emp_5c = emp_5c;
            }

            public double getEmp_1c() {
                return emp_1c;
            }

            public void setEmp_1c(double emp_1c) {
                this.emp_1c = emp_1c;
            }

            public double getEnd_amt() {
                return end_amt;
            }

            public void setEnd_amt(double end_amt) {
                // end_amt is stored as given and is not tied to the end_ counts.
                this.end_amt = end_amt;
            }

            public int getEnd_100y() {
                return end_100y;
            }

            public void setEnd_100y(int end_100y) {
                this.end_100y = end_100y;
            }

            public int getEnd_50y() {
                return end_50y;
            }

            public void setEnd_50y(int end_50y) {
                this.end_50y = end_50y;
            }

            public int getEnd_20y() {
                return end_20y;
            }

            public void setEnd_20y(int end_20y) {
                this.end_20y = end_20y;
            }

            public int getEnd_10y() {
                return end_10y;
            }

            public void setEnd_10y(int end_10y) {
                this.end_10y = end_10y;
            }

            public int getEnd_5y() {
                return end_5y;
            }

            public void setEnd_5y(int end_5y) {
                this.end_5y = end_5y;
            }

            public int getEnd_1y() {
                return end_1y;
            }

            public void setEnd_1y(int end_1y) {
                this.end_1y = end_1y;
            }

            public int getEnd_10c() {
                return end_10c;
            }

            public void setEnd_10c(int end_10c) {
                this.end_10c = end_10c;
            }

            public int getEnd_5c() {
                return end_5c;
            }

            public void setEnd_5c(int end_5c) {
                this.end_5c = end_5c;
            }

            public int getEnd_1c() {
                return end_1c;
            }

            public void setEnd_1c(int end_1c) {
                this.end_1c = end_1c;
            }

            /**
             * Returns "" by default because of the field's initializer.
             */
            public String getEnd_remark() {
                return end_remark;
            }

            public void setEnd_remark(String end_remark) {
                this.end_remark = end_remark;
            }
        }
    }
}
