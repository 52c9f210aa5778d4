package com.torvanix.cashloan.module.user.dataModel.receive;

/**
 * Reply of UserService.isPhoneExists(): isExists "10" when the phone is NOT registered, "20"
 * when it is.
 */
public class IsExistsRec {

    private String isExists;

    public String getIsExists() {
        return isExists;
    }
}
