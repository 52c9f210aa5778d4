/*
 * Shows a credit-verification center as two recycler lists, one for required items and one for
 * optional ones, and routes each tapped item to its own screen. The constructor wires both lists,
 * a pull-to-refresh listener and a placeholder retry, and starts the header-image request. reqData
 * fetches the user's authorization status; init rebuilds both lists from resource arrays and
 * CreditConfig flags, and the record is kept in statusRec for click. click does nothing until a
 * status record has been stored, and only the identity item can be opened unless the identity
 * state equals "30".
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertType;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ActivityStack;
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
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditUrlRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.CreditCenterTwoActBinder;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;
import unnamed.RecyclerAdapter;
import unnamed.DataStore;

public class CreditCenterTwoCtrl extends BaseRecyclerViewCtrl {

  private CreditCenterTwoActBinder binding;
  /**
   * Assigned only when the status response carries data, so while it is null every tap is ignored,
   * including a reload that returned no data.
   */
  private CreditStatusRec statusRec;
  private CreditCenterTwoCtrl instance;

  /**
   * Holds the optional items; the inherited viewModel holds the items flagged in
   * CreditConfig.mustItems.
   */
  public ObservableField<ItemListViewModel> twoViewModel = new ObservableField<>();

  /**
   * Starts as an empty string and is replaced by reqImg once the logo address arrives.
   */
  public ObservableField<String> imgSrc = new ObservableField<>("");


  public CreditCenterTwoCtrl(final CreditCenterTwoActBinder binding) {
    binding.titleBar.setTitle(R.string.credit_center_title);
    this.binding   = binding;
    this.instance  = this;
    // First list, the required items; its row setup is identical to twoViewModel's below.
    viewModel.set(new ItemListViewModel<CreditCenterItemVM>() {
      @Override
      protected void selectView(RecyclerAdapter adapter, int viewType, CreditCenterItemVM item) {
        bindView(adapter, viewType, item);
      }

      // Every item is registered under view type 52 with the same layout, whatever type is passed
      // in, and the click listener looks the tapped row up in this list's own items by position.
      protected void bindView(RecyclerAdapter adapter, int type, CreditCenterItemVM item) {
        adapter.addItemLayout(52,
            R.layout.item_two_credit_center).setOnItemClickListener(new RecyclerAdapter
            .OnItemClickListener() {
          @Override public void onItemClick(final View view, final int position) {
            click(items.get(position));
          }
        });

      }
    });
    viewModel.get().type = -1;
    // Second list, the optional items, with the same single layout and click handling as the
    // first.
    twoViewModel.set(new ItemListViewModel<CreditCenterItemVM>() {
      @Override
      protected void selectView(RecyclerAdapter adapter, int viewType, CreditCenterItemVM item) {
        bindView(adapter, viewType, item);
      }

      protected void bindView(RecyclerAdapter adapter, int type, CreditCenterItemVM item) {
        adapter.addItemLayout(52,
            R.layout.item_two_credit_center).setOnItemClickListener(new RecyclerAdapter
            .OnItemClickListener() {
          @Override public void onItemClick(final View view, final int position) {
            click(items.get(position));
          }
        });

      }
    });
    twoViewModel.get().type = -1;
    // Pull-to-refresh reloads the status with reqData; load-more is turned off because init always
    // builds each list complete.
    listener.set(new SwipeLoadListener() {
      @Override public void setLayout(final SwipeToLoadLayout swipeLayout) {
        // setSwipeLayout must run before getSwipeLayout is used here and in reqData, which hands
        // the layout to its callback to end the refresh.
        setSwipeLayout(swipeLayout);
        getSwipeLayout().setLoadMoreEnabled(false);
      }

      @Override public void refresh() {
        reqData();
      }

      @Override public void loadMore() {
      }
    });
    // The header image is fetched once, at construction; refreshing the list does not request it
    // again.
    reqImg();
    placeholderListener = new PlaceholderLayout.PlaceholderListener() {
      // Resets the page state before reloading so the placeholder can show progress and then the
      // result.
      @Override public void onPlaceholderClick(final View mParent) {
        pageMo.refresh();
        reqData();
      }
    };
  }

  /**
   * Asks MineService for the user's authorization states; the callback gets the swipe layout and
   * placeholderState so it can stop the refresh and update the placeholder.
   */
  public void reqData() {
    ServiceFactory.create(MineService.class)
        .getUserAuth()
        .enqueue(new SwipeLoadCallback<HttpResult<CreditStatusRec>>(getSwipeLayout(),
            placeholderState) {
          @Override
          public void onSuccess(Call<HttpResult<CreditStatusRec>> call,
                                Response<HttpResult<CreditStatusRec>> response) {
            if (response.body().getData() != null) {
              // init reads its argument, not the field, so the lists are built before statusRec is
              // replaced.
              init(response.body().getData());
              statusRec = response.body().getData();
            } else {
              // With no data, the lists are still built from an empty record, but statusRec keeps
              // its earlier value.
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
            CreditImgRec data = response.body().getData();
            if (data != null) {
              imgSrc.set(data.getAuthImgLogo());
            }
          }
        });
  }

  /**
   * Identity info can always be opened; any other item opens only when the identity state equals
   * "30", otherwise a dismiss-only dialog is shown. For example, tapping the contacts item with an
   * identity state other than "30" shows the dialog and opens nothing.
   */
  public void click(CreditCenterItemVM item) {
    if (statusRec != null) {
      if (item.getIconFont() == R.string.iconfont_person_msg || "30".equals(statusRec.getIdState
          ())) {
        switch (item.getIconFont()) {
          // Each route passes the matching state from statusRec as the "state" query value, so the
          // target screen can tell which state the item is in.
          case R.string.iconfont_person_msg:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditPerson?state=%1$s", statusRec
                    .getIdState())));
            break;
          case R.string.iconfont_linker:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditLinker?state=%1$s", statusRec
                    .getContactState())));
            break;
          case R.string.iconfont_zhimaxinyong:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditZmxy?state=%1$s", statusRec
                    .getZhimaState())));
            break;
          // A bank-card state of "30" opens the bind-bank screen; any other value opens the bank
          // screen with type 0.
          case R.string.iconfont_recive_bank:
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
                UrlBuilder.build(String.format("mine/creditMore?state=%1$s", statusRec
                    .getOtherInfoState())));
            break;
          case R.string.iconfont_accumulation_fund:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditAccumulation?state=%1$s", statusRec
                    .getAccFundState())));
            break;

          case R.string.iconfont_work_msg:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditWork?state=%1$s", statusRec
                    .getWorkInfoState())));
            break;
          case R.string.iconfont_phone_state:
            Routers.open(binding.getRoot().getRootView().getContext(),
                UrlBuilder.build(String.format("mine/creditPhone?state=%1$s", statusRec
                    .getPhoneState())));
            break;
          // Items whose icon is not listed here do nothing when tapped.
          default:
            break;
        }
      } else {
        // Identity verification has to be completed before the other items
        DialogHelper.showCancelable(ActivityHelper.getActivity(binding.getRoot()),
            SweetAlertType.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first),
            new SweetAlertDialog.OnSweetClickListener() {
              @Override public void onClick(final SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
              }
            }, false);
      }
    }
  }

  private void init(CreditStatusRec statusRec) {
    // Both lists are cleared first so a refresh replaces the rows rather than appending
    // duplicates.
    viewModel.get().items.clear();
    twoViewModel.get().items.clear();
    String[] stringArray = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type);
    String[] stringTips = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type_tip);
    // The index i walks the credit_type array and is also used to read credit_type_tip,
    // enabledItems, MENU_ICON_RES_IDS and mustItems. Each of those must be at least as long as
    // credit_type, or the loop throws.
    for (int i = 0; i < stringArray.length; i++) {
      if (CreditConfig.enabledItems[i]) {
        CreditCenterItemVM item = new CreditCenterItemVM();
        // The icon resource at the same index both sets the icon and picks which status field
        // fills the complete value in the switch below.
        item.setIconFont(CreditMenuIcons.MENU_ICON_RES_IDS[i]);
        item.setTitle(stringArray[i]);
        item.setTips(stringTips[i]);
        item.setMust(CreditConfig.mustItems[i]);
        // Maps each icon to its state from the record; an item with any other icon keeps whatever
        // complete value a new CreditCenterItemVM starts with.
        switch (item.getIconFont()) {
          case R.string.iconfont_person_msg:
            item.setComplete(statusRec.getIdState());
            break;
          case R.string.iconfont_work_msg:
            item.setComplete(statusRec.getWorkInfoState());
            break;
          case R.string.iconfont_more_msg:
            item.setComplete(statusRec.getOtherInfoState());
            break;
          case R.string.iconfont_phone_state:
            item.setComplete(statusRec.getPhoneState());
            break;
          case R.string.iconfont_accumulation_fund:
            item.setComplete(statusRec.getAccFundState());
            break;
          case R.string.iconfont_linker:
            item.setComplete(statusRec.getContactState());
            break;
          case R.string.iconfont_zhimaxinyong:
            item.setComplete(statusRec.getZhimaState());
            break;
          case R.string.iconfont_recive_bank:
            item.setComplete(statusRec.getBankCardState());
            break;
          default:
            break;
        }
        // The mustItems flag at the same index decides which list gets the item. An item disabled
        // in enabledItems appears in neither list.
        if (CreditConfig.mustItems[i]) {
          viewModel.get().items.add(item);
        } else {
          twoViewModel.get().items.add(item);
        }
      }
    }
  }

  /**
   * Requests an authorization URL while a cancelable loading dialog is tied to the call.
   */
  private void goCredit() {
    Call<HttpResult<CreditUrlRec>> call = ServiceFactory.create(MineService.class)
        .authorize();
    LoadingDialog.showCancelable(call);
    call.enqueue(new SwipeLoadCallback<HttpResult<CreditUrlRec>>() {
      @Override
      public void onSuccess(Call<HttpResult<CreditUrlRec>> call,
                            Response<HttpResult<CreditUrlRec>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The URL is passed on through DataStore under the key "url"; the route below carries
            // empty url and postData values.
            DataStore.getInstance().put("url", response.body().getData().getUrl());
            System.out.println("response.body().getData().getUrl()" + response.body().getData().getUrl());
          // Opened for a result from the current activity with requestCodeZmxy, so the result
          // comes back to that activity's result handler under that code.
          Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(
              String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                  ContextHolder.getContext().getString(R.string.credit_zmxy_title), "", "")),
              RequestCodes.requestCodeZmxy);
        }
      }
    });
  }
}
