/*
 * JSON model for a nearby-sites reply. data wraps a list of sites, and each site has a combined
 * coordinate string, a name, pca, an address and a distance. Every site field is kept as text.
 */
package com.zy.kd.bean;

import java.util.List;

/**
 * Courier sites near a point, nearest first.
 */
public class ZdListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Sites are kept in the order they arrive. Nothing here sorts or filters them.
         */
        private List<LocationBean> location;

        public List<LocationBean> getLocation() {
            return location;
        }

        public void setLocation(List<LocationBean> location) {
            this.location = location;
        }

        /**
         * A caller must split the single coordinate string on the comma, longitude first. For
         * example, "116.4,39.9" gives longitude 116.4 and latitude 39.9.
         */
        public static class LocationBean {
            // "longitude,latitude"
            private String location;
            private String name;
            private String pca;
            private String address;
            /**
             * Distance is text, so sorting or comparing sites needs it parsed into a number first.
             */
            private String distance;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPca() {
                return pca;
            }

            public void setPca(String pca) {
                this.pca = pca;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }
    }
}
