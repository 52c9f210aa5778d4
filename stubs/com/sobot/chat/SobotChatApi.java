// Stand-in for the Sobot chat SDK's static facade SobotApi (not served; SobotHelper calls it
// SobotChatApi): opens the plain chat screen for a user.
package com.sobot.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.utils.m;

public class SobotChatApi {
    /** Sets whether new messages notify, and with which icons: the plain chat screen shows none. */
    public static void initSdk(Context context, boolean showNotification, int smallIconId, int largeIconId) {
    }

    /** Opens the chat screen for the user in info; without info or app key it logs and stays. */
    public static void startChat(Context context, Information info) {
        if (info == null || TextUtils.isEmpty(info.getAppkey())) {
            m.e("startChat: Information and its appkey must be set");
            return;
        }
        Intent intent = new Intent(context, SobotChatActivity.class);
        intent.putExtra(SobotChatActivity.EXTRA_INFO, info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Ends the chat session: closes the chat screen and forgets its messages. */
    public static void release(Context context) {
        SobotChatActivity.closeSession();
    }
}
