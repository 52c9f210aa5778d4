package com.torvanix.cashloan.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.torvanix.cashloan.module.home.dataModel.HomeChoiceRec;
import com.torvanix.cashloan.module.home.dataModel.HomeRec;
import com.torvanix.cashloan.module.home.dataModel.LoanSub;
import com.torvanix.cashloan.module.home.dataModel.NoticeRec;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Home page and loan application calls. Paths are api/loan/&lt;method&gt;.
 */
public interface LoanService {

    /** Answers the home page data HomeRec (credit choices, card, certification, current loan). */
    @GET("api/loan/getHomeIndex")
    Call<HttpResult<HomeRec>> getHomeIndex();

    /** Answers the scrolling notices, a list of NoticeRec {id, value}. */
    @GET("api/loan/getNoticeList")
    Call<HttpResult<ListData<NoticeRec>>> getNoticeList();

    /**
     * Sends the chosen amount and term (days); answers the fee, the amount received and the fee
     * parts with the last repayment day.
     */
    @FormUrlEncoded
    @POST("api/loan/getHomeChoice")
    Call<HttpResult<HomeChoiceRec>> getHomeChoice(@Field("amount") String amount,
                                                  @Field("timeLimit") String timeLimit);

    /** Acknowledges the audit result shown on the home page. No data. */
    @GET("api/loan/borrowNotify")
    Call<HttpResult<Object>> borrowNotify();

    /**
     * Sends LoanSub {amount, cardId, fee, realAmount, timeLimit, tradePwd, address, coordinate,
     * deviceId, blackBox}; applies for a loan. Code 401 when the trade password is wrong. No data.
     */
    @POST("api/loan/getLoanApply")
    Call<HttpResult> getLoanApply(@Body LoanSub loanSub);
}
