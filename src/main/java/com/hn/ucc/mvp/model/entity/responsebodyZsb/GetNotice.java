/*
 * Holds one notice entry as five strings: noticeId, noticeTitle, fbjgmc, fbsj and the pinned flag
 * topping. topping follows the same "1" convention as FaqBean and is compared as text, so a null
 * or any other value does not mark the entry as pinned. No field is parsed, so fbsj and the rest
 * keep the server's text exactly.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 通知公告
 */
public class GetNotice implements Serializable {

    private String noticeId;
    private String noticeTitle;
    private String fbjgmc;
    private String fbsj;
    /**
     * 置顶标记，"1" 为置顶
     */
    private String topping;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getFbjgmc() {
        return fbjgmc;
    }

    public void setFbjgmc(String fbjgmc) {
        this.fbjgmc = fbjgmc;
    }

    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public String getTopping() {
        return topping;
    }

    public void setTopping(String topping) {
        this.topping = topping;
    }
}
