package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 上传材料
 */
public class UploadFileBean implements Serializable {
}
