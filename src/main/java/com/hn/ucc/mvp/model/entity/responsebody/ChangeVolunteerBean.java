package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 志愿变更
 */
public class ChangeVolunteerBean implements Serializable {
}
