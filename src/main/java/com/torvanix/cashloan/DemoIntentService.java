/*
 * Handles push callbacks. A transmitted payload is parsed from JSON into a Message and kept only
 * while the "isLand" flag in DataStore is true. The message is tagged with the stored user's id,
 * saved through MessageHelper and announced with a "com.torvanix.payment" broadcast. The titles
 * "已还款" and "还款失败" also clear "isRepaying", and "已还款" cancels the scheduled alarm. The client id
 * assigned by the push service is stored under "clientid".
 */
package com.torvanix.cashloan;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.views.alam.AlarmHelper;

import unnamed.DataStore;
import unnamed.MessageHelper;

/**
 * 接收个推推送的消息，登录状态下保存消息并发送广播。
 */

public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset before Gson parses them.
        String s = new String(msg.getPayload());
        Gson gson = new Gson();
        Message sysMessage = gson.fromJson(s, Message.class);
        // The flag is checked only after parsing, so while it is false a message is parsed but
        // never stored or broadcast.
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (!isLand) {   //判断是否登录状态
            return;
        }
        sysMessage.setUid(DataStore.getInstance().get(OauthTokenMo.class).getUserId());
        sysMessage.setIsshow(true);
        sysMessage.setTempShow(true);  //表示刚来的通知
        MessageHelper.insertMessage(context, sysMessage);
        if (sysMessage.getTitle().equals("已还款") || sysMessage.getTitle().equals("还款失败")) {
            DataStore.getInstance().put("isRepaying", false);
        }
        if (sysMessage.getTitle().equals("已还款")) {
            AlarmHelper.cancelAlarm(MyApplication.getInstance());
        }
        // The broadcast carries no extras; receivers learn only that the action fired.
        Intent intent = new Intent();
        intent.setAction("com.torvanix.payment");
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        DataStore.getInstance().put("clientid", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

}
