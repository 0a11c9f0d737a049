package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 征集志愿
 */
public class CollectVolunteerBean implements Serializable {
}
