/*
 * Collects bank card details, with CreditBankBindCtrl holding the bank view model. A watcher on
 * the card number field looks up the bank name from the first six digits. A card scan returned
 * through onActivityResult fills both the number and the bank name. scannedCardNo links the two
 * paths, letting the watcher skip its lookup while the field holds exactly the scanned number.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditBankBindCtrl;
import com.torvanix.cashloan.utils.aLiveUtil.BankCardUtil;
import com.sensetime.bankcard.BankCard;

import unnamed.BankBinUtil;
import unnamed.CreditBankActBinder;
import unnamed.Logger;
import unnamed.Route;

/**
 * 银行卡信息
 * */
@Route(value = {"mine/creditBank"}, params = {"type"})
public class CreditBankAct extends BaseActivity {

    // Created in onCreate before the watcher is attached; both callbacks reach the view model
    // through it.
    private CreditBankBindCtrl bankCtrl;

    /** The number of the last scan (its bank name comes with it). */
    private String scannedCardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankActBinder bankBind = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);
        String type = getIntent().getStringExtra("type");
        bankCtrl = new CreditBankBindCtrl(bankBind, type);
        bankBind.setController(bankCtrl);
        bankBind.cardNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A scanned number keeps the bank name the scan read with it.
                if (s.toString().equals(scannedCardNo)) {
                    return;
                }
                // Any other text first drops the previous bank name, so a name never stays beside
                // a number it no longer matches.
                bankCtrl.bankVM.setBankName("");
                // After the clear, a lookup runs once six characters are present. For example,
                // 123456789 gives the prefix 123456, which is parsed to a long for BankBinUtil. If
                // no bank matches, a toast asks the user to check the card details.
                if (s.length() >= 6 && StringUtil.isEmpty(bankCtrl.bankVM.getBankName())) {
                    String bankName = BankBinUtil.getBankName(CreditBankAct.this, Long.parseLong(s.toString().substring(0, 6)));
                    bankCtrl.bankVM.setBankName(bankName);
                    if (StringUtil.isEmpty(bankName)) {
                        ToastUtil.show("请核对银行卡信息是否有误！");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BankCardUtil.onBankCardResult(this, requestCode, resultCode, data, new BankCardUtil.BankCardCallback() {
            @Override
            public void onCardScanned(BankCard bankCard) {
                Logger.log("bankCard", bankCard.getCardName());
                Logger.log("bankCard", bankCard.getBankName());
                Logger.log("bankCard", bankCard.getBankIdentificationNumber());
                // Recorded before the view model gets the number, so if that update reaches
                // cardNoEdit, the watcher sees a match and keeps the scanned bank name.
                scannedCardNo = bankCard.getNumber();
                bankCtrl.bankVM.setCardNo(bankCard.getNumber());
                bankCtrl.bankVM.setBankName(bankCard.getBankName());
            }
        });
    }
}
