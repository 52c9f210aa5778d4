package com.torvanix.cashloan.module.user.dataModel.receive;

/**
 * Reply of the SMS code calls: state "10" when sent / valid, else message says why.
 */
public class ProbeSmsRec {

    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
