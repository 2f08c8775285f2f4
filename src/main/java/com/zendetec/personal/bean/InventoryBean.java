/*
 * Models a stocktake reply: a status header (success, token, msg, code) around a Data block that
 * carries an int CanEdit and a list of product rows. Each product row is a DataDTO built on the
 * recycler adapter library's expandable-item base and reports item type 0. Each entry beneath a
 * product is a StocktakeGoodsDTO and reports item type 1, so a multi-type adapter can tell parent
 * rows from child rows. Both row kinds share barcode, name, picture and quantity fields but type
 * the sales price differently.
 */
package com.zendetec.personal.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InventoryBean {
    /**
     * success : true
     * token : null
     * msg : 操作成功
     * code : 200
     */

    public boolean success;
    /**
     * Typed as Object; the sample value is null and no narrower type is fixed here, so callers
     * must check the runtime type before using it.
     */
    public Object token;
    public String msg;
    public int code;
    /**
     * Stays null unless the reply fills it, so check it before reading Data.
     */
    public Data data;

    /**
     * Payload of the reply: one int CanEdit value for the whole list plus the product rows.
     */
    public static class Data{
        /**
         * Kept as a raw int, not a boolean, so any test of it is a numeric comparison.
         */
        public int CanEdit;
        public List<DataDTO> Data;
    }

    /**
     * One product row. Through AbstractExpandableItem it can hold child items and an expanded
     * state. The StocktakeGoods list declared below is a separate field, and nothing in this class
     * copies it into the base's child list, so whoever builds the adapter data has to add the
     * children.
     */
    public static class DataDTO extends AbstractExpandableItem<StocktakeGoodsDTO> implements MultiItemEntity {
        /**
         * Barcode :
         * PictureUrl :
         * ProductName :
         * QtyPerCarton : 0
         * QtyCarton : 0
         * SalesPrice : 33.0
         * Qty : 0
         */

        private String Barcode;
        private String PictureUrl;
        private String ProductName;
        private int QtyPerCarton;
        private int QtyCarton;
        private int Qty;
        /**
         * A double here, while StocktakeGoodsDTO keeps its price as a String; any comparison or
         * sum across the two needs a conversion.
         */
        private double SalesPrice;
        /**
         * May be null. getStocktakeGoods returns this same reference, not a copy, so edits to the
         * returned list change this row.
         */
        private List<StocktakeGoodsDTO> StocktakeGoods;

        public double getSalesPrice() {
            return SalesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            SalesPrice = salesPrice;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }

        public void setPictureUrl(String PictureUrl) {
            this.PictureUrl = PictureUrl;
        }

        public int getQtyPerCarton() {
            return QtyPerCarton;
        }

        public void setQtyPerCarton(int QtyPerCarton) {
            this.QtyPerCarton = QtyPerCarton;
        }

        public int getQtyCarton() {
            return QtyCarton;
        }

        public void setQtyCarton(int QtyCarton) {
            this.QtyCarton = QtyCarton;
        }

        public int getQty() {
            return Qty;
        }

        public void setQty(int Qty) {
            this.Qty = Qty;
        }

        public List<StocktakeGoodsDTO> getStocktakeGoods() {
            return StocktakeGoods;
        }

        public void setStocktakeGoods(List<StocktakeGoodsDTO> StocktakeGoods) {
            this.StocktakeGoods = StocktakeGoods;
        }

        /**
         * Returns 0 for every product row. Child rows return 1, and the two values must stay
         * distinct for the adapter to pick parent and child layouts apart.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Level 0 marks a top-level row. StocktakeGoodsDTO does not extend the expandable base, so
         * it has no level of its own and cannot expand further.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * One child row under a product. It holds ids for the stocktake, job and operation, operation
     * date and time as separate strings, person fields, and the same quantity fields as the
     * parent. It is not expandable.
     */
    public static class StocktakeGoodsDTO implements MultiItemEntity {
        /**
         * ID : 2
         * StocktakeId : 3
         * JobId : 21
         * OPDate : 2020/8/3
         * OPTime : 9:20:53
         * OPType : 0
         * Barcode : 444
         * ProductName : eee
         * IsByCarton : 0
         * QtyPerCarton : 0
         * QtyCarton : 0
         * Qty : 3
         * SalesPrice : 33
         * EMailAddress :
         */
        private int ID;
        private int StocktakeId;
        private int JobId;
        /**
         * Date and time are plain text and nothing here parses them. Sorting must parse first: as
         * strings, "9:05:00" sorts after "10:00:00" because '9' is greater than '1'.
         */
        private String OPDate;
        private String OPTime;
        private int OPType;
        private int UID;
        private String UName;
        private String Mobile;
        private String WorkPicture;
        private String Barcode;
        private String ProductName;
        private String PictureUrl;
        /**
         * A raw int like the parent's quantity fields, not a boolean.
         */
        private int IsByCarton;
        private int QtyPerCarton;
        private int QtyCarton;
        private int Qty;
        /**
         * Text, unlike the parent's double price; the sample shows a number for this key.
         */
        private String SalesPrice;
        private String EMailAddress;
        /**
         * Not among the sample keys; starts false and changes only through setUpdate.
         */
        private boolean  update;

        public boolean isUpdate() {
            return update;
        }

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

        public int getJobId() {
            return JobId;
        }

        public void setJobId(int JobId) {
            this.JobId = JobId;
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

        public String getWorkPicture() {
            return WorkPicture;
        }

        public void setWorkPicture(String WorkPicture) {
            this.WorkPicture = WorkPicture;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }

        public void setPictureUrl(String PictureUrl) {
            this.PictureUrl = PictureUrl;
        }

        public int getIsByCarton() {
            return IsByCarton;
        }

        public void setIsByCarton(int IsByCarton) {
            this.IsByCarton = IsByCarton;
        }

        public int getQtyPerCarton() {
            return QtyPerCarton;
        }

        public void setQtyPerCarton(int QtyPerCarton) {
            this.QtyPerCarton = QtyPerCarton;
        }

        public int getQtyCarton() {
            return QtyCarton;
        }

        public void setQtyCarton(int QtyCarton) {
            this.QtyCarton = QtyCarton;
        }

        public int getQty() {
            return Qty;
        }

        public void setQty(int Qty) {
            this.Qty = Qty;
        }

        public String getSalesPrice() {
            return SalesPrice;
        }

        public void setSalesPrice(String SalesPrice) {
            this.SalesPrice = SalesPrice;
        }

        public String getEMailAddress() {
            return EMailAddress;
        }

        public void setEMailAddress(String EMailAddress) {
            this.EMailAddress = EMailAddress;
        }

        public void setUpdate(boolean b) {
            update=b;
        }

        /**
         * Returns 1 so these rows differ from product rows, which return 0.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
