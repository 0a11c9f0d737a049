package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 志愿信息
 */
public class SubmitVolunteerBean implements Serializable {
}
