package com.velridor.mobilenumberlocationtracker;

/**
 * One row of the STD or ISD list: a city or country name and its code.
 */
public class STDModel {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
