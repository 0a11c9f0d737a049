/*
 * Wraps the single status string of a payment order. Values outside the documented codes are
 * stored unchanged, and a missing status stays null.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 订单状态
 */
public class GetPayChecked implements Serializable {

    /**
     * 订单状态："3" 成功，"4" 失败，"5" 部分退款，"6" 全额退款
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
