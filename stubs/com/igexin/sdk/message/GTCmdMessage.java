// Stand-in for Getui's GTCmdMessage (not served): the result of a command such as binding an
// alias; action is one of the PushManager.ACTION_* codes, code 0 means success.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;
    private final String code;

    public GTCmdMessage(int action, String code) {
        this.action = action;
        this.code = code;
    }

    public int getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }
}
