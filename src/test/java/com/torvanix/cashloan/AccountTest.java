package com.torvanix.cashloan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.erongdu.wireless.views.GesturePatternView;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.gesture.ui.activity.LockAct;
import com.torvanix.cashloan.module.gesture.ui.activity.UnlockAct;
import com.torvanix.cashloan.module.mine.ui.activity.SettingsPayPwdAct;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.module.user.ui.activity.LoginAct;
import com.torvanix.cashloan.module.user.ui.activity.RegisterAct;
import com.torvanix.cashloan.module.user.ui.activity.RegisterSucceedAct;
import com.torvanix.cashloan.network.api.MineService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Accounts;
import stubserver.StandInServer;
import unnamed.AuthNavigator;
import unnamed.CaptchaProvider;
import unnamed.DataStore;
import unnamed.ForgotActBinding;
import unnamed.ForgotPayActBinding;
import unnamed.ForgotPayPwdPresenter;
import unnamed.ForgotPwdPresenter;
import unnamed.GestureLockActBinder;
import unnamed.GestureUnlockActBinder;
import unnamed.LoginPresenter;
import unnamed.MineFragBinding;
import unnamed.MineFragment;
import unnamed.PasswordValidator;
import unnamed.PatternRecord;
import unnamed.RegisterPresenter;
import unnamed.ResetPwdBinding;
import unnamed.ServiceFactory;
import unnamed.SessionManager;
import unnamed.SpanUtil;
import unnamed.SwipeLoadCallback;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterActBinding;

import retrofit2.Call;
import retrofit2.Response;

import static com.torvanix.cashloan.AppHost.binding;
import static com.torvanix.cashloan.AppHost.confirmDialog;
import static com.torvanix.cashloan.AppHost.dialogTexts;
import static com.torvanix.cashloan.AppHost.open;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13900000041";
    private static final String PWD = "abc12345";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers

    private static String toast() {
        // Toasts from server replies show up only after the looper settles, so this is read after
        // waiting.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String string(int id, Object... args) {
        // Formats with args, e.g. unlock_pattern_error1 with 4 for the remaining count.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Taps the settings item with this label (the label's parent is the item). */
    private static void tapItem(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // The match is on contained text, and the first hit is taken; an absent label throws on
        // get(0).
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Draws a pattern ("0125" = cell indexes row * 3 + column) with one finger stroke. */
    private static void draw(GesturePatternView view, String cells) {
        // A view that was never laid out has no size; 900 by 900 gives each cell 300 by 300.
        if (view.getWidth() == 0) {
            view.layout(0, 0, 900, 900);
        }
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int index = cells.charAt(i) - '0';
            // Cell 5 is column 2, row 1: x = 2.5 × 300 = 750, y = 1.5 × 300 = 450.
            float x = (index % 3 + 0.5f) * w;
            float y = (index / 3 + 0.5f) * h;
            // One stroke is a DOWN on the first cell, a MOVE on each later one, and an UP on the
            // last point, 1 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            if (i == cells.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Lets the view's posted results, such as prompt text, land before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static MainAct openMain() throws Exception {
        // Resolving the route gives MainAct the same intent and extras the router would.
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), UrlBuilder.build("appCommon/main?type=0"));
        MainAct main = Robolectric.buildActivity(MainAct.class, intent).setup().get();
        AppHost.settle(300);
        return main;
    }

    private static OauthTokenMo session() {
        // Null when logged out, so the tests use it as the sign of a session.
        return DataStore.getInstance().get(OauthTokenMo.class);
    }

    // ---- log in

    @Test
    public void loginFromMineTabReturnsToMainAndMineShowsUser() throws Exception {
        server.accounts.register(PHONE, PWD);
        MainAct main = openMain();
        // Tab 1 is Mine; with no session it opens the login screen.
        main.tabSelectedListener.onTabSelected(1);
        Activity login = AppHost.followScreen(10);
        assertTrue("no session: the Mine tab asks for a login", login instanceof LoginAct);
        UserLoginActBinding b = binding(login);
        b.phoneInput.setText(PHONE);
        b.pwdInput.setText(PWD);
        // The captcha is typed upper-cased, so the login has to accept it in either case.
        b.codeInput.setText(CaptchaProvider.getInstance().getCode().toUpperCase());
        ShadowLooper.idleMainLooper();
        assertTrue(b.getViewModel().getLoginVM().isStepEnable());
        b.getViewModel().checkPhoneAndRegister(b.toolBar);
        // Polls up to 30 × 100 ms for the token to be stored, stopping as soon as it is.
        for (int i = 0; i < 30 && session() == null; i++) {
            AppHost.settle(100);
        }
        Activity next = AppHost.followScreen(10);
        assertTrue(next instanceof MainAct);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, session().getUsername());
        assertEquals(true, DataStore.getInstance().get("isLand", false));

        MainAct home = (MainAct) next;
        home.tabSelectedListener.onTabSelected(1);
        AppHost.settle(500);
        MineFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertNotNull(mine);
        // The Mine screen shows the phone masked by SpanUtil, not in full.
        MineFragBinding mb = DataBindingUtil.getBinding(mine.getView());
        assertEquals(SpanUtil.maskPhone(PHONE), mb.getCtrl().mineVM.getPhone());
    }

    @Test
    public void loginChecksCaptchaPasswordAndUnknownPhone() throws Exception {
        server.accounts.register(PHONE, PWD);
        Activity login = open("userInfoManage/login?type=0");
        UserLoginActBinding b = binding(login);
        LoginPresenter p = b.getViewModel();
        b.phoneInput.setText(PHONE);
        b.pwdInput.setText("wrong123");
        String drawn = CaptchaProvider.getInstance().getCode();
        // Picks an answer that cannot match the drawn captcha.
        b.codeInput.setText("zzzz".equalsIgnoreCase(drawn) ? "yyyy" : "zzzz");
        p.checkPhoneAndRegister(b.toolBar);
        AppHost.settle(300);
        assertEquals("图形验证码错误！", toast());
        // A wrong captcha both toasts and draws a fresh code, and no request is made.
        assertNotEquals("a wrong captcha draws a new one", drawn, CaptchaProvider.getInstance().getCode());

        // Right captcha, wrong password: this time the check reaches the server.
        b.codeInput.setText(CaptchaProvider.getInstance().getCode());
        p.checkPhoneAndRegister(b.toolBar);
        until(() -> "账号或密码错误".equals(toast())); // two calls: isPhoneExists, then doLogin
        assertEquals("账号或密码错误", toast());
        assertNull(session());

        // the password rule (settings_pwd_desc)
        assertTrue(PasswordValidator.isValid("abc123"));
        // Letters alone, five digits, and a 17-character mix are rejected, while six characters
        // mixing letters and digits pass.
        assertFalse(PasswordValidator.isValid("abcdef"));
        assertFalse(PasswordValidator.isValid("12345"));
        assertFalse(PasswordValidator.isValid("abc1234567890abcd"));

        // an unknown phone is offered the register screen with the phone filled in
        b.phoneInput.setText("13900000042");
        // Lets the new phone reach the view model before submitting.
        ShadowLooper.idleMainLooper();
        p.checkPhoneAndRegister(b.toolBar);
        AppHost.settle(400);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(string(R.string.person_no_register)));
        confirmDialog();
        Activity register = AppHost.followScreen(10);
        assertTrue(register instanceof RegisterAct);
        UserRegisterActBinding rb = binding(register);
        // The register screen receives the phone typed on the login screen.
        assertEquals("13900000042", rb.getViewModel().registerVM.getPhone());
    }

    @Test
    public void userHomePageRouteOpensMain() throws Exception {
        assertTrue(open("userInfoManage/userHomePage") instanceof MainAct);
    }

    // ---- register

    @Test
    public void registerWithSmsCodeShowsSuccessAndLogsIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GPS on and a set location make the registration carry coordinates.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MyApplication.address = "杭州市西湖区";
        MyApplication.latitude = 30.2;
        MyApplication.longitude = 120.1;
        Activity register = open("userInfoManage/register");
        UserRegisterActBinding b = binding(register);
        RegisterPresenter p = b.getViewModel();
        // Coordinates are longitude first: 120.1, then 30.2.
        assertEquals("120.1,30.2", p.coordinates.get());
        p.registerVM.setPhone(PHONE);
        b.imageCodeInput.setText(CaptchaProvider.getInstance().getCode());
        ShadowLooper.idleMainLooper();
        assertTrue(p.registerVM.isCodeEnable());
        p.sendCode(b.sendCodeButton);
        AppHost.settle(400);
        // The server keeps the last SMS code per phone and purpose.
        String code = server.accounts.lastCode(PHONE, "register");
        assertNotNull(code);
        assertFalse("the code button counts down", b.sendCodeButton.isEnabled());

        p.registerVM.setCode(code);
        p.registerVM.setPwd(PWD);
        ShadowLooper.idleMainLooper();
        assertTrue(p.registerVM.isEnable());
        b.agreementCheck.setChecked(false);
        p.submit(b.toolBar);
        // The unchecked agreement stops the submit with a toast, before any request.
        assertEquals("请阅读并同意《注册协议》", toast());
        b.agreementCheck.setChecked(true);
        // Reuses the latest code the server holds for this phone.
        p.registerVM.setCode(server.accounts.lastCode(PHONE, "register"));
        ShadowLooper.idleMainLooper();
        p.submit(b.toolBar);
        for (int i = 0; i < 30 && session() == null; i++) {
            AppHost.settle(100);
        }
        Activity done = AppHost.followScreen(10);
        // Puts the toast and the screen in the message for a failing run.
        assertTrue(toast() + " " + done, done instanceof RegisterSucceedAct);
        Accounts.User user = server.accounts.byPhone(PHONE);
        assertEquals(PWD, user.password);
        assertEquals("杭州市西湖区", user.registration.get("address"));
        assertEquals(PHONE, session().getUsername());
        // The stored user id is the server's numeric id as text.
        assertEquals(String.valueOf(user.id), session().getUserId());
    }

    // ---- forgotten passwords

    @Test
    public void forgotLoginPasswordSetsNewOne() throws Exception {
        server.accounts.register(PHONE, PWD);
        // The route carries the phone, which the screen shows already filled in.
        Activity forgot = open("userInfoManage/forgotPwd?id=" + PHONE + "&type=2");
        ForgotActBinding b = binding(forgot);
        ForgotPwdPresenter p = b.getVmHolder();
        assertEquals(PHONE, b.phoneEdit.getText().toString());
        p.sendCode(b.codeButton);
        AppHost.settle(400);
        String code = server.accounts.lastCode(PHONE, "findReg");
        assertNotNull(code);

        // A code that cannot equal the one sent, so the server rejects it.
        p.forgotVM.setCode("000000".equals(code) ? "111111" : "000000");
        b.pwdEdit.setText("new12345");
        ShadowLooper.idleMainLooper();
        p.submitReset(b.submitButton);
        AppHost.settle(400);
        assertEquals("短信验证码错误", toast());

        p.forgotVM.setCode(code);
        p.submitReset(b.submitButton);
        // two calls: checkCode, then forgetPwd
        until(() -> dialogTexts().contains("密码修改成功!"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("密码修改成功!"));
        confirmDialog();
        assertTrue(forgot.isFinishing());

        assertEquals("new12345", server.accounts.byPhone(PHONE).password);
        assertTrue(AppHost.login(server, PHONE, "new12345") instanceof MainAct);
        AuthNavigator.clearSession();
        // After the session is cleared, the old password no longer logs in, and login returns
        // null.
        assertNull("the old password no longer logs in", AppHost.login(server, PHONE, PWD));
        assertEquals("账号或密码错误", toast());
    }

    @Test
    public void forgotPayPasswordChecksIdentityThenOpensResetMode() throws Exception {
        // The real name and id number set on the server user are what the identity check compares
        // against.
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        user.realName = "张三";
        user.idNo = "110101199001011234";
        Activity forgot = open("userInfoManage/forgotPayPwd?type=1");
        ForgotPayActBinding b = binding(forgot);
        ForgotPayPwdPresenter p = b.getVmHolder();
        assertEquals(PHONE, p.forgotPayVM.getPhone());
        p.sendVerifyCode(b.codeButton);
        AppHost.settle(400);
        String code = server.accounts.lastCode(PHONE, "findPay");
        assertNotNull(code);

        p.forgotPayVM.setName("Zhang");
        p.forgotPayVM.setNo(user.idNo);
        p.forgotPayVM.setCode(code);
        p.submitValidation(b.toolbar);
        // A Latin name is refused on the device with a toast, before any request.
        assertEquals(string(R.string.settings_forgot_pay_name_not_chinese), toast());

        p.forgotPayVM.setName("李四");
        p.submitValidation(b.toolbar);
        AppHost.settle(400);
        // A name that differs from the one on the server keeps the screen open.
        assertEquals("姓名或身份证号与认证信息不符", toast());
        assertFalse(forgot.isFinishing());

        p.forgotPayVM.setName("张三");
        p.submitValidation(b.toolbar);
        AppHost.settle(400);
        assertTrue(forgot.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsPayPwdAct.class.getName(), next.getComponent().getClassName());
        // Success opens the pay-password screen in mode "3".
        assertEquals("3", next.getStringExtra("type"));
    }

    // ---- reset password

    @Test
    public void resetPasswordNeedsOldOneAndOpensLogin() throws Exception {
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        Activity reset = open("userInfoManage/resetPwd");
        ResetPwdBinding b = binding(reset);
        // The new password and its confirmation match, so only the old one is wrong.
        b.getViewModel().getResetPwdVM().setPwdOld("bad12345");
        b.getViewModel().getResetPwdVM().setPwdNew("new12345");
        b.getViewModel().getResetPwdVM().setPwdConfirm("new12345");
        assertTrue(b.getViewModel().getResetPwdVM().isEnable());
        b.getViewModel().onSubmit(b.toolBar);
        AppHost.settle(400);
        assertEquals("原密码错误", toast());
        assertFalse(reset.isFinishing());

        b.getViewModel().getResetPwdVM().setPwdOld(PWD);
        b.getViewModel().onSubmit(b.toolBar);
        AppHost.settle(400);
        // The change is made on the server's own user object.
        assertEquals("new12345", user.password);
        assertTrue(reset.isFinishing());
        assertTrue(AppHost.followScreen(10) instanceof LoginAct);
    }

    // ---- logout and session codes

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        PatternRecord record = new PatternRecord();
        record.setAccount(String.valueOf(user.id));
        // A saved pattern lets the test check that logout forgets it too.
        record.setPattern("01258");
        SessionManager.getInstance().saveRecord(record);
        MainAct main = openMain();
        AuthNavigator.confirmLogoutAndRelogin(main);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(string(R.string.user_login_out)));
        confirmDialog();
        assertNull(session());
        assertEquals(false, DataStore.getInstance().get("isLand", false));
        assertNull(SessionManager.getInstance().getRecord(String.valueOf(user.id)).getPattern());
        assertTrue(main.isFinishing());
        Activity login = AppHost.followScreen(10);
        assertTrue(login instanceof LoginAct);
        // Login is opened with type "3" after a logout.
        assertEquals("3", login.getIntent().getStringExtra("type"));
    }

    @Test
    public void logoutWithTheSessionAlreadyGoneOpensLogin() throws Exception {
        AppHost.signedIn(server, PHONE, PWD);
        MainAct main = openMain();
        // With the session already gone, confirming still finishes main and opens login.
        AuthNavigator.clearSession();
        AuthNavigator.confirmLogoutAndRelogin(main);
        confirmDialog();
        assertTrue(main.isFinishing());
        assertTrue(AppHost.followScreen(10) instanceof LoginAct);
    }

    /** A signed-in call (the Mine info) as any screen makes it. */
    private static void signedCall(java.util.function.BooleanSupplier until) throws InterruptedException {
        // The empty callback leaves all handling of session codes to the app's shared code.
        ServiceFactory.create(MineService.class).getInfo().enqueue(new SwipeLoadCallback() {
            @Override
            public void onSuccess(Call call, Response response) {
            }
        });
        // The parameter cannot be called as a method, so this resolves to AppHost.until, which it
        // polls.
        until(until);
    }

    @Test
    public void sessionCodesRefreshRelogOrAsk() throws Exception {
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        MainAct main = openMain();
        // 411 on Mine's two first calls at once: both refresh, the token is renewed and keeps its
        // user name, and the session stays
        String old = session().getToken();
        // After expiry the server answers this token with 411.
        server.accounts.expire(old);
        main.tabSelectedListener.onTabSelected(1);
        until(() -> session() != null && !old.equals(session().getToken()));
        // Mine makes two calls at once, and each refreshes; this waits for the second answer.
        AppHost.settle(500); // the second refresh's answer
        assertNotNull(session());
        assertFalse(AppHost.followScreen(10) instanceof LoginAct);
        assertNotEquals(old, session().getToken());
        assertEquals(PHONE, session().getUsername());
        // The renewed token still maps to the same server user.
        assertEquals(user, server.accounts.byToken(session().getToken()));

        // 411 whose refresh fails (412): the session is cleared and login opens
        server.accounts.expire(session().getToken());
        // A Gson round trip swaps in an unknown refresh token, so the refresh gets 412.
        com.google.gson.JsonObject mo = new com.google.gson.Gson().toJsonTree(session()).getAsJsonObject();
        mo.addProperty("refreshToken", "unknown");
        DataStore.getInstance().put(new com.google.gson.Gson().fromJson(mo, OauthTokenMo.class));
        signedCall(() -> session() == null);
        assertNull(session());
        assertTrue(AppHost.followScreen(10) instanceof LoginAct);

        // 410 (a login elsewhere replaced this session): the re-login dialog
        AppHost.signedIn(server, PHONE, PWD);
        openMain();
        // A fresh server login replaces the session, so the app's old token gets 410.
        server.accounts.login(user);
        signedCall(() -> dialogTexts().contains(string(R.string.user_login_two)));
        assertTrue(dialogTexts().toString(), dialogTexts().contains(string(R.string.user_login_two)));
        confirmDialog();
        assertNull(session());
        assertTrue(AppHost.followScreen(10) instanceof LoginAct);
    }

    // ---- gesture lock

    @Test
    public void gestureSetInSettingsRejectsShortAndMismatchThenTurnsLockOn() throws Exception {
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        Activity settings = open("mine/settings");
        assertTrue(texts(settings.getWindow().getDecorView()).contains(string(R.string.settings_gesture_off)));
        tapItem(settings, "设置手势密码");
        Activity lock = AppHost.followScreen(10);
        assertTrue(lock instanceof LockAct);
        GestureLockActBinder b = binding(lock);
        draw(b.patternView, "012");
        assertEquals(string(R.string.lock_pattern_short), b.promptText.getText().toString());
        assertEquals(View.VISIBLE, b.promptText.getVisibility());
        // Moves the looper clock 1.1 s so the delayed work posted after a failed drawing runs
        // first.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // A valid first drawing asks for it again and shows the retry button.
        draw(b.patternView, "0125");
        assertEquals(string(R.string.lock_pattern_again), b.promptText.getText().toString());
        assertEquals(View.VISIBLE, b.retryButton.getVisibility());
        draw(b.patternView, "0124");
        assertEquals(string(R.string.lock_pattern_wrong), b.promptText.getText().toString());
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        draw(b.patternView, "0125");
        assertEquals(string(R.string.lock_pattern_finish), toast());
        assertTrue(lock.isFinishing());
        // The pattern is stored under the user id as the string of cell indexes.
        assertEquals("0125", SessionManager.getInstance().getRecord(String.valueOf(user.id)).getPattern());

        // back in the settings the lock is on, and its switch turns it off
        settings = open("mine/settings");
        assertTrue(texts(settings.getWindow().getDecorView()).contains(string(R.string.settings_gesture_on)));
        tapItem(settings, "手势密码锁");
        assertTrue(texts(settings.getWindow().getDecorView()).contains(string(R.string.settings_gesture_off)));
        // Turning the lock off opens no setup screen.
        assertNull("no setup opens", AppHost.followScreen(10));
    }

    @Test
    public void gestureUnlockAtStartCountsDownAndLastFailureLogsOut() throws Exception {
        Accounts.User user = AppHost.signedIn(server, PHONE, PWD);
        // no pattern yet: unlocking starts the setup
        Activity first = Robolectric.buildActivity(UnlockAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UnlockAct.class).putExtra("type", true)).setup().get();
        // With no pattern saved, the unlock screen finishes at once and opens setup.
        assertTrue(first.isFinishing());
        Activity lock = AppHost.followScreen(10);
        assertTrue(lock instanceof LockAct);
        GestureLockActBinder setup = binding(lock);
        draw(setup.patternView, "01258");
        draw(setup.patternView, "01258");

        // with the lock on, a later start of the app asks for the pattern before main
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
        Activity splash = AppHost.launch();
        Activity unlock = AppHost.follow(800);
        assertTrue(unlock instanceof UnlockAct);
        GestureUnlockActBinder b = binding(unlock);
        assertEquals(string(R.string.unlock_pattern_prompt), b.promptText.getText().toString());
        draw(b.patternView, "01");
        assertEquals(string(R.string.lock_pattern_short), b.promptText.getText().toString());
        // A drawing that is too short is not counted, so all 5 tries remain.
        assertEquals(5, SessionManager.getInstance().getRemainingCount());
        draw(b.patternView, "0124");
        // One wrong drawing leaves 4.
        assertEquals(string(R.string.unlock_pattern_error1, 4), b.promptText.getText().toString());
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        draw(b.patternView, "01258");
        assertTrue(unlock.isFinishing());
        // A right drawing resets the count to 5.
        assertEquals(5, SessionManager.getInstance().getRemainingCount());
        // The splash started unlock for a result; that result is passed back by hand so the splash
        // goes on to main.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(unlock).getResultCode(), null);
        assertTrue(AppHost.followScreen(10) instanceof MainAct);

        // five wrong drawings: the session is dropped and the dialog logs out
        unlock = Robolectric.buildActivity(UnlockAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UnlockAct.class).putExtra("type", true)).setup().get();
        b = binding(unlock);
        // Five wrong drawings use up all 5 tries, after which the session is dropped.
        for (int i = 0; i < 5; i++) {
            draw(b.patternView, "0124");
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(string(R.string.unlock_pattern_error2, 5)));
        assertNull(session());
        confirmDialog();
        assertTrue(AppHost.followScreen(10) instanceof MainAct);
    }
}
