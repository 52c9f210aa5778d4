package com.torvanix.cashloan;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.erongdu.wireless.tools.utils.MaskUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.module.mine.ui.activity.InviteFriendAct;
import com.torvanix.cashloan.module.mine.ui.activity.MineInviteAct;
import com.torvanix.cashloan.module.mine.ui.activity.SettingsAct;
import com.torvanix.cashloan.module.mine.ui.activity.SettingsUpdatePwdAct;
import com.torvanix.cashloan.module.mine.viewControl.MessageCtrl;
import com.torvanix.cashloan.module.mine.viewControl.MineCtrl;
import com.torvanix.cashloan.module.mine.viewModel.LendRecordItemVM;
import com.torvanix.cashloan.module.mine.viewModel.MineItemVM;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String PHONE = "13900000021";
    private StandInServer server;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        com.erongdu.wireless.tools.utils.ActivityStack.finishAll(); // an earlier test's screens
        server = AppHost.server();
        user = AppHost.signedIn(server, PHONE, "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers

    private Activity open(String route) throws Exception {
        Routers.open(RuntimeEnvironment.getApplication(), UrlBuilder.build(route));
        Activity activity = AppHost.follow(10);
        AppHost.settle(800);
        return activity;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The Mine page as the Mine tab shows it. */
    private MineFragment mine() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = MineFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle(500);
        return fragment;
    }

    /** Runs the looper until the condition holds (server replies arrive on OkHttp's threads). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppHost.settle(100);
        }
    }

    private static void type(EditText edit, String text) {
        edit.setText(text);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void confirmDialog() {
        java.util.List<android.widget.Button> buttons = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class, buttons);
        for (android.widget.Button b : buttons) {
            if (b.getVisibility() == View.VISIBLE && !"取消".contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
    }

    // ---- the Mine page

    @Test
    public void minePageShowsSummaryAndLogsOut() throws Exception {
        MineFragment fragment = mine();
        MineFragBinding binding = DataBindingUtil.getBinding(fragment.getView());
        MineCtrl ctrl = binding.getCtrl();
        assertEquals(SpanUtil.maskPhone(PHONE), ctrl.mineVM.getPhone());
        assertEquals(MaskUtils.formatAmount(MineApi.CREDIT_TOTAL.doubleValue()), ctrl.totalMoney.get());
        assertEquals("未认证", ((MineItemVM) ctrl.mineVM.items.get(2)).getTips());
        assertEquals(R.string.mine_settings_set_pwd, ((MineItemVM) ctrl.mineVM.items.get(4)).getTitle());
        assertEquals(7, binding.recycler.getAdapter().getItemCount());

        // with a trade password the row offers the change
        user.tradePassword = "123456";
        ctrl.reqPwdData();
        AppHost.settle(400);
        assertEquals(R.string.mine_settings_update_paypaw, ((MineItemVM) ctrl.mineVM.items.get(4)).getTitle());
        assertEquals(1, ctrl.payType);

        // the toolbar's actions open settings and the invite hub
        clickText(binding.toolBar, "设置");
        assertEquals(SettingsAct.class, AppHost.follow(10).getClass());
        clickText(binding.toolBar, "邀请好友");
        assertEquals(MineInviteAct.class, AppHost.follow(10).getClass());

        // logout asks, then drops the session
        ctrl.exitClick(binding.getRoot());
        confirmDialog();
        AppHost.settle(100);
        assertNull(DataStore.getInstance().get(OauthTokenMo.class));
    }

    @Test
    public void baseInfoShowsServerData() throws Exception {
        user.realName = "张三";
        user.idNo = "110101199001011234";
        Activity info = open("mine/baseInfo");
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三"));
        assertTrue(shown, shown.contains(PHONE));
        assertFalse(shown, shown.contains("110101199001011234"));
    }

    // ---- settings

    @Test
    public void settingsItemsAndLogout() throws Exception {
        Activity settings = open("mine/settings");
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("版本号"));
        assertTrue(shown, shown.contains("未开启"));
        assertTrue(shown, shown.contains("关于我们"));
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
        EditText[] edits = edits(root);
        b.codeButton.performClick();
        await(() -> server.accounts.lastCode(PHONE, "updatePwd") != null);
        String code = server.accounts.lastCode(PHONE, "updatePwd");
        assertNotNull(code);

        // a wrong old password: the server refuses, the screen stays
        type(edits[0], "wrong111");
        type(edits[1], "newpwd22");
        type(edits[2], "newpwd22");
        type(edits[3], code);
        root.getChildAt(root.getChildCount() - 1).performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        assertEquals("abc12345", user.password);

        // checks in order: confirm differs, then the password rule
        type(edits[2], "other333");
        b.getViewControl().onSubmitClick(root);
        assertEquals(act.getString(R.string.seetings_pwd_tips), ShadowToast.getTextOfLatestToast());
        type(edits[1], "short");
        type(edits[2], "short");
        b.getViewControl().onSubmitClick(root);
        assertEquals(act.getString(R.string.settings_pwd_desc), ShadowToast.getTextOfLatestToast());

        // right old password: stored, the screen closes
        type(edits[0], "abc12345");
        type(edits[1], "newpwd22");
        type(edits[2], "newpwd22");
        b.getViewControl().onSubmitClick(root);
        await(() -> "newpwd22".equals(user.password) && act.isFinishing());
        assertEquals("newpwd22", user.password);
        assertTrue(act.isFinishing());
    }

    // ---- trade password

    @Test
    public void setThenChangeTradePassword() throws Exception {
        Activity set = open("mine/settings/payPwd2?type=0");
        PayPwdAct2Binding b = binding(set);
        assertEquals(View.GONE, ((View) b.oldPwdInput.getParent()).getVisibility());
        b.getCode.performClick();
        await(() -> server.accounts.lastCode(PHONE, "tradePwd") != null);
        String code = server.accounts.lastCode(PHONE, "tradePwd");
        type(b.newPwdInput, "123456");
        type(b.confirmPwdInput, "123456");
        type(codeEdit(b), code);
        submit(b).performClick();
        await(() -> user.tradePassword != null);
        assertEquals(ShadowToast.getTextOfLatestToast(), "123456", user.tradePassword);

        // change (type 1): the old row shows; a wrong old password is refused by the server
        Activity change = open("mine/settings/payPwd2?type=1");
        PayPwdAct2Binding c = binding(change);
        assertEquals(View.VISIBLE, ((View) c.oldPwdInput.getParent()).getVisibility());
        c.getCode.performClick();
        String first = code;
        await(() -> server.accounts.lastCode(PHONE, "tradePwd") != null
                && !first.equals(server.accounts.lastCode(PHONE, "tradePwd")));
        code = server.accounts.lastCode(PHONE, "tradePwd");
        type(c.oldPwdInput, "111111");
        AppHost.settle(400);
        type(c.newPwdInput, "654321");
        type(c.confirmPwdInput, "654321");
        type(codeEdit(c), code);
        submit(c).performClick();
        await(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", user.tradePassword);

        type(c.oldPwdInput, "123456");
        AppHost.settle(400);
        c.getViewControl().onSubmitClick(c.getRoot());
        await(() -> "654321".equals(user.tradePassword));
        assertEquals(ShadowToast.getTextOfLatestToast(), "654321", user.tradePassword);
    }

    @Test
    public void sixBoxTradePassword() throws Exception {
        Activity set = open("mine/settings/payPwd?type=0");
        PayPwdActBinding b = binding(set);
        assertEquals(0, b.toolBar.getTitleBar().getActionCount());
        type(b.pwdInput, "112233");
        type(b.pwdInput, "445566");
        assertEquals(set.getString(R.string.seetings_pwd_tips), ShadowToast.getTextOfLatestToast());
        type(b.pwdInput, "112233");
        type(b.pwdInput, "112233");
        await(() -> user.tradePassword != null);
        assertEquals("112233", user.tradePassword);

        // change (type 1): the old password first, and the "forgot" action is offered
        Activity change = open("mine/settings/payPwd?type=1");
        PayPwdActBinding c = binding(change);
        assertEquals(1, c.toolBar.getTitleBar().getActionCount());
        type(c.pwdInput, "000000");
        await(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(c.pwdInput, "112233");
        AppHost.settle(500);
        type(c.pwdInput, "778899");
        type(c.pwdInput, "778899");
        await(() -> "778899".equals(user.tradePassword));
        assertEquals("778899", user.tradePassword);
    }

    // ---- feedback

    @Test
    public void feedbackCountsAndSubmits() throws Exception {
        Activity act = open("mine/settings/idea");
        MineSettingsIdeaActBinding b = binding(act);
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 170; i++) {
            longText.append('字');
        }
        type(b.ideaEdit, longText.toString());
        assertEquals(160, b.ideaEdit.getText().length());
        assertEquals("160/160", b.countText.getText().toString());
        type(b.ideaEdit, "");
        assertFalse(submitOf(b).isEnabled());
        type(b.ideaEdit, "很好用");
        assertEquals("3/160", b.countText.getText().toString());
        assertTrue(submitOf(b).isEnabled());
        submitOf(b).performClick();
        AppHost.settle(400);
        assertEquals("很好用", MineApi.FEEDBACK.get(user.id).get(0));
        assertTrue(act.isFinishing());
    }

    // ---- messages

    @Test
    public void messagesListMarkReadDelete() throws Exception {
        Activity empty = open("mine/message");
        MessageActBinding e = binding(empty);
        assertEquals(259, e.getViewModel().placeholderState.get());

        insert("已还款", "2026-01-02 10:00:00");
        insert("借款通知", "2026-01-03 10:00:00");
        assertEquals(2, MessageHelper.countShownMessages(RuntimeEnvironment.getApplication()));
        Activity act = open("mine/message");
        MessageActBinding b = binding(act);
        MessageCtrl ctrl = b.getViewModel();
        assertEquals("借款通知", ctrl.dataList.get(0).getTitle());
        // opening marks them read; the rows still show "new" once
        assertEquals(0, MessageHelper.countShownMessages(RuntimeEnvironment.getApplication()));
        assertTrue(ctrl.dataList.get(0).getTempShow());

        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 480, 800);
        View row = b.recyclerView.getChildAt(0);
        row.findViewById(R.id.msg_root_item).performClick();
        assertFalse(ctrl.dataList.get(0).getTempShow());
        row.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, ctrl.dataList.size());
        assertEquals(1, MessageHelper.listMessages(RuntimeEnvironment.getApplication()).size());
    }

    // ---- records

    @Test
    public void recordsArePaged() throws Exception {
        for (int i = 0; i < 12; i++) {
            Loans.Loan loan = Loans.apply(user.id, new BigDecimal("500"), 7, new String[]{"1", "6222000011112222", "工商银行"});
            Loans.approve(loan.id);
        }
        Activity act = open("mine/lendRecord");
        ListViewModelBinding b = binding(act);
        assertEquals(10, b.getViewControl().viewModel.get().items.size());
        LendRecordItemVM first = (LendRecordItemVM) b.getViewControl().viewModel.get().items.get(0);
        assertEquals("30", first.getStatus());
        b.getViewControl().listener.get().loadMore();
        AppHost.settle(400);
        assertEquals(12, b.getViewControl().viewModel.get().items.size());
        b.getViewControl().listener.get().refresh();
        AppHost.settle(400);
        assertEquals(10, b.getViewControl().viewModel.get().items.size());

        Activity bills = open("mine/lendRecordInfo");
        ListViewModelBinding bb = binding(bills);
        assertEquals(10, bb.getViewControl().viewModel.get().items.size());
    }

    // ---- invite

    @Test
    public void inviteFriendRecordsAwardAndBonus() throws Exception {
        Accounts.User friend = server.accounts.register("13900000022", "abc12345");
        MineApi.invite(user, friend, "12.50");
        MineApi.cash(user, "2.50");

        Activity hub = open("mine/Invite?rate=0.45");
        assertTrue(texts(hub.getWindow().getDecorView()).contains("0.45"));

        Activity share = open("mine/InviteFriend");
        assertEquals(InviteFriendAct.class, share.getClass());
        ImageView qr = (ImageView) ((ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertNotNull(qr.getDrawable());

        Activity records = open("mine/InviteRecord");
        ListViewModelBinding r = binding(records);
        assertEquals(1, r.getViewControl().viewModel.get().items.size());

        Activity award = open("mine/InviteAward");
        ListViewModelBinding a = binding(award);
        assertEquals(1, a.getViewControl().viewModel.get().items.size());

        Activity bonus = open("mine/InviteBonus");
        InviteBonusActBinder bb = binding(bonus);
        String shown = texts(bb.getRoot());
        assertTrue(shown, shown.contains("10.00"));
        assertTrue(shown, shown.contains("2.50"));

        Activity withdraws = open("mine/withdraw");
        ListViewModelBinding w = binding(withdraws);
        assertEquals(1, w.getViewControl().viewModel.get().items.size());
    }

    // ---- small helpers

    private void insert(String title, String time) {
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

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void clickText(View root, String text) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            if (text.contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static EditText[] edits(View root) {
        java.util.List<EditText> out = new java.util.ArrayList<>();
        collect(root, EditText.class, out);
        return out.toArray(new EditText[0]);
    }

    private static <T> void collect(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The SMS code edit of the trade password form (the fourth edit). */
    private static EditText codeEdit(PayPwdAct2Binding b) {
        return edits(b.getRoot())[3];
    }

    /** The last text view of a form: its submit button. */
    private static View submit(ViewDataBinding b) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        collect(b.getRoot(), TextView.class, all);
        return all.get(all.size() - 1);
    }

    private static View submitOf(MineSettingsIdeaActBinding b) {
        return submit(b);
    }
}
