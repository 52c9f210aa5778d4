/*
 * Backs a loan-confirmation screen through data-binding observable fields. The constructor fills
 * the amount, term and due date from its arguments, builds the password popup, and starts network
 * requests whose callbacks fill in the withholding status, protocol links, identity details and
 * fee breakdown. confirmLoan makes sure a location is captured and the location permission is
 * granted, then shows the popup. Typing a six-digit password there submits the loan application
 * with the amounts, fees, location, device id and device token. A 401 response leads through
 * messageHandler to a dialog that offers password recovery or a retry, and any other response
 * finishes the screen with RESULT_OK.
 */
package com.torvanix.cashloan.module.home.viewControl;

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
import cn.tongdun.android.shell.FMAgent;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.NumberUtil;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.torvanix.cashloan.MyApplication;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.home.dataModel.HomeChoiceRec;
import com.torvanix.cashloan.module.home.dataModel.LoanProtocalSub;
import com.torvanix.cashloan.module.home.dataModel.LoanSub;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.CreditPersonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.WithHoldRec;
import com.torvanix.cashloan.module.mine.viewModel.CreditPersonVM;
import com.torvanix.cashloan.network.api.CommonService;
import com.torvanix.cashloan.network.api.LoanService;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.views.PasswordPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.ActivityHelper;
import unnamed.AppInfo;
import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.AppManager;

public class LoanApplyControl {
  /**
   * Identity details copied in by fillCreditPerson; openLoanProtocol reads the ID number and name
   * from here, so they stay null until the user-info request returns.
   */
  public CreditPersonVM creditPerson;
  public PasswordPopupWindow payPopup;
  /**
   * Holds the amount after MaskUtils.formatAmount, and that formatted text is what the loan
   * request and the protocol data send.
   */
  public ObservableField<String> amount = new ObservableField<>();
  public ObservableField<String> term = new ObservableField<>();
  public ObservableField<String> serviceRate = new ObservableField<>();
  public ObservableField<String> interestRate = new ObservableField<>();
  /**
   * Set only by fillHomeChoice; until the fee request returns this, fee and totalAmount are null,
   * and a loan submitted then carries null values.
   */
  public ObservableField<String> realAmount = new ObservableField<>();
  public ObservableField<String> totalAmount = new ObservableField<>();
  public ObservableField<String> fee = new ObservableField<>();
  public ObservableField<String> channel = new ObservableField<>();
  public ObservableField<String> mobile = new ObservableField<>();
  private String productType = "";
  public ObservableField<Boolean> isAgreed = new ObservableField<>(true);
  public ObservableField<String> borrowProtocolTitle = new ObservableField<>();
  public ObservableField<String> borrowProtocolUrl = new ObservableField<>();
  public ObservableField<String> borrowProtocolName = new ObservableField<>();
  public ObservableField<String> withholdProtocolTitle = new ObservableField<>();
  public ObservableField<String> withholdProtocolUrl = new ObservableField<>();
  public ObservableField<String> withholdProtocolName = new ObservableField<>();
  /**
   * Starts false and changes only when the withholding-status response carries a non-empty type.
   */
  public ObservableField<Boolean> withholdOpen = new ObservableField<>(false);
  /**
   * Password field inside payPopup, looked up at the end of initPopup; the listeners that clear it
   * run only after that lookup.
   */
  private EditText pwdEditText;
  /**
   * Filled by the location callback in confirmLoan; the coordinates are stored as
   * "longitude,latitude".
   */
  public ObservableField<String> locationAddress = new ObservableField<>();
  public ObservableField<String> locationCoordinates = new ObservableField<>();

  /**
   * Last protocol entry matched in fillProtocols; both open methods use it only as a sign that the
   * protocol list has arrived.
   */
  public ObservableField<CommonRec> protocolRec = new ObservableField<>();

  public ObservableField<String> infoAuthFee = new ObservableField<>();
  public ObservableField<String> interest = new ObservableField<>();
  public ObservableField<String> serviceFee = new ObservableField<>();
  public ObservableField<String> loanDate = new ObservableField<>();
  public ObservableField<String> flowFee = new ObservableField<>();
  public ObservableField<String> lastDay = new ObservableField<>();





  /**
   * View passed to the constructor, used as the popup anchor when the retry listener calls
   * confirmLoan again.
   */
  private View rootView;

  /**
   * Created without a Looper argument, so it handles messages on the looper of the thread that
   * builds this object; the 401 branch hands the dialog to it through an empty message.
   */
  private Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The first listener clears the field and sends the user to pay-password recovery with type
      // 1; the second clears the field and reruns confirmLoan, which shows the popup again once
      // location and permission are in place.
      DialogHelper.showWithButtons(ActivityStack.currentActivity(), ContextHolder.getContext()
              .getString(R.string.dialog_confirm),
          ContextHolder.getContext().getString(R.string.loan_find_pwd),
          ContextHolder.getContext().getString(R.string.loan_pwd_error),
          new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              pwdEditText.setText("");
              sweetAlertDialog.dismiss();
              Routers.open(ContextHolder.getContext(), UrlBuilder.build(
                  String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
            }
          }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
              pwdEditText.setText("");
              confirmLoan(rootView);
              sweetAlertDialog.dismiss();
            }
          });
    }
  };
  /**
   * Set by FMAgent.onEvent on each confirmLoan call and read when the six-digit password triggers
   * the request, so the popup must be reached through confirmLoan for the token to be present.
   */
  private String deviceToken;

  /**
   * Masks the mobile number, formats the amount and sets the due date to today plus term days;
   * term must parse as an integer, or Integer.parseInt throws before any request starts. The raw
   * amount and term, not the formatted ones, go to the fee request.
   */
  public LoanApplyControl(View view, String amount, String term, String serviceRate,
      String interestRate, String channel, String mobile, String productType, String fee,
      String lastDay, String flowFee, String infoAuthFee, String interest) {
    rootView = view;
    this.channel.set(channel);
    this.mobile.set(MaskUtils.maskText(mobile));
    this.productType = productType;
    this.amount.set(MaskUtils.formatAmount(amount));
    this.term.set(term);
    loanDate.set(dateAfterDays(new Date(), Integer.parseInt(term)));
    withholdOpen.set(false);
    this.creditPerson = new CreditPersonVM();
    initPopup();
    // These requests run in parallel.
    loadWithholdStatus();
    loadProtocols();
    loadHomeChoice(amount, term);
  }

  /**
   * Builds the password popup with three callbacks: a recovery click handler, a close handler, and
   * a watcher that submits once six characters are entered. It then caches the popup's EditText.
   */
  private void initPopup() {
    payPopup = new PasswordPopupWindow(ContextHolder.getContext(), new View.OnClickListener() {
      @Override public void onClick(View v) {
        pwdEditText.setText("");
        Routers.open(ContextHolder.getContext(), UrlBuilder.build(
            String.format("userInfoManage/forgotPayPwd?type=%1$s", "1")));
        payPopup.dismiss();
      }
    }, new View.OnClickListener() {
      @Override public void onClick(View v) {
        payPopup.dismiss();
      }
    }, new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Clearing the field with setText("") fires this watcher again; the empty check turns that
        // into a no-op instead of a second submission.
        if (!StringUtil.isEmpty(s.toString())) {
          // 值填6位之后立即执行借款
          if (s.toString().length() == 6) {
            // Fields are read at the moment the sixth character arrives: amount is the formatted
            // display text, and fee and realAmount hold whatever fillHomeChoice last set.
            Call<HttpResult> call = ServiceFactory.create(LoanService.class)
                .getLoanApply(new LoanSub(amount.get(),
                    productType,
                    fee.get(),
                    realAmount.get(),
                    term.get(), s.toString(), locationAddress.get(), locationCoordinates.get(),
                    AppInfo.getDeviceId(ActivityStack.currentActivity()), deviceToken));
            // The loading dialog is tied to the call so it can cancel the request; the popup is
            // closed and the field cleared before the response arrives.
            LoadingDialog.showCancelable(call);
            payPopup.dismiss();
            pwdEditText.setText("");
            call.enqueue(new SwipeLoadCallback<HttpResult>() {
              @Override
              public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // 接口成功，还需要区分成功还是失败
                if (response.body().getCode() == 401) {
                  // 弹出密码错误
                  payPopup.dismiss();
                  pwdEditText.setText("");
                  // Only code 401 is handled as a wrong password, and its dialog is shown through
                  // the handler.
                  messageHandler.sendEmptyMessage(0);
                } else {
                  // Any other code that reaches onSuccess ends here: the current activity reports
                  // RESULT_OK to its caller and is finished.
                  MobclickAgent.onEvent(ContextHolder.getContext(), "LoanCtrl_Success_Click");
                  ToastUtil.show(R.string.loan_success);
                  payPopup.dismiss();
                  ActivityStack.currentActivity().setResult(Activity.RESULT_OK);
                  AppManager.finishCurrentActivity();
                }
              }
            });
          }
        }
      }
    });
    // Every dismissal, including the one after submission, empties the password, so a reopened
    // popup starts blank.
    payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        pwdEditText.setText("");
      }
    });
    pwdEditText = (EditText) payPopup.getContentView().findViewById(R.id.pwd);
  }

  /**
   * Requests the protocol list, then starts the user-info request right away rather than in the
   * callback, so both requests run side by side.
   */
  private void loadProtocols() {
    Call<HttpResult<ListData<CommonRec>>> call =
        ServiceFactory.create(CommonService.class).protocolList();
    LoadingDialog.showCancelable(call);
    call.enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
      @Override public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call,
          Response<HttpResult<ListData<CommonRec>>> response) {
        fillProtocols(response.body().getData().getList());
      }
    });
    loadUserInfo();
  }

  /**
   * Scans every entry; if a code appears more than once the last match wins, and protocolRec ends
   * up as whichever of the two codes came last in the list. The titles are fixed texts, not taken
   * from the server.
   */
  private void fillProtocols(List<CommonRec> list) {
    for (int i = 0; i < list.size(); i++) {
      if ("protocol_borrow".equals(list.get(i).getCode())) {
        protocolRec.set(list.get(i));
        borrowProtocolName.set(protocolRec.get().getName());
        borrowProtocolUrl.set(protocolRec.get().getValue());
        borrowProtocolTitle.set("《" + "示例钱包用户借款协议" + "》");
      }
      // Filled always: the binding shows the withhold link only while withholding is open.
      if ("protocol_withholding".equals(list.get(i).getCode())) {
        protocolRec.set(list.get(i));
        withholdProtocolName.set(protocolRec.get().getName());
        withholdProtocolUrl.set(protocolRec.get().getValue());
        withholdProtocolTitle.set("《" + "用户代扣款协议" + "》");
      }
    }
  }

  /**
   * A type of "1" opens withholding and any other non-empty type closes it; an empty or null type
   * keeps the current value, which is false from the constructor.
   */
  private void loadWithholdStatus() {
    Call<HttpResult<WithHoldRec>> call =
        ServiceFactory.create(CommonService.class).withHoldOpenOrNot();
    LoadingDialog.showCancelable(call);
    call.enqueue(new SwipeLoadCallback<HttpResult<WithHoldRec>>() {
      @Override public void onSuccess(Call<HttpResult<WithHoldRec>> call,
          Response<HttpResult<WithHoldRec>> response) {
        WithHoldRec rec = response.body().getData();
        if (!StringUtil.isEmpty(rec.getType())) {
          if (rec.getType().equals("1")) {
            withholdOpen.set(true);
          } else {
            withholdOpen.set(false);
          }
        }
      }
    });
  }

  /**
   * A missing body or missing data leaves creditPerson untouched.
   */
  private void loadUserInfo() {
    Call<HttpResult<CreditPersonRec>> call =
        ServiceFactory.create(MineService.class).getUserInfo();
    LoadingDialog.showCancelable(call);
    call.enqueue(new SwipeLoadCallback<HttpResult<CreditPersonRec>>() {
      @Override public void onSuccess(Call<HttpResult<CreditPersonRec>> call,
          Response<HttpResult<CreditPersonRec>> response) {
        if (response.body() == null || response.body().getData() == null) {
        } else {
          fillCreditPerson(response.body().getData());
        }
      }
    });
  }

  /**
   * Calls setEnable(false) on the view model and maps the record onto it, for example idNo to
   * cardNo and realName to name, which openLoanProtocol later sends.
   */
  private void fillCreditPerson(CreditPersonRec creditPersonRec) {
    creditPerson.setEnable(false);
    creditPerson.setCardNo(creditPersonRec.getIdNo());
    creditPerson.setAddress(creditPersonRec.getLiveAddr());
    creditPerson.setAddressDetail(creditPersonRec.getLiveDetailAddr());
    creditPerson.setCardOpposite(creditPersonRec.getBackImg());
    creditPerson.setCardPositive(creditPersonRec.getFrontImg());
    creditPerson.setFaceImg(creditPersonRec.getLivingImg());
    creditPerson.setName(creditPersonRec.getRealName());
    creditPerson.setEducation(creditPersonRec.getEducation());
    creditPerson.setLatitude(creditPersonRec.getLatitude());
    creditPerson.setLongitude(creditPersonRec.getLongitude());
  }

  /**
   * Serializes the ID number, today's date, due date, amount, fee, term and name to JSON and
   * passes it as postData to the web-view route; nothing opens until protocolRec is set.
   */
  public void openLoanProtocol(final View view) {
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    LoanProtocalSub insPost =
        new LoanProtocalSub(creditPerson.getCardNo(), sf.format(new Date()), loanDate.get(),
            amount.get(), fee.get(), term.get(), creditPerson.getName());
    Gson gson = new Gson();
    String json = gson.toJson(insPost);
    if (protocolRec.get() != null) {
      Routers.open(view.getContext(),
          UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
              borrowProtocolName.get(), UrlConfig.buildUrl(borrowProtocolUrl.get()), json)));
    }
  }

  /**
   * Opens the withholding protocol with empty postData; it shares the protocolRec null check, so
   * it opens once either protocol has been matched.
   */
  public void openWithholdProtocol(View view) {
    if (protocolRec.get() != null) {
      Routers.open(view.getContext(),
          UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
              withholdProtocolName.get(), UrlConfig.buildUrl(withholdProtocolUrl.get()), "")));
    }
  }

  /**
   * Works as a two-stage gate. If the address or coordinates are missing, it only fetches the
   * location and closes the loading dialog without showing the popup, so a second tap is needed.
   * With a location present, it checks fine-location permission and requests it if lacking;
   * otherwise it shows the popup.
   */
  public void confirmLoan(View view) {
    MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Loan_Confirm_Click");
    // Refreshed on every confirm, so the submission carries the token from the latest attempt.
    deviceToken =
        FMAgent.onEvent(ActivityHelper.getActivity(view));
    if (StringUtil.isEmpty(locationAddress.get()) || StringUtil
        .isEmpty(locationCoordinates.get())) {
      LoadingDialog.showDialog("","");
      MyApplication.requestLocation(new MyApplication.LocationCallback() {
        @Override public void onLocationResult(AMapLocation aMapLocation) {
          locationAddress.set(aMapLocation.getAddress());
          // For example, longitude 116.4 and latitude 39.9 are stored as "116.4,39.9".
          locationCoordinates.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
          LoadingDialog.dismissDialog();
        }
      },true);
    } else {
      if (PermissionUtil
          .lacksPermissions(ActivityHelper.getActivity(view),
              new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
        PermissionUtil.getInstance()
            .requestPermissions(ActivityHelper.getActivity(view),
                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 43690);
      } else {
        // Centered in the anchor's window and lifted 100 pixels, then the keyboard is hidden.
        payPopup.showAtLocation(view, Gravity.CENTER, 0, -100);
        ActivityHelper.hideKeyboard(view.getContext());
      }
    }
  }

  //在指定日期的基础上加n天
  public static String dateAfterDays(Date date, int daysOfTerm) {
    // Calendar.add rolls over month and year ends; for example, adding 7 days to the 28th of a
    // 30-day month gives the 5th of the next month.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DAY_OF_YEAR, daysOfTerm);
    return formatDate(calendar.getTime());
  }

  /**
   * A new formatter on each call means no SimpleDateFormat instance, which is not thread-safe, is
   * shared; the output follows the device's default time zone.
   */
  public static String formatDate(Date date) {
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    return sf.format(date);
  }

  /**
   * Fetches the fee breakdown for the raw amount and term; both failure paths run the parent
   * handling and then close the loading dialog explicitly.
   */
  public void loadHomeChoice(final String amount, String term) {
    LoanService loanService = ServiceFactory.create(LoanService.class);
    Call<HttpResult<HomeChoiceRec>> call = loanService.getHomeChoice(amount, term);
    LoadingDialog.showCancelable(call);
    call.enqueue(new SwipeLoadCallback<HttpResult<HomeChoiceRec>>() {
      @Override
      public void onSuccess(Call<HttpResult<HomeChoiceRec>> call,
          Response<HttpResult<HomeChoiceRec>> response) {
        HomeChoiceRec rec = response.body().getData();
        fillHomeChoice(rec);
      }

      @Override public void handleFailedResponse(Call<HttpResult<HomeChoiceRec>> call,
          Response<HttpResult<HomeChoiceRec>> response) {
        super.handleFailedResponse(call, response);
        LoadingDialog.dismissDialog();
      }

      @Override public void onFailure(Call<HttpResult<HomeChoiceRec>> call, Throwable t) {
        super.onFailure(call, t);
        LoadingDialog.dismissDialog();
      }
    });
  }

  private void fillHomeChoice(HomeChoiceRec rec) {
    // Double.parseDouble throws if the real amount is null or not numeric, and then none of the
    // fields below is set.
    double real = Double.parseDouble(rec.getRealAmount());
    realAmount.set(MaskUtils.formatAmount(real));
    // The total is the formatted real amount read back as a number plus the fee; for example, a
    // real amount of 900 and a fee of 100 give 1000 before formatting.
    double total = NumberUtil.toDouble(realAmount.get()) + NumberUtil.toDouble(rec.getFee());
    totalAmount.set(MaskUtils.formatAmount(total));
    fee.set(MaskUtils.formatAmount(rec.getFee()));
    flowFee.set(MaskUtils.formatAmount(rec.getFeeDetail().getFlowFee()));
    infoAuthFee.set(MaskUtils.formatAmount(rec.getFeeDetail().getInfoAuthFee()));
    interest.set(MaskUtils.formatAmount(rec.getFeeDetail().getInterest()));
    serviceFee.set(MaskUtils.formatAmount(rec.getFeeDetail().getServiceFee()));
    // lastDay is stored as sent, without amount formatting.
    lastDay.set(rec.getFeeDetail().getLastday());
  }
}
