/*
 * Drives the Mine tab and the screens it leads to under Robolectric, against a local server that
 * setUp starts before each test and tearDown stops after it, with one signed-in user whose
 * server-side record the tests read back to check what the app sent. Screens are reached two ways:
 * as a user would, by launching the app, picking the tab and tapping rows and labels, or directly
 * by route through AppHost.open. The tests then wait on server state or toasts with until and
 * settle. The private helpers find views by their shown text or by position in the view tree, so
 * they depend on layout order: the last text view is taken as the submit button and the fourth
 * edit as the SMS code field.
 */
package com.torvanix.cashloan;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.mine.ui.activity.InviteFriendAct;
import com.torvanix.cashloan.module.mine.ui.activity.MineInviteAct;
import com.torvanix.cashloan.module.mine.ui.activity.SettingsAct;
import com.torvanix.cashloan.module.mine.ui.activity.TransactionRecordActivity;
import com.torvanix.cashloan.module.mine.viewControl.MessageCtrl;
import com.torvanix.cashloan.module.mine.viewControl.MineCtrl;
import com.torvanix.cashloan.module.mine.viewModel.LendRecordItemVM;
import com.torvanix.cashloan.module.mine.viewModel.MineItemVM;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import stubserver.Accounts;
import stubserver.Loans;
import stubserver.MineApi;
import stubserver.StandInServer;
import unnamed.DataStore;
import unnamed.InviteBonusActBinder;
import unnamed.ListViewModelBinding;
import unnamed.MessageActBinding;
import unnamed.MessageHelper;
import unnamed.MineFragBinding;
import unnamed.MineFragment;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.PayPwdAct2Binding;
import unnamed.PayPwdActBinding;
import unnamed.SpanUtil;

import static com.torvanix.cashloan.AppHost.binding;
import static com.torvanix.cashloan.AppHost.confirmDialog;
import static com.torvanix.cashloan.AppHost.open;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.until;
import static com.torvanix.cashloan.AppHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The signed-in user's phone; screens are checked against it, and SMS codes are looked up on
     * the server by it.
     */
    private static final String PHONE = "13900000021";
    private StandInServer server;
    private Accounts.User user;
    /**
     * Set only by mine(); the trade-password test pauses and resumes it so the Mine tab loads
     * again.
     */
    private MainAct main;

    @Before
    public void setUp() throws Exception {
        com.erongdu.wireless.tools.utils.ActivityStack.finishAll(); // an earlier test's screens
        server = AppHost.server();
        // Registers PHONE with this password and keeps the session; changeLoginPassword treats
        // this exact value as the correct old password and checks user.password against it.
        user = AppHost.signedIn(server, PHONE, "abc12345");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, passed or failed, so each test's server is stopped.
        server.stop();
    }

    // ---- helpers

    /** The Mine page as a user reaches it: the app's start (the guide already seen), then the Mine tab. */
    private MineFragment mine() throws Exception {
        // commit writes synchronously, so the flag is stored before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", 0).edit()
                .putBoolean("isFirstIn", false).commit();
        AppHost.launch();
        // The cast fails if the start screen leads anywhere other than MainAct.
        main = (MainAct) AppHost.follow(800);
        // Index 1 is used as the Mine tab; settle lets its fragment attach and load before it is
        // looked up by the tag MineFrag.
        main.selectTab(1);
        AppHost.settle(500);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFrag");
    }

    /**
     * Idling the main looper runs any work the screen posts in response to the change, such as
     * counters or an auto-submit, before the caller reads the result.
     */
    private static void type(EditText edit, String text) {
        edit.setText(text);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    // ---- the Mine page

    @Test
    public void minePageShowsSummaryAndLogsOut() throws Exception {
        MineFragment fragment = mine();
        MineFragBinding binding = DataBindingUtil.getBinding(fragment.getView());
        MineCtrl ctrl = binding.getCtrl();
        // The phone must appear masked exactly as SpanUtil.maskPhone masks it.
        assertEquals(SpanUtil.maskPhone(PHONE), ctrl.mineVM.getPhone());
        // The total credit shown is the server's CREDIT_TOTAL, formatted by
        // MaskUtils.formatAmount.
        assertEquals(MaskUtils.formatAmount(MineApi.CREDIT_TOTAL.doubleValue()), ctrl.totalMoney.get());
        // Row 2 shows the tips for an unverified user, since this user has done no verification.
        assertEquals("未认证", ((MineItemVM) ctrl.mineVM.items.get(2)).getTips());
        // Row 4 is the trade-password row; with no trade password set, its title offers to set
        // one.
        assertEquals(R.string.mine_settings_set_pwd, ((MineItemVM) ctrl.mineVM.items.get(4)).getTitle());
        assertEquals(7, binding.recycler.getAdapter().getItemCount());

        // the toolbar's actions open settings, the invite hub and the loan records
        clickText(binding.toolBar, "设置");
        // Each tap is checked by the class of the screen it started.
        assertEquals(SettingsAct.class, AppHost.followScreen(10).getClass());
        clickText(binding.toolBar, "邀请好友");
        assertEquals(MineInviteAct.class, AppHost.followScreen(10).getClass());
        clickText(binding.toolBar, "借款记录");
        assertEquals(TransactionRecordActivity.class, AppHost.followScreen(10).getClass());

        // logout asks, then drops the session
        ctrl.exitClick(binding.getRoot());
        confirmDialog();
        AppHost.settle(100);
        // A null OauthTokenMo in DataStore is the sign that the session was dropped.
        assertNull(DataStore.getInstance().get(OauthTokenMo.class));
    }

    @Test
    public void baseInfoShowsServerData() throws Exception {
        // The name and ID number are set on the server's record before the screen asks for them.
        user.realName = "张三";
        user.idNo = "110101199001011234";
        Activity info = open("mine/baseInfo");
        String shown = texts(info.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("张三"));
        assertTrue(shown, shown.contains(PHONE));
        // The full ID number must not appear, so the screen has to mask it, while the name and
        // phone appear as given.
        assertFalse(shown, shown.contains("110101199001011234"));
    }

    @Test
    public void baseInfoLinkerTapBeforeAuthReply() throws Exception {
        user.realName = "张三";
        user.idNo = "110101199001011234";
        // Holds back the server's getUserAuth reply in the mine module by 10000, so the tap below
        // lands while that reply is still pending.
        server.delay("mine", "getUserAuth", 10000);
        // Routed directly and followed only with followScreen, with no settle, so the delayed
        // reply is still outstanding when the row is tapped.
        com.github.mzule.activityrouter.router.Routers.open(RuntimeEnvironment.getApplication(),
                com.torvanix.cashloan.common.UrlBuilder.build("mine/baseInfo"));
        Activity info = AppHost.followScreen(10);
        // Waits only for the base data, shown by the name, and not for the auth reply.
        until(() -> texts(info.getWindow().getDecorView()).contains("张三"));
        ((View) AppHost.withText(info.getWindow().getDecorView(), "紧急联系人").getParent()).performClick();
        // The screen must survive a tap made before the auth state is known.
        assertFalse(info.isFinishing());
    }

    // ---- settings

    @Test
    public void settingsItemsAboutAndLogout() throws Exception {
        Activity settings = open("mine/settings");
        String shown = texts(settings.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("版本号"));
        assertTrue(shown, shown.contains("未开启"));
        assertTrue(shown, shown.contains("关于我们"));
        clickText(settings.getWindow().getDecorView(), "关于我们");
        // The about entry opens a web screen whose URL must be served by the local server with
        // HTTP 200.
        assertEquals(200, status(loadedUrl(opened())));
        // The last text view on the settings screen is the logout button, which asks for
        // confirmation just as the Mine page's does.
        submit(binding(settings)).performClick();
        confirmDialog();
        AppHost.settle(100);
        assertNull(DataStore.getInstance().get(OauthTokenMo.class));
    }

    // ---- login password

    @Test
    public void changeLoginPassword() throws Exception {
        Activity act = open("mine/settings/update");
        MineSettingsUpdatePwdActBinder b = binding(act);
        ViewGroup root = (ViewGroup) b.getRoot();
        // The four edits in layout order: old password, new, confirm and SMS code.
        EditText[] edits = edits(root);
        // Requesting a code makes the server record one for PHONE under updatePwd; the test reads
        // it from there instead of receiving an SMS.
        b.codeButton.performClick();
        until(() -> server.accounts.lastCode(PHONE, "updatePwd") != null);
        String code = server.accounts.lastCode(PHONE, "updatePwd");
        assertNotNull(code);

        // a wrong old password: the server refuses, the screen stays
        type(edits[0], "wrong111");
        type(edits[1], "newpwd22");
        type(edits[2], "newpwd22");
        type(edits[3], code);
        // The form's last child is its submit control; this path goes through the real click
        // rather than the controller.
        root.getChildAt(root.getChildCount() - 1).performClick();
        until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        // The refusal leaves the server's record untouched.
        assertEquals("abc12345", user.password);

        // checks in order: confirm differs, then the password rule
        type(edits[2], "other333");
        b.getViewControl().onSubmitClick(root);
        // Read right after the call with no wait, so this toast comes from the screen's own check;
        // the old password is still the wrong one here.
        assertEquals(act.getString(R.string.seetings_pwd_tips), ShadowToast.getTextOfLatestToast());
        // "short" matches in both fields, so the mismatch check passes and the password rule is
        // the one that fails.
        type(edits[1], "short");
        type(edits[2], "short");
        b.getViewControl().onSubmitClick(root);
        assertEquals(act.getString(R.string.settings_pwd_desc), ShadowToast.getTextOfLatestToast());

        // right old password: stored, the screen closes
        type(edits[0], "abc12345");
        type(edits[1], "newpwd22");
        type(edits[2], "newpwd22");
        // The new, confirm and code values typed earlier are still in place; only the old password
        // changed.
        b.getViewControl().onSubmitClick(root);
        // Waits for both the server's record and the screen closing, since the reply arrives
        // asynchronously.
        until(() -> "newpwd22".equals(user.password) && act.isFinishing());
        assertEquals("newpwd22", user.password);
        assertTrue(act.isFinishing());
    }

    // ---- trade password

    @Test
    public void setThenChangeTradePasswordFromMine() throws Exception {
        MineFragBinding mine = DataBindingUtil.getBinding(mine().getView());
        // With no trade password yet, row 4 opens the form in set mode, where the old-password row
        // is hidden.
        Activity set = tapRow(mine, 4);
        PayPwdAct2Binding b = binding(set);
        assertEquals(View.GONE, ((View) b.oldPwdInput.getParent()).getVisibility());
        b.getCode.performClick();
        until(() -> server.accounts.lastCode(PHONE, "tradePwd") != null);
        String code = server.accounts.lastCode(PHONE, "tradePwd");
        type(b.newPwdInput, "123456");
        type(b.confirmPwdInput, "123456");
        type(codeEdit(b), code);
        submit(b).performClick();
        until(() -> user.tradePassword != null);
        // The latest toast is the assertion's message, so a refusal shows why the password was not
        // stored.
        assertEquals(ShadowToast.getTextOfLatestToast(), "123456", user.tradePassword);
        // Accepting the success dialog closes the form.
        confirmDialog();
        assertTrue(set.isFinishing());

        // back on Mine, the row offers the change (type 1): the old row shows; a wrong old password is refused
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming MainAct makes the Mine page ask again for the payment state;
        // payType 1 means a trade password now exists.
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        until(() -> mine.getCtrl().payType == 1);
        assertEquals(R.string.mine_settings_update_paypaw, ((MineItemVM) mine.getCtrl().mineVM.items.get(4)).getTitle());
        Activity change = tapRow(mine, 4);
        PayPwdAct2Binding c = binding(change);
        assertEquals(View.VISIBLE, ((View) c.oldPwdInput.getParent()).getVisibility());
        c.getCode.performClick();
        // Copied into an effectively final local for the lambda; the wait needs a new code that
        // differs from the one already used.
        String first = code;
        until(() -> server.accounts.lastCode(PHONE, "tradePwd") != null
                && !first.equals(server.accounts.lastCode(PHONE, "tradePwd")));
        code = server.accounts.lastCode(PHONE, "tradePwd");
        type(c.oldPwdInput, "111111");
        // Gives any work started by entering the old password time to finish before the other
        // fields are filled.
        AppHost.settle(400);
        type(c.newPwdInput, "654321");
        type(c.confirmPwdInput, "654321");
        type(codeEdit(c), code);
        submit(c).performClick();
        until(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the server's trade password as first set.
        assertEquals("123456", user.tradePassword);

        // Only the old password is corrected; the other values typed earlier are reused, and this
        // time the form is submitted through the controller.
        type(c.oldPwdInput, "123456");
        AppHost.settle(400);
        c.getViewControl().onSubmitClick(c.getRoot());
        until(() -> "654321".equals(user.tradePassword));
        assertEquals(ShadowToast.getTextOfLatestToast(), "654321", user.tradePassword);
    }

    @Test
    public void sixBoxTradePassword() throws Exception {
        // type=0 is set mode, where the title bar has no actions.
        Activity set = open("mine/settings/payPwd?type=0");
        PayPwdActBinding b = binding(set);
        assertEquals(0, b.toolBar.getTitleBar().getActionCount());
        // Each six-digit entry is one step: first the new password, then its confirmation;
        // "445566" does not match, which gives seetings_pwd_tips.
        type(b.pwdInput, "112233");
        type(b.pwdInput, "445566");
        assertEquals(set.getString(R.string.seetings_pwd_tips), ShadowToast.getTextOfLatestToast());
        // After the mismatch the flow starts over, so the password is entered twice again and only
        // then stored.
        type(b.pwdInput, "112233");
        type(b.pwdInput, "112233");
        until(() -> user.tradePassword != null);
        assertEquals("112233", user.tradePassword);

        // change (type 1): the old password first, and the "forgot" action is offered
        Activity change = open("mine/settings/payPwd?type=1");
        PayPwdActBinding c = binding(change);
        // In change mode the title bar has one action, the forgot entry.
        assertEquals(1, c.toolBar.getTitleBar().getActionCount());
        // The first entry in change mode is checked by the server as the old password; a wrong one
        // gives this toast.
        type(c.pwdInput, "000000");
        until(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the right old password, settle lets the server's answer arrive; the new password
        // and its confirmation follow.
        type(c.pwdInput, "112233");
        AppHost.settle(500);
        type(c.pwdInput, "778899");
        type(c.pwdInput, "778899");
        until(() -> "778899".equals(user.tradePassword));
        assertEquals("778899", user.tradePassword);
    }

    // ---- feedback

    @Test
    public void feedbackCountsAndSubmits() throws Exception {
        Activity act = open("mine/settings/idea");
        MineSettingsIdeaActBinding b = binding(act);
        StringBuilder longText = new StringBuilder();
        // 170 characters, ten over the limit, to show that the edit cuts input at 160.
        for (int i = 0; i < 170; i++) {
            longText.append('字');
        }
        type(b.ideaEdit, longText.toString());
        assertEquals(160, b.ideaEdit.getText().length());
        // The counter reads length/limit: 160/160 when full, and 3/160 for the three characters
        // below.
        assertEquals("160/160", b.countText.getText().toString());
        type(b.ideaEdit, "");
        // With the text emptied, submit is disabled.
        assertFalse(submitOf(b).isEnabled());
        type(b.ideaEdit, "很好用");
        assertEquals("3/160", b.countText.getText().toString());
        assertTrue(submitOf(b).isEnabled());
        submitOf(b).performClick();
        AppHost.settle(400);
        // MineApi.FEEDBACK holds what the server received, keyed by user id; the first entry must
        // be the submitted text.
        assertEquals("很好用", MineApi.FEEDBACK.get(user.id).get(0));
        // A successful submit closes the screen.
        assertTrue(act.isFinishing());
    }

    // ---- messages

    @Test
    public void messagesListMarkReadDelete() throws Exception {
        Activity empty = open("mine/message");
        MessageActBinding e = binding(empty);
        assertEquals(259, e.getViewModel().placeholderState.get());

        // Messages go straight into the local database for this user; the one with the later send
        // time is expected first in the list.
        insert("已还款", "2026-01-02 10:00:00");
        insert("借款通知", "2026-01-03 10:00:00");
        // Both count as shown before the message screen opens.
        assertEquals(2, MessageHelper.countShownMessages(RuntimeEnvironment.getApplication()));
        Activity act = open("mine/message");
        MessageActBinding b = binding(act);
        MessageCtrl ctrl = b.getViewModel();
        assertEquals("借款通知", ctrl.dataList.get(0).getTitle());
        // opening marks them read; the rows still show "new" once
        assertEquals(0, MessageHelper.countShownMessages(RuntimeEnvironment.getApplication()));
        assertTrue(ctrl.dataList.get(0).getTempShow());

        // The RecyclerView has no children until it is measured and laid out; 480 by 800 leaves
        // room for at least the first row.
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 480, 800);
        View row = b.recyclerView.getChildAt(0);
        // Tapping the row clears its new mark, tempShow.
        row.findViewById(R.id.msg_root_item).performClick();
        assertFalse(ctrl.dataList.get(0).getTempShow());
        // Delete removes the row from both the list and the database.
        row.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, ctrl.dataList.size());
        assertEquals(1, MessageHelper.listMessages(RuntimeEnvironment.getApplication()).size());
    }

    // ---- records

    @Test
    public void recordsArePaged() throws Exception {
        // Twelve approved loans, more than one page of ten, so a second page exists.
        for (int i = 0; i < 12; i++) {
            Loans.Loan loan = Loans.apply(user.id, new BigDecimal("500"), 7, new String[]{"1", "6222000011112222", "工商银行"});
            Loans.approve(loan.id);
        }
        Activity act = open("mine/lendRecord");
        ListViewModelBinding b = binding(act);
        assertEquals(10, b.getViewControl().viewModel.get().items.size());
        LendRecordItemVM first = (LendRecordItemVM) b.getViewControl().viewModel.get().items.get(0);
        // The status is compared as the raw code string the server sends.
        assertEquals("30", first.getStatus());
        // loadMore appends the remaining two, making 12; refresh then reloads only the first page,
        // back to 10.
        b.getViewControl().listener.get().loadMore();
        AppHost.settle(400);
        assertEquals(12, b.getViewControl().viewModel.get().items.size());
        b.getViewControl().listener.get().refresh();
        AppHost.settle(400);
        assertEquals(10, b.getViewControl().viewModel.get().items.size());

        Activity bills = open("mine/lendRecordInfo");
        ListViewModelBinding bb = binding(bills);
        // The bills list is paged the same way, showing ten of the twelve.
        assertEquals(10, bb.getViewControl().viewModel.get().items.size());
    }

    // ---- invite

    @Test
    public void inviteHubFromMine() throws Exception {
        // A second account, recorded below as invited by the user.
        Accounts.User friend = server.accounts.register("13900000022", "abc12345");
        // An invite reward of 12.50 and a withdrawal of 2.50 leave 10.00 not yet withdrawn, which
        // is the figure tapped further down.
        MineApi.invite(user, friend, "12.50");
        MineApi.cash(user, "2.50");

        clickText(((MineFragBinding) DataBindingUtil.getBinding(mine().getView())).toolBar, "邀请好友");
        View hub = opened().getWindow().getDecorView();
        List<String> labels = texts(hub);
        // Labels and figures the hub must show once the server's replies are in.
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("0.45", "我的奖励", "奖励倍数", "邀请记录")));

        // the rule page and the shared link (the QR code's) are pages of the app's server
        clickText(hub, "规则");
        // The rule page's URL must be served by the server with 200.
        assertEquals(200, status(loadedUrl(opened())));
        clickText(hub, "邀请明细");
        Activity share = opened();
        assertEquals(InviteFriendAct.class, share.getClass());
        // The QR image is found by position, as the second child of the content view's first
        // child, and must hold a drawable once it is generated.
        ImageView qr = (ImageView) ((ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertNotNull(qr.getDrawable());
        // without the storage permission, cancel still closes the share dialog
        clickText(share.getWindow().getDecorView(), "立即分享");
        // Without the storage permission the share dialog still opens, and its cancel button
        // dismisses it.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Granting both storage permissions lets sharing go on to build the share intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(share.getWindow().getDecorView(), "立即分享");
        // Retries the share_wechat tap until an activity start has been recorded.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the share intent; the last line of its text is the invite link, which
        // the server must answer with 200.
        String sent = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(200, status(sent.substring(sent.lastIndexOf('\n') + 1)));

        clickText(hub, "邀请记录");
        ListViewModelBinding r = binding(opened());
        // One invited friend gives one invite record.
        assertEquals(1, r.getViewControl().viewModel.get().items.size());

        clickText(hub, "我的奖励");
        ListViewModelBinding a = binding(opened());
        // One invite gives one reward entry.
        assertEquals(1, a.getViewControl().viewModel.get().items.size());

        // the reward figure (not yet withdrawn) opens its details
        clickText(hub, "10.00");
        InviteBonusActBinder bb = binding(opened());
        String shown = texts(bb.getRoot()).toString();
        // The details show the 10.00 still held and the 2.50 withdrawn.
        assertTrue(shown, shown.contains("10.00"));
        assertTrue(shown, shown.contains("2.50"));

        clickText(bb.titleBar, "提现记录");
        ListViewModelBinding w = binding(opened());
        // The single 2.50 withdrawal gives one withdrawal record.
        assertEquals(1, w.getViewControl().viewModel.get().items.size());
    }

    // ---- small helpers

    private void insert(String title, String time) {
        // Builds a type 1 message owned by the current user, flagged as shown and with tempShow
        // true so the list marks it new; the body repeats the title.
        Message m = new Message();
        m.setUid(String.valueOf(user.id));
        m.setTitle(title);
        m.setMsgbody(title);
        m.setSendTime(time);
        m.setType(1);
        m.setIsshow(true);
        m.setTempShow(true);
        MessageHelper.insertMessage(RuntimeEnvironment.getApplication(), m);
    }

    /** Taps a row of the Mine list; returns the screen it opens. */
    private static Activity tapRow(MineFragBinding mine, int row) throws Exception {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // has to be on screen.
        mine.recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        return opened();
    }

    /** The screen the last tap opened, once its first replies are in. */
    private static Activity opened() throws Exception {
        Activity next = AppHost.followScreen(10);
        // Lets the new screen's first requests get their answers before callers read it.
        AppHost.settle(600);
        return next;
    }

    /** The address a web view screen loaded. */
    private static String loadedUrl(Activity web) {
        // Robolectric's WebView shadow records the URL of the last loadUrl call.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** What the server answers for a page address (200 when it serves the page). */
    private static int status(String url) throws java.io.IOException {
        // Opens a real HTTP connection; getResponseCode returns error codes such as 404 instead of
        // throwing.
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    /**
     * Taps the first TextView in the tree whose text equals the given string exactly, or its
     * nearest clickable ancestor, and fails the test when none matches.
     */
    private static void clickText(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            // contentEquals takes a CharSequence, so styled or spanned text matches by its
            // characters alone.
            if (text.contentEquals(t.getText())) {
                View tapped = t;
                while (!tapped.isClickable()) { // a row's label: the row takes the tap
                    tapped = (View) tapped.getParent();
                }
                tapped.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static EditText[] edits(View root) {
        return views(root, EditText.class).toArray(new EditText[0]);
    }

    /** The SMS code edit of the trade password form (the fourth edit). */
    private static EditText codeEdit(PayPwdAct2Binding b) {
        return edits(b.getRoot())[3];
    }

    /** The last text view of a form: its submit button. */
    private static View submit(ViewDataBinding b) {
        java.util.List<TextView> all = views(b.getRoot(), TextView.class);
        // With no text views in the form, the index is -1 and get throws.
        return all.get(all.size() - 1);
    }

    /**
     * Does the same as submit, taking the feedback binding as its type.
     */
    private static View submitOf(MineSettingsIdeaActBinding b) {
        return submit(b);
    }
}
