/*
 * Carries one audit-log entry from the server. It has getters only, so its private fields can be
 * filled only by something that writes them directly, such as a JSON converter, and code cannot
 * change an entry after receipt.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 审核日志
 */
public class LogListBean implements Serializable {

    /**
     * 操作时间
     */
    private String czsj;
    /**
     * 操作类型
     */
    private String czlx;
    /**
     * 操作人
     */
    private String czr;
    /**
     * 审核意见
     */
    private String shyj;

    public String getCzsj() {
        return czsj;
    }

    public String getCzlx() {
        return czlx;
    }

    public String getCzr() {
        return czr;
    }

    public String getShyj() {
        return shyj;
    }
}
