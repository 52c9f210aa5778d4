/*
 * Backs the personal-info screen. It loads identity, contacts, bank card and credit type through
 * separate requests and publishes the results into observable fields and two view models read by
 * the binding. loadAll fires four requests at once, and the contact list is fetched from inside
 * the auth response. Responses can land in any order, so loadUserInfo and fillLinkers each check
 * the other's state before filling the linker summary. The click handlers read the same flags to
 * decide whether to route to the next screen or to prompt for personal info first.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditBankRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditLinkerRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditPersonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditStatusRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditTypeRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditLinkerVM;
import com.torvanix.cashloan.module.mine.viewModel.MineBaseInfoVM;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.network.api.MineService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.MineBaseInfoActBinding;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;
import unnamed.DataStore;

/**
 * fun:我的 个人信息控制类
 */

public class MineBaseInfoControl {
    /**
     * Starts at "30", so before loadCreditStatus answers, onPersonClick routes to creditPerson;
     * any other value routes to creditPersonFour.
     */
    public ObservableField<String> creditType = new ObservableField<>("30");
    /**
     * Only "30" and "0" are written here. onBankClick sends "30" to the bound-card screen and
     * every other value to the add-card screen.
     */
    public ObservableField<String> bankState = new ObservableField<>("0");
    /**
     * Defaults to true, so until loadUserInfo reports a complete profile, the linker and bank
     * clicks show a prompt instead of navigating.
     */
    public ObservableField<Boolean> infoIncomplete = new ObservableField<>(true);
    /**
     * Set to false only in fillLinkers, when the contacts arrive while info is incomplete; nothing
     * here sets either flag back to true.
     */
    public ObservableField<Boolean> linkerEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> bankEnabled = new ObservableField<>(true);

    public MineBaseInfoVM baseInfoVM = new MineBaseInfoVM();
    public CreditLinkerVM linkerVM = new CreditLinkerVM();


    /**
     * Non-null once the contact list has arrived; loadUserInfo uses this as the sign that linkerVM
     * already holds names.
     */
    private List<CreditLinkerRec> linkerList;
    private MineBaseInfoActBinding binding;
    /**
     * Null until loadUserAuth succeeds; onLinkerClick needs its contact state and does nothing
     * without it.
     */
    private CreditStatusRec statusRec;

    public MineBaseInfoControl(MineBaseInfoActBinding binding) {
        this.binding = binding;
        // The stored login token must exist before this control is created; its username is shown
        // as the phone number.
        OauthTokenMo tokenMo = DataStore.getInstance().get(OauthTokenMo.class);
        baseInfoVM.setPhone(tokenMo.getUsername());
    }

    /**
     * The four requests run in parallel, and their callbacks may complete in any order.
     */
    public void loadAll() {
        loadUserAuth();

        loadUserInfo();

        loadBankCard();

        loadCreditStatus();
    }

    public void loadBankCard() {
        Call<HttpResult<CreditBankRec>> infoCall = ServiceFactory.create(MineService.class).getBankCardList();
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                if (response.body() != null) {
                    CreditBankRec creditBankRec = response.body().getData();
                    // A non-empty card number marks the state "30" and shows the number; otherwise
                    // the state is "0". This state decides onBankClick's route.
                    if (!StringUtil.isEmpty(creditBankRec.getCardNo())) {
                        bankState.set("30");
                        baseInfoVM.setBankno(creditBankRec.getCardNo());
                    } else {
                        bankState.set("0");
                    }
                }
            }
        });
    }

    public void loadLinkers() {
        Call<HttpResult<ListData<CreditLinkerRec>>> infoCall = ServiceFactory.create(MineService.class).getContactInfoList();
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<ListData<CreditLinkerRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CreditLinkerRec>>> call, Response<HttpResult<ListData<CreditLinkerRec>>> response) {
                // linkerList is updated only when data is present; fillLinkers then places the
                // entries and refreshes the summary.
                if (response.body().getData() != null) {
                    linkerList = response.body().getData().getList();
                    fillLinkers(linkerList);
                }
            }
        });
    }

    public void loadUserInfo() {
        Call<HttpResult<CreditPersonRec>> infoCall = ServiceFactory.create(MineService.class).getUserInfo();
        // Of the requests in loadAll, only this one shows the loading dialog.
        LoadingDialog.showCancelable(infoCall);
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    CreditPersonRec creditPersonRec = response.body().getData();
                    // Both the real name and the ID number must be non-empty for the profile to
                    // count as complete; if either is missing, the prompts stay active.
                    if (!StringUtil.isEmpty(creditPersonRec.getRealName()) && !StringUtil.isEmpty(creditPersonRec.getIdNo())) {
                        infoIncomplete.set(false);
                        // If the contacts arrived first, fillLinkers skipped the summary because
                        // infoIncomplete was still true, so the first contact's name is copied
                        // here instead.
                        if (linkerList != null) {
                            baseInfoVM.setLinker(linkerVM.getName1());
                        }
                        baseInfoVM.setName(creditPersonRec.getRealName());
                        baseInfoVM.setCreditno(creditPersonRec.getIdNo());
                    } else {
                        infoIncomplete.set(true);
                    }
                }
            }
        });
    }

    public void loadUserAuth() {
        Call<HttpResult<CreditStatusRec>> infoCall = ServiceFactory.create(MineService.class).getUserAuth();
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    statusRec = response.body().getData();
                    // Contacts are fetched only when the contact state is "20" or "30"; for any
                    // other state, linkerVM stays empty.
                    if ("20".equals(statusRec.getContactState()) || "30".equals(statusRec.getContactState())) {
                        loadLinkers();
                    }
                }
            }

        });
    }


    public void loadCreditStatus() {
        Call<HttpResult<CreditTypeRec>> infoCall = ServiceFactory.create(MineService.class).getCreditStatus();
        infoCall.enqueue(new SwipeLoadCallback<HttpResult<CreditTypeRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditTypeRec>> call, Response<HttpResult<CreditTypeRec>> response) {
                if (response.body().getData() != null) {
                    creditType.set(response.body().getData().getType());
                }
            }


            // Both failure paths defer to the base callback, so a failed request leaves creditType
            // at its previous value, which is "30" at first.
            @Override
            public void onFailure(Call<HttpResult<CreditTypeRec>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void handleFailedResponse(Call<HttpResult<CreditTypeRec>> call, Response<HttpResult<CreditTypeRec>> response) {
                super.handleFailedResponse(call, response);
            }
        });
    }

    public void onPersonClick(View view) {
        // Once the profile is complete this click does nothing. Otherwise the route depends on
        // creditType, and both routes pass state=10.
        if (infoIncomplete.get()) {
            if (creditType.get().equals("30")) {
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditPerson?state=%1$s", "10")));
            } else {
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditPersonFour?state=%1$s", "10")));
            }
        }
    }

    public void onLinkerClick(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "MineBaseInfo_Linker_Click");
        // While the profile is incomplete, a cancelable prompt asks the user to fill in personal
        // info first; its button only dismisses it.
        if (infoIncomplete.get()) {
            DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()), SweetAlertType.NORMAL_TYPE, com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.person_first),
                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, false);
        } else {

            // The contact state from loadUserAuth is passed to the linker screen, so no navigation
            // happens until that response has arrived.
            if (statusRec != null) {
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditLinker?state=%1$s", statusRec.getContactState())));
            }

        }
    }

    public void onBankClick(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "MineBaseInfo_Bank_Click");
        if (infoIncomplete.get()) {
            DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()), SweetAlertType.NORMAL_TYPE, com.erongdu.wireless.tools.utils.ContextHolder.getContext().getString(R.string.person_first),
                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, false);
        } else {
            // "30" means a card number was returned, so the user goes to the bound-card screen;
            // otherwise the add-card screen opens with type=0.
            if ("30".equals(bankState.get())) {
                Routers.open(binding.getRoot().getRootView().getContext(), UrlBuilder.build("mine/creditBindBank"));
            } else {
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
            }
        }
    }

    /**
     * The entry whose type is "10" fills slot 1 and the other fills slot 2, whatever the server
     * order. Index 1 is read only when the list holds a second entry.
     */
    private void fillLinkers(List<CreditLinkerRec> linkers) {
        if (linkers != null && linkers.size() > 0) {
            if ("10".equals(linkers.get(0).getType())) {
                linkerVM.setName1(linkers.get(0).getName());
                linkerVM.setPhone1(linkers.get(0).getPhone());
                linkerVM.setRelation1(linkers.get(0).getRelation());
                if (linkers.size() > 1) {
                    linkerVM.setName2(linkers.get(1).getName());
                    linkerVM.setPhone2(linkers.get(1).getPhone());
                    linkerVM.setRelation2(linkers.get(1).getRelation());
                }
            } else {
                // Index 1 goes to slot 1 without its type being checked. For example, [{type "20",
                // A}, {type "10", B}] puts B in slot 1 and A in slot 2. With a single entry whose
                // type is not "10", slot 1 keeps its previous values.
                if (linkers.size() > 1) {
                    linkerVM.setName1(linkers.get(1).getName());
                    linkerVM.setPhone1(linkers.get(1).getPhone());
                    linkerVM.setRelation1(linkers.get(1).getRelation());
                }
                linkerVM.setName2(linkers.get(0).getName());
                linkerVM.setPhone2(linkers.get(0).getPhone());
                linkerVM.setRelation2(linkers.get(0).getRelation());
            }
        }

        // infoIncomplete is read as it stands when the linker list arrives. If loadUserInfo's
        // response comes later, that response shows the summary.
        if (infoIncomplete.get()) {
            // With info incomplete both rows are disabled; with info complete the summary shows
            // slot 1's name.
            linkerEnabled.set(false);
            bankEnabled.set(false);
        } else {
            baseInfoVM.setLinker(linkerVM.getName1());
        }
    }
}
