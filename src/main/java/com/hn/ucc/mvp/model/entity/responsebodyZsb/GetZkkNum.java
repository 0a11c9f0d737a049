package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 准考证下载（下载地址在 msg 中）
 */
public class GetZkkNum implements Serializable {
}
