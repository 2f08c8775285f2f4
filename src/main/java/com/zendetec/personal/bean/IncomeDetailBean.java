/*
 * Response holder whose single data object carries the total amount as a string rather than a
 * number, plus the rule lines as a list of plain strings.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 奖励规则返回Bean类：总金额和规则条目
 */
public class IncomeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalmoney;
        private List<String> list;

        public String getTotalmoney() {
            return totalmoney;
        }

        public List<String> getList() {
            return list;
        }
    }
}
