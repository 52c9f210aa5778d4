package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sobot.chat.api.model.CommonModel;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveMsgParamModel;
import com.sobot.chat.api.model.ZhiChiCidsModel;
import com.sobot.chat.api.model.ZhiChiHistoryMessage;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.api.model.ZhiChiMessage;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.api.model.ZhiChiWorkModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The customer-service API over HTTP: each call posts its arguments as form params (named as the
 * arguments, plus the SDK version) to its ApiUrls address and parses the JSON reply with Gson into
 * the callback's type. Callbacks run on the main thread.
 */
public class SobotChatApiImpl implements SobotChatApi {
    private final Gson gson = new Gson();
    private Context context;
    private String appKey;

    public SobotChatApiImpl(Context context) {
        this.context = context;
    }

    /**
     * Forgets the context and app key; replies of calls already sent still arrive.
     */
    @Override
    public void release() {
        context = null;
        appKey = null;
    }

    @Override
    public void init(Context mContext, String mKey) {
        this.context = mContext;
        this.appKey = mKey;
    }

    /**
     * The app key is the one in info, or the one given to init.
     */
    @Override
    public void initChat(Information info, ApiCallback<ZhiChiInitModeBase> callback) {
        Map<String, String> params = params();
        params.put("appId", info.getAppkey() != null ? info.getAppkey() : appKey);
        params.put("uid", info.getUid());
        params.put("uname", info.getUname());
        params.put("face", info.getFace());
        post(ApiUrls.initUrl, params, ZhiChiInitModeBase.class, callback);
    }

    @Override
    public void fetchChatConfig(com.sobot.chat.api.model.d model, ApiCallback<com.sobot.chat.api.model.c> callback) {
        Map<String, String> params = params();
        putModel(params, model);
        post(ApiUrls.chatConfigUrl, params, com.sobot.chat.api.model.c.class, callback);
    }

    @Override
    public void sendMessage(String uid, int questionFlag, String question, String cid, String groupId,
                            String groupName, boolean isRoute, ApiCallback<ZhiChiMessageBase> callback) {
        Map<String, String> params = params();
        params.put("uid", uid);
        params.put("questionFlag", String.valueOf(questionFlag));
        params.put("question", question);
        params.put("cid", cid);
        params.put("groupId", groupId);
        params.put("groupName", groupName);
        params.put("isRoute", String.valueOf(isRoute));
        post(ApiUrls.chatUrl, params, ZhiChiMessageBase.class, callback);
    }

    @Override
    public void loadUserCids(String cids, long uid, ApiCallback<ZhiChiCidsModel> callback) {
        Map<String, String> params = params();
        params.put("cids", cids);
        params.put("uid", String.valueOf(uid));
        post(ApiUrls.queryUserCidsUrl, params, ZhiChiCidsModel.class, callback);
    }

    @Override
    public void loadChatDetail(String cid, ResultListener<com.sobot.chat.api.model.e> callback) {
        Map<String, String> params = params();
        params.put("cid", cid);
        post(ApiUrls.chatDetailUrl, params, com.sobot.chat.api.model.e.class, callback);
    }

    @Override
    public void getChatDetail(String cid, ApiCallback<com.sobot.chat.api.model.c> callback) {
        Map<String, String> params = params();
        params.put("cid", cid);
        post(ApiUrls.chatDetailUrl, params, com.sobot.chat.api.model.c.class, callback);
    }

    @Override
    public void sendChatMessage(String appId, String uid, int msgType, String cid, String msg, String bsrId,
                                ApiCallback<ZhiChiMessageBase> callback) {
        Map<String, String> params = params(appId, uid);
        params.put("msgType", String.valueOf(msgType));
        params.put("cid", cid);
        params.put("msg", msg);
        params.put("bsrId", bsrId);
        post(ApiUrls.sendUrl, params, ZhiChiMessageBase.class, callback);
    }

    @Override
    public void loadMessage(String appId, String uid, ResultListener<ZhiChiMessage> callback) {
        post(ApiUrls.chatConnectUrl, params(appId, uid), ZhiChiMessage.class, callback);
    }

    @Override
    public void submitSatisfaction(String appId, String uid, ApiCallback<CommonModel> callback) {
        post(ApiUrls.satisfactionUrl, params(appId, uid), CommonModel.class, callback);
    }

    @Override
    public void submitLeaveMessage(String appId, String uid, com.sobot.chat.api.model.f leaveInfo,
                                   ApiCallback<CommonModel> callback) {
        Map<String, String> params = params(appId, uid);
        putModel(params, leaveInfo);
        post(ApiUrls.postMsgUrl, params, CommonModel.class, callback);
    }

    @Override
    public void queryChatStatus(String appId, String uid, String question, ApiCallback<com.sobot.chat.api.model.c> callback) {
        Map<String, String> params = params(appId, uid);
        params.put("question", question);
        post(ApiUrls.inputUrl, params, com.sobot.chat.api.model.c.class, callback);
    }

    /**
     * Uploads the recording at localRel as the "file" part.
     */
    @Override
    public void sendVoiceToRobot(String appId, String uid, String srpid, String localRel, ResultListener<ZhiChiMessage> callback) {
        Map<String, String> params = params(appId, uid);
        params.put("srpid", srpid);
        RequestUtils.postFile(ApiUrls.sendVoiceUrl, params, localRel, listen(ZhiChiMessage.class, callback));
    }

    /**
     * There is no address for events, so they are written to the SDK log.
     */
    @Override
    public void recordEvent(String appId, String uid, String cid, String reqSt, String reqEt, String status) {
        com.sobot.chat.utils.m.e("sobot---event: appId=" + appId + ", uid=" + uid + ", cid=" + cid
                + ", reqSt=" + reqSt + ", reqEt=" + reqEt + ", status=" + status);
    }

    /**
     * With flag the file goes to the leave-message upload address, else it is sent into the chat.
     */
    @Override
    public void uploadFile(String appId, String uid, String cid, String file, String puid, boolean flag,
                           final ApiCallback<com.sobot.chat.api.model.c> callback) {
        Map<String, String> params = params(appId, uid);
        params.put("cid", cid);
        params.put("puid", puid);
        RequestUtils.postFile(flag ? ApiUrls.fileUploadUrl : ApiUrls.sendFileUrl, params, file,
                listen(com.sobot.chat.api.model.c.class, callback));
    }

    /**
     * Tells the server the user left; the reply is not read.
     */
    @Override
    public void logout() {
        Map<String, String> params = params();
        params.put("appId", appKey);
        post(ApiUrls.outUrl, params, CommonModel.class, (ApiCallback<CommonModel>) null);
    }

    @Override
    public void loadLeaveMsgParam(String appId, ResultListener<SobotLeaveMsgParamModel> callback) {
        Map<String, String> params = params();
        params.put("appId", appId);
        post(ApiUrls.leaveMsgParamUrl, params, SobotLeaveMsgParamModel.class, callback);
    }

    @Override
    public void loadRobotGuide(String appId, String uid, ApiCallback<com.sobot.chat.api.model.h> callback) {
        post(ApiUrls.robotGuideUrl, params(appId, uid), com.sobot.chat.api.model.h.class, callback);
    }

    @Override
    public void loadAnswer(String appId, String uid, String url, String msg, ResultListener<ZhiChiMessage> callback) {
        Map<String, String> params = params(appId, uid);
        params.put("url", url);
        params.put("msg", msg);
        post(ApiUrls.chatUrl, params, ZhiChiMessage.class, callback);
    }

    @Override
    public void collectChat(String appId, String uid, ApiCallback<CommonModel> callback) {
        post(ApiUrls.collectUrl, params(appId, uid), CommonModel.class, callback);
    }

    @Override
    public void deleteHistory(String appId, String uid, ApiCallback<ZhiChiMessageBase> callback) {
        post(ApiUrls.deleteHistoryUrl, params(appId, uid), ZhiChiMessageBase.class, callback);
    }

    @Override
    public void loadHistoryMessages(String appId, String uid, ApiCallback<ZhiChiHistoryMessage> callback) {
        post(ApiUrls.chatDetailUrl, params(appId, uid), ZhiChiHistoryMessage.class, callback);
    }

    @Override
    public void checkWorkStatus(String appId, String uid, ApiCallback<ZhiChiWorkModel> callback) {
        post(ApiUrls.isWorkUrl, params(appId, uid), ZhiChiWorkModel.class, callback);
    }

    private Map<String, String> params() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("version", ApiUrls.sdkVersion);
        return params;
    }

    private Map<String, String> params(String appId, String uid) {
        Map<String, String> params = params();
        params.put("appId", appId);
        params.put("uid", uid);
        return params;
    }

    /**
     * Adds the model's top-level fields as params.
     */
    private void putModel(Map<String, String> params, Object model) {
        if (model == null) {
            return;
        }
        JsonObject fields = gson.toJsonTree(model).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = field.getValue();
            params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private <T> void post(String url, Map<String, String> params, Class<T> type, ApiCallback<T> callback) {
        RequestUtils.postParams(url, params, listen(type, callback));
    }

    private <T> void post(String url, Map<String, String> params, Class<T> type, ResultListener<T> callback) {
        RequestUtils.postParams(url, params, listen(type, callback));
    }

    private <T> HttpRequester.UploadCallback listen(final Class<T> type, final ApiCallback<T> callback) {
        return new HttpRequester.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Exception e, String errorNo, int totalTime) {
                if (callback != null) {
                    callback.onFailure(e, errorNo);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (callback == null) {
                    return;
                }
                T data;
                try {
                    data = gson.fromJson(result, type);
                } catch (RuntimeException e) {
                    callback.onFailure(e, result);
                    return;
                }
                callback.onSuccess(data);
            }
        };
    }

    /**
     * Progress is reported as a percent: cur out of 100, as an upload.
     */
    private <T> HttpRequester.UploadCallback listen(final Class<T> type, final ResultListener<T> callback) {
        return new HttpRequester.UploadCallback() {
            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress, 100, false);
            }

            @Override
            public void onError(Exception e, String errorNo, int totalTime) {
                callback.onError(e, errorNo);
            }

            @Override
            public void onSuccess(String result) {
                T data;
                try {
                    data = gson.fromJson(result, type);
                } catch (RuntimeException e) {
                    callback.onError(e, result);
                    return;
                }
                callback.onSuccess(data);
            }
        };
    }
}
