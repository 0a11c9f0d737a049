package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 考生查询
 */
public class SearchStuInfoBean implements Serializable {
}
