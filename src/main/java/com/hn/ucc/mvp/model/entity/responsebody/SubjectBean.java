package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 科目
 */
public class SubjectBean implements Serializable {
}
