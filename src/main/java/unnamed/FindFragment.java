/*
 * Shows a two-tab screen. onCreateView inflates find_frag through data binding and gives the
 * binding to a FindCtrl, which the layout uses as its view controller. It then builds a tab strip
 * and fills the ViewPager with a FindPagerAdapter. Tabs and pages are both counted from the same
 * titles list, so they stay one-to-one. ViewPagerHelper.bind keeps the strip in step with pager
 * swipes, while tab taps move the pager.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.LazyFragment;
import com.torvanix.cashloan.module.find.viewCtrl.FindCtrl;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class FindFragment extends LazyFragment {
    private FindFragBinder binding;
    private static final String[] titleArray = new String[]{"通知", "活动"};
    /**
     * Arrays.asList returns a fixed-size list backed by titleArray, so add or remove throws
     * UnsupportedOperationException. This one list object is shared by the tab adapter and
     * FindPagerAdapter.
     */
    private List<String> titles = Arrays.asList(titleArray);
    private FindCtrl findCtrl;
    private FindPagerAdapter pagerAdapter;

    public FindFragment() {
    }

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.find_frag, null, false);
        findCtrl = new FindCtrl(binding);
        binding.setViewCtrl(findCtrl);
        // setupIndicator reads binding.magicIndicator and binding.viewPager, so it must run after
        // binding is assigned.
        setupIndicator();
        pagerAdapter = new FindPagerAdapter(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    private void setupIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the strip's width instead of scrolling them. Follow
        // touch moves the indicator with the finger during a drag.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // The title fades between gray and black with the page offset, so a half-swiped
                // pager shows both tabs partly highlighted.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured final for each tab, so tapping the second tab (index
                        // 1) shows pager page 1.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(true);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at the width set below, 80dp converted to
                // pixels for the screen density, rather than following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 80));
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // An empty ColorDrawable used only for its intrinsic width. SHOW_DIVIDER_MIDDLE draws it
        // between adjacent tabs and never at the ends, so with two titles one 30dp gap separates
        // them.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 30);
            }
        });
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void onLazyLoad() {

    }
}
