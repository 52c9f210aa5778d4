/*
 * Wraps the Sobot chat SDK behind one enum instance: init builds a shared Information and starts
 * the SDK, the start overloads open a chat, and exit releases it. init must come first, since the
 * shared info is created only there.
 */
package com.torvanix.cashloan.helpers;

import android.content.Context;
import android.net.Uri;

import com.torvanix.cashloan.R;
import com.sobot.chat.api.model.Information;

import com.sobot.chat.SobotChatApi;

/**
 * sobot 帮助类
 *
 */
public enum  SobotHelper {

    INSTANCE;

    private static final String APP_KEY = "YOUR_SOBOT_APP_KEY";
    private Information info;
    private static String userFace;

    public void init(Context context) {
        userFace = "android.resource://" +
                context.getPackageName() + "/2130837917";
        Uri resourceUri = Uri.parse(userFace);
        info = new Information();
        info.setAppkey(APP_KEY);
        // 用户头像
        info.setFace(resourceUri.toString());

        SobotChatApi.initSdk(context, true, R.drawable.icon_message, R.drawable.icon_message); // 初始化
    }

    public void start(Context context) {
        // Clears any user left by the three-argument start, so this chat opens without a user id
        // or name.
        info.setUid(null);
        info.setUname(null);
        SobotChatApi.startChat(context, info);
    }

    // 传入自定义 information
    public void start(Context context, Information info) {
        // Uses only the given object; the shared info is left as it was.
        SobotChatApi.startChat(context, info);
    }

    // 传入用户id和昵称
    public void start(Context context, String uidStr, String nickName) {
        info.setUid(uidStr);
        info.setUname(nickName);
        SobotChatApi.startChat(context, info);
    }

    public void exit(Context context) {
        SobotChatApi.release(context);
    }

}
