/*
 * Sets up a repayment-account screen for one of two account types and fills its bound view model
 * from the repay service. The constructor chooses the type from its argument, sets the bindable
 * flags and the toolbar title, and then starts the request, because loadRepayType sends
 * accountType as its only parameter. The response is copied into the view model that getVm exposes
 * to the layout. copyAccount reads that view model, so it has account data only after the
 * asynchronous request has succeeded.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayAccountRec;
import com.torvanix.cashloan.module.repay.viewModel.RepayAccountVM;
import com.torvanix.cashloan.network.api.RepayService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class RepayAccountCtrl {

    /**
     * 需要展示的 提示文字
     */
    public ObservableField<String> tipText = new ObservableField<>();

    /**
     * 判断是 支付宝支付 还是 银行卡支付
     */
    public ObservableField<Boolean> bankSelected = new ObservableField<>();

    private RepayAccountVM accountVm = new RepayAccountVM();

    /**
     * 账户类型：银行卡为 10，否则为 20
     */
    public String accountType = "";

    /**
     * Only the exact string "bank" selects type "10". Any other value, including null, takes the
     * else branch and selects type "20".
     */
    public RepayAccountCtrl(ToolBar toolBar, String bankSelected) {
        if ("bank".equals(bankSelected)) {
            accountType = "10";
            this.bankSelected.set(true);
            tipText.set(ContextHolder.getContext().getString(R.string.repay_enter_tip_1));
            toolBar.setTitle(ContextHolder.getContext().getString(R.string.repay_enter_title_1));
        } else {
            this.bankSelected.set(false);
            accountType = "20";
            tipText.set(ContextHolder.getContext().getString(R.string.repay_enter_tip_2));
            toolBar.setTitle(ContextHolder.getContext().getString(R.string.repay_enter_title_2));
        }
                loadRepayType();
    }

    /**
     * Shows a cancelable loading dialog tied to the call, then enqueues the call. On success, the
     * response data is handed to fillAccount.
     */
    private void loadRepayType() {
        Call<HttpResult<RepayAccountRec>> call = ServiceFactory.create(RepayService.class)
                .getRepayType(accountType);
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<RepayAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAccountRec>> call,
                                  Response<HttpResult<RepayAccountRec>> response) {
                RepayAccountRec rec = response.body().getData();
                fillAccount(rec);
            }
        });
    }

    /**
     * Copies all four account fields whatever the account type; copyAccount later picks which of
     * them to use.
     */
    private void fillAccount(RepayAccountRec rec) {
        accountVm.setBank(rec.getBank());
        accountVm.setBankCard(rec.getBankCard());
        accountVm.setName(rec.getName());
        accountVm.setAlipayAccount(rec.getAlipayAccount());
    }

    /**
     * 点击复制按钮调用
     *
     * @param v 要点击的view
     */
    public void copyAccount(View v) {
        // For type "10" the card number is copied with every space removed, so "1234 5678" becomes
        // "12345678". Any other type copies the account string unchanged. Either way a dismissible
        // success dialog follows.
        ClipboardManager cmb = (ClipboardManager) v.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if ("10".equals(accountType)) {
            cmb.setText(accountVm.getBankCard().replace(" ", ""));
        } else {
            cmb.setText(accountVm.getAlipayAccount());
        }
        DialogHelper.showDismissible(v.getContext(), "复制成功");
    }

    public RepayAccountVM getVm() {
        return accountVm;
    }
}
