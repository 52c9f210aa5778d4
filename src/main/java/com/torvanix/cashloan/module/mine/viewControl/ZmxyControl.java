/*
 * Shows the user's Zmxy binding state and score and starts the authorization flow. The constructor
 * seeds the view model from the passed state and, unless that state is "10", loads the bind flag
 * and score from the server. goCredit asks the server for an authorization URL, stores it in
 * DataStore under "url", and opens the common web view for a result, with an empty url parameter
 * in its route.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditUrlRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditZmxyRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditZmxyVM;
import com.torvanix.cashloan.network.api.MineService;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;
import unnamed.DataStore;

/**
 * fun:芝麻信用
 */

public class ZmxyControl {
    public CreditZmxyVM zmxyVM = new CreditZmxyVM();

    public ZmxyControl(View view, String state) {
        // The passed state is shown at once; for "10" it remains the final value, since no request
        // is made.
        zmxyVM.setIsCredit(state);
        if ("10".equals(state)) {
            return;
        }
        loadZmxyStatus();
    }

    public void loadZmxyStatus() {
        Call<HttpResult<CreditZmxyRec>> infoCall = ServiceFactory.create(MineService.class).zmxyView();
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditZmxyRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditZmxyRec>> call, Response<HttpResult<CreditZmxyRec>> response) {
                // Without data, the view model keeps the state passed to the constructor.
                if (response.body().getData() != null) {
                    zmxyVM.setIsCredit(response.body().getData().getBind());
                    zmxyVM.setScore(response.body().getData().getScore());
                }
            }
        });
    }

    public void goCredit(final View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditZmxy_GoCredit_Click");

        Call<HttpResult<CreditUrlRec>> infoCall = ServiceFactory.create(MineService.class).authorize();
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                // Navigation happens only when the response carries data; otherwise nothing opens.
                if (response.body() != null && response.body().getData() != null) {
                    MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_ZhiMaXinYong_Success_Click");
                    // The URL is stored before the web view opens, so the value is already in
                    // place when that screen starts.
                    DataStore.getInstance().put("url",response.body().getData().getUrl());
                    System.out.println("response.body().getData().getUrl()"+response.body().getData().getUrl());
                    // The result returns under requestCodeZmxy.
                    Routers.openForResult(ActivityHelper.getActivity(view),
                            UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.credit_zmxy_title), "", "")),
                            RequestCodes.requestCodeZmxy);
                }
            }
        });
    }
}
