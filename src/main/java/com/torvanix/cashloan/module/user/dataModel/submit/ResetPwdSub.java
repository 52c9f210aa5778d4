/*
 * Carries a password change request. Besides the old, new and confirmed passwords, it holds the
 * session token and the account id. These are set through setters and sent as the body keys. No
 * rule between the values is enforced here.
 */
package com.torvanix.cashloan.module.user.dataModel.submit;

/**
 * Request body of UserService.resetPwd().
 */
public class ResetPwdSub {

    /**
     * Unlike most bodies here, this one puts the session token inside the request body itself.
     */
    private String token;
    private String accountId;
    private String oldPwd;
    private String newPwd;
    private String verifyPwd;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setVerifyPwd(String verifyPwd) {
        this.verifyPwd = verifyPwd;
    }
}
