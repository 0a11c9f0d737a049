package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 注册 / 修改密码结果（调用方只读 msg）
 */
public class GetRegist implements Serializable {
}
