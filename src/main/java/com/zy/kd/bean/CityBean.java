/*
 * Plain model of one district: province, city and district names, an id, and coordinates.
 * BaseApplication fills a list of these from JSON by property name.
 */
package com.zy.kd.bean;

/**
 * One district of the bundled region list (and the cached "city" entry of the map screens).
 */
public class CityBean {
    private String provincialName;
    private String cityName;
    private String districtName;
    private String cityId;
    /**
     * Both coordinates are kept as text. A caller must parse them into numbers, and a missing or
     * malformed value stays exactly as it came.
     */
    private String latitude;
    private String longitude;

    public String getProvincialName() {
        return provincialName;
    }

    public void setProvincialName(String provincialName) {
        this.provincialName = provincialName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
