package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 预约地点
 */
public class OrderPlaceBean implements Serializable {
}
