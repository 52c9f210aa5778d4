/*
 * Shows the image page of the home pager. Its layout is bound to the HomeCtrl that HomeFragment
 * created, so it shares that controller's data with the info page.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.LazyFragment;
import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;

public class HomeImgFragment extends LazyFragment {
    private HomeFragImgBinder binding;
    private HomeCtrl homeCtrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A static lookup, which is null if HomeFragment has not inflated its view yet.
        homeCtrl=HomeFragment.getHomeCtrl();
        binding= DataBindingUtil.inflate(inflater, R.layout.home_frag_img, null, false);
        binding.setHomeCtrl(homeCtrl);
        return binding.getRoot();
    }

    @Override
    public void onLazyLoad() {
    }
}
