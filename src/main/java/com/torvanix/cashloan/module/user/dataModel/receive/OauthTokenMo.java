package com.torvanix.cashloan.module.user.dataModel.receive;

/**
 * The login session (stored in DataStore): token, refresh token, user id, user name (the phone,
 * set by the app after login), avatar URL and masked name.
 */
public class OauthTokenMo {

    private String token;
    private String refreshToken;
    private String userId;
    private String username;
    private String avatarPhoto;
    private String hideUserName;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarPhoto() {
        return avatarPhoto;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
