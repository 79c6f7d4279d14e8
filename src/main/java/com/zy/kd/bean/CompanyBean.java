/*
 * JSON model for the courier list reply. Its data holds two lists of the same entry type, and each
 * entry is a name plus a type string. Headers and couriers share that one type, so a header
 * differs from a courier only in its name.
 */
package com.zy.kd.bean;

import java.util.List;

/**
 * The courier list: allList holds single-letter header entries ("A", "B"...) followed by the
 * couriers under that initial; commonList the frequently used couriers.
 */
public class CompanyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AllListBean> commonList;
        /**
         * Order carries meaning here. Each header comes before the couriers under it, and
         * CompanyAdapter's letter lookup relies on that order once the names are listed in
         * sequence.
         */
        private List<AllListBean> allList;

        public List<AllListBean> getCommonList() {
            return commonList;
        }

        public void setCommonList(List<AllListBean> commonList) {
            this.commonList = commonList;
        }

        public List<AllListBean> getAllList() {
            return allList;
        }

        public void setAllList(List<AllListBean> allList) {
            this.allList = allList;
        }

        /**
         * Plain bean with no checks. Both fields are null when the reply omits them.
         */
        public static class AllListBean {
            private String kdName;
            private String kdType;

            public String getKdName() {
                return kdName;
            }

            public void setKdName(String kdName) {
                this.kdName = kdName;
            }

            public String getKdType() {
                return kdType;
            }

            public void setKdType(String kdType) {
                this.kdType = kdType;
            }
        }
    }
}
