/*
 * Groups string tag constants with small holder classes that each carry one or two values from a
 * constructor to getters. Nothing in this code sends or receives these objects or reads the tags.
 * The holders only store what they are given, with no range or null checks, and any comparison of
 * tags is by exact, case-sensitive string value.
 */
package com.hn.ucc.base;

public class EventBusTags {

    public static final String HOME_PAGE_REFRESH = "homepageRefresh";

    /*直播课程按钮操作*/
    public static final String COURSE_DETAIL_PAGE_OPERATED = "pageOperated";

    public static final String USER_IN_OUT = "userInOut";

    /**
     * 签到相关
     */
    public static class SignInData {
        private int signId;
        /**
         * expire is an int whose unit is not set here, and it is stored unchanged.
         */
        private int expire;

        public SignInData(int signId, int expire) {
            this.signId = signId;
            this.expire = expire;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }
    }

    /**
     * 直播人数
     */
    public static class LiveNumber {
        /**
         * Stored as given, so a negative count passes through unchanged.
         */
        private int liveNum;

        public LiveNumber(int liveNum) {
            this.liveNum = liveNum;
        }

        public int getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }
    }

    /**
     * 网络状态变化相关
     */
    public static class NetWorkConnection {
        /**
         * 网络是否连接
         */
        private boolean isConnected = false;

        /**
         * The false initializer is always overwritten by the constructor argument.
         */
        public NetWorkConnection(boolean isConnected) {
            this.isConnected = isConnected;
        }

        public boolean isConnected() {
            return isConnected;
        }

        public void setConnected(boolean connected) {
            isConnected = connected;
        }
    }

    public static class FaceState {

        /**
         * faceState accepts any int, and its allowed values are not defined here.
         */
        private int faceState;

        public FaceState(int faceState) {
            this.faceState = faceState;
        }

        public int getFaceState() {
            return faceState;
        }

        public void setFaceState(int faceState) {
            this.faceState = faceState;
        }
    }

    /**
     * 通知附件改变
     */
    public static class InfoNoticeAttachmentEvent {

        /**
         * Stays null if null is passed in, so readers must handle a null path.
         */
        private String attachmentFilePath = null;

        public InfoNoticeAttachmentEvent(String attachmentFilePath) {
            this.attachmentFilePath = attachmentFilePath;
        }

        public String getAttachmentFilePath() {
            return attachmentFilePath;
        }

        public void setAttachmentFilePath(String attachmentFilePath) {
            this.attachmentFilePath = attachmentFilePath;
        }
    }

    /**
     * 报名课程点击
     */
    public static class SingUpClicked {

        /**
         * Set only by the constructor and never changed, since there is no setter, so an instance
         * keeps the position it was built with.
         */
        private int position;

        public SingUpClicked(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class AppForeground {

        private boolean isForeground;

        public AppForeground(boolean isForeground) {
            this.isForeground = isForeground;
        }

        public boolean isForeground() {
            return isForeground;
        }

        public void setForeground(boolean foreground) {
            isForeground = foreground;
        }
    }

    /**
     * The value says update while the name says upload, so compare against this constant rather
     * than a retyped string.
     */
    public static final String EVENT_UPLOAD_AVATAR_SUCCESS = "updateAvatarSuccess";

    /**
     * 课堂互动 按钮状态
     */
    public interface MicConnectController {

        /**
         * Interface fields are implicitly public static final. All fourteen values are distinct,
         * and the two SPEAKER values start with a capital letter, unlike the rest.
         */
        String VIDEO_SWITCH_ON = "videoOn";
        String VIDEO_SWITCH_OFF = "videoOff";
        String AUDIO_SWITCH_ON = "audioOn";
        String AUDIO_SWITCH_OFF = "audioOff";
        String CANCEL_MIC = "cancelMic";
        String REQUEST_MIC = "requestMic";
        String MIC_AGREED = "agreeMic";
        String MIC_REFUSE = "refuseMic";
        String CLOSE_MIC = "closeMic";
        String MIKE_IS_NOT_EMPTY = "mikeIsNotEmpty";
        String MIKE_IS_EMPTY = "mikeIsEmpty";
        String MIKE_OVER = "mikeOver";
        String SPEAKER_ONLINE = "SpeakerOnline";
        String SPEAKER_OFFLINE = "SpeakerOffline";
    }

    /**
     * 直播关闭方式
     */
    public static class WayLiveClose {
        private int way;

        public WayLiveClose(int way) {
            this.way = way;
        }


        /**
         * Despite the boolean-style name, this returns the raw way int given to the constructor.
         */
        public int isNormal() {
            return way;
        }

        public void setNormal(int way) {
        }
    }

}
