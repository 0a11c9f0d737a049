/*
 * Holds the payment details of an application: the item, two amounts, the student name, two
 * timestamps and three coded status strings. Every value is a String, amounts included, so any
 * arithmetic or comparison needs explicit parsing by the caller. A missing field stays null rather
 * than zero.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 报考缴费信息
 */
public class GetPayInfo implements Serializable {

    private String applicationItem;
    /**
     * projectAmount and paymentAmount are separate strings and nothing here relates them.
     * Comparing the two, for example to see whether the full amount was paid, requires parsing
     * both first and handling null or non-numeric text.
     */
    private String projectAmount;
    private String studentName;
    private String createTime;
    private String paymentAmount;
    /**
     * 阶段："0" 未开始，"1" 缴费中，"2" 已结束
     */
    private String duringTime;
    /**
     * "3" 支付成功
     */
    private String paymentStatus;
    private String paymentDate;
    /**
     * "1" 为免试生
     */
    private String sfms;

    public String getApplicationItem() {
        return applicationItem;
    }

    public void setApplicationItem(String applicationItem) {
        this.applicationItem = applicationItem;
    }

    public String getProjectAmount() {
        return projectAmount;
    }

    public void setProjectAmount(String projectAmount) {
        this.projectAmount = projectAmount;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * The phase codes are compared as text. A null duringTime matches none of "0", "1" or "2", so
     * callers need their own fallback branch.
     */
    public String getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(String duringTime) {
        this.duringTime = duringTime;
    }

    /**
     * Only "3" is documented as success, and it is compared as text. Any other value, including
     * null, must not be read as paid.
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getSfms() {
        return sfms;
    }

    public void setSfms(String sfms) {
        this.sfms = sfms;
    }
}
