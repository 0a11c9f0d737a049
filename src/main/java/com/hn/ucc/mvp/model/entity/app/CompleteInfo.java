/*
 * Holds a record that Gson maps to and from JSON. The outer class has many String fields plus a
 * list of BmZxjhListDTO entries, and each entry has its own list of BmZxjhClVOListDTO entries, so
 * one parse fills a three-level tree. Every member is a private field with a plain getter and
 * setter. Nothing here checks, converts, derives or links values, so a key missing from the JSON
 * leaves its field null. Fields that look paired, such as a code and a name, only agree if the
 * JSON or the caller makes them agree.
 */
package com.hn.ucc.mvp.model.entity.app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Gson creates instances
 * with it and then writes the fields directly by reflection. Setters therefore do not run during
 * parsing, and any logic added to a setter would be skipped for parsed data.
 */
public class CompleteInfo {

    private String passwordSave;
    private String phone;
    /**
     * Plain String with no fixed set of values enforced here; whatever text arrives or is set is
     * kept unchanged.
     */
    private String type;
    private String smsCode;
    private String smsCodeId;
    /**
     * 任务类型代码
     */
    @SerializedName("rwlx")
    private String rwlx;

    /**
     * 任务类型名称
     */
    @SerializedName("rwlxmc")
    private String rwlxmc;
    /**
     * 班级名称
     */
    private String bjmc;
    /**
     * Stays null, not empty, when the key is absent from the JSON, so callers must check for null
     * before iterating. An empty JSON array gives an empty list.
     */
    private List<BmZxjhListDTO> bmZxjhList;

    /**
     * Declared as String, while BmZxjhClVOListDTO declares its bmid as Integer. Gson's String
     * handling also accepts a JSON number, so a value of 42 is stored here as "42".
     */
    private String bmid;
    /**
     * 毕业时间
     */
    private String bysj;
    /**
     * The date-like fields around here (bysj, csrq, rxrq, rxsj) are kept as the raw strings
     * received. Nothing in this class parses or checks their format, so a caller that compares or
     * orders them must convert them first.
     */
    private String byslx;
    private String byzjdlj;
    private String byzlj;
    private String byzzt;
    /**
     * 出生日期
     */
    private String csrq;
    private String jg;
    private String jgmc;
    private String ksh;
    private String kslx;
    /**
     * mzdm and mzmc are separate keys with separate setters. Changing one never updates the other.
     */
    private String mzdm;
    private String mzmc;
    /**
     * 入学年份
     */
    private String rxnf;
    /**
     * 入学日期
     */
    private String rxrq;
    /**
     * 入学时间
     */
    private String rxsj;
    private String sfzh;
    /**
     * 手机号码
     */
    private String sjhm;
    private String sjjb;

    /**
     * 实名状态
     */
    @SerializedName("smzt")
    private String smzt;
    @SerializedName("syd")
    private String syd;
    @SerializedName("syddm")
    private String syddm;

    @SerializedName("tjsjsj")
    private String tjsjsj;
    /**
     * 提交状态
     */
    @SerializedName("tjzt")
    private String tjzt;
    /**
     * tzsyjdq, tzsyjdqmc and tzsyjxxdz are three independent keys. When building an object by
     * hand, set each one explicitly, because none of them is filled from the others.
     */
    @SerializedName("tzsyjdq")
    private String tzsyjdq;
    @SerializedName("tzsyjdqmc")
    private String tzsyjdqmc;
    @SerializedName("tzsyjxxdz")
    private String tzsyjxxdz;
    /**
     * 性别代码
     */
    @SerializedName("xbdm")
    private String xbdm;

    @SerializedName("xh")
    private String xh;


    /**
     * Held as a String even though the nested classes hold their id-named fields as Integer. A
     * JSON number here is read as its decimal text, so 7 becomes "7".
     */
    @SerializedName("xjid")
    private String xjid;

    @SerializedName("xjlx")
    private String xjlx;

    /**
     * 用户姓名
     */
    @SerializedName("xm")
    private String xm;
    @SerializedName("xxdm")
    private String xxdm;


    @SerializedName("xxmc")
    private String xxmc;
    @SerializedName("xz")
    private String xz;

    @SerializedName("zjlx")
    private String zjlx;
    @SerializedName("zjzjdlj")
    private String zjzjdlj;
    @SerializedName("zjzkzm")
    private String zjzkzm;
    @SerializedName("zjzlj")
    private String zjzlj;
    @SerializedName("zjzzt")
    private String zjzzt;

    /**
     * zydm/zymc and zzmmdm/zzmmmc behave like mzdm/mzmc: each key is filled on its own, so a
     * record can carry one without the other.
     */
    @SerializedName("zydm")
    private String zydm;

    @SerializedName("zymc")
    private String zymc;
    /**
     * 政治面貌
     */
    @SerializedName("zzmmdm")
    private String zzmmdm;

    @SerializedName("zzmmmc")
    private String zzmmmc;

    private String jyfs;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCodeId() {
        return smsCodeId;
    }

    public void setSmsCodeId(String smsCodeId) {
        this.smsCodeId = smsCodeId;
    }

    public String getRwlx() {
        return rwlx;
    }

    public void setRwlx(String rwlx) {
        this.rwlx = rwlx;
    }

    public String getRwlxmc() {
        return rwlxmc;
    }

    public void setRwlxmc(String rwlxmc) {
        this.rwlxmc = rwlxmc;
    }

    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<BmZxjhListDTO> getBmZxjhList() {
        return bmZxjhList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here. Passing null clears the field.
     */
    public void setBmZxjhList(List<BmZxjhListDTO> bmZxjhList) {
        this.bmZxjhList = bmZxjhList;
    }

    public String getBmid() {
        return bmid;
    }

    public void setBmid(String bmid) {
        this.bmid = bmid;
    }

    public String getBysj() {
        return bysj;
    }

    public void setBysj(String bysj) {
        this.bysj = bysj;
    }

    public String getByslx() {
        return byslx;
    }

    public void setByslx(String byslx) {
        this.byslx = byslx;
    }

    public String getByzjdlj() {
        return byzjdlj;
    }

    public void setByzjdlj(String byzjdlj) {
        this.byzjdlj = byzjdlj;
    }

    public String getByzlj() {
        return byzlj;
    }

    public void setByzlj(String byzlj) {
        this.byzlj = byzlj;
    }

    public String getByzzt() {
        return byzzt;
    }

    public void setByzzt(String byzzt) {
        this.byzzt = byzzt;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getJgmc() {
        return jgmc;
    }

    public void setJgmc(String jgmc) {
        this.jgmc = jgmc;
    }

    public String getKsh() {
        return ksh;
    }

    public void setKsh(String ksh) {
        this.ksh = ksh;
    }

    public String getKslx() {
        return kslx;
    }

    public void setKslx(String kslx) {
        this.kslx = kslx;
    }

    public String getMzdm() {
        return mzdm;
    }

    public void setMzdm(String mzdm) {
        this.mzdm = mzdm;
    }

    public String getMzmc() {
        return mzmc;
    }

    public void setMzmc(String mzmc) {
        this.mzmc = mzmc;
    }

    public String getRxnf() {
        return rxnf;
    }

    public void setRxnf(String rxnf) {
        this.rxnf = rxnf;
    }

    public String getRxrq() {
        return rxrq;
    }

    public void setRxrq(String rxrq) {
        this.rxrq = rxrq;
    }

    public String getRxsj() {
        return rxsj;
    }

    public void setRxsj(String rxsj) {
        this.rxsj = rxsj;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getSjjb() {
        return sjjb;
    }

    public void setSjjb(String sjjb) {
        this.sjjb = sjjb;
    }

    public String getSmzt() {
        return smzt;
    }

    public void setSmzt(String smzt) {
        this.smzt = smzt;
    }

    public String getSyd() {
        return syd;
    }

    public void setSyd(String syd) {
        this.syd = syd;
    }

    public String getSyddm() {
        return syddm;
    }

    public void setSyddm(String syddm) {
        this.syddm = syddm;
    }

    public String getTjsjsj() {
        return tjsjsj;
    }

    public void setTjsjsj(String tjsjsj) {
        this.tjsjsj = tjsjsj;
    }

    public String getTjzt() {
        return tjzt;
    }

    public void setTjzt(String tjzt) {
        this.tjzt = tjzt;
    }

    public String getTzsyjdq() {
        return tzsyjdq;
    }

    public void setTzsyjdq(String tzsyjdq) {
        this.tzsyjdq = tzsyjdq;
    }

    public String getTzsyjdqmc() {
        return tzsyjdqmc;
    }

    public void setTzsyjdqmc(String tzsyjdqmc) {
        this.tzsyjdqmc = tzsyjdqmc;
    }

    public String getTzsyjxxdz() {
        return tzsyjxxdz;
    }

    public void setTzsyjxxdz(String tzsyjxxdz) {
        this.tzsyjxxdz = tzsyjxxdz;
    }

    public String getXbdm() {
        return xbdm;
    }

    public void setXbdm(String xbdm) {
        this.xbdm = xbdm;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXjid() {
        return xjid;
    }

    public void setXjid(String xjid) {
        this.xjid = xjid;
    }

    public String getXjlx() {
        return xjlx;
    }

    public void setXjlx(String xjlx) {
        this.xjlx = xjlx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXxdm() {
        return xxdm;
    }

    public void setXxdm(String xxdm) {
        this.xxdm = xxdm;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public String getXz() {
        return xz;
    }

    public void setXz(String xz) {
        this.xz = xz;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjzjdlj() {
        return zjzjdlj;
    }

    public void setZjzjdlj(String zjzjdlj) {
        this.zjzjdlj = zjzjdlj;
    }

    public String getZjzkzm() {
        return zjzkzm;
    }

    public void setZjzkzm(String zjzkzm) {
        this.zjzkzm = zjzkzm;
    }

    public String getZjzlj() {
        return zjzlj;
    }

    public void setZjzlj(String zjzlj) {
        this.zjzlj = zjzlj;
    }

    public String getZjzzt() {
        return zjzzt;
    }

    public void setZjzzt(String zjzzt) {
        this.zjzzt = zjzzt;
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

    public String getZzmmdm() {
        return zzmmdm;
    }

    public void setZzmmdm(String zzmmdm) {
        this.zzmmdm = zzmmdm;
    }

    public String getZzmmmc() {
        return zzmmmc;
    }

    public void setZzmmmc(String zzmmmc) {
        this.zzmmmc = zzmmmc;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }


    public String getPasswordSave() {
        return passwordSave;
    }

    public void setPasswordSave(String passwordSave) {
        this.passwordSave = passwordSave;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A static nested class, so Gson can create it without an enclosing CompleteInfo instance. An
     * entry holds no reference back to the record that contains it.
     */
    public static class BmZxjhListDTO {
        /**
         * Null when the key is missing from this entry's JSON object, and an empty list for an
         * empty array. Each entry owns its own list.
         */
        @SerializedName("bmZxjhClVOList")
        private List<BmZxjhClVOListDTO> bmZxjhClVOList;

        /**
         * 创建时间
         */
        @SerializedName("cjsj")
        private String cjsj;

        @SerializedName("cssj")
        private String cssj;

        @SerializedName("cszt")
        private String cszt;

        @SerializedName("fssj")
        private String fssj;

        @SerializedName("fszt")
        private String fszt;

        @SerializedName("hjdj")
        private String hjdj;

        @SerializedName("hjdjmc")
        private String hjdjmc;

        @SerializedName("hjlx")
        private String hjlx;

        @SerializedName("hjsj")
        private String hjsj;

        @SerializedName("hjssid")
        private String hjssid;

        @SerializedName("hjssmc")
        private String hjssmc;

        @SerializedName("hjxm")
        private String hjxm;

        @SerializedName("hjxmmc")
        private String hjxmmc;

        @SerializedName("lgdj")
        private String lgdj;

        @SerializedName("lgdjmc")
        private String lgdjmc;

        @SerializedName("lgsj")
        private String lgsj;

        @SerializedName("lgsydw")
        private String lgsydw;

        @SerializedName("rwd")
        private String rwd;

        @SerializedName("rwdmc")
        private String rwdmc;

        /**
         *任务类型
         */
        @SerializedName("rwlx")
        private String rwlx;

        /**
         * 任务类型名称
         */
        @SerializedName("rwlxmc")
        private String rwlxmc;

        @SerializedName("rwsj")
        private String rwsj;

        /**
         * Because sflg and sfly are Strings, a JSON true or false here is stored as the text
         * "true" or "false". Compare it as text rather than as a boolean.
         */
        @SerializedName("sflg")
        private String sflg;

        @SerializedName("sfly")
        private String sfly;

        @SerializedName("tyd")
        private String tyd;

        @SerializedName("tydmc")
        private String tydmc;

        @SerializedName("tysj")
        private String tysj;

        @SerializedName("tyzbh")
        private String tyzbh;

        /**
         * An Integer rather than an int, so a missing or null JSON value leaves it null, and
         * unboxing it without a check throws NullPointerException. A quoted whole number such as
         * "12" still parses, but a fraction such as 1.5, or a number outside the int range, makes
         * Gson fail the whole parse.
         */
        @SerializedName("zxjhid")
        private Integer zxjhid;

        @SerializedName("zxjhlx")
        private String zxjhlx;

        /**
         * Returns the stored list, not a copy. It is null when the key was absent.
         */
        public List<BmZxjhClVOListDTO> getBmZxjhClVOList() {
            return bmZxjhClVOList;
        }

        public void setBmZxjhClVOList(List<BmZxjhClVOListDTO> bmZxjhClVOList) {
            this.bmZxjhClVOList = bmZxjhClVOList;
        }

        public String getCjsj() {
            return cjsj;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public String getCssj() {
            return cssj;
        }

        public void setCssj(String cssj) {
            this.cssj = cssj;
        }

        public String getCszt() {
            return cszt;
        }

        public void setCszt(String cszt) {
            this.cszt = cszt;
        }

        public String getFssj() {
            return fssj;
        }

        public void setFssj(String fssj) {
            this.fssj = fssj;
        }

        public String getFszt() {
            return fszt;
        }

        public void setFszt(String fszt) {
            this.fszt = fszt;
        }

        public String getHjdj() {
            return hjdj;
        }

        public void setHjdj(String hjdj) {
            this.hjdj = hjdj;
        }

        public String getHjdjmc() {
            return hjdjmc;
        }

        public void setHjdjmc(String hjdjmc) {
            this.hjdjmc = hjdjmc;
        }

        public String getHjlx() {
            return hjlx;
        }

        public void setHjlx(String hjlx) {
            this.hjlx = hjlx;
        }

        public String getHjsj() {
            return hjsj;
        }

        public void setHjsj(String hjsj) {
            this.hjsj = hjsj;
        }

        public String getHjssid() {
            return hjssid;
        }

        public void setHjssid(String hjssid) {
            this.hjssid = hjssid;
        }

        public String getHjssmc() {
            return hjssmc;
        }

        public void setHjssmc(String hjssmc) {
            this.hjssmc = hjssmc;
        }

        public String getHjxm() {
            return hjxm;
        }

        public void setHjxm(String hjxm) {
            this.hjxm = hjxm;
        }

        public String getHjxmmc() {
            return hjxmmc;
        }

        public void setHjxmmc(String hjxmmc) {
            this.hjxmmc = hjxmmc;
        }

        public String getLgdj() {
            return lgdj;
        }

        public void setLgdj(String lgdj) {
            this.lgdj = lgdj;
        }

        public String getLgsj() {
            return lgsj;
        }

        public void setLgsj(String lgsj) {
            this.lgsj = lgsj;
        }

        public String getLgsydw() {
            return lgsydw;
        }

        public void setLgsydw(String lgsydw) {
            this.lgsydw = lgsydw;
        }

        public String getRwd() {
            return rwd;
        }

        public void setRwd(String rwd) {
            this.rwd = rwd;
        }

        public String getRwdmc() {
            return rwdmc;
        }

        public void setRwdmc(String rwdmc) {
            this.rwdmc = rwdmc;
        }



        public String getRwsj() {
            return rwsj;
        }

        public void setRwsj(String rwsj) {
            this.rwsj = rwsj;
        }

        public String getSflg() {
            return sflg;
        }

        public void setSflg(String sflg) {
            this.sflg = sflg;
        }

        public String getSfly() {
            return sfly;
        }

        public void setSfly(String sfly) {
            this.sfly = sfly;
        }

        public String getTyd() {
            return tyd;
        }

        public void setTyd(String tyd) {
            this.tyd = tyd;
        }

        public String getTydmc() {
            return tydmc;
        }

        public void setTydmc(String tydmc) {
            this.tydmc = tydmc;
        }

        public String getTysj() {
            return tysj;
        }

        public void setTysj(String tysj) {
            this.tysj = tysj;
        }

        public String getTyzbh() {
            return tyzbh;
        }

        public void setTyzbh(String tyzbh) {
            this.tyzbh = tyzbh;
        }

        /**
         * Returns the boxed value and can be null. For example, an int comparison against the
         * result of getZxjhid() throws NullPointerException when the key was missing.
         */
        public Integer getZxjhid() {
            return zxjhid;
        }

        public void setZxjhid(Integer zxjhid) {
            this.zxjhid = zxjhid;
        }

        public String getZxjhlx() {
            return zxjhlx;
        }

        public void setZxjhlx(String zxjhlx) {
            this.zxjhlx = zxjhlx;
        }

        public String getRwlx() {
            return rwlx;
        }

        public void setRwlx(String rwlx) {
            this.rwlx = rwlx;
        }

        public String getRwlxmc() {
            return rwlxmc;
        }

        public void setRwlxmc(String rwlxmc) {
            this.rwlxmc = rwlxmc;
        }

        public String getLgdjmc() {
            return lgdjmc;
        }

        public void setLgdjmc(String lgdjmc) {
            this.lgdjmc = lgdjmc;
        }

        /**
         * Nested inside BmZxjhListDTO, so it is referenced as
         * CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO. Like its parent, it is static so Gson can
         * create it on its own.
         */
        public static class BmZxjhClVOListDTO {
            /**
             * An Integer here, unlike the outer class's String bmid. Both 42 and "42" in the JSON
             * parse to 42, while a non-numeric string makes Gson throw JsonSyntaxException.
             */
            @SerializedName("bmid")
            private Integer bmid;
            @SerializedName("clid")
            private Integer clid;
            /**
             * 材料类型
             */
            @SerializedName("cllx")
            private String cllx;

            @SerializedName("scsj")
            private String scsj;

            @SerializedName("wjjdlj")
            private String wjjdlj;

            @SerializedName("wjkzm")
            private String wjkzm;

            @SerializedName("wjlj")
            private String wjlj;

            @SerializedName("wjmc")
            private String wjmc;

            /**
             * Uses the same key as the parent entry's zxjhid. Each value is read from its own JSON
             * object, and no link between them is kept or checked.
             */
            @SerializedName("zxjhid")
            private Integer zxjhid;

            /**
             * Can return null when the key was absent, so check before unboxing.
             */
            public Integer getBmid() {
                return bmid;
            }

            public void setBmid(Integer bmid) {
                this.bmid = bmid;
            }

            public Integer getClid() {
                return clid;
            }

            public void setClid(Integer clid) {
                this.clid = clid;
            }

            public String getCllx() {
                return cllx;
            }

            public void setCllx(String cllx) {
                this.cllx = cllx;
            }

            public String getScsj() {
                return scsj;
            }

            public void setScsj(String scsj) {
                this.scsj = scsj;
            }

            public String getWjjdlj() {
                return wjjdlj;
            }

            public void setWjjdlj(String wjjdlj) {
                this.wjjdlj = wjjdlj;
            }

            public String getWjkzm() {
                return wjkzm;
            }

            public void setWjkzm(String wjkzm) {
                this.wjkzm = wjkzm;
            }

            public String getWjlj() {
                return wjlj;
            }

            public void setWjlj(String wjlj) {
                this.wjlj = wjlj;
            }

            public String getWjmc() {
                return wjmc;
            }

            public void setWjmc(String wjmc) {
                this.wjmc = wjmc;
            }

            public Integer getZxjhid() {
                return zxjhid;
            }

            /**
             * Accepts null, which a later getZxjhid() call returns unchanged.
             */
            public void setZxjhid(Integer zxjhid) {
                this.zxjhid = zxjhid;
            }
        }
    }
}
