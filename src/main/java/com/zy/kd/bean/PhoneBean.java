package com.zy.kd.bean;

/**
 * A courier's hotline (or service page address) with its icon.
 */
public class PhoneBean {
    private String name;
    private String phone;
    private int icon;

    public PhoneBean(String name, String phone, int icon) {
        this.name = name;
        this.phone = phone;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIcon() {
        return icon;
    }
}
