/*
 * Carries the admission ticket data that one reply returns: the candidate's photo, university,
 * major code and name, admission number, ID type and number, exam location, and a list of exam
 * sittings. Each sitting, held in the nested class, gives a subject, a time and a place. Every
 * value stays the string that was received, and the two status fields hold code strings that
 * decide what may be shown. Both classes are Serializable, so the whole object, list included, can
 * be written out together.
 */
package com.hn.ucc.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 准考证信息
 */
public class GetDownloadZkzModel implements Serializable {

    /**
     * 阶段："0" 未开始，"1" / "2" 可查看
     */
    private String duringTime;
    /**
     * "0" 未缴费
     */
    private String userStatus;
    /**
     * Photo address as a plain string; nothing here checks its form.
     */
    private String avatar;
    private String universityName;
    private String majorCode;
    private String majorName;
    private String admissionNumber;
    /**
     * Read together with idnumber, which it qualifies.
     */
    private String idtype;
    private String idnumber;
    private String examinationLocation;
    /**
     * Null when the reply omits the list, so check it before iterating; sittings keep the order
     * they arrived in.
     */
    private List<ExamArrangementsVOListDTO> examArrangementsVOList;

    public String getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(String duringTime) {
        this.duringTime = duringTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getExaminationLocation() {
        return examinationLocation;
    }

    public void setExaminationLocation(String examinationLocation) {
        this.examinationLocation = examinationLocation;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public List<ExamArrangementsVOListDTO> getExamArrangementsVOList() {
        return examArrangementsVOList;
    }

    public void setExamArrangementsVOList(List<ExamArrangementsVOListDTO> examArrangementsVOList) {
        this.examArrangementsVOList = examArrangementsVOList;
    }

    /**
     * One exam sitting. examTime stays text and is never parsed into a date here.
     */
    public static class ExamArrangementsVOListDTO implements Serializable {

        private String subject;
        private String examTime;
        private String examLocation;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getExamTime() {
            return examTime;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public String getExamLocation() {
            return examLocation;
        }

        public void setExamLocation(String examLocation) {
            this.examLocation = examLocation;
        }
    }
}
