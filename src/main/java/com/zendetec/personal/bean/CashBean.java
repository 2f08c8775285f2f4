/*
 * Response holder for permission and date data, with code, msg, success and token status fields
 * and a DataDTO payload. The payload pairs a cash permission flag with its date list, a goods
 * permission flag with three date lists for the goods flows, a shop-manager code for stocktaking
 * rights, a stocktake id and a user id. It offers getters and setters only.
 */
package com.zendetec.personal.bean;

import java.util.List;

public class CashBean {
    public int code;
    /**
     * token is typed Object, unlike the String tokens in the other response holders, so any JSON
     * value type can land here.
     */
    public Object token;
    public String msg;
    public boolean success;

    public DataDTO data;

    public static class DataDTO {
        /**
         * Cash permission flag together with its list of operation dates.
         */
        private int HaveCashPermission;
        private List<String> CashOPDateList;
        /**
         * 入缴领用流程  货架流程 发票流程 是否有权限 0:"无权限",
         */
        private int HaveGoodsPermission;

        /**
         * Date lists for the in-out, on-shop and invoice flows; any of them is null when absent,
         * as nothing here sets a default.
         */
        private List<String> GoodsInOutOPDateList;
        private List<String> GoodsOnShopOPDateList;
        private List<String> GoodsInvoiceOPDateList;

        /**0	:非店长无权考勤盘点	1:店长盘点	2:非店长有权考勤盘点**/
        private int IsShopManager;

        /** 盘点ID 值为0 说明没有生成盘点  >0查看详情有生成盘点模版**/
        private int StocktakeId;
        /**用户ID*/
        private int UserId;

        public int getStocktakeId() {
            return StocktakeId;
        }

        public void setStocktakeId(int stocktakeId) {
            StocktakeId = stocktakeId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        /**
         * Callers decide stocktake access by comparing this code with the values documented on the
         * field.
         */
        public int getIsShopManager() {
            return IsShopManager;
        }

        public void setIsShopManager(int isShopManager) {
            IsShopManager = isShopManager;
        }

        public int getHaveGoodsPermission() {
            return HaveGoodsPermission;
        }

        public void setHaveGoodsPermission(int haveGoodsPermission) {
            HaveGoodsPermission = haveGoodsPermission;
        }

        public List<String> getGoodsInOutOPDateList() {
            return GoodsInOutOPDateList;
        }

        public void setGoodsInOutOPDateList(List<String> goodsInOutOPDateList) {
            GoodsInOutOPDateList = goodsInOutOPDateList;
        }

        public List<String> getGoodsInvoiceOPDateList() {
            return GoodsInvoiceOPDateList;
        }

        public void setGoodsInvoiceOPDateList(List<String> goodsInvoiceOPDateList) {
            GoodsInvoiceOPDateList = goodsInvoiceOPDateList;
        }

        public List<String> getGoodsOnShopOPDateList() {
            return GoodsOnShopOPDateList;
        }

        public void setGoodsOnShopOPDateList(List<String> goodsOnShopOPDateList) {
            GoodsOnShopOPDateList = goodsOnShopOPDateList;
        }

        /**
         * Read together with getCashOPDateList to decide whether and when the cash flow applies.
         */
        public int getHaveCashPermission() {
            return HaveCashPermission;
        }

        public void setHaveCashPermission(int haveCashPermission) {
            HaveCashPermission = haveCashPermission;
        }

        public List<String> getCashOPDateList() {
            return CashOPDateList;
        }

        public void setCashOPDateList(List<String> cashOPDateList) {
            CashOPDateList = cashOPDateList;
        }
    }
}
