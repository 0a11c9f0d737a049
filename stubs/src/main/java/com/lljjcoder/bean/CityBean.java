package com.lljjcoder.bean;

import java.util.List;

/**
 * Stand-in for citypickerview's (com.lljjcoder) city bean with its districts; its text is the
 * city's name.
 */
public class CityBean {
    private final String name;
    private final String code;
    private final List<DistrictBean> districts;

    public CityBean(String name, String code, List<DistrictBean> districts) {
        this.name = name;
        this.code = code;
        this.districts = districts;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
