// Stand-in for the authreal (有盾) identity SDK's result callback (not served).
package com.authreal.api;

/** Receives the outcome of one face-auth flow. */
public interface OnResultListener {
    void onResult(AuthResult result);
}
