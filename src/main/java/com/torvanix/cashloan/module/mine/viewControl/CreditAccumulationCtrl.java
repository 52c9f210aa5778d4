/*
 * Drives the housing fund screen: the constructor puts the given state into creditVM, and
 * openCreditFund asks the server for an authorisation address, stores it, then opens the web view
 * route expecting a result. The loading dialog is tied to the call, so the user can cancel the
 * request while it runs.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditUrlRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditAccumulationVM;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * Housing fund certification: the button starts the authorisation on the server and opens its
 * page in the web view for requestCodeFund; CreditAccumulationFundAct shows the notice on return.
 */
public class CreditAccumulationCtrl {
    public CreditAccumulationVM creditVM = new CreditAccumulationVM();

    public CreditAccumulationCtrl(String state) {
        creditVM.setState(state);
    }

    public void openCreditFund(final View view) {
        Call<HttpResult<CreditUrlRec>> call = ServiceFactory.create(MineService.class).accFundAuth();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                // A reply without data ends the flow silently: no page opens and no message shows.
                if (response.body().getData() == null) {
                    return;
                }
                // The address is not passed in the route, whose url and postData are empty; it
                // goes into DataStore under "url", and this put has to come before the route
                // opens.
                DataStore.getInstance().put("url", response.body().getData().getUrl());
                Routers.openForResult(ActivityHelper.getActivity(view),
                        UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                ContextHolder.getContext().getString(R.string.credit_fund_title), "", "")),
                        RequestCodes.requestCodeFund);
            }
        });
    }
}
