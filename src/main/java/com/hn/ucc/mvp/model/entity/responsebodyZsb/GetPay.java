/*
 * Holds the created payment order's payurl and orderid as received. Nothing here checks that
 * either value is present or well formed.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 创建支付订单结果
 */
public class GetPay implements Serializable {

    private String payurl;
    private String orderid;

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
