/*
 * Models a response that Gson fills from the freshGraduate, duringTime and whiteListVO keys, with
 * the nested WhiteListVODTO describing each element of the whiteListVO array.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWhiteFunction {

    @SerializedName("freshGraduate")
    private Boolean freshGraduate;
    @SerializedName("duringTime")
    private String duringTime;
    /**
     * Null when the key is absent or JSON null, and an empty list when the array is empty, so
     * callers should check for null before iterating.
     */
    @SerializedName("whiteListVO")
    private List<WhiteListVODTO> whiteListVO;

    public String getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(String duringTime) {
        this.duringTime = duringTime;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it directly in a condition throws
     * NullPointerException.
     */
    public Boolean getFreshGraduate() {
        return freshGraduate;
    }

    public void setFreshGraduate(Boolean freshGraduate) {
        this.freshGraduate = freshGraduate;
    }

    public List<WhiteListVODTO> getWhiteListVO() {
        return whiteListVO;
    }

    public void setWhiteListVO(List<WhiteListVODTO> whiteListVO) {
        this.whiteListVO = whiteListVO;
    }

    /**
     * Static nested so Gson can create it without an enclosing GetWhiteFunction instance.
     */
    public static class WhiteListVODTO {

        @SerializedName("whiteType")
        private String whiteType;
        @SerializedName("zhjxid")
        private Integer zhjxid;
        @SerializedName("whiteUser")
        private Boolean whiteUser;

        public String getWhiteType() {
            return whiteType;
        }

        public void setWhiteType(String whiteType) {
            this.whiteType = whiteType;
        }

        public Boolean getWhiteUser() {
            return whiteUser;
        }

        public void setWhiteUser(Boolean whiteUser) {
            this.whiteUser = whiteUser;
        }

        public Integer getZhjxid() {
            return zhjxid;
        }

        public void setZhjxid(Integer zhjxid) {
            this.zhjxid = zhjxid;
        }
    }
}
