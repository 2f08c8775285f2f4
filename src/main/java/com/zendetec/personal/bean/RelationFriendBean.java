/*
 * Response holder for linked friends. data carries a count plus a list of entries whose name,
 * mobile, creation time and work time are all strings. count is a separate field from list, so it
 * can differ from list.size(), and list is null when the key is absent.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 已关联的朋友返回Bean类
 */
public class RelationFriendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String realName;
            private String mobile;
            private String createTime;
            private String workTime;

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getWorkTime() {
                return workTime;
            }
        }
    }
}
