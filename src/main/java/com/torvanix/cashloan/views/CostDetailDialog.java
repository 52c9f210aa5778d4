/*
 * Shows a fee breakdown in a dialog built from a HomeFeeDetailRec and a separately supplied total
 * string. The constructor only stores both values. onCreate inflates the layout and writes each
 * amount into its LeftRightLayout row through MaskUtils.formatAmount with a "元" suffix. The total
 * row shows the passed string as given rather than a sum of the fee fields, and the confirm button
 * dismisses.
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
import com.torvanix.cashloan.module.home.dataModel.HomeFeeDetailRec;

/**
 * 费用明细
 *
 */

public class CostDetailDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be non-null by the time the dialog is first shown, since onCreate calls its four fee
     * getters without a check.
     */
    private HomeFeeDetailRec feeDetail;
    private String total;

    private NoDoubleClickTextView confirmButton;


    public CostDetailDialog(Context context, HomeFeeDetailRec feeDetail, String total) {
        super(context, R.style.CostDialog);
        this.feeDetail = feeDetail;
        this.total = total;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cost_dialog);
        confirmButton = (NoDoubleClickTextView) findViewById(R.id.dialog_button);
        // The dialog is its own listener and onClick dismisses for any view, so only this button
        // needs wiring.
        confirmButton.setOnClickListener(this);

        LeftRightLayout interest = (LeftRightLayout) findViewById(R.id.loan_interest);
        LeftRightLayout creditInquiryFee = (LeftRightLayout) findViewById(R.id.credit_inquiry_fee);
        LeftRightLayout serviceCharge = (LeftRightLayout) findViewById(R.id.service_charge);
        LeftRightLayout infoFlow = (LeftRightLayout) findViewById(R.id.information_flow);
        LeftRightLayout totalLayout = (LeftRightLayout)  findViewById(R.id.total);

        interest.setRightText(MaskUtils.formatAmount(feeDetail.getInterest())+"元");
        creditInquiryFee.setRightText(MaskUtils.formatAmount(feeDetail.getInfoAuthFee())+"元");
        serviceCharge.setRightText(MaskUtils.formatAmount(feeDetail.getServiceFee())+"元");
        totalLayout.setRightText(MaskUtils.formatAmount(total)+"元");
        infoFlow.setRightText(MaskUtils.formatAmount(feeDetail.getFlowFee())+"元");
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

}
