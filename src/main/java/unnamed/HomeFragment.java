/*
 * Builds the home tab with one static HomeCtrl, created from the binding and the screen width,
 * which the two child pages read through getHomeCtrl. It then fills a ViewPager with those pages
 * and adds a circle indicator. Home data is requested on each resume, and a payment broadcast
 * re-runs onResume to refresh it. Activity results re-initialise the controller's listeners,
 * depending on the request code. The receiver is registered in onCreateView and unregistered in
 * onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.UrlBuilder;
import com.torvanix.cashloan.common.ui.BaseFragment;
import com.torvanix.cashloan.common.ui.TabPagerAdapter;
import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;
import com.torvanix.cashloan.views.magicindicator.ext.navigator.ScaleCircleNavigator;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private HomeFragBinding binding;
    private boolean initialized = true;
    /**
     * Static so that HomeImgFragment and HomeInfoFragment can fetch it in their own onCreateView.
     * It is replaced each time this fragment inflates a view.
     */
    private static HomeCtrl homeCtrl;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    public static HomeCtrl getHomeCtrl() {
        return homeCtrl;
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_frag, null, false);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The controller must exist before the pager adapter is set below, because the child pages
        // read it when they inflate.
        homeCtrl = new HomeCtrl(binding, metric.widthPixels);

        System.out.println("metrics.widthPixels" + metric.widthPixels);
        binding.setHomectrl(homeCtrl);
        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.home_right_icon_nomsg) {
            @Override
            public void performAction(View v) {
                MobclickAgent.onEvent(ActivityHelper.getActivity(v), "Home_NoMsg_Click");
                // The "isLand" flag in DataStore, false when absent, picks the route: the message
                // screen when true, the login screen otherwise.
                boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
                if (isLand) {
                    Routers.open(v.getContext(), UrlBuilder.build("mine/message"));
                } else {
                    Routers.open(getActivity(),
                            UrlBuilder.build("userInfoManage/login?type=%1$s"));
                }
            }
        });
        binding.toolBar.getTitleBar().setLeftVisible(false);
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only moves are acted on. Returning false leaves each event for the RecyclerView
                // itself to handle.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        //当vpContentView在滑动的时候，不允许父Viewpager拦截touch事件
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        IntentFilter intentFil = new IntentFilter();
        intentFil.addAction("com.torvanix.payment");
        getActivity().registerReceiver(payReceiver, intentFil);
        // initFragments must come first, because initIndicator sizes the circle navigator from
        // fragments.size(), which is 2 after it. The adapter is built from the same list.
        initFragments();
        initIndicator();
        pagerAdapter=new TabPagerAdapter(getChildFragmentManager(),fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume and also when payReceiver calls onResume directly, so both returning
        // to the tab and a payment broadcast refetch home data.
        homeCtrl.reqHomeData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the controller's LOAN request code, the listeners are re-initialised only on
        // RESULT_OK. For any other request code, they are re-initialised whatever the result.
        if (homeCtrl.LOAN == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                homeCtrl.initListener();
            }
        } else {
            homeCtrl.initListener();
        }
    }

    private void placeholder() {
    }

    private void initFragments(){
        // Clearing first keeps the list at exactly two pages if this runs again, with the image
        // page at index 0 and the info page at index 1.
        fragments.clear();
        fragments.add(0,new HomeImgFragment());
        fragments.add(1,new HomeInfoFragment());
    }
    private void initIndicator(){
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getActivity());
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(Color.parseColor("#E2C788"));
        binding.magicIndicator.setNavigator(circleNavigator);
        // Binding the indicator to the pager makes the selected circle follow page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is checked before refreshing. A match calls onResume, which also runs
            // super.onResume.
            if (action.equals("com.torvanix.payment")) {
                onResume();
            }
        }
    };
    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreateView.
        getActivity().unregisterReceiver(payReceiver);
        super.onDestroy();
    }

}
