/*
 * Action strings for broadcast intents; a receiver matches by exact string equality, so changing a
 * value disconnects any listener still registered with the old text.
 */
package unnamed;

/**
 * 广播事件
 */
public interface BroadcastActions {

    //接收消息广播
    String receiveMessageAction = "com.sobot.chat.receive.message";

    //接收推送消息广播
    String pushMessageAction = "zhichi_push_message";

    //提醒消息广播
    String remindPostAction = "com.sobot.sdk.chat.remind.post.msd";

    //提示框点击取消的广播
    String clickCancelAction = "sobot_click_cancle";

    //评论状态的广播
    String commentStateAction = "dcrc_comment_state";

    //会话关闭
    String closeNowAction = "sobot_close_now";
    //会话关闭.清空缓存
    String closeNowClearCacheAction = "sobot_close_now_clear_cache";

    /**
     * Channel status change, the only action here without a description.
     */
    String channelStatusChangeAction = "sobot_channel_status_change";
}
