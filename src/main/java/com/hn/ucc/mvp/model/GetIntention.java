/*
 * Plain data holder that Gson fills from one JSON object: each field takes the value of the key
 * named in its @SerializedName, and every outer field is a String except getIntentionVOOld, which
 * holds a nested object. The nested GetIntentionVOOldDTO has the same keys one level down. Its pch
 * is an Integer and its own getIntentionVOOld is a String, so the nesting stops there. The getters
 * and setters only read and write the fields, with no checks or conversion.
 */
package com.hn.ucc.mvp.model;

import com.google.gson.annotations.SerializedName;

// 志愿列表
public class GetIntention  {

    /**
     * Every key string equals its field name, so a field can be renamed safely only if the
     * annotation string stays the same, because the string alone decides which JSON key is read.
     */
    @SerializedName("yxdm")
    private String yxdm;
    @SerializedName("yxmc")
    private String yxmc;
    @SerializedName("zydm")
    private String zydm;
    @SerializedName("zymc")
    private String zymc;
    @SerializedName("fillType")
    private String fillType;
    @SerializedName("tbzt")
    private String tbzt;
    @SerializedName("pch")
    private String pch;
    @SerializedName("zsjhs")
    private String zsjhs;
    /**
     * Kept as a String even when the server sends a number, because Gson turns JSON numbers into
     * text for String fields; callers that compare or add these counts must parse them first.
     */
    @SerializedName("applyNum")
    private String applyNum;
    @SerializedName("tbjd")
    private String tbjd;
    @SerializedName("lqzt")
    private String lqzt;
    @SerializedName("zxjhlx")
    private String zxjhlx;
    /**
     * Filled from a whole nested JSON object; Gson leaves it null when the key is missing or null,
     * so callers must check it before reading its fields.
     */
    @SerializedName("getIntentionVOOld")
    private GetIntentionVOOldDTO getIntentionVOOld;
    @SerializedName("year")
    private String year;
    @SerializedName("tbsj")
    private String tbsj;

    public String getYxdm() {
        return yxdm;
    }

    public void setYxdm(String yxdm) {
        this.yxdm = yxdm;
    }

    public String getYxmc() {
        return yxmc;
    }

    public void setYxmc(String yxmc) {
        this.yxmc = yxmc;
    }

    public String getZydm() {
        return zydm;
    }

    public void setZydm(String zydm) {
        this.zydm = zydm;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

    public String getFillType() {
        return fillType;
    }

    public void setFillType(String fillType) {
        this.fillType = fillType;
    }

    public String getTbzt() {
        return tbzt;
    }

    public void setTbzt(String tbzt) {
        this.tbzt = tbzt;
    }

    public String getPch() {
        return pch;
    }

    public void setPch(String pch) {
        this.pch = pch;
    }

    public String getZsjhs() {
        return zsjhs;
    }

    public void setZsjhs(String zsjhs) {
        this.zsjhs = zsjhs;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getTbjd() {
        return tbjd;
    }

    public void setTbjd(String tbjd) {
        this.tbjd = tbjd;
    }

    public String getLqzt() {
        return lqzt;
    }

    public void setLqzt(String lqzt) {
        this.lqzt = lqzt;
    }

    public String getZxjhlx() {
        return zxjhlx;
    }

    public void setZxjhlx(String zxjhlx) {
        this.zxjhlx = zxjhlx;
    }

    public GetIntentionVOOldDTO getGetIntentionVOOld() {
        return getIntentionVOOld;
    }

    public void setGetIntentionVOOld(GetIntentionVOOldDTO getIntentionVOOld) {
        this.getIntentionVOOld = getIntentionVOOld;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTbsj() {
        return tbsj;
    }

    public void setTbsj(String tbsj) {
        this.tbsj = tbsj;
    }

    /**
     * Declared static, so Gson can build it on its own without an enclosing GetIntention instance.
     */
    public static class GetIntentionVOOldDTO {

        @SerializedName("yxdm")
        private String yxdm;
        @SerializedName("yxmc")
        private String yxmc;
        @SerializedName("zydm")
        private String zydm;
        @SerializedName("zymc")
        private String zymc;
        @SerializedName("fillType")
        private String fillType;
        @SerializedName("tbzt")
        private String tbzt;
        /**
         * Unlike the outer pch this is an Integer. A JSON number or numeric string parses, a
         * non-numeric string makes Gson throw a JsonSyntaxException, and a missing key leaves it
         * null, so unboxing it needs a null check.
         */
        @SerializedName("pch")
        private Integer pch;
        @SerializedName("zsjhs")
        private String zsjhs;
        @SerializedName("applyNum")
        private String applyNum;
        @SerializedName("tbjd")
        private String tbjd;
        @SerializedName("lqzt")
        private String lqzt;
        @SerializedName("zxjhlx")
        private String zxjhlx;
        /**
         * Typed as String, so only a JSON string or null fits under this key; a JSON object here
         * makes Gson throw while parsing the whole response.
         */
        @SerializedName("getIntentionVOOld")
        private String getIntentionVOOld;
        @SerializedName("year")
        private String year;
        @SerializedName("tbsj")
        private String tbsj;

        public String getYxdm() {
            return yxdm;
        }

        public void setYxdm(String yxdm) {
            this.yxdm = yxdm;
        }

        public String getYxmc() {
            return yxmc;
        }

        public void setYxmc(String yxmc) {
            this.yxmc = yxmc;
        }

        public String getZydm() {
            return zydm;
        }

        public void setZydm(String zydm) {
            this.zydm = zydm;
        }

        public String getZymc() {
            return zymc;
        }

        public void setZymc(String zymc) {
            this.zymc = zymc;
        }

        public String getFillType() {
            return fillType;
        }

        public void setFillType(String fillType) {
            this.fillType = fillType;
        }

        public String getTbzt() {
            return tbzt;
        }

        public void setTbzt(String tbzt) {
            this.tbzt = tbzt;
        }

        public Integer getPch() {
            return pch;
        }

        public void setPch(Integer pch) {
            this.pch = pch;
        }

        public String getZsjhs() {
            return zsjhs;
        }

        public void setZsjhs(String zsjhs) {
            this.zsjhs = zsjhs;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }

        public String getTbjd() {
            return tbjd;
        }

        public void setTbjd(String tbjd) {
            this.tbjd = tbjd;
        }

        public String getLqzt() {
            return lqzt;
        }

        public void setLqzt(String lqzt) {
            this.lqzt = lqzt;
        }

        public String getZxjhlx() {
            return zxjhlx;
        }

        public void setZxjhlx(String zxjhlx) {
            this.zxjhlx = zxjhlx;
        }

        public String getGetIntentionVOOld() {
            return getIntentionVOOld;
        }

        public void setGetIntentionVOOld(String getIntentionVOOld) {
            this.getIntentionVOOld = getIntentionVOOld;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getTbsj() {
            return tbsj;
        }

        public void setTbsj(String tbsj) {
            this.tbsj = tbsj;
        }
    }
}
