package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 信息查看
 */
public class SeeInfoBean implements Serializable {
}
