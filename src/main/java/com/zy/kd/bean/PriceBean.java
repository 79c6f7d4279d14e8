package com.zy.kd.bean;

/**
 * A price estimate; hasData is false when the server cannot price the route.
 */
public class PriceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean hasData;
        // Text, because the screen passes it on as a String extra (yuan).
        private String price;

        public boolean isHasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
