/*
 * Robolectric tests that drive the app from launch to its Home fragment against a StandInServer,
 * then check what HomeCtrl's observable fields and the views show for a logged-out user, for
 * choosing an amount and term, for applying, and for loans under review, approved, rejected,
 * overdue or announced by push. Each test first builds the server's state (accounts, credit marks,
 * loans) through the stubserver helpers, then calls home(), which launches the app and waits for
 * one of the three Home panels. The tests act through tap, pullDown, reloadHome and the seek bars,
 * and wait for results with until. setUp starts a fresh server and clears the first-run flag;
 * tearDown ends any LoanAct a test built and stops the server.
 */
package com.torvanix.cashloan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.igexin.sdk.PushManager;
import com.torvanix.cashloan.module.home.ui.activity.LoanAct;
import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.Accounts;
import stubserver.Credit;
import stubserver.Loans;
import stubserver.StandInServer;
import unnamed.HomeFragBinding;
import unnamed.HomeFragment;

import static com.torvanix.cashloan.AppHost.dialogTexts;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.until;
import static com.torvanix.cashloan.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A fresh server for each test; the tests change its accounts and loans directly, so nothing
     * carries over between tests.
     */
    private StandInServer server;
    /**
     * Set only by applyAndConfirm, so it stays null in tests that never open LoanAct.
     */
    private ActivityController<LoanAct> loanScreen;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // MainTest sets the same isFirstIn flag before a launch that ends on MainAct; commit
        // writes it synchronously, so the value is in place before home() launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
    }

    @After
    public void tearDown() {
        if (loanScreen != null) {
            // Drives the activity LoanAct through its remaining lifecycle so it does not outlive
            // the test.
            loanScreen.pause().stop().destroy();
        }
        server.stop();
    }

    /** From the app's start to the Home page, with the home index loaded. */
    private Activity home() throws Exception {
        AppHost.launch();
        Activity main = AppHost.follow(800);
        // Which panel appears depends on the loan's state: in these tests homeShow means no
        // current loan, loanShow a loan under review, approved or rejected, and checkShow one
        // being repaid or overdue.
        until(() -> ctrl().homeShow.get() == View.VISIBLE || ctrl().loanShow.get() == View.VISIBLE
                || ctrl().checkShow.get() == View.VISIBLE);
        return main;
    }

    private static HomeCtrl ctrl() {
        // Read again on each call, so lambdas passed to until always see the controller that the
        // current fragment holds.
        return HomeFragment.getHomeCtrl();
    }

    /** A certified user with a card and a trade password, logged in, with the permissions apply asks for. */
    private Accounts.User borrower(String tradePwd) {
        // Signs in, completes every credit item and sets the trade password on the server's user
        // record, so apply's checks for login, certification and password all pass.
        Accounts.User user = AppHost.signedIn(server, "13800138000", "abc123");
        Credit.completeAll(user.id);
        user.tradePassword = tradePwd;
        // The three permissions the apply test grants after apply's request, plus fine location,
        // which the tests that submit a loan also give a fix through deviceHasFix.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return user;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void tap(Activity activity, String text) {
        // A person's taps are apart: NoDoubleClick views ignore a second tap within a second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Searches the whole window, so the text may sit in any view or dialog content attached to
        // this activity.
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    /** The next activity the app starts (permission requests, which name no activity, skipped). */
    private static Intent nextStarted() throws InterruptedException {
        // A one-element array lets the lambda keep its result between the retries of until.
        Intent[] next = new Intent[1];
        until(() -> {
            // Drains started activities until one names a component, discarding intents without
            // one; when the queue runs dry the loop stops, and until tries again later with the
            // same slot.
            while ((next[0] == null || next[0].getComponent() == null)
                    && (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Pulls the page down with one finger, once the last reload has ended. */
    private static void pullDown(Activity main) throws InterruptedException {
        // The refreshing layout is found as the parent of its swipe_target child.
        SwipeToLoadLayout layout = (SwipeToLoadLayout) main.findViewById(R.id.swipe_target).getParent();
        // the opening calls' replies all in: a late one would end the pulled refresh before it starts
        AppHost.settle(500);
        // Waits for any reload already running to end, because a drag during a refresh would not
        // start a new one.
        until(() -> !layout.isRefreshing());
        long t = SystemClock.uptimeMillis();
        // One gesture sharing down time t: a press at y=100, a move to y=600 after 50 ms and a
        // release there after 100 ms, a 500-pixel pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    /** Reloads Home the way the app does after a payment push. */
    private static void reloadHome() throws InterruptedException {
        // The app's own payment action, so Home reloads through the same receiver it uses after a
        // push; settle then lets the reload's replies arrive.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.torvanix.payment"));
        AppHost.settle(300);
    }

    /** Applies from Home with the bars at their maximum and confirms on LoanAct with the password. */
    private LoanAct applyAndConfirm(Activity main, String pwd) throws Exception {
        tap(main, "立即申请");
        // Apply must open LoanAct with the details as extras; the same intent is then used to
        // build the activity.
        Intent details = nextStarted();
        assertEquals(LoanAct.class.getName(), details.getComponent().getClassName());
        server.delay("common", "withHoldOpenOrNot", 300); // the withhold reply comes after the protocol list
        // setup runs create, start and resume; keeping the controller lets tearDown destroy the
        // activity.
        loanScreen = Robolectric.buildActivity(LoanAct.class, details).setup();
        Activity loan = loanScreen.get();
        // the fee and its parts for 3000 / 30 days, from getHomeChoice; total = real + fee
        until(() -> withText(loan.getWindow().getDecorView(), "153.00") != null);
        assertNotNull(withText(loan.getWindow().getDecorView(), "2847.00"));
        assertNotNull(withText(loan.getWindow().getDecorView(), "3000.00"));
        assertNotNull(withText(loan.getWindow().getDecorView(), Loans.today(30)));
        // withholding is open for a user with a card: its protocol link shows and opens
        until(() -> withText(loan.getWindow().getDecorView(), "《用户代扣款协议》") != null);
        tap(loan, "《用户代扣款协议》");
        // nextStarted takes the protocol page off the queue here, so a later nextStarted in the
        // test will not return it.
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/protocol_withholding.jsp"));
        tap(loan, "确认借款");
        // The confirm tap shows a popup for the trade password.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.pwd)).setText(pwd);
        // Only types the password; callers wait for the outcome, an error dialog or the activity
        // finishing.
        return (LoanAct) loan;
    }

    /**
     * Turns the GPS provider on and gives the location client a fixed position and address; the
     * tests that submit a loan call it before opening Home.
     */
    private void deviceHasFix() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.28);
        fix.setLongitude(120.15);
        fix.setAddress("浙江省杭州市西湖区");
        AMapLocationClient.setDeviceLocation(fix);
    }

    @Test
    public void loggedOutShowsCanApplyPanelAndApplyOpensLogin() throws Exception {
        Activity main = home();
        assertEquals(View.VISIBLE, (int) ctrl().homeShow.get());
        assertEquals("亲，您尚未登录。", ((TextView) main.findViewById(R.id.ll_notice_show)).getText().toString());
        assertEquals("3000元", ctrl().loanMoney.get());
        assertEquals("30天", ctrl().loanDay.get());
        // 3000 for 30 days: interest 63.00 + credit inquiry 30.00 + service 45.00 + flow 15.00
        until(() -> "153.00".equals(ctrl().fee.get()));
        assertEquals("2847.00", ctrl().realAmount.get());

        tap(main, "立即申请");
        // A logged-out apply goes to the login screen without checking anything else.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("LoginAct"));
    }

    @Test
    public void loggedInBarsChooseAmountAndTermAndServerComputesFee() throws Exception {
        borrower("123456");
        Activity main = home();
        assertEquals("亲，您可以立即申请借款啦！", ((TextView) main.findViewById(R.id.ll_notice_show)).getText().toString());
        // Moving a bar before the first choice arrives would let that late reply overwrite the new
        // fee.
        until(() -> "153.00".equals(ctrl().fee.get())); // the first choice (3000, 30 days) has come
        android.widget.SeekBar money = main.findViewById(R.id.hsb_selected_money);
        android.widget.SeekBar days = main.findViewById(R.id.hsb_selected_day);
        money.setProgress(40);   // band 100/6 = 16: 40/16 - 1 = index 1 of 500..3000
        days.setProgress(34);    // 34/33 = index 1 of 7,14,21,30
        assertEquals("1000元", ctrl().loanMoney.get());
        assertEquals("14天", ctrl().loanDay.get());
        // setProgress alone only changes the labels; the fee comes from the server once this
        // request is sent.
        ctrl().reqHomeChoiceData("1000", "14"); // what onStopTrackingTouch sends
        // interest 1000*0.0009*14 = 12.60, inquiry 10.00, service 7.00, flow 5.00
        until(() -> "34.60".equals(ctrl().fee.get()));
        assertEquals("965.40", ctrl().realAmount.get());
        ((View) main.findViewById(R.id.service_cost).getParent()).performClick();
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("12.60元") && shown.contains("34.60元"));
        // a single term: the day bar gives it wherever it stands
        ctrl().homeVM.setDayList(java.util.Collections.singletonList("30"));
        ctrl().homeVM.setInterests(java.util.Collections.singletonList("0.0007"));
        days.setProgress(50);
        assertEquals("30天", ctrl().loanDay.get());
    }

    @Test
    public void applyChecksLoginCertificationAndTradePasswordInOrder() throws Exception {
        Accounts.User user = AppHost.signedIn(server, "13800138001", "abc123");
        // Marking every item "10" leaves the user uncertified, whatever states another test's
        // server left behind.
        for (String item : Credit.ITEMS) {
            Credit.mark(user.id, item, "10"); // not certified (user ids restart with each server)
        }
        Activity main = home();
        tap(main, "立即申请");
        // The first apply only asks for permissions, so nothing opens until they are granted on
        // the activity and apply is tapped again.
        assertEquals(43690, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        tap(main, "立即申请");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CreditCenterAct"));

        // Certification changes on the server only, so Home must reload before the next tap sees
        // it.
        Credit.completeAll(user.id);
        reloadHome();
        // The test waits for isClick to clear after the reload before tapping apply again.
        until(() -> !ctrl().isClick.get());
        tap(main, "立即申请");
        Intent payPwd = nextStarted();
        assertTrue(payPwd.getComponent().getClassName().endsWith("SettingsPayPwdAct"));
        // The password screen is opened with type "0".
        assertEquals("0", payPwd.getStringExtra("type"));

        user.tradePassword = "123456";
        reloadHome();
        // Both the password flag and the fee must have arrived before apply opens LoanAct.
        until(() -> ctrl().homeVM.isPwd() && "153.00".equals(ctrl().fee.get()));
        tap(main, "立即申请");
        Intent details = nextStarted();
        assertEquals(LoanAct.class.getName(), details.getComponent().getClassName());
        assertEquals("3000", details.getStringExtra("loanMoney"));
        assertEquals("30", details.getStringExtra("loanLimit"));
        assertEquals("153.00", details.getStringExtra("fee"));
        // The card id sent to LoanAct is the first field of the user's card on the server.
        assertEquals(Credit.card(user.id)[0], details.getStringExtra("cardId"));
        assertEquals(Loans.today(30), details.getStringExtra("lastday"));
    }

    @Test
    public void wrongTradePasswordShowsErrorDialog() throws Exception {
        borrower("123456");
        deviceHasFix();
        // The fee reply is held back by 1.5 s so the tap below lands before it.
        server.delay("loan", "getHomeChoice", 1500);
        Activity main = home();
        tap(main, "立即申请"); // before the fee's reply: nothing opens, the fee is asked again
        until(() -> "153.00".equals(ctrl().fee.get()));
        LoanAct loan = applyAndConfirm(main, "654321");
        until(() -> dialogTexts().contains(loan.getString(R.string.loan_pwd_error)));
        assertTrue(dialogTexts().contains(loan.getString(R.string.loan_find_pwd)));
        // A wrong password must store no loan for the user.
        assertEquals(0, Loans.of(server.accounts.byPhone("13800138000").id).size());
    }

    @Test
    public void rightPasswordAppliesAndHomeShowsReview() throws Exception {
        Accounts.User user = borrower("123456");
        deviceHasFix();
        Activity main = home();
        until(() -> "153.00".equals(ctrl().fee.get()));
        LoanAct loan = applyAndConfirm(main, "123456");
        // LoanAct finishes itself after a successful application.
        until(loan::isFinishing);
        assertEquals(loan.getString(R.string.loan_success), ShadowToast.getTextOfLatestToast());
        Loans.Loan stored = Loans.current(user.id);
        assertEquals(Loans.REVIEWING, stored.state);
        assertEquals("3000.00", stored.amount);
        assertEquals("153.00", stored.fee);

        reloadHome();
        until(() -> ctrl().loanShow.get() == View.VISIBLE);
        assertEquals("审核中", ctrl().auditStr.get());
        assertEquals(false, ctrl().auditClick.get());
        // Under review, the progress list holds one item; the approved case below shows three.
        assertEquals(1, ctrl().viewModel.get().items.size());
    }

    @Test
    public void approvedLoanIsAcknowledgedThenShowsRepayPanel() throws Exception {
        Accounts.User user = borrower("123456");
        // The loan is applied and approved on the server before Home loads, so the first load
        // already shows it.
        Loans.Loan loan = Loans.apply(user.id, new java.math.BigDecimal("1000"), 14, Credit.card(user.id));
        Loans.approve(loan.id);
        Activity main = home();
        assertEquals(View.VISIBLE, (int) ctrl().loanShow.get());
        assertEquals("我知道啦", ctrl().auditStr.get());
        assertEquals(3, ctrl().viewModel.get().items.size());

        tap(main, "我知道啦");
        until(() -> ctrl().checkShow.get() == View.VISIBLE);
        // The state is read from the same Loans.Loan object, which the server changes when the
        // acknowledgement arrives.
        assertEquals(Loans.REPAYING, loan.state);
        assertEquals(Loans.today(14), ctrl().lastdate.get());
        assertEquals("嗯哼 提前还呗", ctrl().repayStr.get());
        assertEquals(View.GONE, (int) ctrl().isOverdue.get());
        tap(main, "访问官网");
        assertEquals("支付说明", nextStarted().getStringExtra("title"));
        tap(main, "嗯哼 提前还呗");
        Intent repay = nextStarted();
        assertTrue(repay.getComponent().getClassName().endsWith("RepayDetailsAct2"));
        assertEquals(String.valueOf(loan.id), repay.getStringExtra("id"));
    }

    @Test
    public void rejectedLoanClosesOnAcknowledge() throws Exception {
        Accounts.User user = borrower("123456");
        Loans.Loan loan = Loans.apply(user.id, new java.math.BigDecimal("1000"), 7, Credit.card(user.id));
        // A rejected loan is acknowledged and then closed: Home falls back to the apply panel and
        // the user has no current loan.
        Loans.reject(loan.id);
        Activity main = home();
        assertEquals(View.VISIBLE, (int) ctrl().loanShow.get());
        tap(main, "我知道啦");
        until(() -> ctrl().homeShow.get() == View.VISIBLE);
        assertEquals(null, Loans.current(user.id));
    }

    @Test
    public void overdueLoanShowsPenaltyAndOverdueDialogUntilRepaid() throws Exception {
        Accounts.User user = borrower("123456");
        Loans.Loan loan = Loans.apply(user.id, new java.math.BigDecimal("2000"), 7, Credit.card(user.id));
        Loans.approve(loan.id);
        // Acknowledged, so the loan is in repayment, then moved 3 days past its due date.
        Loans.acknowledge(user.id);
        Loans.makeOverdue(loan.id, 3);
        Activity main = home();
        assertEquals(View.VISIBLE, (int) ctrl().checkShow.get());
        assertEquals("您已逾期3天啦!", ((TextView) main.findViewById(R.id.ll_notice_show)).getText().toString());
        assertEquals("该还款啦", ctrl().repayStr.get());
        assertEquals(View.VISIBLE, (int) ctrl().isOverdue.get());

        tap(main, main.getString(R.string.home_overdue_detail));
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("3天"));
        // The dialog shows the 3 days and the stub's penalty for 2000 over those days.
        assertTrue(shown.toString(), shown.contains("60.00元"));

        Loans.repay(loan.id);
        reloadHome();
        until(() -> ctrl().homeShow.get() == View.VISIBLE);
        // Once repaid, the overdue detail button is no longer in the window.
        assertNull(withText(main.getWindow().getDecorView(), main.getString(R.string.home_overdue_detail)));
    }

    @Test
    public void pullDownReloadsPanelNoticesAndHeaderMessage() throws Exception {
        Accounts.User user = borrower("123456");
        // The loan is left under review; its 1000 for 14 days gives the 34.60 fee from the bar
        // test.
        Loans.Loan loan = Loans.apply(user.id, new java.math.BigDecimal("1000"), 14, Credit.card(user.id));
        Activity main = home();
        View header = main.findViewById(R.id.rl_msg_prompt);
        // the first load ends with the header message and the fee of the loan under review
        until(() -> texts(header).contains("您的借款1000.00元：审核中") && "34.60".equals(ctrl().fee.get()));
        assertEquals("审核中", ctrl().auditStr.get());

        Loans.approve(loan.id);
        // Approval happens on the server only, so only the pull-down can bring the new header
        // message and notice.
        pullDown(main);
        until(() -> texts(header).contains("您的借款1000.00元：审核通过，已放款"));
        until(() -> texts(main.findViewById(R.id.notice_ten_show)).contains("用户138****8000成功借款1000.00元"));
        assertEquals("我知道啦", ctrl().auditStr.get());
    }

    @Test
    public void pushedMessagesShowTheirCountByTheMessageIcon() throws Exception {
        borrower("123456");
        Activity main = home();
        String payload = "{\"title\":\"借款通知\",\"msgbody\":\"审核通过\",\"sendTime\":\"2026-01-01 10:00:00\",\"type\":1}";
        for (int i = 0; i < 2; i++) {
            // Two identical pushes; the count must reach 2.
            PushManager.getInstance().deliverTransmission(main, payload.getBytes("UTF-8"));
        }
        // Runs each service the pushes started through DemoIntentService until none are left to
        // start.
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(DemoIntentService.class, service).create().startCommand(0, 1);
        }
        HomeFragBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.notice_ten_show));
        // The count shows in the tool bar's title bar, found through the Home fragment's binding.
        until(() -> texts(binding.toolBar.getTitleBar()).contains("2"));
    }
}
