// Stand-in for the authreal (有盾) identity SDK's entry (not served): faceAuth starts the SDK's
// screen (FaceAuthActivity: both sides of the ID card, then the face) and hands its outcome to
// the listener when that screen closes.
package com.authreal.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AuthBuilder {
    /** The listener of the flow now running (one at a time, as the SDK's screen is). */
    private static OnResultListener pending;

    private final OnResultListener listener;

    public AuthBuilder(OnResultListener listener) {
        this.listener = listener;
    }

    public void faceAuth(Context context) {
        pending = listener;
        Intent intent = new Intent(context, FaceAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Called by the screen as it closes. */
    static void deliver(AuthResult result) {
        OnResultListener listener = pending;
        pending = null;
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
