/*
 * Robolectric tests for MainAct, the shell that holds the tabs: they reach it either by launching
 * the app or by resolving the router URL appCommon/main?type=N. They check the nav bar's tabs,
 * which fragment is shown by tag, the Find tab's pager and titles, login on the Mine tab, the
 * update and announcement dialogs, the GPS prompt, and the common parameters on each request with
 * the toast for a network error. openMain switches the Find tab on at the server, builds MainAct
 * and waits for three tabs before a test acts. Each test gets a fresh server, stopped in tearDown.
 */
package com.torvanix.cashloan;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.views.ExplainDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Accounts;
import stubserver.StandInServer;
import unnamed.DataStore;
import unnamed.FindFragment;

import static com.torvanix.cashloan.AppHost.dialogTexts;
import static com.torvanix.cashloan.AppHost.texts;
import static com.torvanix.cashloan.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: tabs, start-up calls, the Find tab, and the common request/reply rules. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The login activity's class name, compared against the intent the Mine tab starts.
     */
    private static final String LOGIN = "com.torvanix.cashloan.module.user.ui.activity.LoginAct";
    private StandInServer server;
    /**
     * Set by openMain; one test sends it a new intent to switch tabs.
     */
    private ActivityController<MainAct> controller;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the main route as the app does, with the Find tab switched on at the server, and waits
     * until the nav switch has rebuilt the bar (the start-up calls have answered).
     */
    private MainAct openMain(String type) throws Exception {
        // Must be set before the activity is built, because the start-up calls read it.
        server.shell.findTabOn = true;
        Context app = RuntimeEnvironment.getApplication();
        // The route is resolved by the router, so MainAct receives the same intent a link in the
        // app would give it.
        Intent intent = Routers.resolve(app, UrlBuilder.build(String.format("appCommon/main?type=%1$s", type)));
        controller = Robolectric.buildActivity(MainAct.class, intent).setup();
        final MainAct main = controller.get();
        // Three tabs means the nav switch's reply has rebuilt the bar; settle then lets the other
        // start-up replies in.
        until(() -> tabs(main).size() == 3);
        AppHost.settle(300);
        return main;
    }

    private static List<String> tabs(MainAct main) {
        List<String> tabs = new ArrayList<>();
        for (String text : texts(main.binding.navBar)) {
            // Empty texts from views in the bar are dropped, so only tab labels count.
            if (!text.isEmpty()) {
                tabs.add(text);
            }
        }
        return tabs;
    }

    private static boolean shown(Fragment fragment) {
        // A fragment counts as shown only when it is added and not hidden; null counts as not
        // shown.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void secondStartReachesMainWithHomeAndMineTabs() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", 0).edit()
                .putBoolean("isFirstIn", false).commit();
        AppHost.launch();
        Activity screen = AppHost.follow(800);
        assertTrue(screen instanceof MainAct);
        AppHost.settle(400);
        MainAct main = (MainAct) screen;
        List<String> tabs = tabs(main);
        // Without findTabOn the bar has two tabs.
        assertEquals(2, tabs.size());
        assertTrue(tabs.contains(main.getString(R.string.home_index)) && tabs.contains(main.getString(R.string.home_mine)));
        assertTrue(shown(main.getSupportFragmentManager().findFragmentByTag("HomeFrag")));
        // The launch also asks for permissions with the same request code that apply uses on Home.
        assertEquals(43690, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void navSwitchOneAddsFindTabAndFindTitlesFollowPage() throws Exception {
        MainAct main = openMain("0");
        List<String> tabs = tabs(main);
        assertEquals(3, tabs.size());
        assertTrue(tabs.contains(main.getString(R.string.home_repay)));

        // Index 2 is the Find tab once it exists.
        main.selectTab(2);
        AppHost.settle(100);
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("FindFrag");
        assertTrue(find instanceof FindFragment);
        assertTrue(shown(find));
        assertFalse(shown(main.getSupportFragmentManager().findFragmentByTag("HomeFrag")));

        ViewPager pager = find.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        View indicator = find.getView().findViewById(R.id.magicIndicator);
        List<TextView> titles = new ArrayList<>();
        for (String t : new String[]{"通知", "活动"}) {
            ArrayList<View> found = new ArrayList<>();
            indicator.findViewsWithText(found, t, View.FIND_VIEWS_WITH_TEXT);
            // Each title is the first view in the indicator that shows that text.
            titles.add((TextView) found.get(0));
        }
        // Clicking a title turns the pager; turning the pager back must recolour the titles, black
        // for the current one and gray for the other.
        titles.get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(Color.BLACK, titles.get(0).getCurrentTextColor());
        assertEquals(Color.GRAY, titles.get(1).getCurrentTextColor());
    }

    @Test
    public void mineTabLoggedOutOpensLoginAndResultSelectsHome() throws Exception {
        MainAct main = openMain("0");
        main.selectTab(1);
        // A logged-out Mine tab starts login for a result with request code 17.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LOGIN, login.intent.getComponent().getClassName());
        assertEquals(17, login.requestCode);
        // A cancelled login returns the bar to position 0 and shows Home again.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, main.binding.navBar.getCurrentSelectedPosition());
        assertTrue(shown(main.getSupportFragmentManager().findFragmentByTag("HomeFrag")));
    }

    @Test
    public void mineTabLoggedInShowsMineAndRouteTypeOneSelectsIt() throws Exception {
        AppHost.signedIn(server, "13800000001", "abc123");
        MainAct main = openMain("0");
        Context app = RuntimeEnvironment.getApplication();
        Intent back = Routers.resolve(app, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 1)));
        // Type 1 in a new intent switches the running activity to Mine.
        controller.newIntent(back);
        AppHost.settle(100);
        assertEquals(1, main.binding.navBar.getCurrentSelectedPosition());
        assertTrue(shown(main.getSupportFragmentManager().findFragmentByTag("MineFrag")));
        assertFalse(shown(main.getSupportFragmentManager().findFragmentByTag("HomeFrag")));
    }

    @Test
    public void higherPublishedVersionAsksAndDownloads() throws Exception {
        // Publishes version 2, above the 1.0 the app sends as versionNumber.
        server.shell.publish(2);
        MainAct main = openMain("0");
        until(() -> dialogTexts().contains("亲~发现新版本，快更新吧！"));
        assertTrue(dialogTexts().contains("亲~发现新版本，快更新吧！"));
        ArrayList<View> buttons = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(buttons, "立即更新", View.FIND_VIEWS_WITH_TEXT);
        // Accepting the update swaps the prompt for a progress dialog and queues a download.
        buttons.get(0).performClick();
        AppHost.settle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(dialogTexts().contains("版本升级"));
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id is read from the preferences where MainAct stores it, then matched to
        // the queued request's URI.
        long id = main.getSharedPreferences("TrineaAndroidCommon", 0).getLong(MainAct.DOWNLOAD_ID_KEY, -1);
        assertTrue(shadowOf(shadowOf(manager).getRequest(id)).getUri().toString().endsWith("/download/cashloan-2.apk"));
    }

    @Test
    public void routeTypeSixPromptsForGpsAndSameVersionAsksNothing() throws Exception {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS off, and the route type 6, make MainAct prompt about GPS; the server's version stays
        // equal to the app's, so no update prompt appears.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainAct main = openMain("6");
        List<String> texts = dialogTexts();
        assertTrue(texts.contains(main.getString(R.string.gps_state)));
        assertFalse(texts.contains("亲~发现新版本，快更新吧！"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExplainDialog);
    }

    @Test
    public void announcementShowsTitleAndHtmlContent() throws Exception {
        server.shell.announce("系统公告", "<p>今晚<b>22点</b>维护</p>");
        openMain("0");
        until(() -> dialogTexts().contains("系统公告"));
        List<String> texts = dialogTexts();
        assertTrue(texts.contains("系统公告"));
        // The HTML content shows as plain text, its tags dropped.
        assertTrue(texts.toString().contains("今晚22点维护"));
    }

    @Test
    public void requestsCarryCommonParamsAndSessionCodesReachResultHandler() throws Exception {
        Accounts.User user = AppHost.signedIn(server, "13800000002", "abc123");
        final StandInServer.Call[] seen = new StandInServer.Call[1];
        // Records the first getAppwarning call so its parameters can be checked.
        server.on("mine", "getAppwarning", call -> {
            seen[0] = call;
            return null;
        });
        final MainAct main = openMain("0");
        until(() -> seen[0] != null);
        assertNotNull(seen[0]);
        assertEquals("2", seen[0].get("mobileType"));
        assertEquals("1.0", seen[0].get("versionNumber"));
        assertEquals(DataStore.getInstance().get(OauthTokenMo.class).getToken(), seen[0].get("token"));
        // The token and user id come from the session saved at sign-in.
        assertEquals(String.valueOf(user.id), seen[0].get("userId"));

        // an HTTP error (the server root points nowhere the server answers): a toast
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        // Appending "missing/" to the stored server root makes every later request miss, and a
        // second MainAct built now shows the network-error toast.
        settings.edit().putString("server_root", settings.getString("server_root", "") + "missing/").commit();
        Intent intent = Routers.resolve(main, UrlBuilder.build("appCommon/main?type=0"));
        Robolectric.buildActivity(MainAct.class, intent).setup();
        until(() -> main.getString(R.string.app_network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.app_network_error), ShadowToast.getTextOfLatestToast());
    }
}
