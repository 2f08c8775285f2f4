/*
 * Response holder listing identity document types; each entry pairs a string key with a display
 * name, and both are exposed through getters only.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 证件类型返回Bean类
 */
public class IdCardType {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
