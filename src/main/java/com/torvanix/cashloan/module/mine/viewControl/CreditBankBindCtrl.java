/*
 * Drives the bank card screen: the constructor sets the title, flags a change when type is "1",
 * and starts fetching the holder name and ID number, which fill bankVM when the reply arrives. The
 * user then scans or types the card number, picks a bank, requests an SMS code with sendCode and
 * binds with submit. submit sends whatever code bankVM holds, so it relies on sendCode having
 * delivered one.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditBankRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditBankVM;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.utils.aLiveUtil.BankCardUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.BankBinUtil;
import unnamed.CreditBankActBinder;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * Bank card add (type "0") or change (type "1", opened from the bound-card screen, which waits
 * for result 1002): holder name and ID number from the server, card number typed or scanned, bank
 * from the BIN or the picker, reserved phone and SMS code, then bind.
 */
public class CreditBankBindCtrl {
    public CreditBankVM bankVM = new CreditBankVM();

    private final CreditBankActBinder binder;
    private final String type;

    public CreditBankBindCtrl(CreditBankActBinder binder, String type) {
        this.binder = binder;
        this.type = type;
        binder.toolBar.setTitle(R.string.credit_bank_title);
        // Calling equals on the literal handles a null type: null or "0" both give false, and only
        // "1" gives true.
        bankVM.setAgain("1".equals(type));
        ServiceFactory.create(MineService.class).getBankCardList().enqueue(new SwipeLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                CreditBankRec rec = response.body().getData();
                // A null reply leaves name and ID empty with no message.
                if (rec != null) {
                    bankVM.setName(rec.getRealName());
                    bankVM.setIdNo(rec.getIdNo());
                }
            }
        });
    }

    public void onOpenCamera(View view) {
        BankCardUtil.startBankCardScan(ActivityHelper.getActivity(view));
    }

    public void showBankPicker(View view) {
        // The list is final so the listener can read it; the picker's first index options1 selects
        // from this same list, so index 2 gives its third bank name.
        final ArrayList<String> banks = BankBinUtil.getBankNames();
        OptionsPickerView<String> picker = new OptionsPickerView<>(ActivityHelper.getActivity(view));
        picker.setPicker(banks);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                bankVM.setBankName(banks.get(options1));
            }
        });
        picker.show();
    }

    public void sendCode(View view) {
        // Only the length is checked: "0123456789" (ten characters) is rejected before any
        // request, while any eleven characters pass even if they are not digits.
        if (TextUtils.isEmpty(bankVM.getPhone()) || bankVM.getPhone().length() != 11) {
            ToastUtil.show(ContextHolder.getContext().getString(R.string.credit_bank_phone_error));
            return;
        }
        Call<HttpResult> call = ServiceFactory.create(MineService.class).sendBindCode(bankVM.getPhone());
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                // Only code 200 starts the countdown; any other code shows the server's message
                // and leaves the countdown idle.
                if (response.body().getCode() == 200) {
                    binder.sendCodeBtn.startCountdown();
                }
            }
        });
    }

    public void submit(final View view) {
        // Spaces are stripped from the card number, so "1234 5678 9012" goes as "123456789012",
        // and a null number goes as an empty string; bank, phone and code go unchecked.
        Call<HttpResult> call = ServiceFactory.create(MineService.class).bindBankCard(
                bankVM.getCardNo() == null ? "" : bankVM.getCardNo().replace(" ", ""),
                bankVM.getBankName(), bankVM.getPhone(), bankVM.getCode());
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                // Only a 200 reply closes the screen; a failure keeps the form open so the user
                // can edit and resend.
                if (response.body().getCode() == 200) {
                    Activity activity = ActivityHelper.getActivity(view);
                    if ("1".equals(type)) {
                        // the bound-card screen waits for 1002 to close itself
                        activity.setResult(RequestCodes.resultCodeBank);
                    }
                    // finish runs for both types; a type "0" screen closes without setting any
                    // result.
                    activity.finish();
                }
            }
        });
    }
}
