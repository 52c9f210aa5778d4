package com.torvanix.cashloan.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.network.entity.PageMo;
import com.torvanix.cashloan.module.home.dataModel.LoanSub;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayAccountRec;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayDetailsRec;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayRecordItemRec;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Repayment calls. Paths are api/repay/&lt;method&gt;.
 */
public interface RepayService {

    /** Sends the loan id; answers the loan, its repayment plan and progress (RepayDetailsRec). */
    @FormUrlEncoded
    @POST("api/repay/getRepayDetails")
    Call<HttpResult<RepayDetailsRec>> getRepayDetails(@Field("borrowId") String borrowId);

    /**
     * Sends LoanSub {tradePwd, deviceId, borrowId}; repays the loan by bank card. A code other
     * than 200 when the trade password is wrong. No data.
     */
    @POST("api/repay/repayment")
    Call<HttpResult> repayment(@Body LoanSub loanSub);

    /** Sends the page (PageMo as JSON); answers a page of the user's repayment records. */
    @POST("api/repay/getRecordList")
    Call<HttpResult<ListData<RepayRecordItemRec>>> getRecordList(@Body PageMo pageMo);

    /**
     * Sends the account type ("10" bank, "20" Alipay); answers the receiving account
     * {bank, bankCard, name, alipayAccount}.
     */
    @FormUrlEncoded
    @POST("api/repay/getRepayType")
    Call<HttpResult<RepayAccountRec>> getRepayType(@Field("type") String type);

    /** Answers the repay tips page {tips: relative H5 path}. */
    @GET("api/repay/getBroow")
    Call<HttpResult<RepayAccountRec>> getBroow();
}
