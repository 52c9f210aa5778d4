/*
 * Shows the more-information credit screen by binding a new CreditMoreController to its layout;
 * the route's state placeholder is not read here.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditMoreController;

import unnamed.CreditMoreActBinding;
import unnamed.Route;

/**
 * more
 *
 */

@Route(value = {"mine/creditMore?state=%1$s"})
public class CreditMoreAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditMoreActBinding moreBind = DataBindingUtil.setContentView(this,R.layout.credit_more_act);
        moreBind.setViewControl(new CreditMoreController());
    }

}
