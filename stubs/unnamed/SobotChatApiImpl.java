// Stand-in for the Sobot chat vendor's HTTP API client: the vendor's server is an outside
// service, so this is the plainest implementation of SobotChatApi that compiles. No job calls it.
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
 * Every method here has an empty body, unlike the vendor's client, which sends requests to its
 * chat service. So this stub never calls back any ApiCallback or ResultListener it is given, and
 * init, logout and recordEvent do nothing.
 */
public class SobotChatApiImpl implements SobotChatApi {
    public SobotChatApiImpl(Context context) {
    }

    @Override
    public void release() {
    }

    @Override
    public void init(Context mContext, String mKey) {
    }

    @Override
    public void initChat(Information info, ApiCallback<ZhiChiInitModeBase> callback) {
    }

    @Override
    public void fetchChatConfig(com.sobot.chat.api.model.d model, ApiCallback<com.sobot.chat.api.model.c> callback) {
    }

    @Override
    public void sendMessage(String uid, int questionFlag, String question, String cid, String groupId, String groupName, boolean isRoute, ApiCallback<ZhiChiMessageBase> callback) {
    }

    @Override
    public void loadUserCids(String cids, long uid, ApiCallback<ZhiChiCidsModel> callback) {
    }

    @Override
    public void loadChatDetail(String cid, ResultListener<com.sobot.chat.api.model.e> callback) {
    }

    @Override
    public void getChatDetail(String cid, ApiCallback<com.sobot.chat.api.model.c> callback) {
    }

    @Override
    public void sendChatMessage(String appId, String uid, int msgType, String cid, String msg, String bsrId, ApiCallback<ZhiChiMessageBase> callback) {
    }

    @Override
    public void loadMessage(String appId, String uid, ResultListener<ZhiChiMessage> callback) {
    }

    @Override
    public void submitSatisfaction(String appId, String uid, ApiCallback<CommonModel> callback) {
    }

    @Override
    public void submitLeaveMessage(String appId, String uid, com.sobot.chat.api.model.f leaveInfo, ApiCallback<CommonModel> callback) {
    }

    @Override
    public void queryChatStatus(String appId, String uid, String question, ApiCallback<com.sobot.chat.api.model.c> callback) {
    }

    @Override
    public void sendVoiceToRobot(String appId, String uid, String srpid, String localRel, ResultListener<ZhiChiMessage> callback) {
    }

    @Override
    public void recordEvent(String appId, String uid, String cid, String reqSt, String reqEt, String status) {
    }

    @Override
    public void uploadFile(String appId, String uid, String cid, String file, String puid, boolean flag, ApiCallback<com.sobot.chat.api.model.c> callback) {
    }

    @Override
    public void logout() {
    }

    @Override
    public void loadLeaveMsgParam(String appId, ResultListener<SobotLeaveMsgParamModel> callback) {
    }

    @Override
    public void loadRobotGuide(String appId, String uid, ApiCallback<com.sobot.chat.api.model.h> callback) {
    }

    @Override
    public void loadAnswer(String appId, String uid, String url, String msg, ResultListener<ZhiChiMessage> callback) {
    }

    @Override
    public void collectChat(String appId, String uid, ApiCallback<CommonModel> callback) {
    }

    @Override
    public void deleteHistory(String appId, String uid, ApiCallback<ZhiChiMessageBase> callback) {
    }

    @Override
    public void loadHistoryMessages(String appId, String uid, ApiCallback<ZhiChiHistoryMessage> callback) {
    }

    @Override
    public void checkWorkStatus(String appId, String uid, ApiCallback<ZhiChiWorkModel> callback) {
    }
}
