/*
 * Shows overdue days and overdue cost in a dialog. The constructor stores both strings. onCreate
 * writes the days as given with a "天" suffix and the cost through MaskUtils.formatAmount with a
 * "元" suffix, and the confirm button dismisses through self.
 */
package com.torvanix.cashloan.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.torvanix.cashloan.R;

/**
 * 逾期费用明细
 *
 */

public class OverdueDialog extends Dialog implements View.OnClickListener {

    /**
     * Read once in onCreate, which runs when the dialog is first shown, so changing these public
     * fields afterwards does not update the rows.
     */
    public String overdueDays,overdueCost;
    private OverdueDialog self;
    private NoDoubleClickTextView confirmButton;


    public OverdueDialog(Context context, String overdueDays,String overdueCost) {
        super(context, R.style.CostDialog);
        self=this;
        this.overdueDays=overdueDays;
        this.overdueCost=overdueCost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.overdue_dialog);
        confirmButton = (NoDoubleClickTextView)findViewById(R.id.dialog_button);
        confirmButton.setOnClickListener(this);

        LeftRightLayout overdueDaysLayout = (LeftRightLayout)findViewById(R.id.overdue_days);
        LeftRightLayout overdueCostLayout = (LeftRightLayout)findViewById(R.id.overdue_cost);

        overdueDaysLayout.setRightText(overdueDays+"天");
        overdueCostLayout.setRightText(MaskUtils.formatAmount(overdueCost)+"元");
    }

    @Override
    public void onClick(View view) {
        self.dismiss();
    }

}
