/*
 * Covers repayment: the loan details screens and repaying with a trade password, the repay channel
 * and copying its account, reminder alarms and the alarm screen, a push that marks a loan repaid,
 * and the web view with its customer-service entry. Each test starts its own local server, signs
 * in a user under its own phone, and stops the server as its last step. lentLoan creates loans and
 * moves them to the repayable state directly on the server. The shared DataStore flag isRepaying
 * links several tests: it is true after a successful repay, stays false after a wrong password,
 * hides the repay button while true, and is cleared by the repaid push.
 */
package com.torvanix.cashloan;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.igexin.sdk.PushManager;
import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.common.ui.WebViewAct;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.repay.ui.activity.RepayAccountAct;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl;
import com.torvanix.cashloan.module.repay.viewControl.RepayDetailsCtrl2;
import com.torvanix.cashloan.views.alam.AlarmDialog;
import com.torvanix.cashloan.views.alam.AlarmHelper;
import com.torvanix.cashloan.views.alam.ClockAlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import stubserver.Accounts;
import stubserver.Loans;
import stubserver.RepayApi;
import stubserver.StandInServer;
import unnamed.DataStore;
import unnamed.MessageHelper;
import unnamed.RepayDetailsAct2Binding;
import unnamed.RepayDetailsActBinding;

import static com.torvanix.cashloan.AppHost.binding;
import static com.torvanix.cashloan.AppHost.dialogTexts;
import static com.torvanix.cashloan.AppHost.open;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepayTest {
    /**
     * The Robolectric application, used for system services, strings and checks on started
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A lent loan of 1000 yuan for `term` days, being repaid. */
    private static Loans.Loan lentLoan(Accounts.User user, int term) {
        Loans.Loan loan = Loans.apply(user.id, new BigDecimal("1000"), term,
                new String[]{"1", "6222020200112233445", "工商银行"});
        // Approving and then acknowledging leaves the loan open for repayment, as loan.open()
        // later confirms.
        Loans.approve(loan.id);
        Loans.acknowledge(user.id);
        return loan;
    }

    @Test
    public void repayNowWrongPasswordShowsErrorThenSuccessRepaysTheLoan() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000001", "abc123");
        user.tradePassword = "654321";
        Loans.Loan loan = lentLoan(user, 14);
        // The flag starts false, so the repay button is offered and its change after success can
        // be seen.
        DataStore.getInstance().put("isRepaying", false);

        Activity act = open("repay/details2?id=" + loan.id + "&type=1&penal_day=0");
        RepayDetailsAct2Binding b = binding(act);
        RepayDetailsCtrl2 ctrl = b.getCtrl();
        List<String> shown = texts(act.getWindow().getDecorView());
        // The 1000 principal is shown as MaskUtils.formatAmount formats it, and the 14-day term as
        // a plain 14.
        assertTrue(shown.contains(MaskUtils.formatAmount("1000.00")));
        assertTrue(shown.contains("14"));
        assertEquals(View.VISIBLE, (int) ctrl.canRepay.get());

        // The second button opens the password popup; six digits set in its pwd edit submit
        // without a further tap.
        b.secondButton.performClick();
        EditText pwd = (EditText) ctrl.popView.getContentView().findViewById(R.id.pwd);
        pwd.setText("111111");
        AppHost.settle(600);
        assertTrue(dialogTexts().contains(app.getString(R.string.loan_pwd_error)));
        // The wrong password leaves the loan open and the flag false.
        assertTrue(loan.open());
        assertFalse((Boolean) DataStore.getInstance().get("isRepaying", false));

        pwd.setText("654321");
        AppHost.settle(600);
        // The right password repays the loan on the server, sets isRepaying and closes the screen.
        assertEquals(Loans.REPAID, loan.state);
        assertTrue((Boolean) DataStore.getInstance().get("isRepaying", false));
        assertTrue(act.isFinishing());
        server.stop();
    }

    @Test
    public void detailsShowPlanRepaymentAndProgress() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000002", "abc123");
        Loans.Loan loan = lentLoan(user, 7);
        // The loan is repaid on the server first, so the details show the real repay time and hide
        // the repay action.
        Loans.repay(loan.id);

        Activity act = open("repay/details?id=" + loan.id + "&type=2");
        RepayDetailsActBinding b = binding(act);
        RepayDetailsCtrl ctrl = b.getCtrl();
        assertTrue(texts(act.getWindow().getDecorView()).contains(app.getString(R.string.loan_details_title)));
        assertEquals("7天", ctrl.getVm().getTimeLimit());
        // The bank name followed by the last four digits of the card number given in lentLoan,
        // here 3445.
        assertEquals("工商银行(3445)", ctrl.getVm().getBank());
        assertTrue(ctrl.repayShow.get());
        assertTrue(ctrl.realRepayShow.get());
        assertEquals(loan.repayTime, ctrl.getVm().getRealRepayTime());
        // One list row for each progress entry of the loan.
        assertEquals(loan.progress.size(), ctrl.viewModel.get().items.size());
        assertEquals(View.GONE, (int) ctrl.canRepay.get());
        server.stop();
    }

    @Test
    public void detailsHideRepayWhileRepayingAndWrongPasswordLeavesFlag() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000003", "abc123");
        user.tradePassword = "654321";
        Loans.Loan loan = lentLoan(user, 7);

        // While isRepaying is true, the repay button stays hidden even for an open loan.
        DataStore.getInstance().put("isRepaying", true);
        RepayDetailsActBinding b = binding(open("repay/details?id=" + loan.id + "&type=1"));
        assertEquals(View.GONE, (int) b.getCtrl().canRepay.get());

        DataStore.getInstance().put("isRepaying", false);
        b = binding(open("repay/details?id=" + loan.id + "&type=1"));
        RepayDetailsCtrl ctrl = b.getCtrl();
        assertEquals(View.VISIBLE, (int) ctrl.canRepay.get());
        b.repayButton.performClick();
        ((EditText) ctrl.popView.getContentView().findViewById(R.id.pwd)).setText("000000");
        AppHost.settle(600);
        // A wrong password does not set the flag.
        assertFalse((Boolean) DataStore.getInstance().get("isRepaying", false));
        assertTrue(dialogTexts().contains(app.getString(R.string.loan_pwd_error)));
        server.stop();
    }

    @Test
    public void repayChannelOpensCompanyAccountAndCopiesIt() throws Exception {
        StandInServer server = AppHost.server();
        AppHost.signedIn(server, "13900000005", "abc123");
        Activity type = open("repay/type");
        // Taps the first repay channel; follow(100) takes the account screen it starts.
        withText(type.getWindow().getDecorView(), app.getString(R.string.repay_enter_title_1)).performClick();
        Activity account = AppHost.follow(100);
        AppHost.settle(600);
        assertTrue(account instanceof RepayAccountAct);
        List<String> shown = texts(account.getWindow().getDecorView());
        assertTrue(shown.contains(RepayApi.COMPANY_CARD));
        assertTrue(shown.contains(app.getString(R.string.repay_enter_title_1)));

        withText(account.getWindow().getDecorView(), app.getString(R.string.repay_copy_account)).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied account is the shown card number with its spaces removed.
        assertEquals(RepayApi.COMPANY_CARD.replace(" ", ""), clipboard.getText().toString());
        assertTrue(dialogTexts().contains("复制成功"));
        server.stop();
    }

    @Test
    public void reminderIsScheduledOnResumeAndFiresTheAlarmScreen() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000006", "abc123");
        // A one-day loan, so a reminder is due by the time MainAct is set up and resumed.
        Loans.Loan loan = lentLoan(user, 1);
        Robolectric.buildActivity(MainAct.class).setup();
        AppHost.settle(600);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's intent carries a count of remaining rings, starting at RepayApi.REPEATS.
        assertEquals(RepayApi.REPEATS, shadowOf(alarm.operation).getSavedIntent().getIntExtra("count", -1));

        shadowOf(app).clearNextStartedActivities();
        // Firing the alarm starts ClockAlarmActivity and re-arms it with a count one lower; if
        // REPEATS were 3, the new alarm would carry 2.
        alarm.operation.send();
        AppHost.settle(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockAlarmActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("re-armed for the remaining count", RepayApi.REPEATS - 1,
                shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getIntExtra("count", -1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted along with the alarm screen and is gone once the dialog is
        // confirmed.
        assertNotNull(shadowOf(notifications).getNotification(1010));

        Activity clock = Robolectric.buildActivity(ClockAlarmActivity.class, started).setup().get();
        AppHost.settle(600);
        // The server records one showing of the reminder for this loan.
        assertEquals(1, (int) RepayApi.SHOWN.get(loan.id));
        AlarmDialog dialog = (AlarmDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("示例应用温馨提醒您"));
        dialog.confirmButton.performClick();
        assertTrue(clock.isFinishing());
        assertNull(shadowOf(notifications).getNotification(1010));

        // a daily reminder, once fired, is set again a day later under its own id
        long at = System.currentTimeMillis() + 60000;
        // The id passed here, 5, is what the loops below match on; the first trigger is one minute
        // ahead.
        AlarmHelper.scheduleAlarm(app, 1, at, 5, 0, "还款提醒", 2, 0);
        // Only the alarm whose intent carries id 5 is fired.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("id", -1) == 5) {
                a.operation.send();
            }
        }
        AppHost.settle(100);
        long next = 0;
        // Keeps the trigger time of the last id-5 alarm found, or 0 if there is none.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            next = shadowOf(a.operation).getSavedIntent().getIntExtra("id", -1) == 5 ? a.triggerAtTime : next;
        }
        // Once fired, it is set exactly one day after its first time, at + INTERVAL_DAY.
        assertEquals(at + AlarmManager.INTERVAL_DAY, next);
        server.stop();
    }

    @Test
    public void alarmScreenClosedWithoutTheButtonStopsVibrating() throws Exception {
        StandInServer server = AppHost.server();
        Intent ring = new Intent(app, ClockAlarmActivity.class).putExtra("msg", "还款提醒").putExtra("flag", 0);
        // setup brings the alarm screen to resumed, where it vibrates.
        ActivityController<ClockAlarmActivity> clock = Robolectric.buildActivity(ClockAlarmActivity.class, ring).setup();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Closing through the lifecycle, without the confirm button, must still stop the
        // vibration.
        clock.pause().stop().destroy();
        assertFalse(shadowOf(vibrator).isVibrating());
        server.stop();
    }

    @Test
    public void repaidPushIsStoredClearsRepayingAndCancelsTheAlarm() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000007", "abc123");
        DataStore.getInstance().put("isRepaying", true);
        // A pending alarm, which the repaid push is expected to cancel.
        AlarmHelper.scheduleAlarm(app, 0, 60000, 0, 0, "还款提醒", 2, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertNotNull(alarms.getNextScheduledAlarm());

        // A type 1 push whose title marks the loan repaid.
        String payload = "{\"title\":\"已还款\",\"msgbody\":\"您的借款已还清\",\"sendTime\":\"2026-01-01 10:00:00\",\"type\":1}";
        PushManager.getInstance().deliverTransmission(app, payload.getBytes("UTF-8"));
        // Robolectric only records started services, so each recorded start is run by building
        // DemoIntentService with that intent, until none is left.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(DemoIntentService.class, service).create().startCommand(0, 1);
        }
        assertEquals("the client id is kept for login", PushManager.getInstance().getClientid(app),
                DataStore.getInstance().get("clientid", null));

        List<Message> stored = MessageHelper.listMessages(app);
        assertEquals("已还款", stored.get(stored.size() - 1).getTitle());
        // The message is stored under the signed-in user's id.
        assertEquals(String.valueOf(user.id), stored.get(stored.size() - 1).getUid());
        assertFalse((Boolean) DataStore.getInstance().get("isRepaying", true));
        assertNull(alarms.getNextScheduledAlarm());
        boolean sent = false;
        // Passes only if at least one broadcast carried the payment action.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            sent |= "com.torvanix.payment".equals(i.getAction());
        }
        assertTrue(sent);
        server.stop();
    }

    @Test
    public void webViewLoadsAndHelpPageShowsContactRow() throws Exception {
        StandInServer server = AppHost.server();
        String help = UrlConfig.buildUrl("h5/help.jsp");
        Activity act = open("appCommon/webView?title=帮助中心&url=" + help + "&postData=");
        WebView web = act.findViewById(R.id.webView);
        assertEquals(help, shadowOf(web).getLastLoadedUrl());
        unnamed.WebViewBinding b = binding(act);
        // The help page shows rootLayout with the contact row; the pay page below hides it.
        assertEquals(View.VISIBLE, b.rootLayout.getVisibility());

        Activity other = open("appCommon/webView?title=支付说明&url=" + UrlConfig.buildUrl("h5/pay.jsp") + "&postData=");
        assertEquals(View.GONE, ((unnamed.WebViewBinding) binding(other)).rootLayout.getVisibility());

        String pay = UrlConfig.buildUrl("h5/pay.jsp");
        Activity post = open("appCommon/webView?title=支付&url=" + pay + "&postData=amount=100");
        // With postData present the page is posted rather than loaded, so no loaded URL is
        // recorded.
        assertEquals("posted, not loaded", null, shadowOf((WebView) post.findViewById(R.id.webView)).getLastLoadedUrl());
        server.stop();
    }

    @Test
    public void customerServiceStartsChatForTheUser() throws Exception {
        StandInServer server = AppHost.server();
        Accounts.User user = AppHost.signedIn(server, "13900000008", "abc123");
        Activity act = open("appCommon/webView?title=帮助中心&url=" + UrlConfig.buildUrl("h5/help.jsp")
                + "&postData=&menuType=MenuType_ZHI_CHI");
        assertTrue(act instanceof WebViewAct);
        shadowOf(app).clearNextStartedActivities();
        // The menu type adds the customer-service action, which starts the chat screen with the
        // user's details.
        withText(act.getWindow().getDecorView(), "客服").performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), chat.getComponent().getClassName());
        Information info = (Information) chat.getSerializableExtra(SobotChatActivity.EXTRA_INFO);
        assertEquals(String.valueOf(user.id), info.getUid());
        assertEquals("13900000008", info.getUname());
        // the user's face names a drawable the app holds
        assertNotNull(app.getResources().getDrawable(Integer.parseInt(android.net.Uri.parse(info.getFace()).getLastPathSegment()), null));
        server.stop();
    }
}
