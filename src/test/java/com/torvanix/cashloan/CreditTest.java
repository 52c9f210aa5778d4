package com.torvanix.cashloan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanix.cashloan.common.ui.WebViewAct;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.torvanix.cashloan.module.mine.ui.activity.CreditAccumulationFundAct;
import com.torvanix.cashloan.module.mine.ui.activity.CreditBankBindAct;
import com.torvanix.cashloan.module.mine.ui.activity.GdMapAct;
import com.torvanix.cashloan.module.mine.ui.activity.CreditPersonAct;
import com.torvanix.cashloan.module.mine.viewControl.CreditPersonController;
import unnamed.CreditPersonBinding;
import com.torvanix.cashloan.module.mine.ui.activity.CreditCenterAct;
import com.torvanix.cashloan.module.mine.ui.activity.CreditMoreAct;
import com.torvanix.cashloan.module.mine.ui.activity.CreditPhoneAct;
import com.torvanix.cashloan.module.mine.ui.activity.CreditZmxyAct;
import com.torvanix.cashloan.module.mine.viewModel.CreditCenterItemVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;
import stubserver.Credit;
import stubserver.StandInServer;
import unnamed.CreditBankActBinder;
import unnamed.CreditBankBindActBinder;
import unnamed.CreditCenterActBinder;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.GdMapActBinder;

import static com.torvanix.cashloan.AppHost.binding;
import static com.torvanix.cashloan.AppHost.confirmDialog;
import static com.torvanix.cashloan.AppHost.dialogTexts;
import static com.torvanix.cashloan.AppHost.open;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * user is the object the server's accounts hold, so a test that sets its fields (realName, idNo)
 * changes what the server sees, and a submission the server accepts shows up in those fields (as
 * with realName after identity submits).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    private StandInServer server;
    private Accounts.User user;

    /**
     * The order matters: server() resets the location state and writes the server's root into the
     * app's settings, and signedIn then needs that server's accounts to register or find the phone
     * and store a session.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        user = AppHost.signedIn(server, "13900000007", "abc12345");
    }

    @After
    public void tearDown() {
        // Each test gets a new server from setUp, so the one started for this test is stopped
        // here.
        server.stop();
    }

    // ---- helpers

    private static List<CreditCenterItemVM> rows(Activity centre) {
        // binding() returns the content view's data binding; the binder type comes from the
        // variable it is assigned to.
        CreditCenterActBinder binder = binding(centre);
        // Copies the items into a new list, so the caller holds a snapshot. Comparing row objects
        // from two calls, as the first test does with assertSame, shows whether the list was
        // rebuilt in between.
        return new ArrayList<>(binder.getViewControl().viewModel.get().items);
    }

    /** Taps the centre row with the title (through the list's own row view). */
    private static void tapRow(Activity centre, String title) {
        CreditCenterActBinder binder = binding(centre);
        List<CreditCenterItemVM> rows = rows(centre);
        // Stays -1 when no row has the title; the title must be present, or the view-holder lookup
        // below finds nothing and the tap fails.
        int position = -1;
        // No break, so with duplicate titles the last matching row is tapped.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getTitle().equals(title)) {
                position = i;
            }
        }
        RecyclerView list = binder.recyclerView;
        // The list has no size until it is measured and laid out; a 1080 by 5000 exact box gives
        // the rows view holders to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // Clicking the row's own itemView runs the adapter's click handling, as a user's tap
        // would.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the row's state label (isComplete gives text such as 已认证 or 未认证), or null when no
     * row has the title. Here the first match wins, unlike tapRow.
     */
    private static String stateOf(Activity centre, String title) {
        for (CreditCenterItemVM row : rows(centre)) {
            if (row.getTitle().equals(title)) {
                return row.isComplete();
            }
        }
        return null;
    }

    /** What the caller started for a result (the test starts it); off the app's list that open() reads. */
    private static ShadowActivity.IntentForResult startedForResult(Activity caller) {
        // The caller's shadow records starts made with startActivityForResult; this takes the next
        // one, or null.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The same start also sits on the application's list that follow and followScreen read;
        // clearing that whole list keeps a later open() from starting this screen a second time.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return started;
    }

    /** Presses the button with this text in the last dialog shown (e.g. 确认提交 beside 返回修改). */
    private static void pressDialogButton(String text) {
        // Matches the label exactly; findFirst().get() throws when no button has it, which fails
        // the test.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).stream()
                .filter(b -> text.contentEquals(b.getText())).findFirst().get().performClick();
    }

    /** Presses the screen's last button (the submit / authorise button). */
    private static void pressMainButton(Activity activity) {
        // Relies on the submit or authorise button being the last Button in depth-first view
        // order; a screen with no Button throws here.
        List<Button> buttons = views(activity.getWindow().getDecorView(), Button.class);
        buttons.get(buttons.size() - 1).performClick();
    }

    /** The outside page opened for a result: the web view's page answers, and back returns its result. */
    private static void returnFromWebView(Activity caller, int expectedRequestCode) throws Exception {
        // The authorisation screen was only recorded as started, so the test takes its intent and
        // request code from the caller.
        ShadowActivity.IntentForResult started = startedForResult(caller);
        assertNotNull(started);
        assertEquals(WebViewAct.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(expectedRequestCode, started.requestCode);
        // Builds the web screen by hand from the same intent, since Robolectric records starts
        // without running them.
        Activity web = org.robolectric.Robolectric.buildActivity(WebViewAct.class, started.intent).setup().get();
        // Robolectric's WebView loads nothing, so the last URL it was given is fetched over a real
        // HTTP connection, and the page must answer 200.
        String page = shadowOf(views(web.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());
        // Going back sets the web screen's result; receiveResult then delivers its result code,
        // with no data intent, to the caller's onActivityResult.
        web.onBackPressed();
        shadowOf(caller).receiveResult(started.intent, shadowOf(web).getResultCode(), null);
    }

    // ---- tests

    @Test
    public void centreShowsEnabledRowsWithStatesAndRefusesOthersBeforeIdentity() throws Exception {
        Credit.mark(user.id, "phone", "20");
        // type=274 keeps the centre open when everything is done; the type=0 test shows that
        // type=0 makes it finish.
        Activity centre = open("mine/creditCenter?type=274");
        assertTrue(centre instanceof CreditCenterAct);
        // loaded once: the spinner stops, the header logo shows, and the list is not rebuilt untouched
        CreditCenterActBinder binder = binding(centre);
        SwipeToLoadLayout swipe = views(centre.getWindow().getDecorView(), SwipeToLoadLayout.class).get(0);
        // until() settles in 100 ms steps for up to 10 s, until both the spinner has stopped and
        // the header logo has a drawable.
        AppHost.until(() -> !swipe.isRefreshing() && binder.headerImage.getDrawable() != null);
        // Keeps the first row object and lets 500 ms more pass; if the centre loaded again and
        // replaced its rows, assertSame would fail.
        CreditCenterItemVM first = rows(centre).get(0);
        AppHost.settle(500);
        assertSame(first, rows(centre).get(0));
        List<CreditCenterItemVM> rows = rows(centre);
        assertEquals(8, rows.size()); // social security is switched off
        assertEquals("个人信息", rows.get(0).getTitle());
        // The identity row is mandatory and is still unverified, because setUp marks no items.
        assertTrue(rows.get(0).isMust());
        assertEquals("未认证", rows.get(0).isComplete());
        assertEquals("认证中", stateOf(centre, "手机运营商"));

        // Tapping another row before identity is done gives a dialog that names the missing step,
        // not a new screen.
        tapRow(centre, "紧急联系人");
        AppHost.settle(50);
        assertTrue(dialogTexts().toString().contains("请先完成个人信息认证"));
        confirmDialog();
        // After the dialog is confirmed, the centre has started nothing.
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void outsideAuthorisationsMarkTheirItems() throws Exception {
        // Identity is marked "30" first, a state that shows as 已认证, so the centre lets the other
        // rows open rather than refusing them as in the first test.
        Credit.mark(user.id, "id", "30");
        Activity centre = open("mine/creditCenter?type=274");
        tapRow(centre, "手机运营商");
        // follow() runs the looper and starts the screen the tapped row asked for.
        Activity phone = AppHost.follow(10);
        assertTrue(phone instanceof CreditPhoneAct);
        // The main button starts the outside authorisation; settling first gives the app's
        // background calls time to return before the started screen is read.
        pressMainButton(phone);
        AppHost.settle(400);
        // Each authorisation screen uses its own request code (1007, 1006, 1008 in this test), and
        // returnFromWebView asserts it.
        returnFromWebView(phone, 1007);
        assertTrue(dialogTexts().toString().contains("手机运营商认证已提交"));
        confirmDialog();
        // Confirming the submitted dialog closes the phone screen, and by then the server holds
        // "30" for the item.
        assertTrue(phone.isFinishing());
        assertEquals("30", Credit.state(user.id, "phone"));

        // Opened straight by route with state=10; this screen finishes after the web result
        // without any dialog to confirm.
        Activity zmxy = open("mine/creditZmxy?state=10");
        assertTrue(zmxy instanceof CreditZmxyAct);
        pressMainButton(zmxy);
        AppHost.settle(400);
        returnFromWebView(zmxy, 1006);
        assertTrue(zmxy.isFinishing());
        assertEquals("30", Credit.state(user.id, "zhima"));
        // Reopening with state=30 shows the finished view, which includes the 芝麻分 label.
        Activity again = open("mine/creditZmxy?state=30");
        assertTrue(texts(again.getWindow().getDecorView()).toString().contains("芝麻分"));

        Activity fund = open("mine/creditAccumulation?state=10");
        assertTrue(fund instanceof CreditAccumulationFundAct);
        pressMainButton(fund);
        AppHost.settle(400);
        returnFromWebView(fund, 1008);
        assertTrue(dialogTexts().toString().contains("公积金认证已提交"));
        assertEquals("30", Credit.state(user.id, "accFund"));

        // A fresh centre reads the states back from the server; all three items now show as 已认证.
        centre = open("mine/creditCenter?type=274");
        assertEquals("已认证", stateOf(centre, "手机运营商"));
        assertEquals("已认证", stateOf(centre, "芝麻信用"));
        assertEquals("已认证", stateOf(centre, "公积金"));
    }

    @Test
    public void moreInfoIsSavedAndShownAgain() throws Exception {
        Activity more = open("mine/creditMore?state=10");
        assertTrue(more instanceof CreditMoreAct);
        // The first two edit texts in view order; the assertions below show the second is saved as
        // the email.
        List<android.widget.EditText> inputs = views(more.getWindow().getDecorView(), android.widget.EditText.class);
        inputs.get(0).setText("tb_user");
        inputs.get(1).setText("me@example.com");
        AppHost.settle(50);
        // Picks the last enabled, clickable TextView that is not an EditText; Button extends
        // TextView, so buttons count here too. reduce((a, b) -> b) keeps the last.
        views(more.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.isClickable() && !(v instanceof android.widget.EditText) && v.isEnabled())
                .reduce((a, b) -> b).get().performClick();
        AppHost.settle(400);
        assertTrue(more.isFinishing());
        assertEquals("30", Credit.state(user.id, "otherInfo"));
        assertEquals("me@example.com", Credit.of(user.id).more.get("email"));

        Activity again = open("mine/creditMore?state=30");
        // Reopening with state=30 fills the form from what the server saved.
        assertEquals("tb_user", views(again.getWindow().getDecorView(), android.widget.EditText.class).get(0).getText().toString());
    }

    @Test
    public void centreClosesItselfOnceDoneOnlyForTypeZero() throws Exception {
        // Every item is marked done on the server before either centre loads.
        Credit.completeAll(user.id);
        Activity stays = open("mine/creditCenter?type=274");
        assertFalse(stays.isFinishing());
        for (CreditCenterItemVM row : rows(stays)) {
            assertEquals("已认证", row.isComplete());
        }
        // Same data, but with type=0 the centre finishes itself once everything is done, and the
        // server then reports the user as qualified.
        Activity closes = open("mine/creditCenter?type=0");
        assertTrue(closes.isFinishing());
        assertTrue(Credit.qualified(user.id));
    }

    @Test
    public void contactsArePickedWithRelationsAndSaved() throws Exception {
        Activity linker = open("mine/creditLinker?state=10");
        CreditLinkerActBinding binding = binding(linker);
        // a contact with several numbers offers a choice (the first is taken)
        binding.getViewControl().showPhonePicker("张三", new String[]{"138 0000-1111", "13900002222"}, 0);
        confirmDialog();
        // For the second contact, the saved number (contacts[1][1]) is 13700003333, the first in
        // its list.
        binding.getViewControl().showPhonePicker("李四", new String[]{"13700003333", "13600004444"}, 1);
        confirmDialog();
        // Confirming each relation picker keeps its default choice; the first picker's default
        // turns out to be 父母 and the second's 朋友.
        binding.relation1Text.performClick();
        confirmDialog();
        binding.relation2Text.performClick();
        confirmDialog();
        AppHost.settle(50);
        assertEquals("13800001111", binding.getViewControl().viewModel.getPhone1());
        assertEquals("父母", binding.relation1Text.getText().toString());
        // The submit control is found by its class: the first clickable TextView whose class name
        // starts with NoDoubleClick.
        views(linker.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.isClickable() && v.getClass().getSimpleName().startsWith("NoDoubleClick"))
                .findFirst().get().performClick();
        AppHost.settle(400);
        assertTrue(linker.isFinishing());
        assertEquals("30", Credit.state(user.id, "contact"));
        assertEquals("13700003333", Credit.of(user.id).contacts[1][1]);

        Activity again = open("mine/creditLinker?state=30");
        CreditLinkerActBinding shown = binding(again);
        assertEquals("张三", shown.name1Input.getText().toString());
        assertEquals("朋友", shown.relation2Text.getText().toString());
    }

    @Test
    public void bankCardIsBoundWithSmsCodeThenChanged() throws Exception {
        // Set straight on the server's user object; no identity form is submitted in this test.
        user.realName = "王五";
        user.idNo = "110101199001011234";
        Activity bank = open("mine/creditBank?type=0");
        CreditBankActBinder binder = binding(bank);
        // a scan keeps the bank it read, also for a number the local table does not know
        binder.getController().onOpenCamera(binder.getRoot());
        scan(bank, 101, new String[]{"number", "6236681234567890", "bankName", "建设银行"}, "scan");
        assertEquals("6236681234567890", binder.cardNoEdit.getText().toString());
        assertEquals("建设银行", binder.getController().bankVM.getBankName());
        // Typing a number looks the bank up again: 6222020200112233 gives 工商银行, and an unknown
        // number such as 9999990200112233 clears the name to "".
        binder.cardNoEdit.setText("6222020200112233");
        AppHost.settle(20);
        assertEquals("工商银行", binder.getController().bankVM.getBankName());
        binder.cardNoEdit.setText("9999990200112233");
        AppHost.settle(20);
        assertEquals("", binder.getController().bankVM.getBankName());
        // This number is later stored on the server with 农业银行 as its bank.
        binder.cardNoEdit.setText("6228480200112233");
        binder.getController().bankVM.setPhone("13900000007");
        // Sending the code makes the server record an SMS code for this phone under "bindCard";
        // lastCode reads that code back for the form.
        binder.sendCodeBtn.performClick();
        AppHost.settle(400);
        binder.getController().bankVM.setCode(server.accounts.lastCode("13900000007", "bindCard"));
        pressMainButton(bank);
        AppHost.settle(400);
        assertTrue(bank.isFinishing());
        // Credit.card holds the bound card as an array: index 1 is the number (checked at the end
        // of the test) and index 2 the bank name.
        assertEquals("农业银行", Credit.card(user.id)[2]);
        assertEquals("30", Credit.state(user.id, "bankCard"));

        // The bound-card screen loads the card from the server; bankLoaded becomes true once it
        // has.
        Activity view = open("mine/creditBindBank");
        assertTrue(view instanceof CreditBankBindAct);
        CreditBankBindActBinder info = binding(view);
        assertEquals("6228480200112233", info.getController().bankVM.getCardNo());
        assertTrue(info.getController().bankLoaded.get());
        pressMainButton(view);  // change → confirm
        AppHost.settle(50);
        // The dialog's confirm button is found by its id, btn_sure, not by its label.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).stream()
                .filter(b -> b.getId() == R.id.btn_sure).findFirst().get().performClick();
        // Confirming starts the bank form for a result with request code 1002, and the test builds
        // that form by hand.
        ShadowActivity.IntentForResult change = startedForResult(view);
        assertEquals(1002, change.requestCode);
        Activity form = org.robolectric.Robolectric.buildActivity(
                Class.forName(change.intent.getComponent().getClassName()).asSubclass(Activity.class), change.intent).setup().get();
        AppHost.settle(400);
        CreditBankActBinder again = binding(form);
        // isAgain is true on a form opened to change a card that is already bound.
        assertTrue(again.getController().bankVM.isAgain());
        again.cardNoEdit.setText("6214830200112233");
        again.getController().bankVM.setBankName("招商银行");
        again.getController().bankVM.setPhone("13900000007");
        again.sendCodeBtn.performClick();
        AppHost.settle(400);
        // A code the server did not send is refused, so the form stays open.
        again.getController().bankVM.setCode("000000");
        pressMainButton(form);
        AppHost.settle(400);
        assertFalse("wrong code", form.isFinishing());
        again.getController().bankVM.setCode(server.accounts.lastCode("13900000007", "bindCard"));
        AppHost.settle(1000); // the button ignores a second press within its double-click time
        pressMainButton(form);
        AppHost.settle(400);
        assertTrue(form.isFinishing());
        // The form finishes with result code 1002; delivering it to the bound-card screen makes
        // that screen finish as well.
        assertEquals(1002, shadowOf(form).getResultCode());
        shadowOf(view).receiveResult(change.intent, 1002, null);
        assertTrue(view.isFinishing());
        // The server now holds the new card number in place of the old one.
        assertEquals("6214830200112233", Credit.card(user.id)[1]);
    }

    @Test
    public void mapSearchReturnsThePickedPlaceToWorkInfoWhichIsSaved() throws Exception {
        List<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("1", new LatLonPoint(30.27, 120.15), "西湖大厦", "杭州市西湖区文三路1号"));
        places.add(new PoiItem("2", new LatLonPoint(30.28, 120.16), "东方广场", "杭州市上城区解放路8号"));
        PoiSearch.setServicePlaces(places);

        Activity work = open("mine/creditWork?state=10");
        CreditWorkActBinding binding = binding(work);
        // Before any upload, the work-photo row reads 未上传.
        assertEquals("未上传", binding.tvWorkPhoto.getText().toString());
        // openMap starts GdMapAct for request code 1003; it is built by hand from the recorded
        // intent.
        binding.getViewControl().openMap(binding.getRoot());
        ShadowActivity.IntentForResult toMap = startedForResult(work);
        assertEquals(1003, toMap.requestCode);
        Activity map = org.robolectric.Robolectric.buildActivity(GdMapAct.class, toMap.intent).setup().get();
        GdMapActBinder mapBinder = binding(map);
        mapBinder.keywordEdit.setText("西湖");
        mapBinder.searchButton.performClick();
        AppHost.settle(50);
        // The results list has to be measured and laid out before its row has a view holder to
        // tap.
        RecyclerView list = views(map.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the place finishes the map with RESULT_OK. Its result intent goes back to the
        // work screen, which takes the place's name as the company address.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        shadowOf(work).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("西湖大厦", binding.getViewControl().workVM.getCompanyAddress());

        // checks in order: name first
        binding.getViewControl().submit(binding.getRoot());
        // The empty name is reported first, using the company-name hint string, before any other
        // field is checked.
        AppHost.settle(50);
        assertTrue(dialogTexts().toString().contains(work.getString(R.string.work_company_name_hint)));
        confirmDialog();
        binding.getViewControl().workVM.setCompanyName("某某科技有限公司");
        binding.getViewControl().workVM.setCompanyPhone("057188886666");
        binding.getViewControl().submit(binding.getRoot());
        AppHost.settle(400);
        assertTrue(dialogTexts().toString().contains("工作信息保存成功"));
        confirmDialog();
        assertTrue(work.isFinishing());
        assertEquals("30", Credit.state(user.id, "workInfo"));
        // The coordinate is saved latitude first: LatLonPoint(30.27, 120.15) becomes
        // "30.27,120.15". The identity form below saves longitude first.
        assertEquals("30.27,120.15", Credit.of(user.id).work.get("companyCoordinate"));
    }

    /** Runs a scan stand-in screen started for a result and hands its result back. */
    private static void scan(Activity caller, int requestCode, String[] fields, String button) throws Exception {
        ShadowActivity.IntentForResult started = startedForResult(caller);
        assertEquals(requestCode, started.requestCode);
        Activity screen = org.robolectric.Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // fields holds tag/value pairs and must have an even length; an empty array sets nothing.
        // A tag missing from the screen gives null, and the cast call throws.
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) root.findViewWithTag(fields[i])).setText(fields[i + 1]);
        }
        root.findViewWithTag(button).performClick();
        AppHost.settle(50);
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle(400);
    }

    @Test
    public void identityIsSubmittedWithScansPickersAndAddress() throws Exception {
        // Granted up front, so the app's permission checks see these three as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity person = open("mine/creditPerson?state=10");
        assertTrue(person instanceof CreditPersonAct);
        CreditPersonBinding binding = binding(person);
        CreditPersonController ctrl = binding.getViewControl();
        // The form starts with 3; after one OCR scan it reads 2, and the server then holds 2 for
        // both the OCR and the face count.
        assertEquals(3, ctrl.creditPersonVM.getOcrTimeInt());

        // Submitting before any scan stops on the face check first, with the credit_face_toast
        // message.
        ctrl.submit(binding.getRoot());
        AppHost.settle(50);
        assertTrue(dialogTexts().toString().contains(person.getString(R.string.credit_face_toast)));
        confirmDialog();

        ctrl.startFaceScan(binding.getRoot());
        scan(person, 1001, new String[0], "pass");
        assertNotNull(ctrl.creditPersonVM.getFaceImg());
        ctrl.startOcrScan(binding.getRoot());
        scan(person, 1002, new String[]{"name", "赵六", "idNumber", "11010119900101123X"}, "scan");
        assertEquals("赵六", ctrl.creditPersonVM.getName());
        assertEquals(2, ctrl.creditPersonVM.getOcrTimeInt());
        assertEquals(2, Credit.of(user.id).ocrTime);
        assertEquals(2, Credit.of(user.id).faceTime);

        // Confirming a picker keeps its default: education becomes 博士, marriage 未婚 and live time
        // 半年以内.
        ctrl.pickEducation(binding.getRoot());
        confirmDialog();
        assertEquals("博士", ctrl.creditPersonVM.getEducation());
        ctrl.pickMarriage(binding.getRoot());
        confirmDialog();
        ctrl.pickLiveTime(binding.getRoot());
        confirmDialog();
        assertTrue(texts(binding.getRoot()).containsAll(java.util.Arrays.asList("未婚", "半年以内")));
        ctrl.openMap(binding.getRoot());
        ShadowActivity.IntentForResult toMap = startedForResult(person);
        assertEquals(1003, toMap.requestCode);
        // The map screen is skipped: a PoiItem under "data" is handed back as its result, and the
        // place's name becomes the address.
        shadowOf(person).receiveResult(toMap.intent, Activity.RESULT_OK, new Intent().putExtra("data",
                new PoiItem("9", new LatLonPoint(30.25, 120.17), "湖滨银泰", "杭州市上城区东坡路7号")));
        assertEquals("湖滨银泰", ctrl.creditPersonVM.getAddress());

        // Submitting now shows a confirmation dialog that repeats the scanned name; 确认提交 sends the
        // form.
        ctrl.submit(binding.getRoot());
        AppHost.settle(50);
        assertTrue(dialogTexts().toString().contains("赵六"));
        pressDialogButton("确认提交");
        AppHost.settle(400);
        // The dialog texts are passed as the failure message, so a failed run shows what the
        // dialog actually said.
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("身份信息提交成功"));
        confirmDialog();
        assertTrue(person.isFinishing());
        assertEquals("30", Credit.state(user.id, "id"));
        assertEquals("赵六", user.realName);
        // Saved longitude first: LatLonPoint(30.25, 120.17) becomes "120.17,30.25".
        assertEquals("120.17,30.25", Credit.of(user.id).person.get("liveCoordinate"));

        // the read-only form shows the face and both card sides from the server
        List<ImageView> images = views(open("mine/creditPerson?state=30").getWindow().getDecorView(), ImageView.class);
        // A drawable made from a resource reports its id; -1 marks one set some other way, such as
        // an image loaded from the server. until() waits up to 10 s for at least three of those.
        AppHost.until(() -> images.stream().filter(i -> i.getDrawable() != null
                && shadowOf(i.getDrawable()).getCreatedFromResId() == -1).count() >= 3);
    }

    @Test
    public void workPhotoFromCameraIsUploadedAndReturnsOne() throws Exception {
        Activity photo = open("mine/creditWorkPhoto");
        MineCreditWorkPhotoActBinding binding = binding(photo);
        // imgClick offers a dialog of sources; the camera entry is chosen by its string resource.
        binding.getViewControl().imgClick(binding.getRoot());
        pressDialogButton(photo.getString(R.string.credit_photo_camera));
        // The camera is an outside intent (ACTION_IMAGE_CAPTURE), so the test returns an 8 by 8
        // bitmap under "data" as its result.
        ShadowActivity.IntentForResult camera = startedForResult(photo);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        // One photo leaves two entries in dataList; the first names a file that now exists on
        // disk, and uploading becomes possible.
        assertEquals(2, binding.getViewControl().dataList.size());
        assertTrue(new java.io.File(binding.getViewControl().dataList.get(0).getUrl()).exists());
        assertTrue(binding.getViewControl().canUpload.get());

        binding.getViewControl().upload(binding.getRoot());
        AppHost.settle(400);
        assertTrue(photo.isFinishing());
        // After the upload the screen finishes with result code 1, and the server marks the work
        // images "30".
        assertEquals(1, shadowOf(photo).getResultCode());
        assertEquals("30", Credit.of(user.id).workImgState);
    }

    @Test
    public void identityVariantFourIsOpenedFromTheCentreAndSubmittedAfterFaceAuth() throws Exception {
        // With the server's creditType set to "40", tapping the identity row opens
        // CreditPersonFourAct instead of CreditPersonAct.
        Credit.of(user.id).creditType = "40";
        Activity centre = open("mine/creditCenter?type=274");
        tapRow(centre, "个人信息");
        Activity person = AppHost.follow(10);
        assertTrue(person instanceof com.torvanix.cashloan.module.mine.ui.activity.CreditPersonFourAct);
        AppHost.settle(400);
        unnamed.CreditPersonFourActBinding binding = binding(person);
        com.torvanix.cashloan.module.mine.viewControl.CreditPersonControl ctrl = binding.getViewControl();

        binding.cardPositiveLayout.performClick(); // a card row starts the face-auth flow
        Activity auth = AppHost.follow(10);
        View root = auth.getWindow().getDecorView();
        ((TextView) root.findViewWithTag("name")).setText("孙七");
        ((TextView) root.findViewWithTag("idNumber")).setText("110101198805056789");
        root.findViewWithTag("auth").performClick();
        // After settling, the form holds the name and a face image file that exists on disk, and
        // the server's OCR count has gone down to 2.
        AppHost.settle(400);
        assertEquals("孙七", ctrl.personVM.getName());
        assertTrue(new java.io.File(ctrl.personVM.getFaceImg()).exists());
        assertEquals(2, Credit.of(user.id).ocrTime);

        ctrl.showEducationPicker(binding.getRoot());
        confirmDialog();
        ctrl.openMap(binding.getRoot());
        ShadowActivity.IntentForResult toMap = startedForResult(person);
        shadowOf(person).receiveResult(toMap.intent, Activity.RESULT_OK, new Intent().putExtra("data",
                new PoiItem("9", new LatLonPoint(30.25, 120.17), "湖滨银泰", "杭州市上城区东坡路7号")));
        // The confirmation dialog repeats the ID number from the face-auth step before 确认提交 sends
        // the form.
        ctrl.submitPersonInfo(binding.getRoot());
        AppHost.settle(50);
        assertTrue(dialogTexts().toString().contains("110101198805056789"));
        pressDialogButton("确认提交");
        AppHost.settle(400);
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("身份信息提交成功"));
        confirmDialog();
        assertTrue(person.isFinishing());
        assertEquals("30", Credit.state(user.id, "id"));
        assertEquals("孙七", user.realName);
        // This variant saves the place's name as liveAddr.
        assertEquals("湖滨银泰", Credit.of(user.id).person.get("liveAddr"));
    }

    @Test
    public void secondCentreSplitsRowsIntoMustAndOptionalWithStates() throws Exception {
        // Phone and work info are marked "30" before loading, so one row in each list shows as
        // 已认证.
        Credit.mark(user.id, "phone", "30");
        Credit.mark(user.id, "workInfo", "30");
        // This centre takes no type in its route.
        Activity centre = open("mine/creditTwoCenter");
        SwipeToLoadLayout swipe = views(centre.getWindow().getDecorView(), SwipeToLoadLayout.class).get(0);
        AppHost.until(() -> !swipe.isRefreshing()); // loaded, not reloading without end
        assertTrue(centre instanceof com.torvanix.cashloan.module.mine.ui.activity.CreditCenterTwoAct);
        unnamed.CreditCenterTwoActBinder binder = binding(centre);
        // Rows are split over two view models: viewModel holds the mandatory rows and twoViewModel
        // the optional ones, and each list's adapter shows its own count (5 and 3).
        List<CreditCenterItemVM> must = binder.getViewControl().viewModel.get().items;
        List<CreditCenterItemVM> optional = binder.getViewControl().twoViewModel.get().items;
        List<String> mustTitles = new ArrayList<>();
        for (CreditCenterItemVM row : must) {
            assertTrue(row.isMust());
            mustTitles.add(row.getTitle());
        }
        List<String> optionalTitles = new ArrayList<>();
        for (CreditCenterItemVM row : optional) {
            assertFalse(row.isMust());
            optionalTitles.add(row.getTitle());
        }
        assertEquals(java.util.Arrays.asList("个人信息", "紧急联系人", "手机运营商", "芝麻信用", "收款银行卡"), mustTitles);
        assertEquals(java.util.Arrays.asList("工作信息", "公积金", "更多信息"), optionalTitles);
        // Index 2 of the mandatory rows is 手机运营商 and index 0 of the optional rows is 工作信息, the two
        // items marked "30" above.
        assertEquals("已认证", must.get(2).isComplete());
        assertEquals("已认证", optional.get(0).isComplete());
        assertEquals("未认证", must.get(0).isComplete());
        assertEquals(5, binder.recyclerView.getAdapter().getItemCount());
        assertEquals(3, binder.twoRecyclerView.getAdapter().getItemCount());

        // identity not verified yet: its own row still opens the identity form
        binder.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Laid out like tapRow's list so that position 0, the 个人信息 row, has a view holder; unlike
        // the other rows, it opens even before identity is verified.
        binder.recyclerView.layout(0, 0, 1080, 5000);
        binder.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.follow(10) instanceof CreditPersonAct);
    }
}
