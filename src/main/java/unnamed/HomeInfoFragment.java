/*
 * Shows the info page of the home pager. Its layout binds to the same HomeCtrl as the image page,
 * taken from HomeFragment's static field.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.LazyFragment;
import com.torvanix.cashloan.module.home.viewControl.HomeCtrl;

public class HomeInfoFragment extends LazyFragment {

    private HomeInfoFragBinding binding;
    private HomeCtrl homeCtrl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeCtrl=HomeFragment.getHomeCtrl();
        binding= DataBindingUtil.inflate(inflater, R.layout.home_info_frag, null, false);
        binding.setHomeCtrl(homeCtrl);
        return binding.getRoot();
    }

    /**
     * Nothing is loaded here; HomeFragment refreshes the shared controller on resume.
     */
    @Override
    public void onLazyLoad() {
    }
}
