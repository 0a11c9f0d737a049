/*
 * Describes one stage of the application schedule as received from the server. It also has two
 * fields that the client sets itself to drive an expandable list. The start and end times are kept
 * as strings and are not parsed here. expand is a primitive boolean, so each new stage starts
 * collapsed until a caller sets it.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 报考日程阶段
 */
public class GetProcess implements Serializable {

    private String stageName;
    private String stageCode;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String stageStartTime;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String stageEndTime;
    /**
     * 客户端使用：取自 stageCode，决定展开哪个面板
     */
    private String expandFlag;
    /**
     * 客户端使用：是否展开
     */
    private boolean expand;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getStageCode() {
        return stageCode;
    }

    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }

    /**
     * The pattern is zero-padded from year down to second. Two values in this pattern therefore
     * compare correctly as plain strings, but only if both follow it exactly.
     */
    public String getStageStartTime() {
        return stageStartTime;
    }

    public void setStageStartTime(String stageStartTime) {
        this.stageStartTime = stageStartTime;
    }

    public String getStageEndTime() {
        return stageEndTime;
    }

    public void setStageEndTime(String stageEndTime) {
        this.stageEndTime = stageEndTime;
    }

    public String getExpandFlag() {
        return expandFlag;
    }

    public void setExpandFlag(String expandFlag) {
        this.expandFlag = expandFlag;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * This changes only this object. Showing the new expanded state depends on the caller
     * refreshing whatever view displays the stage.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
