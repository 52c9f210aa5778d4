/*
 * Shows the message screen. MessageCtrl is built from the binding and bound as its view model, and
 * the toolbar's right text gets the app bar right colour.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.MessageCtrl;

import unnamed.MessageActBinding;
import unnamed.Route;

@Route("mine/message")
public class MessageAct extends BaseActivity {

    private MessageCtrl messageCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActBinding messageActBinding = DataBindingUtil.setContentView(this, R.layout.message_act);
        messageCtrl=new MessageCtrl(messageActBinding);
        messageActBinding.setViewModel(messageCtrl);
        // The colour is applied in code to the title bar held by toolBar, after the control is
        // bound.
        messageActBinding.toolBar.getTitleBar().setRightTextColor(getResources().getColor(R.color.app_bar_right_color));

    }

    @Override
    protected void onResume() {
        // onResume only calls the base class, so nothing reloads when the screen returns.
        super.onResume();
    }
}
