/*
 * Hosts the app's bottom-tab screen and runs several start-up tasks. onCreate builds a two-tab
 * bar, then fires requests whose callbacks may rebuild the bar from a server switch, offer an
 * update download and show a notice dialog. onResume may schedule a reminder alarm. Tab callbacks
 * add, show and hide the home, mine and find fragments by tag in one fragment manager, and send
 * the mine tab to a login route when no token is stored. The update path runs from the confirm
 * dialog to a worker thread that enqueues a DownloadManager request, then to a ContentObserver
 * that drives the progress dialog.
 */
package com.torvanix.cashloan;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.trinea.android.common.util.PreferencesUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.Iconify;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.FeatureFlags;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.home.dataModel.AppVersionRec;
import com.torvanix.cashloan.module.home.dataModel.NavSwitchRec;
import com.torvanix.cashloan.module.mine.dataModel.recive.AlamInfo;
import com.torvanix.cashloan.module.mine.dataModel.recive.ExplainRec;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.views.ExplainDialog;
import com.torvanix.cashloan.views.alam.AlarmHelper;
import com.torvanix.cashloan.views.iconfont.IconFontProvider;
import com.torvanix.cashloan.views.iconfont.IconFontValues;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AppUtils;
import unnamed.DataStore;
import unnamed.FindFragment;
import unnamed.HomeFragment;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.MainActBinding;
import unnamed.MineFragment;
import unnamed.RepayRecordFragment;
import unnamed.Route;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/**
 * 项目主页
 */
@Route(mString = "appCommon/main?type=%1$s", stringParams = "type")
public class MainAct extends BaseActivity {


    /**
     * These tags let findFragmentByTag recover fragments that the fragment manager restored after
     * recreation, when the fields below are null again.
     */
    private static final String HOME_FRAG_TAG = "HomeFrag";
    private static final String REPAY_FRAG_TAG = "RepayFrag";
    private static final String REPAY_RECORD_FRAG_TAG = "RepayRecordFrag";
    private static final String MINE_FRAG_TAG = "MineFrag";
    private static final String FIND_FRAG_TAG = "FindFrag";
    private static final String TAG = "MainAct";

    /**
     * Each reference starts null and is filled on first use, either from the manager by tag or
     * through newInstance.
     */
    private HomeFragment homeFragment;
    private RepayRecordFragment repayFragment;
    private MineFragment mineFragment;
    private FindFragment findFragment;

    public MainActBinding binding;

    /**
     * Created once by createUpdateDialog; DownloadProgressObserver later sets its progress and
     * dismisses it.
     */
    private MaterialDialog updateDialog;//升级弹出框
    private DownloadManager downloadManager;
    /**
     * Set by checkVersion's callback before the version comparison and read by startDownload.
     */
    private String downloadUrl = "";
    /**
     * Holds the id returned by DownloadManager.enqueue. The observer filters its query by this id,
     * so it has to be set before the observer is registered.
     */
    private long downloadId = 0;
    private DownloadProgressObserver downloadObserver;
    /**
     * Preferences key for the last enqueued id, so the next update run can remove that download
     * first.
     */
    public static final String DOWNLOAD_ID_KEY = "download_id";

    /**
     * Registered with notifyForDescendants true, so a change to any row under this URI calls
     * onChange.
     */
    public static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");
    public static int launchCount = 0;
    /**
     * Stays 0 until the first reminder is scheduled. After that, onResume never schedules again
     * for this activity instance.
     */
    long alarmTime;
    FragmentTransaction pendingTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "MainAct is onCreate");
        // The binding has to exist before setupBottomNavigation touches binding.navBar. The bar
        // starts with the two-tab layout "0", and fetchNavSwitch may rebuild it later.
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        setupBottomNavigation("0");
        requestPermissions();
        checkGpsPermission();
        checkVersion();
        fetchNavSwitch();
        fetchAppWarning();
    }

    /**
     * 获取底部导航开关
     */
    private void fetchNavSwitch() {
        // A non-empty type from the server rebuilds the bar: "1" gives three tabs and any other
        // value gives two. An empty type leaves the layout from onCreate in place.
        ServiceFactory.create(MineService.class)
                .getStatusBarOpenOrClose()
                .enqueue(new SwipeLoadCallback<HttpResult<NavSwitchRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<NavSwitchRec>> call, Response<HttpResult<NavSwitchRec>> response) {
                        if (!StringUtil.isEmpty(response.body().getData().getType())) {
                            setupBottomNavigation(response.body().getData().getType());
                        }

                    }
                });
    }

    private void setupBottomNavigation(String type) {
        // clearAll drops the items of an earlier call, because this method runs once from onCreate
        // and may run again from fetchNavSwitch.
        binding.navBar.clearAll();
        binding.navBar.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        binding.navBar.setActiveColor(R.color.tab_bg).setInActiveColor(R.color.tab_text_normal).setBarBackgroundColor(R.color.black);

        // Registers the icon font provider before the IconDrawables below are built from its
        // values.
        Iconify.with(new IconFontProvider());
        IconDrawable iconOne = new IconDrawable(this, IconFontValues.wallets_click_icon);
        iconOne.sizeDp(48);
        IconDrawable iconTwo = new IconDrawable(this, IconFontValues.wallets_icon);
        iconTwo.sizeDp(48);
        IconDrawable iconThree = new IconDrawable(this, IconFontValues.find_click_icon);
        iconThree.sizeDp(48);
        IconDrawable iconFour = new IconDrawable(this, IconFontValues.find_icon);
        iconFour.sizeDp(48);
        IconDrawable iconFive = new IconDrawable(this, IconFontValues.mine_click_icon);
        iconFive.sizeDp(48);
        IconDrawable iconSix = new IconDrawable(this, IconFontValues.mine_icon);
        iconSix.sizeDp(48);
        // Type "1" adds a third item after the mine item, using the find icons and the home_repay
        // label. The positions are then 0 home, 1 mine and 2 this third item.
        if (type.equals("1")) {
            binding.navBar.addItem(new BottomNavigationItem(iconOne, R.string.home_index).setInactiveIcon(iconTwo).setActiveColorResource(R.color.tab_bg))
                    .addItem(new BottomNavigationItem(iconFive, R.string.home_mine).setInactiveIcon(iconSix).setActiveColorResource(R.color.tab_bg))
                    .addItem(new BottomNavigationItem(iconThree, R.string.home_repay).setInactiveIcon(iconFour).setActiveColorResource(R.color.tab_bg))
                    .setTabSelectedListener(tabSelectedListener)
                    .setFirstSelectedPosition(0)
                    .initialise();
        } else {
            binding.navBar.addItem(new BottomNavigationItem(iconOne, R.string.home_index).setInactiveIcon(iconTwo).setActiveColorResource(R.color.tab_bg))
                    .addItem(new BottomNavigationItem(iconFive, R.string.home_mine).setInactiveIcon(iconSix).setActiveColorResource(R.color.tab_bg))
                    .setTabSelectedListener(tabSelectedListener)
                    .setFirstSelectedPosition(0)
                    .initialise();
        }
        // Selecting tab 0 after initialise runs the tab listener, so the home fragment is added or
        // shown for the rebuilt bar.
        binding.navBar.selectTab(0);
    }


    /**
     * 请求权限
     */
    private void requestPermissions() {
        System.out.println("initPermissions");
        // Requests storage, contacts, SMS and phone-state permissions in one call; 43690 is the
        // request code handed to PermissionUtil.
        PermissionUtil.getInstance().requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.READ_PHONE_STATE
                },
                43690);
    }

    /**
     * Route target for "userInfoManage/userHomePage". It opens the main route with type "3" and
     * ignores the bundle. If the route arrives through onNewIntent, type 3 selects tab 0, and
     * neither the GPS check (type 6) nor the home refresh (type 0) applies.
     */
    @Route(mString = "userInfoManage/userHomePage")
    public static void openUserHomePage(Context context, Bundle bundle) {
        System.out.println("main Success");
        Routers.open(context, UrlBuilder.build(String.format("appCommon/main?type=%1$s",
                "3")));
    }

    /**
     * Tab 切换监听器
     */
    public BottomNavigationBar.OnTabSelectedListener tabSelectedListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {

            Logger.debug(TAG, "onTabSelected() called with position = [ " + position + " ]");

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // selectTab(int) reports only onTabSelected (no onTabUnselected), so the tab shown
            // before is hidden here; the chosen one is shown again below.
            for (Fragment tab : new Fragment[]{homeFragment, mineFragment, findFragment}) {
                if (tab != null) {
                    transaction.hide(tab);
                }
            }
            // With feature flag 1 off, position 1 shifts to 2, so the second bar item opens the
            // find fragment instead of the mine page. For example, in the two-tab layout a tap on
            // item 1 lands in case 2. Position 2 is left unchanged.
            if (!FeatureFlags.isEnabled(1) && position == 1) {
                position += 1;
            }
            switch (position) {
                case 0:
                    // Logs an analytics event for the home tab before the fragment switch.
                    MobclickAgent.onEvent(MainAct.this, "Main_Tab0_Click");
                    // Looking up by tag first reuses a fragment the manager restored, instead of
                    // adding a second copy under the same tag.
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fm.findFragmentByTag(HOME_FRAG_TAG);
                    }
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.newInstance();
                        transaction.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    } else {
                        transaction.show(homeFragment);
                    }
                    break;

                case 1: //底部个人中心
                    MobclickAgent.onEvent(MainAct.this, "Main_Tab1_Click");
                    // The mine page needs a stored OauthTokenMo. Without one, the login route
                    // opens for result 17 and this transaction commits with every fragment hidden;
                    // onActivityResult then returns to tab 0.
                    OauthTokenMo mo = DataStore.getInstance().get(OauthTokenMo.class);
                    if (mo != null) {
                        if (mineFragment == null) {
                            mineFragment = (MineFragment) fm.findFragmentByTag(MINE_FRAG_TAG);
                        }
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance();
                            transaction.add(R.id.content, mineFragment, MINE_FRAG_TAG);
                        } else {
                            transaction.show(mineFragment);
                        }
                    } else {
                        String url = UrlBuilder.build("userInfoManage/login?type=%1$s");
                        Routers.openForResult(MainAct.this, url, 17);

                    }
                    break;
                case 2:
                    if (findFragment == null) {
                        findFragment = (FindFragment) fm.findFragmentByTag(FIND_FRAG_TAG);
                    }
                    if (findFragment == null) {
                        findFragment = FindFragment.newInstance();
                        transaction.add(R.id.content, findFragment, FIND_FRAG_TAG);
                    } else {
                        transaction.show(findFragment);
                    }
                    break;
            }

            // A single commit applies the hides together with the add or show.
            transaction.commit();
        }

        @Override
        public void onTabUnselected(int position) {
            Logger.debug(TAG, "onTabUnselected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            // Builds its own transaction that only hides the fragment for the tab being left. It
            // applies the same flag-1 remap as onTabSelected, so both methods agree on which
            // fragment a position means.
            pendingTransaction = fm.beginTransaction();
            if (!FeatureFlags.isEnabled(1) && position == 1) {
                position += 1;
            }
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fm.findFragmentByTag(HOME_FRAG_TAG);
                    }
                    // Leaving the home tab dismisses any loading dialog, even when the home
                    // fragment was never created.
                    LoadingDialog.dismissDialog();
                    if (homeFragment != null) {
                        pendingTransaction.hide(homeFragment);
                    }
                    break;
                case 1:
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) fm.findFragmentByTag(MINE_FRAG_TAG);
                    }
                    if (mineFragment != null) {
                        pendingTransaction.hide(mineFragment);
                    }
                    break;
                case 2:
                    if (findFragment == null) {
                        findFragment = (FindFragment) fm.findFragmentByTag(FIND_FRAG_TAG);
                    }
                    if (findFragment != null) {
                        pendingTransaction.hide(findFragment);
                    }
                    break;
            }
            pendingTransaction.commit();
        }

        @Override
        public void onTabReselected(int position) {
            Logger.debug(TAG, "onTabReselected() called with position = [ " + position + " ]");
            // Only the home tab is handled here: its fragment is created if it is missing, or
            // shown if it is hidden.
            if (position == 0) {
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HOME_FRAG_TAG);
                }
                if (homeFragment == null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.content, homeFragment, HOME_FRAG_TAG);
                    transaction.commit();
                } else if (homeFragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
                }
            }
        }
    };


    /**
     * The route's type: the router sends it as a String extra (stringParams), -1 when absent.
     */
    private static int routeType(Intent intent) {
        // For example, the extra "3" gives 3, and null or empty gives -1. A non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        String type = intent.getStringExtra("type");
        return StringUtil.isEmpty(type) ? -1 : Integer.parseInt(type);
    }

    /**
     * GPS未开启时提示用户去设置中开启
     */
    private void checkGpsPermission() {
        final int type = routeType(getIntent());
        // Only a route with type 6 checks GPS. The positive button opens the location settings
        // screen with request code 0, which onActivityResult ignores; both buttons dismiss the
        // dialog.
        if (type == 6) {
            boolean isGps = MyApplication.isGpsEnabled(getApplicationContext());
            if (!isGps) {
                DialogHelper.showWithListeners(this, getResources().getString(R.string.gps_state), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
            }
        }
    }

    private void checkVersion() {
        ServiceFactory.create(MineService.class)
                .getCheckVersion()
                .enqueue(new SwipeLoadCallback<HttpResult<AppVersionRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<AppVersionRec>> call, Response<HttpResult<AppVersionRec>> response) {
                        AppVersionRec appVersionRec = response.body().getData();
                        if (!StringUtil.isEmpty(appVersionRec.getLatestVersion())) {
                            // Both versions are parsed as integers and compared. For example, a
                            // latest version "12" against version code "11" offers the update,
                            // while "11" or lower does nothing.
                            int newCode = Integer.parseInt(appVersionRec.getLatestVersion());
                            int oldCode = Integer.parseInt(AppUtils.getVersionCode(MainAct.this));
                            // Stored before the comparison, so every successful check with a
                            // non-empty version replaces the URL, even when no update follows.
                            downloadUrl = appVersionRec.getDownloadUrl();
                            if (newCode > oldCode) {
                                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                // Disabled Wi-Fi only adds a toast warning; the update dialog
                                // appears either way.
                                if (!wifiManager.isWifiEnabled()) {
                                    ToastUtil.show("您当前使用的是移动网络！");
                                }
                                DialogHelper.showWithButtons(MainAct.this, "取消", "立即更新", "亲~发现新版本，快更新吧！", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        //移除上次未清除的下载
                                        long lastDownload = PreferencesUtils.getLong(MainAct.this, DOWNLOAD_ID_KEY);
                                        Log.i("lastId============>", lastDownload + "");
                                        // A stored id above 0 comes from an earlier update run,
                                        // and removing it drops that download before a new one is
                                        // enqueued.
                                        if (lastDownload > 0) {
                                            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                            manager.remove(lastDownload);
                                        }
                                        createUpdateDialog();
                                        // startDownload runs on a pool thread, not inside this
                                        // click callback.
                                        ExecutorService singleThreadPool = Executors.newCachedThreadPool();
                                        singleThreadPool.execute(new DownloadRunnable());
                                    }
                                }, new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<AppVersionRec>> call, Throwable e) {
                        super.onFailure(call, e);
                    }
                });
    }

    /**
     * 检查app公告
     */
    private void fetchAppWarning() {
        ServiceFactory.create(MineService.class)
                .getAppwarning()
                .enqueue(new SwipeLoadCallback<HttpResult<ExplainRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ExplainRec>> call, Response<HttpResult<ExplainRec>> response) {
                        // Every successful response shows the notice dialog. The HTML content is
                        // flattened to plain text with Html.fromHtml before it is displayed.
                        ExplainRec explainRec = response.body().getData();
                        ExplainDialog explainDialog = new ExplainDialog(MainAct.this, explainRec
                                .getTitle(), Html.fromHtml(explainRec.getContont()).toString());
                        explainDialog.show();
                    }

                    @Override
                    public void handleFailedResponse(Call<HttpResult<ExplainRec>> call, Response<HttpResult<ExplainRec>> response) {
                        super.handleFailedResponse(call, response);

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Home data reloads only when the current intent's type is 0 and the home fragment already
        // exists.
        if (routeType(getIntent()) == 0 && homeFragment != null) {
            HomeFragment.getHomeCtrl().reqHomeData();
        }
        // The reminder request runs only while the "isLand" flag is true.
        Boolean isLand = (Boolean) DataStore.getInstance().get("isLand", false);
        if (isLand) {  //是否响铃
            /**
             * 响铃
             */
            ServiceFactory.create(MineService.class).isRingTip().enqueue(new SwipeLoadCallback<HttpResult<AlamInfo>>() {
                @Override
                public void onSuccess(Call<HttpResult<AlamInfo>> call, Response<HttpResult<AlamInfo>> response) {
                    AlamInfo alamInfo = response.body().getData();
                    // Scheduling needs the server's permission, a non-null time and alarmTime
                    // still at 0. The time string is parsed as a long and passed to AlarmHelper
                    // together with the content and count.
                    if (alamInfo.getIsCanClock() && alamInfo.getTime() != null && alarmTime == 0) {  //可以响铃并且时间不为null
                        alarmTime = Long.parseLong(alamInfo.getTime());
                        AlarmHelper.scheduleAlarm(MyApplication.getInstance(), 0, alarmTime, 0, 0, alamInfo
                                .getContent(), 2, alamInfo.getCount());
                    }
                }

                @Override
                public void onFailure(Call<HttpResult<AlamInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the launch intent, so later getIntent calls, including onResume's
        // type check, see the new type.
        setIntent(intent);
        int type = routeType(getIntent());
        Logger.debug(TAG, "onNewIntent() called with position = [ " + type + " ]");
        // Type 1 selects tab 1 and any other present type selects tab 0. A missing type (-1)
        // leaves the current tab as it is.
        if (type != -1) {
            if (type == 1) {
                binding.navBar.selectTab(1);
            } else {
                binding.navBar.selectTab(0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code the mine tab uses when it opens the login route. On return, tab 0
        // is selected whatever the result code.
        if (requestCode == 17) {
            binding.navBar.selectTab(0);
        }

    }

    @Override
    public void onBackPressed() {
        AppManager.handleBackPressed();
    }

    /**
     * Switching through the bar makes the same listener callbacks run as for a tap.
     */
    public void selectTab(int pos) {
        binding.navBar.selectTab(pos);
    }

    /**
     * 创建升级进度弹出框
     */
    private void createUpdateDialog() {
        // Built only once, and later calls reuse it. Back and outside touches cannot cancel it,
        // and its progress range is 0 to 100.
        if (updateDialog == null) {
            updateDialog = new MaterialDialog.Builder(this)
                    .title("版本升级")
                    .content("正在下载安装包，请耐心等候...")
                    .progress(false, 100, false)
                    .cancelable(false)
                    .negativeText("后台运行")
                    .show();
        }
    }

    private void startDownload() {
        // The apk goes to this app's external Downloads files directory as cashloan.apk, over
        // Wi-Fi or mobile data. The id is saved to the field and to preferences before the
        // observer is registered, because the observer's query filters by downloadId.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        //设置下载目录
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "cashloan.apk");
        request.setTitle("示例应用");
        request.setDescription("新版本下载中....");
        request.setMimeType("application/vnd.android.package-archive");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        downloadId = downloadManager.enqueue(request);               //开始下载
        PreferencesUtils.putLong(this, DOWNLOAD_ID_KEY, downloadId);
        // With a null handler, onChange is delivered on an arbitrary thread instead of through a
        // Handler.
        downloadObserver = new DownloadProgressObserver(null);
        getContentResolver().registerContentObserver(DOWNLOADS_URI, true, downloadObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadManager is set only in startDownload, just before the observer is registered, so
        // a non-null value marks that an observer may need unregistering.
        if (downloadManager != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * Wraps startDownload for the executor started from the update dialog.
     */
    public class DownloadRunnable implements Runnable {
        @Override
        public void run() {
            startDownload();
        }
    }

    /**
     * On every change under DOWNLOADS_URI, recomputes the progress of the download with id
     * downloadId, pushes it to updateDialog and closes the dialog at 100.
     */
    class DownloadProgressObserver extends ContentObserver {

        public DownloadProgressObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager systemService = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor cursor = systemService.query(query);
            if ((cursor != null) && cursor.moveToFirst()) {
                int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int currentIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int currentBytes = cursor.getInt(currentIndex);
                int totalBytes = cursor.getInt(totalIndex);
                // For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25. Because of
                // Math.round, any value from 99.5 up counts as 100 and dismisses the dialog.
                int progress = Math.round(currentBytes / ((float) totalBytes) * 100);
                updateDialog.setProgress(progress);
                if (progress == 100) {
                    updateDialog.dismiss();
                }
            }
            // The cursor is closed whether or not it had a row.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
