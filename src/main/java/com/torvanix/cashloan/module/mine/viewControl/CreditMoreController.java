/*
 * Loads the user's saved extra contact details once, at construction, into the view model. On save
 * it posts all four fields as they currently stand and closes the screen only when the server
 * answers code 200. If the loaded record is null, the fields keep the view model's defaults and
 * are sent that way.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditMoreRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditMoreVM;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * More information (Taobao, e-mail, QQ, WeChat): loads what was saved, saves the form and closes
 * the screen.
 */
public class CreditMoreController {
    private final CreditMoreVM viewModel = new CreditMoreVM();

    public CreditMoreController() {
        ServiceFactory.create(MineService.class).getMoreInfo().enqueue(new SwipeLoadCallback<HttpResult<CreditMoreRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditMoreRec>> call, Response<HttpResult<CreditMoreRec>> response) {
                CreditMoreRec rec = response.body().getData();
                // A null data payload leaves the form blank instead of failing.
                if (rec != null) {
                    viewModel.setTaobao(rec.getTaobao());
                    viewModel.setEmail(rec.getEmail());
                    viewModel.setQq(rec.getQq());
                    viewModel.setWechat(rec.getWechat());
                }
            }
        });
    }

    public CreditMoreVM getViewModel() {
        return viewModel;
    }

    public void save(final View view) {
        Call<HttpResult> call = ServiceFactory.create(MineService.class)
                .saveMoreInfo(viewModel.getTaobao(), viewModel.getEmail(), viewModel.getQq(), viewModel.getWechat());
        // The dialog is tied to the call, so cancelling the dialog can cancel the request.
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The message is shown for success and failure codes alike; the screen stays open
                // unless the code is 200.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 200) {
                    ActivityHelper.getActivity(view).finish();
                }
            }
        });
    }
}
