package com.torvanix.cashloan.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.torvanix.cashloan.module.home.dataModel.AppVersionRec;
import com.torvanix.cashloan.module.home.dataModel.NavSwitchRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.AlamInfo;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditBankRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditImgRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditLinkerRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditPersonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditStatusRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditTypeRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditUrlRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditWorkInfoRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditZmxyRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.DicRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.ExplainRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.IdCardTimeRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InfoRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteAwardItemRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteBonusRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteRecordItemRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.PassRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.ShareLinkRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.TradeStateRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditMoreRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.CreditWorkSub;
import com.torvanix.cashloan.module.mine.dataModel.submit.PhoneInfoSub;
import com.torvanix.cashloan.module.mine.dataModel.submit.IdCardSyncSub;
import com.torvanix.cashloan.module.mine.dataModel.submit.UpdatePwdSub;
import com.torvanix.cashloan.module.mine.viewModel.LendRecordItemVM;
import com.torvanix.cashloan.module.mine.viewModel.MineLendRecordVM;
import com.torvanix.cashloan.module.user.dataModel.submit.ForgotPaySub;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls of the Mine tab: app switches, user info, certification, passwords, invites and the
 * repayment reminder. Paths are api/mine/&lt;method&gt;.
 */
public interface MineService {

    // ---- app start

    /** Answers the bottom bar switch {type "1" = show the third tab}. */
    @GET("api/mine/getStatusBarOpenOrClose")
    Call<HttpResult<NavSwitchRec>> getStatusBarOpenOrClose();

    /** Answers the latest app version {latestVersion (integer text), downloadUrl}. */
    @GET("api/mine/getCheckVersion")
    Call<HttpResult<AppVersionRec>> getCheckVersion();

    /** Answers the app announcement {title, contont (HTML)}. */
    @GET("api/mine/getAppwarning")
    Call<HttpResult<ExplainRec>> getAppwarning();

    /** Answers the repayment reminder {isCanClock, time (delay in ms as text), content, count}. */
    @GET("api/mine/isRingTip")
    Call<HttpResult<AlamInfo>> isRingTip();

    /** Records that a repayment reminder was shown. No data. */
    @GET("api/mine/upCount")
    Call<HttpResult> upCount();

    // ---- user info

    /**
     * Answers the Mine summary {phone, creditTotal, creditUnused (numbers), authstate, idState,
     * bankCardState}.
     */
    @GET("api/mine/getInfo")
    Call<HttpResult<InfoRec>> getInfo();

    /** Answers the trade password state {setable, forgetable}. */
    @GET("api/mine/getTradeState")
    Call<HttpResult<TradeStateRec>> getTradeState();

    /**
     * Answers the identity on file {realName, idNo, education, liveAddr, liveDetailAddr,
     * latitude, longitude, frontImg, backImg, livingImg}.
     */
    @GET("api/mine/getUserInfo")
    Call<HttpResult<CreditPersonRec>> getUserInfo();

    /** Answers the bound bank card {cardNo}. */
    @GET("api/mine/getBankCardList")
    Call<HttpResult<CreditBankRec>> getBankCardList();

    /** Answers the emergency contacts, a list of {type, name, phone, relation}. */
    @GET("api/mine/getContactInfoList")
    Call<HttpResult<ListData<CreditLinkerRec>>> getContactInfoList();

    // ---- certification

    /**
     * Answers the certification states {idState, contactState, phoneState, zhimaState,
     * workInfoState, otherInfoState, accFundState, bankCardState}.
     */
    @GET("api/mine/getUserAuth")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    /** Answers the certification center picture {authImgLogo}. */
    @GET("api/mine/getAuthImgLogo")
    Call<HttpResult<CreditImgRec>> getAuthImgLogo();

    /** Answers which identity form to use {type "30" = full form}. */
    @GET("api/mine/getCreditStatus")
    Call<HttpResult<CreditTypeRec>> getCreditStatus();

    /** Answers the Zhima authorisation page {url}. */
    @GET("api/mine/authorize")
    Call<HttpResult<CreditUrlRec>> authorize();

    /** Answers the Zhima state {bind, score}. */
    @GET("api/mine/zmxyView")
    Call<HttpResult<CreditZmxyRec>> zmxyView();

    /** Answers how many OCR and face scans are left {ocrTime, faceTime}. */
    @GET("api/mine/idCardCreditTime")
    Call<HttpResult<IdCardTimeRec>> idCardCreditTime();

    /**
     * Sends a dictionary type (e.g. EDUCATIONAL_STATE, WORK_TIME); answers the dictionaries
     * {educationalStateList, maritalList, liveTimeList, workTimeList}, each a list of {code, value}.
     */
    @FormUrlEncoded
    @POST("api/mine/getDicts")
    Call<HttpResult<DicRec>> getDicts(@Field("type") String type);

    /** Sends IdCardSyncSub {idCard, name, type}; records one OCR / liveness attempt. No data. */
    @POST("api/mine/ocrSynchron")
    Call<HttpResult> ocrSynchron(@Body IdCardSyncSub idCardSyncSub);

    /**
     * Sends {token, signMsg} and data = the encoded identity fields (realName, idNo, education,
     * liveAddr, detailAddr, liveCoordinate, and on a first submit the image files); saves the
     * identity. Answers msg. No data.
     */
    @FormUrlEncoded
    @POST("api/mine/updateIdCardCreditTwo")
    Call<HttpResult> updateIdCardCreditTwo(@FieldMap Map<String, String> params,
                                           @Field("data") String data);

    /**
     * Sends {token, signMsg} and data = the encoded OCR result (realName, idCard, education,
     * liveAddr, detailAddr, liveCoordinate, type, frontImg, backgroudImg, ocrImg); stores it. No data.
     */
    @FormUrlEncoded
    @POST("api/mine/synchronlinkface")
    Call<HttpResult> synchronlinkface(@FieldMap Map<String, String> params, @Field("data") String data);

    /**
     * Answers the saved work information {companyName, companyPhone, companyAddr,
     * companyDetailAddr, companyCoordinate, workingYears, workImgState}.
     */
    @GET("api/mine/getWorkInfo")
    Call<HttpResult<CreditWorkInfoRec>> getWorkInfo();

    /**
     * Sends CreditWorkSub {companyAddr, companyCoordinate, companyDetailAddr, companyName,
     * companyPhone, workTime}; saves the work information. Answers msg. No data.
     */
    @POST("api/mine/workInfoSaveOrUpdate")
    Call<HttpResult> workInfoSaveOrUpdate(@Body CreditWorkSub creditWorkSub);

    // ---- passwords

    /** Sends UpdatePwdSub {newPwd, oldPwd, vcode, phone}; changes the login password. No data. */
    @POST("api/mine/updatePwd")
    Call<HttpResult> updatePwd(@Body UpdatePwdSub updatePwdSub);

    /** Sends UpdatePwdSub {pwd, vcode, phone}; sets the trade password. No data. */
    @POST("api/mine/setTradePwd")
    Call<HttpResult> setTradePwd(@Body UpdatePwdSub updatePwdSub);

    /** Sends UpdatePwdSub {newPwd, oldPwd, vcode, phone}; changes the trade password. No data. */
    @POST("api/mine/updatePayPwd")
    Call<HttpResult> updatePayPwd(@Body UpdatePwdSub updatePwdSub);

    /** Sends UpdatePwdSub {pwd}; answers {pass} = pwd is the trade password. */
    @POST("api/mine/validateTradePwd")
    Call<HttpResult<PassRec>> validateTradePwd(@Body UpdatePwdSub updatePwdSub);

    /** Sends UpdatePwdSub {newPwd}; sets the trade password after the forgot check. No data. */
    @POST("api/mine/resetTradePwd")
    Call<HttpResult> resetTradePwd(@Body UpdatePwdSub updatePwdSub);

    /**
     * Sends ForgotPaySub {idNo, realName, vcode}; answers {pass} = the identity and SMS code match
     * (forgot trade password).
     */
    @POST("api/mine/validateUser")
    Call<HttpResult<PassRec>> validateUser(@Body ForgotPaySub forgotPaySub);

    // ---- invite

    /** Answers the invite share data {url (relative), inviteLogo, title, remark}. */
    @GET("api/mine/findInvite")
    Call<HttpResult<ShareLinkRec>> findInvite();

    /** Downloads the image at the given address (absolute, or relative to the server root). */
    @GET
    Call<ResponseBody> readImg(@Url String url);

    /**
     * Sends inviteId ("" = the user's own invites), page and pageSize; answers a page of invited
     * users {inviteId, inviteName, inviteTime}.
     */
    @FormUrlEncoded
    @POST("api/mine/inviteList")
    Call<HttpResult<ListData<InviteRecordItemRec>>> inviteList(@Field("inviteId") String inviteId,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize);

    /** Sends the page (PageMo as JSON); answers a page of rewards {loginName, addTime, amount}. */
    @POST("api/mine/profitLog")
    Call<HttpResult<ListData<InviteAwardItemRec>>> profitLog(@Body PageMo pageMo);

    /** Sends the page (PageMo as JSON); answers a page of withdrawals {addTime, amount}. */
    @POST("api/mine/profitCashLog")
    Call<HttpResult<ListData<InviteWithdrawItemRec>>> profitCashLog(@Body PageMo pageMo);

    /** Answers the reward sums {cashed, noCashed, state "10" = can withdraw}. */
    @GET("api/mine/findBonus")
    Call<HttpResult<InviteBonusRec>> findBonus();

    /** Stores the user's feedback (up to 160 characters). */
    @FormUrlEncoded
    @POST("api/mine/feedback")
    Call<HttpResult> feedback(@Field("opinion") String opinion);

    /** Sends the page; answers a page of bills {account, info, time, money, income: bool}. */
    @POST("api/mine/billList")
    Call<HttpResult<ListData<MineLendRecordVM>>> billList(@Body PageMo pageMo);

    /** Sends the page; answers a page of loan records {id, time, money, status, statuStr}. */
    @POST("api/mine/lendRecordList")
    Call<HttpResult<ListData<LendRecordItemVM>>> lendRecordList(@Body PageMo pageMo);

    /** Saves the two emergency contacts; sets contactState "30". No data; msg shown. */
    @FormUrlEncoded
    @POST("api/mine/saveContact")
    Call<HttpResult> saveContact(@Field("name1") String name1, @Field("phone1") String phone1,
                                 @Field("relation1") String relation1, @Field("name2") String name2,
                                 @Field("phone2") String phone2, @Field("relation2") String relation2);

    /** Sends the SMS code for binding a card to the given phone. No data; msg shown. */
    @FormUrlEncoded
    @POST("api/mine/sendBindCode")
    Call<HttpResult> sendBindCode(@Field("phone") String phone);

    /** Binds (or replaces) the bank card, checking the SMS code; sets bankCardState "30". */
    @FormUrlEncoded
    @POST("api/mine/bindBankCard")
    Call<HttpResult> bindBankCard(@Field("cardNo") String cardNo, @Field("bankName") String bankName,
                                  @Field("phone") String phone, @Field("vcode") String vcode);

    /** Starts the carrier authorisation: the page to open; sets phoneState. */
    @POST("api/mine/phoneAuth")
    Call<HttpResult<CreditUrlRec>> phoneAuth(@Body PhoneInfoSub phoneInfoSub);

    /** Starts the housing-fund authorisation: the page to open; sets accFundState. */
    @GET("api/mine/accFundAuth")
    Call<HttpResult<CreditUrlRec>> accFundAuth();

    /** The saved Taobao / e-mail / QQ / WeChat accounts. */
    @GET("api/mine/getMoreInfo")
    Call<HttpResult<CreditMoreRec>> getMoreInfo();

    /** Saves the more-info accounts; sets otherInfoState "30". No data; msg shown. */
    @FormUrlEncoded
    @POST("api/mine/saveMoreInfo")
    Call<HttpResult> saveMoreInfo(@Field("taobao") String taobao, @Field("email") String email,
                                  @Field("qq") String qq, @Field("wechat") String wechat);

    /** Uploads the work photos (multipart parts workImgFir / workImgSec / workImgThr); sets workImgState. */
    @POST("api/mine/saveWorkPhoto")
    Call<HttpResult> saveWorkPhoto(@Body okhttp3.RequestBody photos);
}
