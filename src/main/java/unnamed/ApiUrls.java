/*
 * Central list of the HTTPS endpoints the chat client calls, each built by concatenating a path
 * onto one base address. Every field is an interface constant made only of string literals and
 * other constants, so each is a compile-time constant that the Java compiler inlines into any
 * class that reads it. A changed value therefore takes effect in a class only after that class is
 * recompiled.
 */
package unnamed;

/**
 * 系统中请求的接口
 */
public interface ApiUrls {

    /**
     * Bare host name with no scheme or path; baseUrl repeats it literally rather than being built
     * from it, so both must be edited together.
     */
    public static final String  host = "api.sobot.com";
    public static final String  baseUrl = "https://api.sobot.com/";
    /**
     * Ends in a slash so endpoint names append directly; for example initUrl resolves to baseUrl
     * followed by chat/sdk/user/v1/appInit.action.
     */
    public static final String  userApiUrl = baseUrl + "chat/sdk/user/v1/";
    /**
     * Second path root; among the endpoints here only fileUploadUrl is built on it.
     */
    public static final String  webchatUrl =baseUrl + "chat/webchat/";
    /**
     * A plain version string, not part of any URL.
     */
    public static final String sdkVersion = "2.3.2";//sdk版本

    /**
     * appInit.action
     */
    public static final String  initUrl = userApiUrl+"appInit.action";

    /**
     * getChatDetailByCid
     */
    public static final String  chatDetailUrl = userApiUrl+"getChatDetailByCid.action";

    /**
     * chat.action
     */
    public static final String  chatUrl = userApiUrl+"chat.action";

    /**
     * chatconnect.action
     */
    public static final String  chatConnectUrl = userApiUrl+"chatconnect.action";

    /**
     * send.action
     */
    public static final String sendUrl = userApiUrl+"send.action";

    /**
     * 附件发送
     */
    public static final String  sendFileUrl =userApiUrl+ "sendFile.action";

    /**
     * comment.action
     */
    public static final String  commentUrl =userApiUrl+ "comment.action";

    /**
     * 获取聊天内的一些配置信息
     */
    public static final String  chatConfigUrl =userApiUrl+ "chatconfig.action";

    /**
     * out.action
     */
    public static final String  outUrl =userApiUrl+ "out.action";

    /**
     * getGroupList
     */
    public static final String  groupListUrl =userApiUrl+ "getGroupList.action";

    /**
     * postMsg
     */
    public static final String  postMsgUrl =userApiUrl+ "postMsg.action";
    /**
     * input
     */
    public static final String inputUrl = userApiUrl+"input.action";
    /**
     * 删除聊天记录
     */
    public static final String  deleteHistoryUrl =userApiUrl+ "deleteHistoryRecords.action";

    /**
     * queryUserCids.action
     */
    public static final String queryUserCidsUrl =userApiUrl+ "queryUserCids.action";

    /**
     * robotGuide.action
     */
    public static final String robotGuideUrl =userApiUrl+ "robotGuide.action";

    /**
     * collect.action
     */
    public static final String collectUrl =userApiUrl+ "collect.action";


    /**
     * rbAnswerComment.action
     */
    public static final String rbAnswerCommentUrl =userApiUrl+ "rbAnswerComment.action";

    /**
     * 文件上传地址
     */
    public static final String fileUploadUrl = webchatUrl + "fileUploadForPostMsgBySdk.action";

    /**
     * satisfactionMessage.action
     */
    public static final String satisfactionUrl = userApiUrl+ "satisfactionMessage.action";

    /**
     * isWork.action
     */
    public static final String isWorkUrl = userApiUrl+ "isWork.action";

    /**
     * sendVoiceToRobot.action
     */
    public static final String sendVoiceUrl = userApiUrl+ "sendVoiceToRobot.action";

    /**
     * getLeaveMsgParam.action
     */
    public static final String leaveMsgParamUrl = userApiUrl+ "getLeaveMsgParam.action";

}
