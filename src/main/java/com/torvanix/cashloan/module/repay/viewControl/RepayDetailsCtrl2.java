/*
 * Drives a loan repayment-details screen. The constructor builds the view models, requests details
 * for one loan id and sets up the payment-password popup. req_data fills the summary from the
 * first borrow and first repay record, switches visibility flags and rebuilds the progress items.
 * A repay button click records the payment type and opens the popup. A complete six-digit entry
 * either posts a bank repayment or runs the Alipay SDK in the background. A non-200 bank result
 * goes through the handler to a recovery-or-retry dialog. A DataStore "isRepaying" flag, set after
 * a successful bank repayment, keeps the repay buttons hidden on later loads.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.home.dataModel.LoanProgressRec;
import com.torvanix.cashloan.module.home.dataModel.LoanSub;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayDetailsContentRec;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayDetailsRec;
import com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM;
import com.torvanix.cashloan.module.repay.viewModel.RepayDetailsItemVM;
import com.torvanix.cashloan.module.repay.viewModel.RepayDetailsVM;
import com.torvanix.cashloan.network.api.RepayService;
import com.torvanix.cashloan.views.PasswordPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AppInfo;
import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.PayResult;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.AppManager;

/**
 * 还款详情
 */
public class RepayDetailsCtrl2 extends BaseRecyclerViewCtrl {
    /**
     * Hold View.GONE or View.VISIBLE for the repay buttons and the overdue-fee row; both start
     * hidden.
     */
    public ObservableField<Integer> canRepay = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isPass = new ObservableField<>(View.GONE);

    /**
     * 是否显示 还款计划 值
     */
    public ObservableField<Boolean> repayShow = new ObservableField<>(false);
    /**
     * Set only when the first repay record has state "10", which reveals the actual repaid amount
     * and time.
     */
    public ObservableField<Boolean> realRepayShow = new ObservableField<>(false);

    /**
     * Loan id, used both for the details request and for the bank repayment submission.
     */
    private String bID;

    /**
     * 还款金额的两个按钮
     */
    private View bankApply;
    private View alipayApply;

    /**
     * 支付密码弹出框
     */
    public PasswordPopupWindow popView;

    /**
     * 输入密码的文本框
     */
    private EditText pwd;

    /**
     * Written by applyClick and read twice: when six digits are entered, and in the retry branch
     * of the failure dialog. Defaults to bank.
     */
    private int payType = PAY_TYPE_BANK;

    private static final int PAY_TYPE_BANK = 0;

    private static final int PAY_TYPE_ALIPAY = 1;

    private RepayDetailsVM vm;

    /**
     * The recycler item model gets type -1 before the request starts. initListener creates popView
     * and pwd, so applyClick and the failure dialog rely on this constructor having completed.
     */
    public RepayDetailsCtrl2(View bankApply, View alipayApply, String bId, String remind, String penaltyDay) {
        this.bID = bId;
        this.bankApply = bankApply;
        this.alipayApply = alipayApply;
        vm = new RepayDetailsVM();
        vm.setPenal_day(penaltyDay);
        RepayDetailsItemVM itemVM = new RepayDetailsItemVM();
        viewModel.set(itemVM);
        viewModel.get().type = -1;
        req_data(bId);
        initListener();
    }

    /**
     * The server result drives three separate sections: the summary, the repay-button visibility
     * and the progress list.
     */
    private void req_data(String id) {
        Call<HttpResult<RepayDetailsRec>> call = ServiceFactory.create(RepayService.class).getRepayDetails(id);
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<RepayDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {

                RepayDetailsRec data = response.body().getData();
                List<RepayDetailsContentRec> borrows = data.getBorrow();
                if (borrows != null && borrows.size() > 0) {
                    convert(borrows.get(0));
                }
                // Buttons are shown only when the server allows repayment and DataStore has no
                // "isRepaying" flag; when the flag is absent, the false default applies.
                if (data.isRepay()) {
                    if((Boolean) unnamed.DataStore.getInstance().get("isRepaying", false)){
                        canRepay.set(View.GONE);
                    }else {
                        canRepay.set(View.VISIBLE);
                    }
                }else{
                    canRepay.set(View.GONE);
                }

                List<RepayDetailsRec.RepayBean> repays = data.getRepay();
                // A null or empty repay list leaves the repay-plan section hidden. Otherwise only
                // the first record is shown.
                if (repays != null && repays.size() > 0) {
                    repayShow.set(true);
                    vm.setRepayAmount(MaskUtils.formatAmount(repays.get(0).getAmount()));
                    vm.setRepayTimeStr(repays.get(0).getRepayTimeStr());
                    if ("10".equals(repays.get(0).getState())) {
                        realRepayShow.set(true);
                        vm.setRealRepayAmount(MaskUtils.formatAmount(repays.get(0).getRealRepayAmount()));
                        vm.setRealRepayTime(repays.get(0).getRealRepayTime());
                    }
                }
                updateProgress(data.getList());
            }

        });
    }

    /**
     * A bank label is built only for card numbers longer than 15 characters. For example, bank "X"
     * with a 16-digit number ending in 4321 gives "X(4321)"; shorter or empty numbers leave the
     * bank label unset. Money fields pass through MaskUtils.formatAmount.
     */
    private void convert(RepayDetailsContentRec rec) {
        if (!StringUtil.isEmpty(rec.getCardNo()) && rec.getCardNo().length() > 15) {
            String bank = rec.getBank() + "(" +
                    rec.getCardNo().substring(
                            rec.getCardNo().length() - 4, rec.getCardNo().length()
                    ) + ")";
            vm.setBank(bank);
        }
        vm.setAmount(MaskUtils.formatAmount(rec.getAmount()));
        vm.setCardNo(rec.getCardNo());
        vm.setCreateTime(rec.getCreateTime());
        vm.setFee(MaskUtils.formatAmount(rec.getFee()));
        vm.setRealAmount(MaskUtils.formatAmount(rec.getRealAmount()));
        vm.setTimeLimit(rec.getTimeLimit());
        vm.setCreditTimeStr(rec.getCreditTimeStr());
        vm.setPassFeeStr(MaskUtils.formatAmount(rec.getPenaltyAmount()));
        // A penalty value of "10" shows the overdue-fee row; nothing here sets it back to GONE.
        if ("10".equals(rec.getPenalty())) {
            isPass.set(View.VISIBLE);
        }
    }

    /**
     * Replaces the recycler items with one progress model per record. A null or empty list returns
     * early and keeps the current items.
     */
    private void updateProgress(List<LoanProgressRec> list) {
        if (list == null || list.size() <= 0) return;
        List<LoanProgressVM> vms = new ArrayList<>();
        // A single record is always marked as the end, and as first only when its type is 10.
        if (list.size() == 1) {
            LoanProgressVM vm = new LoanProgressVM();
            LoanProgressRec rec = list.get(0);
            vm.setLoanTime(rec.getCreateTime());
            vm.setRemark(rec.getRemark());
            vm.setRepayTime(rec.getRepayTime());
            vm.setType(rec.getType());
            if (vm.getType() == 10) {
                vm.setFirst(true);
            }
            vm.setState(rec.getState());
            vm.setEnd(true);
            vms.add(vm);
        } else {
            // With several records, index 0 is always marked first and, for type 10 or 20, has
            // both grey flags cleared. The last index is marked end. With three records, item 0 is
            // first, item 2 is end and item 1 is neither.
            for (int i = 0; i < list.size(); i++) {
                LoanProgressVM vm = new LoanProgressVM();
                vm.setLoanTime(list.get(i).getCreateTime());
                vm.setRemark(list.get(i).getRemark());
                vm.setRepayTime(list.get(i).getRepayTime());
                vm.setType(list.get(i).getType());
                vm.setState(list.get(i).getState());
                if (i == 0) {
                    vm.setFirst(true);
                    if (10 == vm.getType()|| 20 == vm.getType()) {
                        vm.setGrey_1(false);
                        vm.setGrey_2(false);

                    }
                }
                if (i == list.size() - 1 && i != 0) {
                    vm.setEnd(true);
                }
                vms.add(vm);
            }
        }
        viewModel.get().items.clear();
        viewModel.get().items.addAll(vms);
    }

    /**
     * Any view other than the Alipay button, including the bank button itself, selects bank
     * payment. The popup is centered with a y offset of -100, then the keyboard is hidden.
     */
    public void applyClick(View v) {
        payType = PAY_TYPE_BANK;
        if (alipayApply == v) payType = PAY_TYPE_ALIPAY;
        popView.showAtLocation(v, Gravity.CENTER, 0, -100);
        ActivityHelper.hideKeyboard(v.getContext());

    }

    /**
     * Message 0 comes from the bank failure path and opens a two-button dialog. One listener
     * clears the entry and opens the forgot-pay-password route with type 1. The other clears the
     * entry and reopens the popup for the same payment type through applyClick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogHelper.showWithButtons(ActivityStack.currentActivity(),
                    ContextHolder.getContext().getString(R.string.dialog_confirm),
                    ContextHolder.getContext().getString(R.string.loan_find_pwd),
                    ContextHolder.getContext().getString(R.string.loan_pwd_error),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwd.setText("");
                            sweetAlertDialog.dismiss();
                            Routers.open(ContextHolder.getContext(), UrlBuilder.build(String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwd.setText("");
                            // Cases 0 and 1 match the values of PAY_TYPE_BANK and PAY_TYPE_ALIPAY.
                            switch (payType){
                                case 0:
                                    applyClick(bankApply);
                                    break;

                                case 1:
                                    applyClick(alipayApply);
                                    break;
                            }

                            sweetAlertDialog.dismiss();
                        }
                    });
        }

    };

    /**
     * The popup receives three handlers: a forgot-password click that clears the entry and opens
     * the recovery route, a close click, and a watcher on the password text.
     */
    private void initListener() {
        popView = new PasswordPopupWindow(ContextHolder.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd.setText("");
                Routers.open(ContextHolder.getContext(), UrlBuilder.build(String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
                popView.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popView.dismiss();
            }
        }, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Acts only when the text is exactly six characters long. Because pwd.setText("")
                // runs inside this branch, the watcher fires again with empty text and returns
                // without acting.
                if (!StringUtil.isEmpty(e.toString()) && e.toString().length() == 6) {
                    switch (payType) {
                        case PAY_TYPE_BANK:
                            // LoanSub bundles the entered password, the device id of the current
                            // activity and the loan id. The popup is dismissed and the field
                            // cleared before enqueueing, so any retry starts from an empty entry.
                            Call<HttpResult> call = ServiceFactory.create(RepayService.class).repayment(
                                    new LoanSub(e.toString(), AppInfo.getDeviceId(ActivityStack.currentActivity()), bID));
                            LoadingDialog.showCancelable(call);
                            popView.dismiss();
                            pwd.setText("");

                            call.enqueue(new SwipeLoadCallback<HttpResult>() {
                                @Override
                                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                    // Any code other than 200 counts as failure and is routed
                                    // through the handler. Success sets "isRepaying", shows a
                                    // toast, returns RESULT_OK to the caller and finishes the
                                    // current activity.
                                    if (response.body().getCode() != 200) {
                                        popView.dismiss();
                                        pwd.setText("");
                                        handler.sendEmptyMessage(0);
                                    } else {
                                        unnamed.DataStore.getInstance().put("isRepaying",true);
                                        ToastUtil.show(R.string.loan_success);
                                        popView.dismiss();
                                        ActivityStack.currentActivity().setResult(Activity.RESULT_OK);
                                        AppManager.finishCurrentActivity();
                                    }
                                }
                            });
                            break;
                        // The SDK call runs in doInBackground, off the main thread, and its result
                        // map is wrapped in PayResult on the main thread. Status "9000" shows the
                        // completion toast and any other status shows the failure toast. This path
                        // makes no server call and sets no DataStore flag.
                        case PAY_TYPE_ALIPAY:
                            AsyncTask<Object, Object, Map<String, String>> task = new AsyncTask<Object, Object, Map<String, String>>() {
                                @Override
                                protected Map<String, String> doInBackground(Object... params) {
                                    com.alipay.sdk.app.c alipay = new com.alipay.sdk.app.c(ActivityStack.currentActivity());
                                    Map<String, String> result = alipay.b(null, true);
                                    return result;
                                }

                                @Override
                                protected void onPostExecute(Map<String, String> result) {
                                    handlePayResult(result);
                                }

                                protected void handlePayResult(Map<String, String> result) {
                                    super.onPostExecute(result);
                                    PayResult payResult = new PayResult(result);
                                    String resultStatus = payResult.getResultStatus();
                                    switch (resultStatus) {
                                        case "9000":
                                            Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "支付完成", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            };
                            task.execute(null, null, null);
                            break;
                    }
                }

            }
        });
        // However the popup is dismissed, the password field is cleared.
        popView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pwd.setText("");
            }
        });

        // pwd is looked up in the popup's content view once the popup exists; the watcher, the
        // dismiss listener and the handler all write to it.
        pwd = (EditText) popView.getContentView().findViewById(R.id.pwd);
    }

    public RepayDetailsVM getVm() {
        return vm;
    }

}
