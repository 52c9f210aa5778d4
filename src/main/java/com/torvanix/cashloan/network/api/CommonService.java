package com.torvanix.cashloan.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.WithHoldRec;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Configuration calls. Paths are api/common/&lt;method&gt;.
 */
public interface CommonService {

    /** Answers the H5 pages, a list of CommonRec {code, name, value = relative H5 path}. */
    @GET("api/common/h5List")
    Call<HttpResult<ListData<CommonRec>>> h5List();

    /** Answers the protocol pages, a list of CommonRec {code, name, value = relative H5 path}. */
    @GET("api/common/protocolList")
    Call<HttpResult<ListData<CommonRec>>> protocolList();

    /** Answers whether withholding is open {type "1" open, "0" closed}. */
    @GET("api/common/withHoldOpenOrNot")
    Call<HttpResult<WithHoldRec>> withHoldOpenOrNot();
}
