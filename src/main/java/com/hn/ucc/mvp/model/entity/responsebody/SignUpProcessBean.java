/*
 * Describes one step of the sign-up flow: its zero-based position, display name and progress
 * state. Index and state are primitive ints, so a value the server omits reads as 0. That 0 cannot
 * be told apart from the first step or from the not-started state.
 */
package com.hn.ucc.mvp.model.entity.responsebody;

import java.io.Serializable;

/**
 * 报名步骤
 */
public class SignUpProcessBean implements Serializable {

    /**
     * 从 0 开始
     */
    private int processIndex;
    private String processName;
    /**
     * 0 未开始，1 进行中，2 已完成
     */
    private int processStutas;

    public int getProcessIndex() {
        return processIndex;
    }

    public void setProcessIndex(int processIndex) {
        this.processIndex = processIndex;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getProcessStutas() {
        return processStutas;
    }

    public void setProcessStutas(int processStutas) {
        this.processStutas = processStutas;
    }
}
