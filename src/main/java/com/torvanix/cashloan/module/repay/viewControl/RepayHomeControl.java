/*
 * Backs the repayment home screen. On construction it fetches a list of CommonRec records and
 * keeps the one whose code matches UrlConfig.h5RepayTypePath. Each channel click reads the
 * "isLand" entry in DataStore: when true it opens the native repayment route; otherwise it opens
 * the stored record in the web-view route, or does nothing if no record has arrived. The home
 * click works the other way round: without the flag it goes to login, and with it the host MainAct
 * switches to tab 0.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.MainAct;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.common.FeatureFlags;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.network.api.CommonService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class RepayHomeControl {
    /**
     * Stays null until a fetch succeeds with a matching record. The three channel handlers check
     * it before opening the web view.
     */
    public ObservableField<CommonRec> detailRec = new ObservableField<>();
    /**
     * Receives the same matching record as detailRec in applyRecords.
     */
    public ObservableField<CommonRec> bannerRec = new ObservableField<>();
    /**
     * All three visibility flags read the same FeatureFlags entry, so they always show or hide
     * together.
     */
    public ObservableField<Boolean> showBank = new ObservableField<>(FeatureFlags.isEnabled(1));
    public ObservableField<Boolean> showZfb = new ObservableField<>(FeatureFlags.isEnabled(1));
    public ObservableField<Boolean> showAuto = new ObservableField<>(FeatureFlags.isEnabled(1));
    /**
     * Host activity, kept so onHomeClick can switch its tab.
     */
    private MainAct mainAct;

    public RepayHomeControl(MainAct mainAct) {
        this.mainAct = mainAct;
        // The request starts as soon as the control is built, so detailRec can still be null when
        // the first click arrives.
        fetchH5List();
    }

    private void fetchH5List() {
        Call<HttpResult<ListData<CommonRec>>> call = ServiceFactory.create(CommonService.class).h5List();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {

            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                // The body, its data and the list are read without null checks; only the list
                // itself is checked for null or empty in applyRecords.
                applyRecords(response.body().getData().getList());

            }
        });
    }


    private void applyRecords(List<CommonRec> list) {
        // A null or empty list leaves both fields as they were.
        if (list == null || list.size() == 0) return;
        // When several records match, the last one in list order wins, because each match
        // overwrites the fields.
        for (CommonRec e : list) {
            if (UrlConfig.h5RepayTypePath.equals(e.getCode())) {
                detailRec.set(e);
                bannerRec.set(e);
            } else if (UrlConfig.h5RepayTypePath.equals(e.getCode())) {
                bannerRec.set(e);
            }
        }


    }

    public void onHomeClick(View v) {

        // A missing "isLand" entry reads as false, so that case goes to login with type 1.
        // LoginAct uses type 1 to return to main with type 1 on back.
        if (!((boolean) DataStore.getInstance().get("isLand", false))) {
            Routers.open(v.getContext(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "1")));
        } else {
            mainAct.selectTab(0);
        }
    }

    public void onBankClick(View v) {

        // Here a true flag opens the native account page, the reverse of onHomeClick's check.
        if ((boolean) DataStore.getInstance().get("isLand", false)) {
            Routers.open(v.getContext(), UrlBuilder.build(String.format("repay/account?type=%1$s", "bank")));
        } else {
            // If the record fetch hasn't succeeded yet, the tap is silently ignored.
            if (detailRec.get() != null) {
                // The title comes from the record's name and the URL from UrlConfig.buildUrl on
                // its value. postData is filled with an empty string.
                Routers.open(v.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        detailRec.get().getName(), UrlConfig.buildUrl(detailRec.get().getValue()), "")));
            }
        }
    }

    public void onZfbClick(View v) {

        if ((boolean) DataStore.getInstance().get("isLand", false)) {
            Routers.open(v.getContext(), UrlBuilder.build(String.format("repay/account?type=%1$s", "zfb")));
        } else {
            if (detailRec.get() != null) {
                Routers.open(v.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        detailRec.get().getName(), UrlConfig.buildUrl(detailRec.get().getValue()), "")));
            }
        }
    }

    public void onAutoClick(View v) {
        if ((boolean) DataStore.getInstance().get("isLand", false)) {
            Routers.open(v.getContext(), UrlBuilder.build("repay/auto"));
        } else {
            if (detailRec.get() != null) {
                Routers.open(v.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                        detailRec.get().getName(), UrlConfig.buildUrl(detailRec.get().getValue()), "")));
            }
        }
    }


}
