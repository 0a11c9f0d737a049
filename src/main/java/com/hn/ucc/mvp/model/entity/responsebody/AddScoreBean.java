package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 加分申请
 */
public class AddScoreBean implements Serializable {
}
