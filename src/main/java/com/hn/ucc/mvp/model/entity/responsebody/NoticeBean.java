package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 通知
 */
public class NoticeBean implements Serializable {
}
