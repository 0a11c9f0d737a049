package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 查询结果
 */
public class SearchResultBean implements Serializable {
}
