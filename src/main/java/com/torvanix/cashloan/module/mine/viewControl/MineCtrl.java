/*
 * Drives the account screen. The constructor builds a seven-row menu in mineVM, then starts
 * separate async requests. h5List is called twice: req_url picks the help-center entry into rec,
 * and reqdata picks the repay-type entry into vm. getInfo is called only when DataStore's isLand
 * flag is true, and getTradeState is always called. The info and trade-state responses replace
 * rows 2 and 4 by position and notify the recycler adapter there, so the row order in init must
 * match those indices. A row tap is routed by the row's title string resource to the click
 * methods, and most of these open the login route when isLand is false.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.Manifest;
import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.InfoRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.TradeStateRec;
import com.torvanix.cashloan.module.mine.viewModel.MineItemVM;
import com.torvanix.cashloan.module.mine.viewModel.MineVM;
import com.torvanix.cashloan.network.api.CommonService;
import com.torvanix.cashloan.network.api.MineService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AuthNavigator;
import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.MineFragBinding;
import unnamed.RecyclerAdapter;
import unnamed.ServiceFactory;
import unnamed.SpanUtil;
import unnamed.SwipeLoadCallback;
import unnamed.AppInfo;

public class MineCtrl extends BaseRecyclerViewCtrl {

    private InfoRec infoRec;

    public MineVM mineVM;
    public ObservableField<CommonRec> rec = new ObservableField<>();
    /**
     * The value shown until convert puts in the formatted credit total.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("1000");
    public ObservableField<String> identificationState = new ObservableField<>("未认证");
    public ObservableField<String> viersion = new ObservableField<>(AppInfo.getVersionName(ContextHolder.getContext()));
    /**
     * Holds the h5 entry whose code is h5RepayTypePath. aboutClick reads its name and value, and
     * updatePwdClick and setPwdClick open only once it is set.
     */
    private ObservableField<CommonRec> vm = new ObservableField<>();

    /**
     * The string resource id of row 4's title, which also serves as that row's key in onClick.
     */
    public ObservableField<Integer> pwdtitle = new ObservableField<>(R.string.mine_settings_set_pwd);
    public MineFragBinding binding;

    public int payType = 0;// Transaction password state: 0 settable, 1 not settable but forgettable, 2 neither

    public MineCtrl(MineFragBinding binding) {
        // req_url runs before mineVM and binding are assigned; its callback only writes rec.
        req_url();


        this.mineVM = new MineVM();
        this.binding = binding;
        // The rows must exist before any response arrives, since convert and reqPwdData overwrite
        // rows 2 and 4 by index.
        init();

        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            request();
        }

        reqdata();
        reqPwdData();
    }

    public void reqdata() {

        Call<HttpResult<ListData<CommonRec>>> call = ServiceFactory.create(CommonService.class).h5List();
        // The loading dialog is tied to this call and can be cancelled by the user.
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                convert(response.body().getData().getList());
            }
        });

    }

    private void req_url() {
        ServiceFactory.create(CommonService.class).h5List().enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // The loop stops at the first entry whose code matches h5HelpPath.
                        if (UrlConfig.h5HelpPath.equals(list.get(i).getCode())) {
                            rec.set(list.get(i));
                            break;
                        }
                    }
                }
            }
        });
    }


    public void request() {
        ServiceFactory.create(MineService.class).getInfo().enqueue(new SwipeLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                // A response without a body leaves the screen as it was.
                if (null != response.body()) {
                    convert(response.body().getData());
                }
            }
        });

    }

    private void convert(InfoRec rec) {
        this.infoRec = rec;
        // The rate is fixed at "0.45" here and later passed to the invite screen's URL.
        mineVM.setProfitRate("0.45");
        mineVM.setPhone(SpanUtil.maskPhone(rec.getPhone()));
        mineVM.setTotalMoney(rec.getCreditTotal());
        mineVM.setUseMoney(rec.getCreditUnused());
        totalMoney.set(MaskUtils.formatAmount(Double.valueOf(rec.getCreditTotal())));

        // Progress is 0 if either amount is zero and capped at 100 when unused exceeds total, for
        // example 1200 unused of 1000. Otherwise it is unused divided by total, times 100.
        if (rec.getCreditUnused() == 0 || rec.getCreditTotal() == 0){
            mineVM.setProgress(0);
        }else {
            if ((rec.getCreditUnused() > rec.getCreditTotal())){
                mineVM.setProgress(100);
            }else {
                mineVM.setProgress((float) (rec.getCreditUnused()  / rec.getCreditTotal()  *  100));
            }
        }

        // Authstate "30" and "20" each map to their own label, and any other value, null included,
        // keeps the initial label.
        if ("30".equals(rec.getAuthstate())) {
            identificationState.set("已认证");
        } else if ("20".equals(rec.getAuthstate())) {
            identificationState.set("认证中");
        } else {
            identificationState.set("未认证");
        }
        // Row 2 is replaced whole with a new item carrying the label, and only that position is
        // redrawn.
        mineVM.items.set(2, new MineItemVM(R.string.person_certification, null, identificationState.get(), false, false));
        binding.recycler.getAdapter().notifyItemChanged(2);
    }


    private void convert(List<CommonRec> datas) {
        if (null != datas && datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                // There is no break, so if several entries match h5RepayTypePath, the last one is
                // kept.
                if (UrlConfig.h5RepayTypePath.equals(datas.get(i).getCode())) {
                    vm.set(datas.get(i));
                }
            }
        }
    }

    /**
     * Get transaction password status
     */
    public void reqPwdData() {
        ServiceFactory.create(MineService.class).getTradeState().enqueue(new SwipeLoadCallback<HttpResult<TradeStateRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<TradeStateRec>> call, Response<HttpResult<TradeStateRec>> response) {
                if (null != response.body()) {
                    TradeStateRec db = response.body().getData();

                    // Settable gives payType 0 and the set title. Otherwise forgettable gives 1
                    // and neither gives 2, both with the update title.
                    if (db.isSetable()) {// When you can set transaction passwords
                        payType = 0;

                        pwdtitle.set(R.string.mine_settings_set_pwd);
                    } else {
                        if (db.isForgetable()) {
                            // When you can not set a transaction password
                            payType = 1;
                        } else {// When you can neither set a transaction password nor can you forget it
                            payType = 2;
                        }

                        pwdtitle.set(R.string.mine_settings_update_paypaw);

                    }
                }
                // This runs even when the body is null, rebuilding row 4 from the current
                // pwdtitle.
                mineVM.items.set(4, new MineItemVM(pwdtitle.get(), null));
                binding.recycler.getAdapter().notifyItemChanged(4);
            }
        });

    }

    /**
     * Initialization list item
     */
    private void init() {
        // Positions are fixed here; rows 2 and 4 are the ones later replaced by index.
        mineVM.items.add(0, new MineItemVM(R.string.mine_item_info, null));
        mineVM.items.add(1, new MineItemVM(R.string.mine_item_record, null));
        mineVM.items.add(2, new MineItemVM(R.string.person_certification, null, identificationState.get(), false, false));
        mineVM.items.add(3, new MineItemVM(R.string.mine_settings_help_center, null));
        mineVM.items.add(4, new MineItemVM(pwdtitle.get(), null));
        mineVM.items.add(5, new MineItemVM(R.string.mine_settings_update_login_pwd, null));
        mineVM.items.add(6, new MineItemVM(R.string.mine_settings_idea, null));
        mineVM.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatch uses the row's title resource, so row 4 reaches the set or update case
                // depending on pwdtitle when the row was last built.
                onClick(view, mineVM.items.get(position).getTitle());
            }
        });

    }

    /**
     * click event
     */
    private void onClick(View view, int resId) {
        // A title with no matching case does nothing.
        switch (resId) {
            case R.string.mine_item_info:// Personal information
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Info_Click");
                 personInformation(view);
                break;
            case R.string.mine_item_record:// 我的借款
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Record_Click");
                myLendRecordClick(view);
                break;
            case R.string.person_certification:// 个人认证
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Certification_Click");
                perfectInformation(view);
                break;

            case R.string.mine_settings_help_center:// 帮助中心
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Help_Click");
                helpClick(view);
                break;
            case R.string.mine_settings_update_login_pwd:// 修改登录密码
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Update_Login_Pwd_Click");
                updatePwdClick(view);
                break;
            case R.string.mine_settings_idea:// 意见反馈
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Idea_Click");
                ideaClick(view);
                break;

            case R.string.mine_settings_set_pwd:// 设置交易密码
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Set_Pwd_Click");
                setPwdClick(view);
                break;
            // Both password titles lead to setPwdClick, which passes the current payType.
            case R.string.mine_settings_update_paypaw:// 修改交易密码
                MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Update_Paypaw_Click");
                setPwdClick(view);
                break;


        }
    }

    /**
     * Personal information(Open the module of personal information)
     */
    public void personInformation(View view) {
        // A missing isLand flag counts as false, which opens the login route.
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/baseInfo"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Record of borrowing
     */
    public void lendRecordClick(View view) {
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/lendRecord"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Personal center
     */
    public void perfectClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter?type=%1$s"));
    }

    /**
     * This borrowing
     */
    public void myLendRecordClick(View view) {
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/lendRecordInfo"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }

    }

    /**
     * bank card
     */
    public void bankClick(View view) {
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            // Nothing happens until getInfo has returned, which only happens when the user was
            // logged in at construction.
            if (null == infoRec) return;
            // If the id state is not "30", a dialog appears. Confirming opens the credit center
            // and dismisses the dialog, and the other button only dismisses it.
            if (!"30".equals(infoRec.getIdState())) {
                DialogHelper.showTypedWithListeners(ActivityHelper.getActivity(view), SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter?type=%1$s"));
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetAlertDialog.dismiss();
                    }
                });
            } else {
                // A bank card state of "30" opens the bound-card screen; any other value opens the
                // bank screen with type 0.
                if ("30".equals(infoRec.getBankCardState())) {
                    Routers.open(ActivityHelper.getActivity(view), UrlBuilder.build("mine/creditBindBank"));
                } else {
                    Routers.open(ActivityHelper.getActivity(view), UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
                }
            }
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Help center
     */
    public void helpClick(View view) {
        // The tap is ignored until req_url has found the help-center entry.
        if (null != rec.get()) {

            // The web view gets the entry's name, the built URL, an empty postData and a fixed
            // menuType.
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s&menuType=%4$s",
                    rec.get().getName(), UrlConfig.buildUrl(rec.get().getValue()), "", "MenuType_ZHI_CHI")));
        }
    }

    /**
     * message
     */
    public void messageClick(View view) {
    }

    /**
     * Invite friends
     */
    public void invitClick(View view) {
        // The rate comes from mineVM: it is "0.45" after getInfo succeeds, and before that
        // whatever MineVM starts with.
        Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/Invite?rate=%1$s", mineVM.getProfitRate())));
    }

    /**
     * share
     */
    public void shareClick(View view) {
    }

    /**
     * Personal authentication
     */
    public void perfectInformation(View view) {
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.READ_PHONE_STATE};
            // If any of the three permissions is missing, they are requested and no navigation
            // happens on this tap.
            if (PermissionUtil.lacksPermissions(ActivityHelper.getActivity(view), PERMISSIONS)) {
                PermissionUtil.getInstance().requestPermissions(ActivityHelper.getActivity(view), PERMISSIONS, 0xAAAA);
            } else {
                // 274 is formatted into the type parameter, giving "mine/creditCenter?type=274".
                Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/creditCenter?type=%1$s", 274)));
            }
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Set up
     */
    public void settingClick(View view) {
        boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);

        if (isLand) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/settings"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }

    }

    /**
     * About
     */
    public void aboutClick(View view) {
        if (null != vm.get()) {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    vm.get().getName(), UrlConfig.buildUrl(vm.get().getValue()), "")));
        }
    }

    /**
     * Opinion feedback
     */
    public void ideaClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/settings/idea"));
    }

    /**
     * Modify the login password
     */
    public void updatePwdClick(View view) {
        if (null != vm.get()) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/settings/update"));
        }
    }

    /**
     * Set up, modify, forget...trade passwords
     */
    public void setPwdClick(View view) {
        if (null != vm.get()) {
            // payType picks the password flow, for example 1 builds
            // "mine/settings/payPwd2?type=1".
            Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/settings/payPwd2?type=%1$s", payType)));
        }
    }

    /**
     * Log out
     */
    public void exitClick(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Mine_Exit_Click");
        // The analytics event is logged first, then the logout confirmation and re-login are
        // handled by AuthNavigator.
        AuthNavigator.confirmLogoutAndRelogin(ActivityHelper.getActivity(view));
    }


}
