/*
 * Gesture unlock screen: like the setup screen it closes when no user is logged in, else it binds
 * an UnlockPatternHelper with a view model built from the avatar, hidden user name and back flag.
 * The boolean "type" extra decides whether Back returns to the previous screen or exits the app.
 */
package com.torvanix.cashloan.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.erongdu.wireless.tools.utils.AppManager;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import unnamed.DataStore;
import unnamed.GestureUnlockActBinder;
import unnamed.Route;
import unnamed.UnlockPatternHelper;
import unnamed.UnlockViewModel;

/**
 * 手势密码解锁
 *
 */
@Route(path = "appCommon/gestureUnlock", extra = "type")
public class UnlockAct extends BaseActivity {

    /**
     * Read from the "type" extra, false when absent, and also handed to the view model.
     */
    private boolean canGoBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canGoBack = getIntent().getBooleanExtra("type",false);
        // 获得登录用户
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        if (tokenMo == null || TextUtils.isEmpty(tokenMo.getUserId())) {
            finish();
        } else {
            GestureUnlockActBinder binder = DataBindingUtil.setContentView(this, R.layout.gesture_unlock_act);
            UnlockViewModel viewModel = new UnlockViewModel(tokenMo.getAvatarPhoto(), tokenMo.getHideUserName(), canGoBack);
            binder.setHelper(new UnlockPatternHelper(binder.patternView, viewModel, tokenMo.getUserId()));
        }
    }

    @Override
    public void onBackPressed() {
        if (canGoBack){
            super.onBackPressed();
        }else {
           // Without the flag, Back leaves the whole app instead of going past the lock.
           AppManager.exitApp();
        }
    }
}
