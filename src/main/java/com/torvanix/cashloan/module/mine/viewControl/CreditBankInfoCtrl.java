/*
 * Loads the user's bound bank card once, at construction, through MineService.getBankCardList and
 * copies its fields into bankVM for the layout to show. bankLoaded turns true only when a card
 * record arrives, so bindings can gate on it. onChangeBankClick only shows the confirmation
 * dialog; what happens after that is up to EnsureDialog.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditBankRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditBankVM;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.views.EnsureDialog;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * The bound card (read-only); "change" asks for confirmation (EnsureDialog) and then opens the
 * change form, enabled once the card has loaded.
 */
public class CreditBankInfoCtrl {
    public CreditBankVM bankVM = new CreditBankVM();
    /**
     * Starts false and is set only in the success callback when the record is non-null. A null
     * data payload leaves it false and bankVM empty.
     */
    public ObservableField<Boolean> bankLoaded = new ObservableField<>(false);

    public CreditBankInfoCtrl(View root) {
        ServiceFactory.create(MineService.class).getBankCardList().enqueue(new SwipeLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                CreditBankRec rec = response.body().getData();
                if (rec != null) {
                    bankVM.setCardNo(rec.getCardNo());
                    bankVM.setBankName(rec.getBankName());
                    bankVM.setName(rec.getRealName());
                    bankVM.setIdNo(rec.getIdNo());
                    bankVM.setPhone(rec.getPhone());
                    // The remark does not come from the response. It is a fixed string resource,
                    // set together with the card fields.
                    bankVM.setRemark(ContextHolder.getContext().getString(R.string.credit_bank_remark));
                    bankLoaded.set(true);
                }
            }
        });
    }

    public void onChangeBankClick(View view) {
        new EnsureDialog(ActivityHelper.getActivity(view)).show();
    }
}
