/*
 * JSON model for the parcel history reply. data is a list of status groups, and each group has a
 * name, a count and the parcels in it. HomeListAdapter shows the innermost entries, one per row.
 * Only the innermost entry is Serializable, so a single parcel can go into an Intent extra or a
 * Bundle, but a group cannot.
 */
package com.zy.kd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The parcels this device has looked up, one group per status.
 */
public class HomeListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String statusName;
        /**
         * total is taken from the reply as it is. Nothing here compares it with the size of
         * detailList, so the two values can differ.
         */
        private int total;
        private List<DetailListBean> detailList;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * There is no explicit serialVersionUID, so Java computes one from the class's shape.
         * Adding or renaming fields changes that id and breaks reading data serialized earlier.
         */
        public static class DetailListBean implements Serializable {
            private String kdNo;
            private String mobile;
            private String kdName;
            private String state;

            public String getKdNo() {
                return kdNo;
            }

            public void setKdNo(String kdNo) {
                this.kdNo = kdNo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getKdName() {
                return kdName;
            }

            public void setKdName(String kdName) {
                this.kdName = kdName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
