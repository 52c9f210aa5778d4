/*
 * Drives the credit-center screen, a list of verification items whose completion state comes from
 * the server. reqData fetches the user's status and keeps it in statusRec, and init rebuilds the
 * list from it, picks a progress background and may close the page. reqImg, started by the
 * constructor, fills imgSrc, and reqCreditType updates creditType. A row tap goes through click,
 * which ignores taps until statusRec is set and lets judgeState block the item with a dialog.
 * Otherwise it routes to that item's page with the item's state as a parameter. Throughout, the
 * state string "30" is what this code counts as done.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.CreditConfig;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.CreditMenuIcons;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditImgRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditStatusRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditTypeRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditUrlRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM;
import com.torvanix.cashloan.network.api.MineService;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.CreditCenterActBinder;
import unnamed.DataStore;
import unnamed.LoadingDialog;
import unnamed.RecyclerAdapter;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

public class CreditCenterCtrl extends BaseRecyclerViewCtrl {

    /**
     * Header logo address. It stays empty until reqImg receives a non-null CreditImgRec.
     */
    public ObservableField<String> imgSrc = new ObservableField<>("");

    /**
     * Starts as "30" and changes only in reqCreditType. click uses it to choose between the
     * creditPerson and creditPersonFour routes.
     */
    public ObservableField<String> creditType = new ObservableField<>("30");

    /**
     * Progress backgrounds indexed by how many counted items are complete. init applies entries 0
     * up to that count, so the six entries cover counts 0 through 5.
     */
    public int[] resIds = new int[]{
            R.drawable.credit_step0, R.drawable.credit_step1,
            R.drawable.credit_step2, R.drawable.credit_step3,
            R.drawable.credit_step4, R.drawable.credit_step5
    };
    /**
     * Whether init may close the activity. It is false until init sets it from typeIndex.
     */
    private boolean canCallback;

    private CreditCenterActBinder binding;

    /**
     * Last non-null status from reqData. While it is null, click returns before doing anything.
     */
    private CreditStatusRec statusRec;
    private int typeIndex;

    public CreditCenterCtrl(CreditCenterActBinder binder, int indexType) {

        binder.toolBar.setTitle(R.string.credit_center_title);
        binding = binder;
        typeIndex = indexType;
        // Every row uses item_credit_center. A row tap looks up the item model at that adapter
        // position in viewModel's items and passes it to click.
        viewModel.set(new ItemListViewModel() {
            @Override
            protected void selectView(RecyclerAdapter adapter, int position, Object obj) {
                bindItemView(adapter, position, (CreditCenterItemVM) obj);
            }

            protected void bindItemView(RecyclerAdapter adapter,
                                        int position, CreditCenterItemVM itemVM) {
                adapter.addItemLayout(52, R.layout.item_credit_center)
                        .setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                click((CreditCenterItemVM) viewModel.get().items.get(position));
                            }
                        });
            }
        });
        // refresh is left empty, and setLayout turns load-more off as soon as the layout is
        // attached. So loadMore, the only listener path to reqData, fires only if load-more is
        // enabled again elsewhere.
        listener.set(new SwipeLoadListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                reqData();
            }

            @Override
            public void setLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
                getSwipeLayout().setLoadMoreEnabled(false);
            }
        });
        // The logo request is the only request the constructor starts. Loading the status list is
        // left to reqData's callers and the placeholder tap below.
        reqImg();
        // A placeholder tap is the retry path: it calls pageMo.refresh first and then reqData.
        placeholderListener = new PlaceholderLayout.PlaceholderListener() {
            @Override
            public void onPlaceholderClick(View view) {
                pageMo.refresh();
                reqData();
            }
        };

    }


    /**
     * Requests the user's verification status. The swipe layout current at call time and
     * placeholderState are passed to the callback.
     */
    public void reqData() {
        ServiceFactory.create(MineService.class)
                .getUserAuth()
                .enqueue(new SwipeLoadCallback<HttpResult<CreditStatusRec>>
                        (getSwipeLayout(), placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<CreditStatusRec>> call,
                                          Response<HttpResult<CreditStatusRec>> response) {
                        // If data is null the list is still rebuilt from an empty CreditStatusRec,
                        // but statusRec keeps its previous value. After only empty responses,
                        // clicks stay ignored. init runs before statusRec is assigned, so it works
                        // only from its argument.
                        if (response.body().getData() != null) {
                            init(response.body().getData());
                            statusRec = response.body().getData();
                        } else {
                            init(new CreditStatusRec());
                        }

                    }
                });
    }


    private void reqImg() {

        ServiceFactory.create(MineService.class)
                .getAuthImgLogo()
                .enqueue(new SwipeLoadCallback<HttpResult<CreditImgRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CreditImgRec>> call,
                                          Response<HttpResult<CreditImgRec>> response) {

                        // A null data field leaves imgSrc as it was, which is empty on the first
                        // load.
                        CreditImgRec result = response.body().getData();
                        if (result != null) {
                            imgSrc.set(result.getAuthImgLogo());
                        }
                    }
                });

    }

    /**
     * Only a non-null data field replaces creditType. The two failure overrides just call the base
     * versions, so a failed request leaves creditType at its last value.
     */
    public void reqCreditType() {


        ServiceFactory.create(MineService.class)
                .getCreditStatus()
                .enqueue(new SwipeLoadCallback<HttpResult<CreditTypeRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CreditTypeRec>> call,
                                          Response<HttpResult<CreditTypeRec>> response) {
                        if (response.body().getData() != null) {
                            creditType.set(response.body().getData().getType());
                        }

                    }

                    @Override
                    public void onFailure(Call<HttpResult<CreditTypeRec>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void handleFailedResponse(Call<HttpResult<CreditTypeRec>> call, Response<HttpResult<CreditTypeRec>> response) {
                        super.handleFailedResponse(call, response);
                    }
                });

    }

    /**
     * Returns true after showing a cancelable person_first dialog whose button only dismisses it;
     * a true result stops click before routing. Items whose isComplete equals the credit_complete
     * string always pass.
     */
    private boolean judgeState(CreditCenterItemVM itemVM) {
        if (!ContextHolder.getContext().getString(R.string.credit_complete).equals(itemVM.isComplete())) {
            // This first test already covers every incomplete item except the person item while
            // idState is not "30". Each later dialog branch repeats that idState test with icon
            // checks this one has already passed. So for an incomplete item the result is true
            // exactly when it is not the person item and idState is not "30". Example: an
            // incomplete phone item is blocked for any idState other than "30" and passes once
            // idState is "30".
            if (itemVM.getIconFont() != R.string.iconfont_person_msg && !"30".equals(statusRec.getIdState())) {
                DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
                        SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();

                            }
                        }, false);
                return true;
            } else if (itemVM.getIconFont() != R.string.iconfont_linker &&
                    itemVM.getIconFont() != R.string.iconfont_person_msg &&
                    !"30".equals(statusRec.getIdState())) {
                DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
                        SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();

                            }
                        }, false);
                return true;
            } else if (itemVM.getIconFont() == R.string.iconfont_linker &&
                    !"30".equals(statusRec.getContactState())) {
                //满足条件
            } else if (itemVM.getIconFont() != R.string.iconfont_phone_state &&
                    itemVM.getIconFont() != R.string.iconfont_person_msg &&
                    !"30".equals(statusRec.getIdState())) {
                DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
                        SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();

                            }
                        }, false);
                return true;
            } else if (itemVM.getIconFont() == R.string.iconfont_phone_state &&
                    !"30".equals(statusRec.getPhoneState())) {
                //满足条件
            } else if (itemVM.getIconFont() != R.string.iconfont_zhimaxinyong &&
                    itemVM.getIconFont() != R.string.iconfont_person_msg &&
                    !"30".equals(statusRec.getIdState())) {
                DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
                        SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();

                            }
                        }, false);
                return true;
            } else if (itemVM.getIconFont() == R.string.iconfont_zhimaxinyong &&
                    !"30".equals(statusRec.getPhoneState())) {

            } else if (itemVM.getIconFont() != R.string.iconfont_phone_state &&
                    itemVM.getIconFont() != R.string.iconfont_person_msg &&
                    !"30".equals(statusRec.getIdState())) {
                DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
                        SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();

                            }
                        }, false);
                return true;
            }
        }
        // Reached for complete items and for every incomplete item the branches above let through,
        // including the person item.
        return false;
    }

    /**
     * Handles row taps. Every route below reads a state from statusRec, which is why nothing
     * happens before a successful reqData.
     */
    public void click(CreditCenterItemVM itemVM) {
        if (statusRec == null) {
            return;
        }

        if (judgeState(itemVM)) {
            return;
        }


        // Each case opens its route through the binding root view's context, passing that item's
        // own state where the route takes one. Icons with no case do nothing.
        switch (itemVM.getIconFont()) {
            case R.string.iconfont_person_msg:
                // Analytics events are logged against ActivityStack.currentActivity, while routes
                // use the binding's context. The accumulation fund and more-info cases log no
                // event.
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_Person_Click");

                // Because creditType starts as "30", the creditPerson route is used until
                // reqCreditType stores another type.
                if (creditType.get().equals("30")) {
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditPerson?state=%1$s", statusRec.getIdState())));
                } else {
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditPersonFour?state=%1$s", statusRec.getIdState())));
                }
                break;
            case R.string.iconfont_zhimaxinyong:
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_ZhiMaXinYong_Click");

                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditZmxy?state=%1$s", statusRec.getZhimaState())));
                break;
            case R.string.iconfont_work_msg:
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_Work_Click");

                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditWork?state=%1$s", statusRec.getWorkInfoState())));
                break;
            case R.string.iconfont_linker:
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_Linker_Click");

                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditLinker?state=%1$s", statusRec.getContactState())));
                break;
            case R.string.iconfont_phone_state:
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_PhoneState_Click");

                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditPhone?state=%1$s", statusRec.getPhoneState())));
                break;
            case R.string.iconfont_accumulation_fund:
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditAccumulation?state=%1$s",
                                statusRec.getAccFundState())));
                break;
            case R.string.iconfont_recive_bank:
                MobclickAgent.onEvent(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), "CreditCenter_Bank_Click");

                // A bank state of "30" opens creditBindBank with no parameters. Any other state,
                // null included, opens creditBank with type 0.
                if ("30".equals(statusRec.getBankCardState())) {
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build("mine/creditBindBank"));
                } else {
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
                }

                break;
            case R.string.iconfont_more_msg:
                Routers.open(binding.getRoot().getRootView().getContext(),
                        UrlBuilder.build(String.format("mine/creditMore?state=%1$s", statusRec.getOtherInfoState())));
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the item list from a status record, counts completed items to choose the progress
     * background, and decides whether the page closes.
     */
    private void init(CreditStatusRec result) {
        // Clearing first means a later reqData replaces the rows instead of appending to them.
        viewModel.get().items.clear();

        // credit_type, credit_type_tip, CreditConfig.enabledItems and mustItems, and
        // CreditMenuIcons.MENU_ICON_RES_IDS are all read with the same index i. Each must have at
        // least as many entries as credit_type.
        String[] array = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type);
        String[] arraytip = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type_tip);
        int index = 0;

        for (int i = 0; i < array.length; i++) {
            // Disabled positions are skipped, so once any item is disabled, list positions no
            // longer line up with array positions.
            if (CreditConfig.enabledItems[i]) {
                CreditCenterItemVM itemVM = new CreditCenterItemVM();

                // Icon, title, tip and must flag all come from array position i, so the arrays
                // must be kept in the same order.
                itemVM.setIconFont(CreditMenuIcons.MENU_ICON_RES_IDS[i]);
                itemVM.setTitle(array[i]);
                itemVM.setTips(arraytip[i]);
                itemVM.setMust(CreditConfig.mustItems[i]);

                // Five cases add to index when their state is "30": person, linker, zhima, phone
                // and bank. Work info, social security, more info and accumulation fund only set
                // their state. Example: person and bank done, the rest not, gives index 2.
                switch (itemVM.getIconFont()) {
                    case R.string.iconfont_person_msg:
                        itemVM.setComplete(result.getIdState());
                        if ("30".equals(result.getIdState())) {
                            index++;
                        }
                        break;
                    case R.string.iconfont_linker:
                        itemVM.setComplete(result.getContactState());
                        if ("30".equals(result.getContactState())) {
                            index++;
                        }
                        break;
                    case R.string.iconfont_social_security:
                        // Social security and more info both show otherInfoState, so they always
                        // read the same state.
                        itemVM.setComplete(result.getOtherInfoState());
                        break;
                    case R.string.iconfont_more_msg:
                        itemVM.setComplete(result.getOtherInfoState());
                        break;
                    case R.string.iconfont_work_msg:
                        itemVM.setComplete(result.getWorkInfoState());
                        if ("30".equals(result.getWorkInfoState())) {
                        }


                        break;
                    case R.string.iconfont_zhimaxinyong:
                        itemVM.setComplete(result.getZhimaState());
                        if ("30".equals(result.getZhimaState())) {
                            index++;
                        }
                        break;
                    case R.string.iconfont_phone_state:
                        itemVM.setComplete(result.getPhoneState());
                        if ("30".equals(result.getPhoneState())) {
                            index++;
                        }
                        break;
                    case R.string.iconfont_accumulation_fund:
                        itemVM.setComplete(result.getAccFundState());
                        break;
                    case R.string.iconfont_recive_bank:
                        itemVM.setComplete(result.getBankCardState());
                        if ("30".equals(result.getBankCardState())) {
                            index++;
                        }
                        break;
                    default:
                        break;
                }
                viewModel.get().items.add(itemVM);
            }
        }

        // Each pass replaces the background, so only resIds[index] remains. With index 2 the
        // passes set step0, step1, then step2, and step2 stays. With each counted icon present
        // once, index is at most 5 and stays inside resIds.
        for (int i = 0; i <= index; i++) {
            binding.background.setBackgroundResource(resIds[i]);
        }

        // canCallback is set again on every init, but only for these two values. Any other
        // typeIndex keeps its earlier value, which is false by default.
        if (typeIndex == 274) {
            canCallback = false;
        }
        if (typeIndex == 0) {
            canCallback = true;
        }

        // leave the page once five counted items are complete, if allowed
        if (index >= 5 && canCallback) {
            // Example: with typeIndex 0 and person, linker, zhima, phone and bank all at "30",
            // index reaches 5 and the activity holding the binding finishes. With typeIndex 274
            // the same data leaves it open.
            ActivityHelper.getActivity(binding.getRoot()).finish();
        }
    }


    /**
     * Asks the server for an authorization address and shows a cancelable loading dialog tied to
     * the call. When both body and data are present, it stores the address and opens the web view
     * route from the current activity.
     */
    private void goCredit() {
        Call<HttpResult<CreditUrlRec>> call = ServiceFactory.create(MineService.class).authorize();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<CreditUrlRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<CreditUrlRec>> call,
                                  Response<HttpResult<CreditUrlRec>> response) {

                if (response.body() != null && response.body().getData() != null) {
                    // The address is shared through DataStore under the "url" key, not through the
                    // route's url parameter.
                    DataStore.getInstance().put("url", response.body().getData().getUrl());

                    System.out.println("response.body().getData().getUrl()" + response.body().getData().getUrl());

                    // The web view is opened for a result under requestCodeZmxy.
                    Routers.openForResult(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(),
                            UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                    ContextHolder.getContext().getString(R.string.credit_zmxy_title),
                                    "", "")),
                            RequestCodes.requestCodeZmxy
                    );
                }
            }
        });
    }

}
