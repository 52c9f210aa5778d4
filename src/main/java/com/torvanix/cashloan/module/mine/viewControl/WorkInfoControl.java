/*
 * Runs the work-information form. The constructor adds a save action to the toolbar and starts two
 * requests: one for the working-years dictionary and one for the saved work info. The dictionary
 * response builds a picker whose choice writes both the work time and its display string into
 * workVM. The work-info response fills workVM from the server. submit checks four required text
 * fields, sends workVM's values in one save request, and on success shows the server's message and
 * closes the activity once it is dismissed.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.DictKeys;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditWorkInfoRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.DicRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.KeyValueRec;
import com.torvanix.cashloan.module.mine.dataModel.submit.CreditWorkSub;
import com.torvanix.cashloan.module.mine.viewModel.CreditWorkVM;
import com.torvanix.cashloan.network.api.MineService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;

/**
 * fun:工作信息
 */

public class WorkInfoControl {
    /**
     * Holds the form state. fillWorkInfo and the picker write it, and submit reads it.
     */
    public CreditWorkVM workVM = new CreditWorkVM();
    private DicRec dicRec;
    /**
     * Built in the same order as the dictionary list, so a picker index maps straight back to its
     * label.
     */
    private ArrayList<String> workTimeList;
    /**
     * Created only in the dictionary response; showWorkTimePicker checks dicRec before using it.
     */
    private com.bigkoo.pickerview.OptionsPickerView timePicker;

    public WorkInfoControl(ToolBar toolBar, String state) {
        // The save action calls submit with the tapped view, so saving from the toolbar runs the
        // same validation as a direct submit.
        toolBar.addAction(new TitleBar.TextAction(com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.save)) {
            @Override
            public void performAction(View view) {
                submit(view);
            }
        });

        // The toolbar is passed as the view whose context creates the picker once the dictionary
        // arrives.
        loadDicts(toolBar);
        loadWorkInfo();
    }

    public void loadWorkInfo() {
        Call<HttpResult<CreditWorkInfoRec>> infoCall = ServiceFactory.create(MineService.class).getWorkInfo();
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditWorkInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditWorkInfoRec>> call, Response<HttpResult<CreditWorkInfoRec>> response) {
                fillWorkInfo(response.body().getData());
            }
        });
    }

    private void fillWorkInfo(CreditWorkInfoRec creditWorkInfoRec) {
        workVM.setCompanyCoordinate(creditWorkInfoRec.getCompanyCoordinate());
        // Working years fill both the value and the display string, matching what a picker
        // selection writes.
        workVM.setWorkTimeStr(creditWorkInfoRec.getWorkingYears());
        workVM.setWorkTime(creditWorkInfoRec.getWorkingYears());
        workVM.setCompanyName(creditWorkInfoRec.getCompanyName());
        workVM.setCompanyPhone(creditWorkInfoRec.getCompanyPhone());
        workVM.setCompanyAddress(creditWorkInfoRec.getCompanyAddr());
        workVM.setAddressDetail(creditWorkInfoRec.getCompanyDetailAddr());
        workVM.setWorkPhoto(creditWorkInfoRec.getWorkImgState());
    }

    private void initTimePicker(View view) {
        // Without a work-time list, workTimeList keeps its previous value (null on first load) and
        // the picker is still created; showWorkTimePicker refuses to open in that case.
        if (dicRec != null && dicRec.getWorkTimeList() != null) {
            workTimeList = new ArrayList<>();
            for (KeyValueRec keyValue : dicRec.getWorkTimeList()) {
                workTimeList.add(keyValue.getValue());
            }
        }

        timePicker = new com.bigkoo.pickerview.OptionsPickerView<>(view.getContext());
        timePicker.setPicker(workTimeList);
        timePicker.setCyclic(false);
    }

    private void loadDicts(View view) {
        Call<HttpResult<DicRec>> infoCall = ServiceFactory.create(MineService.class).getDicts(DictKeys.workTime);
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                dicRec = response.body().getData();
                initTimePicker(view);
            }
        });
    }

    public void openWorkPhoto(View view) {
        // The photo screen returns its result under request code 1 to the activity on top of the
        // stack.
        Routers.openForResult(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), UrlBuilder.build("mine/creditWorkPhoto"), 1);
    }

    public void showWorkTimePicker(View view) {
        // Checked before timePicker is touched, because the picker exists only after the
        // dictionary response; without it the user sees a toast instead.
        if (dicRec == null || dicRec.getWorkTimeList() == null) {
            ToastUtil.show(R.string.credit_no_dic);
            return;
        }

        ActivityHelper.hideKeyboard(view);
        // The listener is replaced on each open. Only the first wheel index is used; for example,
        // options1 of 2 selects the third dictionary label.
        timePicker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                workVM.setWorkTime(workTimeList.get(options1));
                workVM.setWorkTimeStr(workTimeList.get(options1));
            }
        });
        timePicker.show();
    }

    public void openMap(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditWork_ToMap_Click");

        // The map result returns under requestCodeLocation.
        Routers.openForResult(ActivityHelper.getActivity(view), UrlBuilder.build("mine/GdMap"), RequestCodes.requestCodeLocation);
    }

    public void submit(final View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "CreditWork_Submit_Click");

        String select = com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.select);
        // Fields are checked in a fixed order and only the first empty one is reported; only these
        // four must be filled before anything is sent.
        if (TextUtils.isEmpty(workVM.getCompanyName())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), view.getContext().getResources().getString(R.string.work_company_name_hint));
            return;
        } else if (TextUtils.isEmpty(workVM.getCompanyPhone())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), view.getContext().getResources().getString(R.string.work_company_phone_hint));
            return;
        } else if (TextUtils.isEmpty(workVM.getCompanyAddress())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), view.getContext().getResources().getString(R.string.work_company_address));
            return;
        } else if (TextUtils.isEmpty(workVM.getAddressDetail())) {
            DialogHelper.showDismissible(ActivityHelper.getActivity(view), view.getContext().getResources().getString(R.string.work_company_address_hint));
            return;
        }

        // CreditWorkSub takes address, coordinate, detail, name, phone and work time in that
        // order.
        Call<HttpResult> infoCall = ServiceFactory.create(MineService.class).workInfoSaveOrUpdate(
                new CreditWorkSub(workVM.getCompanyAddress(), workVM.getCompanyCoordinate(), workVM.getAddressDetail(),
                        workVM.getCompanyName(), workVM.getCompanyPhone(),workVM.getWorkTime()));
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The success dialog shows the server's message. Dismissing it also finishes the
                // activity, so the form closes only after the user acknowledges.
                DialogHelper.showCancelable(view.getContext(), SweetAlertType.NORMAL_TYPE, response.body().getMsg(), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        ActivityHelper.getActivity(view).finish();
                    }
                }, false);
            }
        });
    }
}
