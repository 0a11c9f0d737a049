/*
 * Holds a response body that Gson fills from JSON in three levels: one root record of String
 * values, a list of BmZxjhListDTO items, and inside each item its own list of BmZxjhClVOListDTO
 * items. Each field is tied to a JSON key by @SerializedName, so a Java field can be renamed
 * freely, but the annotation string must match the key in the JSON exactly, including case. No
 * method computes or checks anything: getters return what was parsed or last set, and keys missing
 * from the JSON leave their fields null. The same key can appear at more than one level, and each
 * level fills its own field.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one; nothing is set there, so
 * every field starts as null until parsing or a setter fills it.
 */
public class GetDetails {

    /**
     * Declared ahead of the other fields, with its accessors right after it; the position changes
     * nothing, because Gson finds fields by reflection wherever they stand. The key "sfly" also
     * occurs in BmZxjhListDTO, which reads it from each list item and not from this root object.
     */
    @SerializedName("sfly")
    private String sfly;

    /**
     * Returns null both when "sfly" was missing and when it was JSON null; after parsing, the two
     * cases cannot be told apart.
     */
    public String getSfly() {
        return sfly;
    }

    /**
     * Overwrites whatever Gson parsed; nothing records whether the value came from the response or
     * from a caller.
     */
    public void setSfly(String sfly) {
        this.sfly = sfly;
    }

    /**
     * From here to zzmmmc every field is a String. Gson's String adapter also accepts a JSON
     * number or boolean and stores its text, so a value sent as 12 reads back as "12". An object
     * or array under any of these keys makes the whole parse fail.
     */
    @SerializedName("bjmc")
    private String bjmc;
    /**
     * Gson builds this list from a JSON array and uses the declared element type to parse each
     * entry as a BmZxjhListDTO. An absent key or JSON null leaves it null, while [] gives an empty
     * list, so code that loops over it must test for null first.
     */
    @SerializedName("bmZxjhList")
    private List<BmZxjhListDTO> bmZxjhList;
    /**
     * The key "bmid" is read here from the root object and again from each BmZxjhClVOListDTO item;
     * nothing in these classes copies or compares the two values.
     */
    @SerializedName("bmid")
    private String bmid;
    @SerializedName("bysj")
    private String bysj;
    @SerializedName("byslx")
    private String byslx;
    @SerializedName("byzjdlj")
    private String byzjdlj;
    @SerializedName("byzlj")
    private String byzlj;
    @SerializedName("byzzt")
    private String byzzt;
    @SerializedName("csrq")
    private String csrq;
    @SerializedName("jg")
    private String jg;
    @SerializedName("jgmc")
    private String jgmc;
    @SerializedName("ksh")
    private String ksh;
    @SerializedName("kslx")
    private String kslx;
    @SerializedName("mzdm")
    private String mzdm;
    @SerializedName("mzmc")
    private String mzmc;
    @SerializedName("rxnf")
    private String rxnf;
    @SerializedName("rxrq")
    private String rxrq;
    @SerializedName("rxsj")
    private String rxsj;
    @SerializedName("sfzh")
    private String sfzh;
    @SerializedName("sjhm")
    private String sjhm;
    @SerializedName("sjjb")
    private String sjjb;
    @SerializedName("smzt")
    private String smzt;
    @SerializedName("syd")
    private String syd;
    @SerializedName("syddm")
    private String syddm;
    @SerializedName("tjsjsj")
    private String tjsjsj;
    @SerializedName("tjzt")
    private String tjzt;
    @SerializedName("tzsyjdq")
    private String tzsyjdq;
    @SerializedName("tzsyjdqmc")
    private String tzsyjdqmc;
    @SerializedName("tzsyjxxdz")
    private String tzsyjxxdz;
    @SerializedName("xbdm")
    private String xbdm;
    @SerializedName("xh")
    private String xh;
    @SerializedName("xjid")
    private String xjid;
    @SerializedName("xjlx")
    private String xjlx;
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
    @SerializedName("zjlxmc")
    private String zjlxmc;
    @SerializedName("zjzjdlj")
    private String zjzjdlj;
    @SerializedName("zjzkzm")
    private String zjzkzm;
    @SerializedName("zjzlj")
    private String zjzlj;
    @SerializedName("zjzzt")
    private String zjzzt;
    /**
     * The keys "zydm" and "zymc" are also mapped by GetIntentionTb; the two classes are parsed
     * separately, so changing the key string here does not carry over there.
     */
    @SerializedName("zydm")
    private String zydm;
    @SerializedName("zymc")
    private String zymc;
    @SerializedName("zzmmdm")
    private String zzmmdm;
    @SerializedName("zzmmmc")
    private String zzmmmc;

    /**
     * Each accessor from here down reads or writes one field and nothing else: no trimming,
     * defaults or checks. A getter returns null for a key the response lacked, and a setter
     * accepts null.
     */
    public String getBjmc() {
        return bjmc;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing items through it changes
     * what this GetDetails holds.
     */
    public List<BmZxjhListDTO> getBmZxjhList() {
        return bmZxjhList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null removes all nested items at once.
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

    public String getZjlxmc() {
        return zjlxmc;
    }

    public void setZjlxmc(String zjlxmc) {
        this.zjlxmc = zjlxmc;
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

    /**
     * Maps one element of the root's bmZxjhList array. It is static, so Gson can create it without
     * an enclosing GetDetails instance. Like the root it declares no constructor and every field
     * starts null, and it adds the third level through its own list field.
     */
    public static class BmZxjhListDTO {
        /**
         * Parsed from a JSON array in the same way as the root's list: null when the key is
         * missing or null, empty for [], and each entry read as a BmZxjhClVOListDTO.
         */
        @SerializedName("bmZxjhClVOList")
        private List<BmZxjhClVOListDTO> bmZxjhClVOList;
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
        private String hjdj;//惠计等级编码
        @SerializedName("hjdjmc")
        private String hjdjmc;//惠计等级编码名称
        @SerializedName("hjlx")
        private String hjlx;//惠计类型编码
        @SerializedName("hjsj")
        private String hjsj;//惠计时间
        @SerializedName("hjssid")
        private String hjssid;//惠计赛事ID （具体赛事/自主学赛事）
        @SerializedName("hjssmc")
        private String hjssmc;//惠计赛事名称
        @SerializedName("hjxm")
        private String hjxm;//惠计项目编码
        @SerializedName("hjxmmc")
        private String hjxmmc;
        @SerializedName("lgdj")
        private String lgdj;
        @SerializedName("lgsj")
        private String lgsj;
        @SerializedName("lgsydw")
        private String lgsydw;
        @SerializedName("rwd")
        private String rwd;
        @SerializedName("rwdmc")
        private String rwdmc;
        @SerializedName("rwsj")
        private String rwsj;
        @SerializedName("sflg")
        private String sflg;

        public String getHjdjmc() {
            return hjdjmc;
        }

        public void setHjdjmc(String hjdjmc) {
            this.hjdjmc = hjdjmc;
        }

        /**
         * Filled from the "sfly" key of each list item. When an item lacks that key, this field
         * does not fall back to GetDetails.sfly; it simply stays null.
         */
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
         * The key "zxjhid" is also read from each nested BmZxjhClVOListDTO item. The parent's
         * value is not passed down, and no code here checks that the two match.
         */
        @SerializedName("zxjhid")
        private String zxjhid;
        @SerializedName("zxjhlx")
        private String zxjhlx;

        /**
         * Hands back the stored list itself, so callers that modify it modify this item.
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

        public String getZxjhid() {
            return zxjhid;
        }

        public void setZxjhid(String zxjhid) {
            this.zxjhid = zxjhid;
        }

        public String getZxjhlx() {
            return zxjhlx;
        }

        public void setZxjhlx(String zxjhlx) {
            this.zxjhlx = zxjhlx;
        }

        /**
         * Declared after the accessors above, yet Gson binds it like any other field, because it
         * scans all of the class's declared fields regardless of their order.
         */
        @SerializedName("rwlx")
        private String rwlx; //  任务类型编码

        @SerializedName("rwlxmc")
        private String rwlxmc;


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

        /**
         * Reads lgdjmc, which is declared just below; a Java method may refer to a field declared
         * later in the class body.
         */
        public String getLgdjmc() {
            return lgdjmc;
        }

        public void setLgdjmc(String lgdjmc) {
            this.lgdjmc = lgdjmc;
        }

        @SerializedName("lgdjmc")
        private String lgdjmc;

        /**
         * Maps one entry of bmZxjhClVOList, the innermost level: every field is a flat String with
         * no further lists, so parsing descends no deeper. Because it is static and nested inside
         * BmZxjhListDTO, code outside this file names it
         * GetDetails.BmZxjhListDTO.BmZxjhClVOListDTO.
         */
        public static class BmZxjhClVOListDTO {
            /**
             * Holds this item's own "bmid"; the root GetDetails reads the same key from the
             * top-level object into a separate field.
             */
            @SerializedName("bmid")
            private String bmid;
            @SerializedName("clid")
            private String clid;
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
             * Same key as BmZxjhListDTO.zxjhid one level up; both are kept exactly as parsed, and
             * nothing links or compares them.
             */
            @SerializedName("zxjhid")
            private String zxjhid;

            /**
             * Plain accessors, like those at the outer levels: values come back exactly as parsed
             * or set, null included.
             */
            public String getBmid() {
                return bmid;
            }

            public void setBmid(String bmid) {
                this.bmid = bmid;
            }

            public String getClid() {
                return clid;
            }

            public void setClid(String clid) {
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

            public String getZxjhid() {
                return zxjhid;
            }

            public void setZxjhid(String zxjhid) {
                this.zxjhid = zxjhid;
            }
        }
    }

}
