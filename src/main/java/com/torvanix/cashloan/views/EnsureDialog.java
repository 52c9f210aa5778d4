/*
 * Asks the user to confirm before opening the credit card list screen. The sure button routes to
 * that screen for a result and then dismisses, while the quit button only dismisses.
 */
package com.torvanix.cashloan.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.ui.activity.CreditBankBindAct;

/**
 * 提示弹窗
 *
 */
public class EnsureDialog extends Dialog implements View.OnClickListener {

    private NoDoubleClickButton sureButton, quitButton;
    /**
     * Kept so onClick can cast it: the dialog must be created with a CreditBankBindAct, or the
     * sure button throws ClassCastException.
     */
    private Context context;

    public EnsureDialog(@NonNull Context context) {
        super(context, R.style.CostDialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ensure_dialog);
        sureButton = (NoDoubleClickButton) findViewById(R.id.btn_sure);
        quitButton = (NoDoubleClickButton) findViewById(R.id.btn_quit);

        sureButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The route is opened for result on the hosting activity, so any result returns there
            // under RequestCodes.requestCodeBank; the format call yields the query type=1.
            case R.id.btn_sure:
                //信用卡列表
                Routers.openForResult((CreditBankBindAct) context, UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "1")), RequestCodes.requestCodeBank);
                dismiss();
                break;
            case R.id.btn_quit:

                dismiss();
                break;
            default:
                break;
        }
    }
}
