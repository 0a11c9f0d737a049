package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 免试申请
 */
public class ExemptBean implements Serializable {
}
