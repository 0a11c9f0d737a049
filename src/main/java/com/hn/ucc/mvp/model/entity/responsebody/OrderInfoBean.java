package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 预约信息
 */
public class OrderInfoBean implements Serializable {
}
