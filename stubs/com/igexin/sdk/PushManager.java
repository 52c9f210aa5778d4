// Stand-in for Getui's PushManager (not served): initialises the push client (a client id for
// this install, kept in the SDK's own preferences), keeps the alias, and delivers everything to
// the registered GTIntentService by starting it, as the SDK's push service does.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import java.util.UUID;

public class PushManager {
    /** GTCmdMessage actions. */
    public static final int ACTION_BIND_ALIAS = 10010;
    public static final int ACTION_UNBIND_ALIAS = 10011;

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_sdk";

    private Class<? extends GTIntentService> serviceClass;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push client: reports the service pid, the client id and the online state. */
    public void initialize(Context context) {
        send(context, GTIntentService.KIND_PID, new Intent().putExtra("pid", Process.myPid()));
        send(context, GTIntentService.KIND_CLIENT_ID, new Intent().putExtra("clientid", getClientid(context)));
        send(context, GTIntentService.KIND_ONLINE, new Intent().putExtra("online", true));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        serviceClass = service;
    }

    /** This install's client id; made once and kept. */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("clientid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", id).apply();
        }
        return id;
    }

    public boolean bindAlias(Context context, String alias) {
        boolean ok = alias != null && !alias.isEmpty();
        if (ok) {
            this.alias = alias;
        }
        send(context, GTIntentService.KIND_COMMAND,
                new Intent().putExtra("action", ACTION_BIND_ALIAS).putExtra("code", ok ? "0" : "30001"));
        return ok;
    }

    /** isSelf true unbinds only this device; the stand-in has no other device either way. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        boolean ok = alias != null && alias.equals(this.alias);
        if (ok) {
            this.alias = null;
        }
        send(context, GTIntentService.KIND_COMMAND,
                new Intent().putExtra("action", ACTION_UNBIND_ALIAS).putExtra("code", ok ? "0" : "30002"));
        return ok;
    }

    /** Delivers a pass-through message that the push server sent, as the SDK does on arrival. */
    public void deliverTransmission(Context context, byte[] payload) {
        send(context, GTIntentService.KIND_TRANSMIT, new Intent().putExtra("payload", payload));
    }

    private void send(Context context, int kind, Intent extras) {
        if (serviceClass == null) {
            return;
        }
        Intent intent = new Intent(context, serviceClass).setAction(GTIntentService.ACTION_MESSAGE)
                .putExtra(GTIntentService.EXTRA_KIND, kind).putExtras(extras);
        context.startService(intent);
    }
}
