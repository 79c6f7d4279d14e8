/*
 * JSON model for an address-parsing reply: the BaseBean code and message, plus one data object
 * holding four text parts. The getters and setters are plain, so a parser can fill them by
 * property name.
 */
package com.zy.kd.bean;

/**
 * A pasted address split by the server into province, city, area and the rest (town).
 */
public class AddressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field stays null when the reply omits it. Nothing here checks, trims or joins the
     * parts.
     */
    public static class DataBean {
        private String province;
        private String city;
        private String area;
        private String town;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }
    }
}
