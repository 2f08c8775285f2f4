/*
 * The reply shape for application types: each type has a key and a name, plus a nested list of
 * sub-types that have their own key and name.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 申请类型返回Bean类（请假等类型带子类型列表）
 */
public class ApplyTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String key;
        private String name;
        /**
         * A list that the reply does not supply stays null, so code iterating it has to allow for
         * that.
         */
        private List<ListBean> list;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }
        }
    }
}
