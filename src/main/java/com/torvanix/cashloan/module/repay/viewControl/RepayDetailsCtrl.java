/*
 * Controller for a borrow's repayment details. The constructor fetches the details for the borrow
 * id, fills a RepayDetailsVM with formatted amounts and texts, sets visibility flags for the repay
 * button, penalty row and repay records, and replaces the progress list. Pressing repay opens a
 * password popup; once six characters are typed, the repayment is sent with the password, device
 * id and borrow id. Success stores isRepaying in DataStore, which hides the repay button on later
 * loads, and closes the screen with RESULT_OK; a non-200 code posts to the handler, which offers
 * retry or password recovery.
 */
package com.torvanix.cashloan.module.repay.viewControl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityStack;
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

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AppInfo;
import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import com.erongdu.wireless.tools.utils.AppManager;

public class RepayDetailsCtrl extends BaseRecyclerViewCtrl {
    private RepayDetailsVM vm;
    private View apply;
    private EditText pwd;

    /**
     * Repay button visibility; stays GONE unless the details allow repayment and no repayment is
     * already flagged as in progress.
     */
    public ObservableField<Integer> canRepay = new ObservableField<>(View.GONE);

    /**
     * Penalty row visibility; becomes VISIBLE only when the borrow's penalty code is "10" and is
     * not reset to GONE in this class.
     */
    public ObservableField<Integer> isPass = new ObservableField<>(View.GONE);

    /**
     * True once the response carries at least one repay record.
     */
    public ObservableField<Boolean> repayShow = new ObservableField<>(false);

    /**
     * True only when the first repay record's state is "10", the same case that fills the real
     * amount and time.
     */
    public ObservableField<Boolean> realRepayShow = new ObservableField<>(false);
    private String bID;
    /**
     * Bound to the looper of the thread that builds the controller, which is the main thread when
     * it is created in an activity's onCreate, so the network callback can post here to show the
     * wrong-password dialog. The message content is ignored. The first listener clears the field
     * and routes to forgotPayPwd with type 1; the second clears it and reopens the password popup.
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
                            Routers.open(ContextHolder.getContext(),
                                    UrlBuilder.build(String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));

                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pwd.setText("");
                            // Reopens the popup on the stored apply view so the user can type the
                            // password again.
                            applyClick(apply);
                            sweetAlertDialog.dismiss();
                        }
                    });
        }
    };


    /**
     * The details request is only enqueued here, and its results arrive later in the callback;
     * initListener then builds the popup and pwd field that applyClick, the handler and the submit
     * path depend on.
     */
    public RepayDetailsCtrl(View view, String bid, String type) {
        this.bID = bid;
        this.apply = view;
        vm = new RepayDetailsVM();
        RepayDetailsItemVM item = new RepayDetailsItemVM();

        // The inherited viewModel's item owns the items list that updateProgress replaces.
        viewModel.set(item);
        viewModel.get().type = -1;

        req_data(bid);

        initListener();

    }

    private void req_data(String bid) {

        Call<HttpResult<RepayDetailsRec>> call = ServiceFactory.create(RepayService.class).getRepayDetails(bid);
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<RepayDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                RepayDetailsRec data = response.body().getData();
                // Only the first borrow entry is shown; a null or empty list leaves the borrow
                // fields unset.
                if (data.getBorrow() != null && data.getBorrow().size() > 0)
                    convert(data.getBorrow().get(0));
                // The repay button shows only when the server allows repayment and no earlier
                // successful submission has stored isRepaying=true; the flag defaults to false
                // when it is absent.
                if (data.isRepay()) {
                    if ((Boolean) DataStore.getInstance().get("isRepaying", false)) {
                        canRepay.set(View.GONE);
                    } else {
                        canRepay.set(View.VISIBLE);
                    }
                } else {
                    canRepay.set(View.GONE);
                }
                // Repay fields come from the first repay record only, with a 元 suffix added after
                // formatting each amount.
                if (data.getRepay() != null && data.getRepay().size() > 0) {
                    repayShow.set(true);
                    vm.setRepayAmount(MaskUtils.formatAmount(data.getRepay().get(0).getAmount()) + "元");
                    vm.setRepayTimeStr(data.getRepay().get(0).getRepayTimeStr());
                    if ("10".equals(data.getRepay().get(0).getState())) {
                        realRepayShow.set(true);
                        vm.setRealRepayAmount(MaskUtils.formatAmount(data.getRepay().get(0).getRealRepayAmount()) + "元");
                        vm.setRealRepayTime(data.getRepay().get(0).getRealRepayTime());
                    }
                }
                // A null or empty progress list leaves the current items untouched.
                updateProgress(data.getList());
            }
        });


    }

    /**
     * Bank text is built only for card numbers longer than 15 characters and keeps the bank name
     * plus the last four digits, e.g. a 16-digit number ending 4321 gives the bank name followed
     * by "(4321)". Shorter or empty numbers leave the bank text unset. The other fields are
     * copied, or formatted with a 元 or 天 suffix.
     */
    private void convert(RepayDetailsContentRec item) {
        if (!StringUtil.isEmpty(item.getCardNo()) && item.getCardNo().length() > 15) {
            final String bankNo = item.getBank() + "(" + item.getCardNo().substring(item.getCardNo().length() - 4, item.getCardNo().length()) + ")";
            vm.setBank(bankNo);
        }
        vm.setAmount(MaskUtils.formatAmount(item.getAmount()) + "元");
        vm.setCardNo(item.getCardNo());
        vm.setCreateTime(item.getCreateTime());
        vm.setFee(MaskUtils.formatAmount(item.getFee()) + "元");
        vm.setRealAmount(MaskUtils.formatAmount(item.getRealAmount()) + "元");
        vm.setTimeLimit(item.getTimeLimit() + "天");
        vm.setCreditTimeStr(item.getCreditTimeStr());
        vm.setPassFeeStr(MaskUtils.formatAmount(item.getPenaltyAmount()) + "元");
        // Other penalty codes leave the current visibility as it is.
        if ("10".equals(item.getPenalty())) isPass.set(View.VISIBLE);

    }

    /**
     * Turns the server's progress entries into LoanProgressVM rows and swaps them into the list
     * with clear followed by addAll. A single entry is always marked end and is marked first only
     * when its type is 10. With several entries, index 0 is first, its grey flags are cleared when
     * its type is 10 or 20, and the last index is end; e.g. three entries give first at 0, end at
     * 2 and neither at 1.
     */
    private void updateProgress(List<LoanProgressRec> lists) {
        if (lists == null || lists.size() <= 0) {
            return;
        }
        List<LoanProgressVM> newProgress = new ArrayList<>();
        if (lists.size() == 1) {
            LoanProgressVM item4 = new LoanProgressVM();
            item4.setLoanTime(lists.get(0).getCreateTime());
            item4.setRemark(lists.get(0).getRemark());
            item4.setRepayTime(lists.get(0).getRepayTime());
            item4.setType(lists.get(0).getType());
            if (10 == item4.getType()) {
                item4.setFirst(true);
            }
            item4.setState(lists.get(0).getState());
            item4.setEnd(true);
            newProgress.add(item4);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                LoanProgressVM item = new LoanProgressVM();
                item.setLoanTime(lists.get(i).getCreateTime());
                item.setRemark(lists.get(i).getRemark());
                item.setRepayTime(lists.get(i).getRepayTime());
                item.setType(lists.get(i).getType());
                item.setState(lists.get(i).getState());
                if (i == 0) {
                    item.setFirst(true);
                    if (10 == item.getType() || 20 == item.getType()) {
                        item.setGrey_1(false);
                        item.setGrey_2(false);
                    }
                }
                if (i == lists.size() - 1 && i != 0) {
                    item.setEnd(true);
                }
                newProgress.add(item);
            }
        }
        viewModel.get().items.clear();
        viewModel.get().items.addAll(newProgress);

    }

    /**
     * Created in initListener during construction; applyClick needs it to be non-null.
     */
    public PasswordPopupWindow popView;

    /**
     * Also called from the retry dialog. Shows the password popup centered and shifted 100 pixels
     * up, then hides the soft keyboard.
     */
    public void applyClick(View view) {
        popView.showAtLocation(view, Gravity.CENTER, 0, -100);
        ActivityHelper.hideKeyboard(view.getContext());
    }

    /**
     * Builds the password popup with three hooks: a forgot-password click that clears the field
     * and routes to forgotPayPwd with type 1, a close click, and a text watcher that submits. pwd
     * is looked up from the popup's content view at the end, before any hook can run.
     */
    private void initListener() {
        popView = new PasswordPopupWindow(ContextHolder.getContext(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pwd.setText("");
                        Routers.open(ContextHolder.getContext(),
                                UrlBuilder.build(String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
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
            public void afterTextChanged(Editable s) {
                // Submits when the text reaches six characters. Clearing the field just after
                // re-enters this watcher with empty text, which this check ignores, so each
                // six-character entry sends one request.
                if (!StringUtil.isEmpty(s.toString()) && s.toString().length() == 6) {
                    // LoanSub carries the typed password, the device id of the current activity
                    // and the borrow id given to the constructor.
                    Call<HttpResult> call = ServiceFactory.create(RepayService.class).repayment(new LoanSub(s.toString(),
                            AppInfo.getDeviceId(ActivityStack.currentActivity()),
                            bID));
                    LoadingDialog.showCancelable(call);
                    // The popup is closed and the field cleared before the response arrives, so a
                    // retry starts with an empty field.
                    popView.dismiss();
                    pwd.setText("");
                    call.enqueue(new SwipeLoadCallback<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            // Any code other than 200 brings up the wrong-password dialog through
                            // the handler.
                            if (response.body().getCode() != 200) {
                                popView.dismiss();
                                pwd.setText("");
                                handler.sendEmptyMessage(0);
                            } else {
                                // Sets the flag that hides the repay button on later detail loads,
                                // then returns RESULT_OK to the caller and closes the current
                                // activity.
                                DataStore.getInstance().put("isRepaying", true);
                                ToastUtil.show(R.string.loan_success);
                                popView.dismiss();
                                ActivityStack.currentActivity().setResult(Activity.RESULT_OK);
                                AppManager.finishCurrentActivity();
                            }
                        }
                    });
                }
            }
        });
        // Every dismissal, by any path, clears the typed password.
        popView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pwd.setText("");
            }
        });
        // pwd is assigned only here and is used by the handler, the dismiss listener and the
        // submit path.
        pwd = (EditText) popView.getContentView().findViewById(R.id.pwd);
    }

    /**
     * The returned model is filled later, when the details request completes.
     */
    public RepayDetailsVM getVm() {
        return vm;
    }
}
