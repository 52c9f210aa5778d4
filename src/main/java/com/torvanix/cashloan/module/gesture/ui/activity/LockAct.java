/*
 * Screen for setting a gesture pattern: it reads the logged-in token from DataStore, closes itself
 * if there is no token or user id, and otherwise binds the layout to a PatternSetupHelper keyed by
 * that user id.
 */
package com.torvanix.cashloan.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import unnamed.DataStore;
import unnamed.GestureLockActBinder;
import unnamed.PatternSetupHelper;
import unnamed.Route;

/**
 * 设置手势密码
 *
 */
@Route(path = "appCommon/gestureLock")
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获得登录用户
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        // An empty user id counts as logged out, so no pattern is set up without a user to own it.
        if (tokenMo == null || TextUtils.isEmpty(tokenMo.getUserId())) {
            finish();
        } else {
            GestureLockActBinder binder = DataBindingUtil.setContentView(this, R.layout.gesture_lock_act);
            binder.setHelper(new PatternSetupHelper(binder.container, binder.patternView, tokenMo.getUserId()));
        }
    }
}
