package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 分组
 */
public class GroupBean implements Serializable {
}
