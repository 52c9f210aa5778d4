package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.network.api.CommonService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.AppInfo;
import unnamed.AuthNavigator;
import unnamed.DataStore;
import unnamed.ServiceFactory;
import unnamed.SessionManager;
import unnamed.SwipeLoadCallback;

/**
 * The settings menu (mine_settings_act): 1 version, 2 gesture pattern, 3 about us, 4 gesture
 * switch; the submit button logs out.
 */
public class SettingsCtrl {
    /** The app's version name. */
    public ObservableField<String> itemOneText = new ObservableField<>(AppInfo.getVersionName(ContextHolder.getContext()));
    /** Whether the gesture lock is on. */
    public ObservableField<String> itemFourText = new ObservableField<>();
    private CommonRec about;

    /** Reads the gesture state and the about-us H5 entry. */
    public void refresh() {
        boolean opened = (Boolean) DataStore.getInstance().get("isGestureOpened", false);
        itemFourText.set(ContextHolder.getContext().getString(opened ? R.string.settings_gesture_on : R.string.settings_gesture_off));
        ServiceFactory.create(CommonService.class).h5List().enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                for (CommonRec rec : list) {
                    if (UrlConfig.h5AboutUsPath.equals(rec.getCode())) {
                        about = rec;
                    }
                }
            }
        });
    }

    /** Version: shown only. */
    public void onItemOneClick(View view) {
    }

    /** Sets (or resets) the gesture pattern. */
    public void onItemTwoClick(View view) {
        SessionManager.getInstance().startSetup(ActivityHelper.getActivity(view), null,
                (Boolean) DataStore.getInstance().get("isLand", false));
    }

    /** About us, once its H5 entry has loaded. */
    public void onItemThreeClick(View view) {
        if (about != null) {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    about.getName(), UrlConfig.buildUrl(about.getValue()), "")));
        }
    }

    /** Gesture switch: turns an open lock off, or starts setting a pattern. */
    public void onItemFourClick(View view) {
        if ((Boolean) DataStore.getInstance().get("isGestureOpened", false)) {
            DataStore.getInstance().put("isGestureOpened", false);
            refresh();
        } else {
            onItemTwoClick(view);
        }
    }

    /** Log out. */
    public void onSubmitClick(View view) {
        AuthNavigator.confirmLogoutAndRelogin(ActivityHelper.getActivity(view));
    }
}
