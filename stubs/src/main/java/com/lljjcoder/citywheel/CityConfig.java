package com.lljjcoder.citywheel;

/**
 * Stand-in for citypickerview's (com.lljjcoder) picker settings: the province shown first.
 */
public class CityConfig {
    private final String defaultProvinceName;

    private CityConfig(Builder builder) {
        this.defaultProvinceName = builder.province;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    /**
     * This stub keeps only the province, unlike citypickerview's builder, which also sets city,
     * district and wheel options.
     */
    public static class Builder {
        private String province;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
