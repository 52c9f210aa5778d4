/*
 * Drives the home screen of a loan app. It fetches a home summary, picks one of three panels (loan
 * calculator, application progress, repayment due) and exposes the result through observable
 * fields that the data binding layout reads. reqHomeData is the central call: its reply fills
 * homeVM through convertHomeData, resets the panels, then sets texts, images and visibility for
 * the branch that the reply flags select. The two seek bars write the chosen amount, term and rate
 * into calculateMoney, calculateDay and calculateRate, and calculateRate() sends amount and term
 * to the fee request, whose detail is kept in rec. Click handlers combine those fields with the
 * stored login flag to route to login, permission requests, the credit center or the loan details
 * page.
 */
package com.torvanix.cashloan.module.home.viewControl;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.SeekBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.utils.NumberUtil;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.SwipeLoadListener;
import com.torvanix.cashloan.common.ui.BaseRecyclerViewCtrl;
import com.torvanix.cashloan.module.home.dataModel.HomeChoiceRec;
import com.torvanix.cashloan.module.home.dataModel.HomeFeeDetailRec;
import com.torvanix.cashloan.module.home.dataModel.HomeRec;
import com.torvanix.cashloan.module.home.dataModel.LoanProgressRec;
import com.torvanix.cashloan.module.home.dataModel.NoticeRec;
import com.torvanix.cashloan.module.home.viewModel.HomeProgressVM;
import com.torvanix.cashloan.module.home.viewModel.HomeVM;
import com.torvanix.cashloan.module.mine.dataModel.recive.CommonRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.HomeHeadNews;
import com.torvanix.cashloan.module.repay.dataModel.rec.RepayAccountRec;
import com.torvanix.cashloan.module.repay.viewModel.LoanProgressVM;
import com.torvanix.cashloan.network.api.CommonService;
import com.torvanix.cashloan.network.api.LoanService;
import com.torvanix.cashloan.network.api.RepayService;
import com.torvanix.cashloan.network.api.UserService;
import com.torvanix.cashloan.views.CostDetailDialog;
import com.torvanix.cashloan.views.OverdueDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.HomeFragBinding;
import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.MessageHelper;
import unnamed.ActivityHelper;
import unnamed.DataStore;
import com.erongdu.wireless.tools.utils.ContextHolder;

/**
 * Extends the shared recycler view controller: its viewModel holds the progress list rows and its
 * listener field drives pull to refresh. Each network reply updates the public observable fields
 * from its callback.
 */
public class HomeCtrl extends BaseRecyclerViewCtrl {
    public ObservableField<String> isLoginInfo = new ObservableField<>("未登录"); // 是否登录
    public ObservableField<String> isAuthInfo = new ObservableField<>("未认证"); // 是否认证
    /**
     * Visibility of the loan calculator, repayment and progress panels. resetViewState hides all
     * three before each home reply is handled, so only the panel of the chosen branch ends up
     * visible.
     */
    public ObservableField<Integer> homeShow = new ObservableField<>(View.GONE);
    public ObservableField<Integer> checkShow = new ObservableField<>(View.GONE);
    public ObservableField<Integer> loanShow = new ObservableField<>(View.GONE);
    /**
     * Copied from the stored isLand flag at the start of each reqHomeData. The amount bar and the
     * notice texts read it.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> loanDay = new ObservableField<>();
    public ObservableField<String> loanMoney = new ObservableField<>("0.00");

    public ObservableField<String> realAmount = new ObservableField<>("0.00"); // 实际现金
    public ObservableField<String> fee = new ObservableField<>("0.00"); // 费用
    public ObservableField<String> amount = new ObservableField<>("0"); // 借款金额
    public ObservableField<String> lastdate = new ObservableField<>("--"); // 最迟还款日期
    public ObservableField<String> penalty_amount = new ObservableField<>("0.00");//罚息总额
    /**
     * Button text of the repayment panel, chosen in reqHomeData from the days left, the overdue
     * state and the repaying flag, in that order.
     */
    public ObservableField<String> repayStr = new ObservableField<>("立即还款");
    public ObservableField<Boolean> isMessageBadgeShow = new ObservableField<>(false);
    public ObservableField<String> MessageCount = new ObservableField<>("0");
    /**
     * Image and label of the home card; each branch of reqHomeData sets both.
     */
    public ObservableField<Integer> imgResource = new ObservableField<>(R.drawable.home_img_canloan);
    public ObservableField<String> tvstr1 = new ObservableField<>("可借金额:");
    /**
     * Borrow states compared with the borrow record's state. Either one switches the repayment
     * panel to its overdue look.
     */
    public static final String STATE_DELAY = "50";
    public static final String STATE_BAD = "90";
    // 公告信息数据
    private List<String> wheelList;
    /**
     * Amount, term and rate of the current choice. The seek bars and the home reply write them,
     * and calculateRate() passes the amount and term to the fee request.
     */
    private String calculateMoney = "";
    private String calculateDay = "";
    private String calculateRate = "";
    private int width = 0;
    /**
     * Fee breakdown from the last fee reply. It is null until a reply arrives, so applyClick and
     * costDialog both check it before use.
     */
    private HomeFeeDetailRec rec;
    /**
     * Request code for the loan details page opened by applyClick. auth passes LOAN+1, which is
     * 0x112 or 274, as the credit center type.
     */
    final public int LOAN = 0x111;
    /**
     * Always set as opposites: the overdue block and the normal due block of the repayment panel.
     */
    public ObservableField<Integer> isOverdue = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isNOverdue = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> penalty_day = new ObservableField<>("0");
    public ObservableField<String> timeLimit = new ObservableField<>("0");
    /**
     * Outcome of the application shown in the progress panel. It is set only in the notify branch
     * and the checking branch of reqHomeData.
     */
    public ObservableField<State> auditState = new ObservableField<>();
    public ObservableField<String> auditStr = new ObservableField<>("我知道啦");
    private enum State{
        AUDITSUCCESS,
        AUDITFAIL,
        AUDITING,
    }
   /**
    * auditClick is false while the application is being checked. repayClick is set to the negation
    * of the stored isRepaying flag.
    */
   public ObservableField<Boolean> auditClick = new ObservableField<>(true);
    public ObservableField<Boolean> repayClick = new ObservableField<>(true);
    /**
     * Becomes true when the auth block's qualified value is "0". While it is true the amount bar
     * uses a fixed range, applyClick routes to the credit center and the maximum credit is shown
     * as 3000.
     */
    public ObservableField<Boolean> isClick =new ObservableField<>(false);
    public ObservableField<String> lastday = new ObservableField<>();
    /**
     * The binding must be stored before initListener runs, because the listener setup attaches to
     * its seek bars. Type -1 and no clipping configure the shared progress list, and nested
     * scrolling is turned off so the list scrolls with its parent.
     */
    public HomeCtrl(HomeFragBinding binding, int width) {
        this.binding = binding;
        this.width = width;
        homeVM = new HomeVM();
        viewModel.set(new HomeProgressVM());
        viewModel.get().clipToPadding = false;
        viewModel.get().type = -1;
        binding.recyclerView.setNestedScrollingEnabled(false);
        initListener();
    }

    /**
     * Looks for the about us entry among server-provided H5 links and stores each match in homeVM,
     * so with duplicates the last one wins. Null or empty input leaves the current value
     * unchanged.
     */
    private void convert(List<CommonRec> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (UrlConfig.h5AboutUsPath.equals(list.get(i).getCode())) {
                homeVM.setAboutUrl(list.get(i));
            }
        }

    }

    public HomeVM homeVM;
    private HomeFragBinding binding;

    @SuppressWarnings("unused")
    public void aboutClick(View view) {
        if (((boolean) DataStore.getInstance().get("isLand", false))) {
            Routers.open(view.getContext(), (UrlBuilder.build("mine/message")));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }


    }

    /**
     * 得到进度数据
     */
    private void getProgressData(List<LoanProgressRec> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        List<LoanProgressVM> listItems = new ArrayList<>();
        // A single record becomes the end row. It is also marked as the first row, but only when
        // its type is 10.
        if (list.size()==1){
            LoanProgressVM loanProgressVM = new LoanProgressVM();
            LoanProgressRec loanProgressRec = list.get(0);
            loanProgressVM.setLoanTime(loanProgressRec.getCreateTime());
            loanProgressVM.setRemark(loanProgressRec.getRemark());
            loanProgressVM.setRepayTime(loanProgressRec.getRepayTime());
            loanProgressVM.setType(loanProgressRec.getType());
            if (10 == loanProgressVM.getType())
            {
                loanProgressVM.setFirst(true);
            }
            loanProgressVM.setState(loanProgressRec.getState());
            loanProgressVM.setEnd(true);
            listItems.add(loanProgressVM);
        } else{
            for (int i = 0; i < list.size(); i++)
            {
                LoanProgressVM loanProgressVM = new LoanProgressVM();
                loanProgressVM.setLoanTime(list.get(i).getCreateTime());
                loanProgressVM.setRemark(list.get(i).getRemark());
                loanProgressVM.setRepayTime(list.get(i).getRepayTime());
                loanProgressVM.setType(list.get(i).getType());
                loanProgressVM.setState(list.get(i).getState());
                // With several records, row 0 is always marked first, and its two grey flags are
                // cleared when its type is 10 or 20.
                if (i == 0)
                {
                    loanProgressVM.setFirst(true);
                    if ((10 == loanProgressVM.getType() || 20 == loanProgressVM.getType()))
                    {
                        loanProgressVM.setGrey_1(false);
                        loanProgressVM.setGrey_2(false);
                    }
                }
                // Only the last row is marked end: with two records, row 0 gets first and row 1
                // gets end.
                if (i == list.size() - 1 && i != 0)
                {
                    loanProgressVM.setEnd(true);
                }
                listItems.add(loanProgressVM);
            }
        }
        // The rows are swapped inside the shared items list instead of replacing the list object.
        viewModel.get().items.clear();
        viewModel.get().items.addAll(listItems);
    }

    /**
     * 处理首页返回数据
     */
    private synchronized void convertHomeData(HomeRec rec) {
        homeVM.setPwd(rec.isPwd());
        homeVM.setMinDays(rec.getMinDays());
        homeVM.setMaxDays(rec.getMaxDays());
        homeVM.setBorrowId(rec.getBorrowId());
        homeVM.setBorrow(rec.isBorrow());
        homeVM.setCreditList(rec.getCreditList());
        homeVM.setDayList(rec.getDayList());
        homeVM.setFee(rec.getFee());
        homeVM.setFlowFee(rec.getFlowFee());
        homeVM.setMinCredit(rec.getMinCredit());
        homeVM.setCardNo(rec.getCardNo());
        homeVM.setCardId(rec.getCardId());
        homeVM.setCardName(rec.getCardName());
        homeVM.setInterests(rec.getInterests());
        homeVM.setTitle(rec.getTitle());
        homeVM.setTotal(rec.getTotal());
        // An empty count from the server becomes "0".
        if (StringUtil.isEmpty(rec.getCount())) {
            homeVM.setCount("0");
        } else {
            homeVM.setCount(rec.getCount());
        }
        if (rec.getAuth() != null) {
            if (!StringUtil.isEmpty(rec.getAuth().getQualified()) || !StringUtil.isEmpty(rec.getAuth().getResult()) || !StringUtil.isEmpty(rec.getAuth().getTotal())) {
                // The shown auth count is capped at five: a result of 7 shows as "5", while a
                // result of 3 stays "3".
                homeVM.setAuthCount(Integer.parseInt(rec.getAuth().getResult()) > 5 ? "5" : rec.getAuth().getResult());
                homeVM.setAuthTotal(rec.getAuth().getTotal());
                if ("0".equals(rec.getAuth().getQualified())) {  //按 qualified 标记是否还需要认证
                    isClick.set(true);
                }else{
                    isClick.set(false);
                }

            }

        } else {
            homeVM.setAuthCount("0");
            homeVM.setAuthTotal("0");
        }
        // The actual maximum credit is used only when logged in and no further authentication is
        // needed; otherwise it is "3000". isClick is read after the auth block above updates it.
        homeVM.setMaxCredit(isLogin.get()&&isClick.get()!=true?rec.getMaxCredit():"3000");  //已登录且无需再认证时取正常值，否则取默认值


    }

    /**
     * 用户公告
     */
    public void reqNotice() {
        ServiceFactory.create(LoanService.class)
                .getNoticeList()
                .enqueue(new SwipeLoadCallback<HttpResult<ListData<NoticeRec>>>(getSwipeLayout()) {
                    @Override
                    public void onSuccess(Call<HttpResult<ListData<NoticeRec>>> call, Response<HttpResult<ListData<NoticeRec>>> response) {
                        List<NoticeRec> list = response.body().getData().getList();
                        if (list != null && list.size() > 0) {
                            wheelList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                wheelList.add(list.get(i).getValue());
                            }

                            binding.noticeWheelView.setNotices(wheelList);
                            binding.noticeWheelView.startFlipping();
                        }
                    }
                });
    }

    /**
     * 获取头部消息
     */
    private void getHeadNotice() {
        ServiceFactory.create(UserService.class)
                .homeHeaderNotice("xqd")
                .enqueue(new SwipeLoadCallback<HttpResult<HomeHeadNews>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<HomeHeadNews>> call, Response<HttpResult<HomeHeadNews>> response) {
                        HomeHeadNews rec = response.body().getData();
                        if (rec != null) {
                            binding.msgPromptText.setText(rec.getTitle());
                            binding.msgPromptLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 请求首页数据
     */
    public synchronized void reqHomeData() {
        isLogin.set((boolean) DataStore.getInstance().get("isLand", false));
        repayClick.set(!(boolean) DataStore.getInstance().get("isRepaying",false ));
        Call<HttpResult<HomeRec>> call = ServiceFactory.create(LoanService.class)
                .getHomeIndex();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<HomeRec>>(getSwipeLayout()) {
            @Override
            public void onSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                // The gw layout is hidden first and shown again only in the repayment branch.
                binding.gwLayout.setVisibility(View.GONE);
                HomeRec rec = response.body().getData();
                // convertHomeData must run before the branches because it sets isClick, which the
                // calculator and notice texts read. resetViewState then hides every panel, so only
                // the chosen one is made visible.
                convertHomeData(rec);
                resetViewState();
                // Branch order: notify first, then a borrow that is being checked, being repaid,
                // or neither, and finally no borrow at all. In the notify branch, isChecking and
                // isRepay decide the audit outcome shown.
                if (rec.isNotify()) {
                    loanShow.set(View.VISIBLE);
                    getProgressData(response.body().getData().getList());
                    amount.set(rec.getBorrow().getAmount());
                    timeLimit.set(rec.getBorrow().getTimeLimit());
                    setNoticeByOneSecond("亲，您的借款申请正在审核，请稍等。");
                    tvstr1.set("亲，您的借款申请正在:");
                    if (rec.isChecking()) {
                        auditState.set(State.AUDITING);
                        auditClick.set(false);
                        auditStr.set("审核中...");
                        imgResource.set(R.drawable.home_img_checking);
                    } else{
                        auditStr.set("我知道啦");
                        auditClick.set(true);
                        if (rec.isRepay()){
                            auditState.set(State.AUDITSUCCESS);
                        } else{
                            auditState.set(State.AUDITFAIL);
                        }
                    }
                    // The fee request is sent for the existing borrow's amount and term.
                    calculateMoney = rec.getBorrow().getAmount();
                    calculateDay = rec.getBorrow().getTimeLimit();
                    calculateRate();
                } else if (rec.isBorrow()) {
                    if (rec.isChecking()) {
                        loanShow.set(View.VISIBLE);
                        getProgressData(response.body().getData().getList());
                        amount.set(rec.getBorrow().getAmount());
                        timeLimit.set(rec.getBorrow().getTimeLimit());
                        auditState.set(State.AUDITING);

                        auditClick.set(false);
                        auditStr.set("审核中");
                        setNoticeByOneSecond("亲，您的借款申请正在审核，请稍等。");
                        tvstr1.set("亲，您的借款申请正在:");
                        imgResource.set(R.drawable.home_img_checking);
                        calculateMoney = rec.getBorrow().getAmount();
                        calculateDay = rec.getBorrow().getTimeLimit();
                        calculateRate();
                    } else if (rec.isRepay()) {
                        tvstr1.set("应还金额:");
                        if (Integer.parseInt(rec.getBorrow().getDateremain()) < 3) {
                            setNoticeByOneSecond("亲，您的还款日期快到了哦！");
                            repayStr.set("是时候还款啦");
                            imgResource.set(R.drawable.home_img_repayment);
                        } else {
                            setNoticeByOneSecond("亲，请注意您的还款日期哦！");
                            repayStr.set("嗯哼 提前还呗");
                            imgResource.set(R.drawable.home_img_money_in);
                        }
                        getBorrowData(rec);
                        checkShow.set(View.VISIBLE);
                        // An overdue state replaces the due-soon texts chosen just above, because
                        // it is applied after them.
                        if (STATE_BAD.equals(rec.getBorrow().getState()) || STATE_DELAY.equals(rec.getBorrow().getState())) {
                            setNoticeByOneSecond("您已逾期" + rec.getBorrow().getPenalty_day() + "天啦!");
                            repayStr.set("该还款啦");
                            imgResource.set(R.drawable.home_img_repayment);
                            isOverdue.set(View.VISIBLE);
                            isNOverdue.set(View.GONE);
                        } else {
                            isOverdue.set(View.GONE);
                            isNOverdue.set(View.VISIBLE);
                        }
                        // A repayment already in progress, according to the stored flag, replaces
                        // any button text chosen above.
                        if (!repayClick.get()) {
                            repayStr.set("还款中,请稍候...");
                        }
                        binding.gwLayout.setVisibility(View.VISIBLE);
                    } else {

                        if (isLogin.get()) {
                            if (!isClick.get()) {
                                setNoticeByOneSecond("亲，您可以立即申请借款啦！");
                            } else {
                                setNoticeByOneSecond("亲，先去完成认证吧。");
                            }
                        } else {
                            setNoticeByOneSecond("亲，您尚未登录。");
                        }
                        // Clears the stored repaying flag, since this state shows no repayment.
                        DataStore.getInstance().put("isRepaying", false);
                        imgResource.set(R.drawable.home_img_canloan);
                        tvstr1.set("可借金额:");
                        homeShow.set(View.VISIBLE);
                        loanDay.set(rec.getMaxDays() + "天");
                        loanMoney.set(rec.getMaxCredit() + "元");
                        // calculateMoney starts at the minimum credit and the rate at the last
                        // interest entry. Moving both bars to 100 can fire their listeners, which
                        // then set the amount to the top of the credit list (or 3000 in the fixed
                        // range) and the term to the last day entry, before calculateRate() runs.
                        calculateMoney = rec.getMinCredit();
                        calculateRate = rec.getInterests().get(rec.getInterests().size() - 1);
                        binding.selectedDaySeekBar.setProgress(100);
                        binding.selectedMoneySeekBar.setProgress(100);
                        calculateRate();
                    }
                } else {
                    if (isLogin.get()) {
                        if (!isClick.get()) {
                            setNoticeByOneSecond("亲，您可以立即申请借款啦！");
                        } else {
                            setNoticeByOneSecond("亲，先去完成认证吧。");
                        }
                    } else {
                        setNoticeByOneSecond("亲，您尚未登录。");
                    }
                    imgResource.set(R.drawable.home_img_canloan);
                    tvstr1.set("可借金额:");
                    DataStore.getInstance().put("isRepaying", false);
                    homeShow.set(View.VISIBLE);
                    loanDay.set(rec.getMaxDays() + "天");
                    loanMoney.set(rec.getMaxCredit() + "元");
                    calculateMoney = rec.getMinCredit();
                    calculateRate = rec.getInterests().get(rec.getInterests().size() - 1);
                    binding.selectedDaySeekBar.setProgress(100);
                    binding.selectedMoneySeekBar.setProgress(100);
                    calculateRate();
                }
            }
        });

        // The badge shows only when logged in with at least one shown message. When logged out,
        // the badge flag is not touched and keeps its previous value.
        if ((boolean) DataStore.getInstance().get("isLand", false)) {
            if (MessageHelper.countShownMessages(ContextHolder.getContext()) > 0) {
                isMessageBadgeShow.set(true);
                MessageCount.set("" + MessageHelper.countShownMessages(ContextHolder.getContext()));
            } else {
                isMessageBadgeShow.set(false);
            }
        }
        // The unread count shows as a text action beside the toolbar's message icon.
        TitleBar titleBar = binding.toolBar.getTitleBar();
        // Any action at index 1 is removed first, so repeated loads replace the count action
        // instead of adding another.
        if (titleBar.getActionCount() > 1) {
            titleBar.removeActionAt(1);
        }
        if (isMessageBadgeShow.get()) {
            titleBar.addAction(new TitleBar.TextAction(MessageCount.get()) {
                @Override
                public void performAction(View view) {
                    aboutClick(view);
                }
            });
        }

    }

    /**
     * 重置UI状态
     */
    private void resetViewState() {
        homeShow.set(View.GONE);
        checkShow.set(View.GONE);
        loanShow.set(View.GONE);
        isOverdue.set(View.GONE);
        isNOverdue.set(View.VISIBLE);
    }


    public void initListener() {
        listener.set(new SwipeLoadListener() {
            // The binding starts a first refresh as the page opens, when onResume has already
            // asked for the home data: that one loads only the notices and the header message.
            private boolean opening = true;

            // Stores the layout that later requests pick up through getSwipeLayout().
            @Override
            public void setLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
                // Load more is turned off in the layout; pulling down reloads the page.
                layout.setLoadMoreEnabled(false);
            }

            @Override
            public void loadMore() {
            }

            @Override
            public void refresh() {
                if (!opening) {
                    reqHomeData();
                }
                opening = false;
                // The notices and the header message are loaded on every refresh, including the
                // first.
                reqNotice();
                getHeadNotice();
            }
        });

        binding.selectedMoneySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The step is 100 divided by the credit list size. With 4 entries the step is 25:
                // progress 10 is raised to 25 and picks index 0, progress 60 gives 60/25 - 1 = 1,
                // and progress 100 gives index 3, the last credit. Raising low progress keeps the
                // index from reaching -1.
                if (homeVM != null && homeVM.getCreditList() != null) {
                    if (isLogin.get() && !isClick.get()){
                        int clampedProgress = progress < 100 / homeVM.getCreditList().size() ? 100 / homeVM.getCreditList().size() : progress;
                        String credit = homeVM.getCreditList().get(clampedProgress / (100 / homeVM.getCreditList().size()) - 1);
                        calculateMoney = credit;
                        loanMoney.set(credit + "元");
                    } else {
                        // Fixed range used when logged out or when authentication is needed, in
                        // steps of 100 from 500. For example, progress 37 gives 37/4 = 9, so 9*100
                        // + 500 = 1400; progress 100 gives 3000.
                        calculateMoney = (progress/4*100+500) + "";
                        loanMoney.set(calculateMoney + "元");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (homeVM != null && homeVM.getCreditList() == null) {
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The fee request is sent only when the finger lifts, not on every progress
                // change.
                if (homeVM != null && homeVM.getCreditList() != null) {

                    calculateRate();
                }

            }
        });


        binding.selectedDaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The step is 100 divided by the gaps between day entries. With 3 days it is 50,
                // so progress 74 gives index 1 and progress 100 gives index 2; a single entry uses
                // step 1 and index 0. The same index picks the rate from interests, so the two
                // lists run in parallel.
                if (homeVM != null && homeVM.getDayList() != null) {
                    int step = Math.round(100 / Math.max(homeVM.getDayList().size() - 1, 1));
                    int index = homeVM.getDayList().size() > 1 ? Math.round(progress / step) : 0;
                    calculateRate = homeVM.getInterests().get(index);
                    String dayIndex = homeVM.getDayList().get(index);
                    calculateDay = dayIndex;
                    loanDay.set(dayIndex + "天");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                calculateRate();

            }
        });
    }

    /**
     * 利用当前选择的金额和期数计算利率
     */
    private void calculateRate() {
        if (NumberUtil.toDouble(calculateMoney) != 0) {
            reqHomeChoiceData(calculateMoney, calculateDay);
        }
    }

    /**
     * 处理选择金额和期限后返回数据
     */
    private void convertHomeChoiceData(HomeChoiceRec rec) {
        fee.set(MaskUtils.formatAmount(Double.parseDouble(rec.getFee())));
        realAmount.set(MaskUtils.formatAmount(Double.parseDouble(rec.getRealAmount())));
        this.rec = rec.getFeeDetail();
        lastday.set(rec.getFeeDetail().getLastday());
        System.out.print("fee======"+fee.get() +"-----> realAmount========="+realAmount.get());
    }

    /**
     * 请求选择借款金额和期数数据
     */
    public void reqHomeChoiceData(String amount, String days) {
        ServiceFactory.create(LoanService.class)
                .getHomeChoice(amount, days)
                .enqueue(new SwipeLoadCallback<HttpResult<HomeChoiceRec>>(getSwipeLayout()) {
                    @Override
                    public void onSuccess(Call<HttpResult<HomeChoiceRec>> call, Response<HttpResult<HomeChoiceRec>> response) {
                        HomeChoiceRec rec = response.body().getData();
                        convertHomeChoiceData(rec);
                    }
                });
    }

    /**
     * 申请借款
     */
    public void applyClick(View view) {
        MobclickAgent.onEvent(ActivityHelper.getActivity(view), "Home_Apply_Click");
        if ((boolean) DataStore.getInstance().get("isLand", false)) {

            if (PermissionUtil.lacksPermissions(ActivityHelper.getActivity(view), new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_PHONE_STATE"})) {
                // 没有权限，申请权限。
                PermissionUtil.getInstance()
                        .requestPermissions(ActivityHelper.getActivity(view), new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_PHONE_STATE"}, 43690);
            } else if (!isClick.get()) {  //判断是否完成认证,没完成认证就跳到信用中心
                if (homeVM.isPwd()) {
                    if (rec == null) {
                        calculateRate();
                        return;
                    }
                    // Opens the loan details page for a result with request code LOAN. The page
                    // receives the chosen amount and term, the shown fee texts, the card fields
                    // and the parts of the fee detail as query values.
                    Routers.openForResult(ActivityHelper.getActivity(view), UrlBuilder.build(String.format("loan/details?loanMoney=%1$s&loanLimit=%2$s&realMoney=%3$s&fee=%4$s&cardName=%5$s&cardNo=%6$s&cardId=%7$s&infoAuthFee=%8$s&interest=%9$s&serviceFee=%10$s&flowFee=%11$s&lastday=%12$s",
                            calculateMoney, calculateDay, realAmount.get(), fee.get(), homeVM.getCardName(), homeVM.getCardNo(), homeVM.getCardId(),
                            rec.getInfoAuthFee(),rec.getInterest(),rec.getServiceFee(),rec.getFlowFee(),lastday.get())), LOAN);
                } else {
                    Routers.open(view.getContext(), (UrlBuilder.build(String.format("mine/settings/payPwd?type=%1$s", 0))));
                }
            } else{
                Routers.open(view.getContext(), (UrlBuilder.build(String.format("mine/creditCenter?type=%1$s", 0))));
            }


        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Runs the same login and permission checks as applyClick, then opens the credit center with
     * type LOAN+1 instead of 0.
     */
    public void auth(View view) {
        if ((boolean) DataStore.getInstance().get("isLand", false)) {
            if (PermissionUtil.lacksPermissions(ActivityHelper.getActivity(view), new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_PHONE_STATE"})) {
                // 没有权限，申请权限。
                PermissionUtil.getInstance()
                        .requestPermissions(ActivityHelper.getActivity(view), new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_PHONE_STATE"}, 43690);
            } else {
                Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/creditCenter?type=%1$s", LOAN+1)));
            }
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }

    }

    /**
     * 首页还款按钮
     */
    public void borrowNotify(View view) {
        Call<HttpResult<Object>> call = ServiceFactory.create(LoanService.class)
                .borrowNotify();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<Object>>() {
            @Override
            public void onSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                reqHomeData();
            }
        });
    }

    /**
     * Does nothing until a fee reply has set rec.
     */
    public void costDialog(View view) {
        if (rec != null)
            new CostDetailDialog(view.getContext(), rec, fee.get()).show();
    }

    public void overdueDialog(View view) {
        new OverdueDialog(view.getContext(), penalty_day.get(), penalty_amount.get()).show();
    }

    /**
     * Opens repayment details for the borrow id from the last home reply, with type "1" and the
     * current penalty day count.
     */
    public void repayment(View view) {
        Routers.open(ActivityHelper.getActivity(view), UrlBuilder.build(String.format("repay/details2?id=%1$s&type=%2$s&penal_day=%3$s", homeVM.getBorrowId(), "1", penalty_day.get().toString())));

    }

    public HomeVM getHomeVM() {
        return homeVM;
    }

    /**
     * 得到还款相关信息并进行处理
     */
    public void getBorrowData(HomeRec data){
        String lastdate ="";
        try {
            String lastString = StringUtil.isEmpty(data.getBorrow().getLastdate())?"":data.getBorrow().getLastdate();
            Date format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lastString);
            lastdate = new SimpleDateFormat("yyyy-MM-dd").format(format);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeLimit.set(data.getBorrow().getTimeLimit());
        this.lastdate.set(lastdate);
        amount.set(data.getBorrow().getAmount());
        penalty_amount.set(data.getBorrow().getPenalty_amout());
        // A missing penalty day count is shown as "0".
        penalty_day.set(StringUtil.isEmpty(data.getBorrow().getPenalty_day())?"0":data.getBorrow().getPenalty_day());
    }

    /**
     * Sets the notice text at once; no delay is involved.
     */
    private void setNoticeByOneSecond(String msg) {
        binding.noticeShowText.setText(msg);
    }

    /**
     * Fetches the repayment tips link and opens it in the in-app web view when the reply code is
     * 200. Any other code shows a network failure toast instead.
     */
    public void brrowClick(final View view) {
        Call<HttpResult<RepayAccountRec>> call = ServiceFactory.create(RepayService.class).getBroow();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<RepayAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayAccountRec>> call, Response<HttpResult<RepayAccountRec>> response) {
                HttpResult<RepayAccountRec> body = response.body();
                if (body.getCode() == 200){
                    Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", "还款小贴士", UrlConfig.buildUrl(body.getData().getTips()), "")));
                } else {
                    ToastUtil.show("网络连接失败");
                }
            }
        });
    }

    /**
     * Fetches the server H5 link list and opens a web view for each entry whose code is the pay
     * path and whose value is non-empty, titled with that entry's name.
     */
    public void gwClick(final View view) {
        Call<HttpResult<ListData<CommonRec>>> call = ServiceFactory.create(CommonService.class)
                .h5List();
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> list = response.body().getData().getList();
                if (list ==null || list.size() ==0){
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (UrlConfig.h5PayPath.equals(list.get(i).getCode())&&!StringUtil.isEmpty(list.get(i).getValue())) {
                        Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", list.get(i).getName(), UrlConfig.buildUrl(list.get(i).getValue()), "")));
                    }
                }
            }
        });

    }

}
