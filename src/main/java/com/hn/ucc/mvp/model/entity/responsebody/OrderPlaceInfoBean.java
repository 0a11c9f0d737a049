package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 预约地点详情
 */
public class OrderPlaceInfoBean implements Serializable {
}
