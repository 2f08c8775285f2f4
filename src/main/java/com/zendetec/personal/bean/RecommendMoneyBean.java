/*
 * Response holder for recommendation bonus records. The entries use public fields, keep money and
 * the time values as strings, and pair the numeric state with a ready-made stateCN label.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 推荐奖金列表返回Bean类
 */
public class RecommendMoneyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int parentid;
        public String paytime;
        public String jobname;
        public String money;//税前金额
        public int state;//2:待确认 7:失败
        public String stateCN;
        public String Remark;//失败原因
        public String totalworktime;

        public int getParentid() {
            return parentid;
        }

        public int getState() {
            return state;
        }
    }
}
