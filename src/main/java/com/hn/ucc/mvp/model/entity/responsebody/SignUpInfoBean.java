package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 报名信息
 */
public class SignUpInfoBean implements Serializable {
}
