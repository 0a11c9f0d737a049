package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 个人信息变更
 */
public class ChangePersonBean implements Serializable {
}
