package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 审核日志
 */
public class LogListBean implements Serializable {
}
