package com.torvanix.cashloan.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.torvanix.cashloan.module.mine.dataModel.recive.HomeHeadNews;
import com.torvanix.cashloan.module.user.dataModel.receive.IsExistsRec;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.dataModel.receive.ProbeSmsRec;
import com.torvanix.cashloan.module.user.dataModel.submit.ForgotSub;
import com.torvanix.cashloan.module.user.dataModel.submit.LoginSub;
import com.torvanix.cashloan.module.user.dataModel.submit.RegisterSub;
import com.torvanix.cashloan.module.user.dataModel.submit.ResetPwdSub;
import com.torvanix.cashloan.module.user.dataModel.submit.ValidateCodeSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Account calls: login, session refresh, SMS codes and passwords. Paths are api/user/&lt;method&gt;.
 */
public interface UserService {

    /** Sends the phone number; answers isExists ("10" = not registered, "20" = registered). */
    @FormUrlEncoded
    @POST("api/user/isPhoneExists")
    Call<HttpResult<IsExistsRec>> isPhoneExists(@Field("phone") String phone);

    /**
     * Sends LoginSub {phone, loginPwd, clientId, loginType, client, box}; answers the new session
     * {token, refreshToken, userId, username, avatarPhoto, hideUserName}.
     */
    @POST("api/user/doLogin")
    Call<HttpResult<OauthTokenMo>> doLogin(@Body LoginSub loginSub);

    /**
     * Sends RegisterSub {phone, loginPwd, vcode, clientId, channelCode, address, coordinates, box,
     * signMsg}; creates the user and answers its session (as doLogin).
     */
    @POST("api/user/register")
    Call<HttpResult<OauthTokenMo>> register(@Body RegisterSub registerSub);

    /** Sends the refresh token; answers a new session (code 412 when the refresh token is unknown). */
    @FormUrlEncoded
    @POST("api/user/refreshToken")
    Call<HttpResult<OauthTokenMo>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * Sends phone, code type and signMsg = MD5(salt + phone + type); sends an SMS code and answers
     * {state "10" = sent, message}.
     */
    @FormUrlEncoded
    @POST("api/user/getCode")
    Call<HttpResult<ProbeSmsRec>> getCode(@Field("phone") String phone, @Field("type") String type,
                                          @Field("signMsg") String signMsg);

    /** Sends ValidateCodeSub {phone, vcode, type, signMsg}; answers {state "10" = valid, message}. */
    @POST("api/user/checkCode")
    Call<HttpResult<ProbeSmsRec>> checkCode(@Body ValidateCodeSub validateCodeSub);

    /**
     * Sends ForgotSub {mobile, password, verifyCode, confirmPassword, signMsg}; sets the new login
     * password. No data.
     */
    @POST("api/user/forgetPwd")
    Call<HttpResult> forgetPwd(@Body ForgotSub forgotSub);

    /** Sends ResetPwdSub {token, accountId, oldPwd, newPwd, verifyPwd}; answers msg. No data. */
    @POST("api/user/resetPwd")
    Call<HttpResult> resetPwd(@Body ResetPwdSub resetPwdSub);

    /** Sends the notice type ("xqd"); answers the home header notice {title}. */
    @FormUrlEncoded
    @POST("api/user/homeHeaderNotice")
    Call<HttpResult<HomeHeadNews>> homeHeaderNotice(@Field("type") String type);
}
