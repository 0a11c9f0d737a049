package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's (com.lljjcoder) district bean; its text is the district's name.
 */
public class DistrictBean {
    private final String name;
    private final String code;

    public DistrictBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
