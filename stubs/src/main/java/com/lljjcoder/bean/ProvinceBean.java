package com.lljjcoder.bean;

import java.util.List;

/**
 * Stand-in for citypickerview's (com.lljjcoder) province bean with its cities; its text is the
 * province's name.
 */
public class ProvinceBean {
    private final String name;
    private final String code;
    private final List<CityBean> cities;

    public ProvinceBean(String name, String code, List<CityBean> cities) {
        this.name = name;
        this.code = code;
        this.cities = cities;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}
