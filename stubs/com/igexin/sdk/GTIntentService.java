// Stand-in for Getui's GTIntentService (not served): a Service that turns the SDK's intents into
// the onReceive* calls, the way the SDK's push service delivers them. PushManager builds these
// intents; a test can deliver a push with PushManager.getInstance().deliverTransmission(...) and
// run the started service (Robolectric: buildService(cls, intent).create().startCommand(0, 1)).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String ACTION_MESSAGE = "com.igexin.sdk.action.message";
    static final String EXTRA_KIND = "kind";
    static final int KIND_PID = 1;
    static final int KIND_CLIENT_ID = 2;
    static final int KIND_ONLINE = 3;
    static final int KIND_TRANSMIT = 4;
    static final int KIND_COMMAND = 5;

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
            switch (intent.getIntExtra(EXTRA_KIND, 0)) {
                case KIND_PID:
                    onReceiveServicePid(this, intent.getIntExtra("pid", 0));
                    break;
                case KIND_CLIENT_ID:
                    onReceiveClientId(this, intent.getStringExtra("clientid"));
                    break;
                case KIND_ONLINE:
                    onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
                    break;
                case KIND_TRANSMIT:
                    onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
                    break;
                case KIND_COMMAND:
                    onReceiveCommandResult(this, new GTCmdMessage(intent.getIntExtra("action", 0),
                            intent.getStringExtra("code")));
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
