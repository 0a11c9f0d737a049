package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 预约校验
 */
public class CheckOrderBean implements Serializable {
}
