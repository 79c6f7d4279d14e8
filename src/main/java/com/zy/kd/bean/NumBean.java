/*
 * JSON model for one parcel's tracking reply. data holds the courier name, the number and the
 * route steps, each step being a time and a text. SearchResultListAdapter binds the steps in list
 * order, so the server's order is the order shown on screen.
 */
package com.zy.kd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One parcel's courier and route (newest step first).
 */
public class NumBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and ListBean are Serializable, so a whole result can be passed in an Intent extra.
     * The outer NumBean, with its code and message, is not Serializable.
     */
    public static class DataBean implements Serializable {
        private String kdName;
        private String kdNo;
        private List<ListBean> list;

        public String getKdName() {
            return kdName;
        }

        public void setKdName(String kdName) {
            this.kdName = kdName;
        }

        public String getKdNo() {
            return kdNo;
        }

        public void setKdNo(String kdNo) {
            this.kdNo = kdNo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String time;
            /**
             * context is the step's text, not an Android Context.
             */
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
