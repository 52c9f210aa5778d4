package unnamed;

import android.content.Context;

import com.sobot.chat.api.model.CommonModel;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveMsgParamModel;
import com.sobot.chat.api.model.ZhiChiCidsModel;
import com.sobot.chat.api.model.ZhiChiHistoryMessage;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.api.model.ZhiChiMessage;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.api.model.ZhiChiWorkModel;

/**
 * 客服聊天 api 封装
 */
public interface SobotChatApi {

    /**
     * 释放资源
     */
    void release();

    /**
     * 初始化
     * @param mContext 上下文
     * @param mKey key
     */
    void init(Context mContext, String mKey);

    /**
     * 初始化客服聊天信息
     * @param info     sdk自定义信息，见Information类
     * @param callback 接口回调
     */
    void initChat(Information info, ApiCallback<ZhiChiInitModeBase> callback);

    /**
     * 获取聊天内的一些配置信息
     * @param model    请求参数
     * @param callback 接口回调
     */
    void fetchChatConfig(com.sobot.chat.api.model.d model, ApiCallback<com.sobot.chat.api.model.c> callback);

    /**
     * 发送消息
     * @param uid          用户id
     * @param questionFlag 问题的来源
     * @param question     问题
     * @param cid          当前会话id
     * @param groupId      组id
     * @param groupName    组名
     * @param isRoute      是否是路由转发
     * @param callback     回调
     */
    void sendMessage(String uid, int questionFlag, String question, String cid,
                            String groupId, String groupName, boolean isRoute, ApiCallback<ZhiChiMessageBase> callback);

    /**
     * 获取用户cids历史会话
     * @param cids     参数
     * @param uid      参数
     * @param callback 接口回调
     */
    void loadUserCids(String cids, long uid, ApiCallback<ZhiChiCidsModel> callback);

    /**
     * 获取聊天记录
     * @param cid      当前会话id
     * @param callback 接口回调
     */
    void loadChatDetail(String cid, ResultListener<com.sobot.chat.api.model.e> callback);

    /**
     * 根据cid获取信息
     * @param cid      当前会话id
     * @param callback 接口回调
     */
    void getChatDetail(String cid, ApiCallback<com.sobot.chat.api.model.c> callback);

    /**
     * 发送消息
     * @param appId    应用id
     * @param uid      用户id
     * @param msgType  消息类型
     * @param cid      当前会话id
     * @param msg      发送的消息
     * @param bsrId    参数
     * @param callback 接口回调
     */
    void sendChatMessage(String appId, String uid, int msgType, String cid, String msg,
                                String bsrId, ApiCallback<ZhiChiMessageBase> callback);

    /**
     * 拉取消息接口
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void loadMessage(String appId, String uid, final ResultListener<ZhiChiMessage> callback);

     /**
     * 满意度评价
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void submitSatisfaction(String appId, String uid, ApiCallback<CommonModel> callback);

    /**
     * 【留言】
     * @param appId     应用id
     * @param uid       用户id
     * @param leaveInfo 留言内容
     * @param callback  接口回调
     */
    void submitLeaveMessage(String appId, String uid, com.sobot.chat.api.model.f leaveInfo, ApiCallback<CommonModel> callback);

    /**
     * 查询聊天状态
     * @param appId    应用id
     * @param uid      用户id
     * @param question 问题
     * @param callback 接口回调
     */
    void queryChatStatus(String appId, String uid, String question, ApiCallback<com.sobot.chat.api.model.c> callback);

    /**
     * 发送语音给机器人
     * @param appId    应用id
     * @param uid      用户id
     * @param srpid    参数
     * @param localRel 录音存储路径
     * @param callback 接口回调
     */
    void sendVoiceToRobot(String appId, String uid, String srpid, String localRel, ResultListener<ZhiChiMessage> callback);

    /**
     * 记录事件
     * @param appId    应用id
     * @param uid      用户id
     * @param cid      当前会话id
     * @param reqSt    请求开始时间
     * @param reqEt    请求结束时间
     * @param status   状态
     */
    void recordEvent(String appId, String uid, String cid, String reqSt, String reqEt, String status);

    /**
     * SDK上传文件
     * @param appId    应用id
     * @param uid      用户id
     * @param cid      当前会话id
     * @param file     文件
     * @param puid     参数
     * @param flag     标记
     * @param callback 接口回调
     */
    void uploadFile(final String appId, final String uid, final String cid,
                           String file, String puid, boolean flag,
                           final ApiCallback<com.sobot.chat.api.model.c> callback);

    /**
     * 彻底下线
     */
    void logout();

    /**
     * 获取留言参数对象
     * @param appId    应用id
     * @param callback 接口回调
     */
    void loadLeaveMsgParam(String appId, ResultListener<SobotLeaveMsgParamModel> callback);

    /**
     * 获取机器人引导语
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void loadRobotGuide(String appId, String uid, ApiCallback<com.sobot.chat.api.model.h> callback);

    /**
     * 获取问题答案
     * @param appId    应用id
     * @param uid      用户id
     * @param url      参数
     * @param msg      参数
     * @param callback 接口回调
     */
    void loadAnswer(String appId, String uid, String url, String msg, ResultListener<ZhiChiMessage> callback);

    /**
     * 收藏
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void collectChat(String appId, String uid, final ApiCallback<CommonModel> callback);

    /**
     * 删除聊天记录
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void deleteHistory(String appId, String uid, final ApiCallback<ZhiChiMessageBase> callback);

    /**
     * 获取历史聊天记录
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void loadHistoryMessages(String appId, String uid, final ApiCallback<ZhiChiHistoryMessage> callback);

    /**
     * 判断是否在工作时间
     * @param appId    应用id
     * @param uid      用户id
     * @param callback 接口回调
     */
    void checkWorkStatus(String appId, String uid, ApiCallback<ZhiChiWorkModel> callback);
}
