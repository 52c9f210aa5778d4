/*
 * Alternate home screen that builds a HomeTwoCtrl from its binding and the screen width in pixels,
 * then binds it to the layout. It asks the controller for home data each time the fragment resumes
 * and when an activity result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseFragment;
import com.torvanix.cashloan.module.home.viewControl.HomeTwoCtrl;

public class HomeTwoFragment extends BaseFragment {
    public HomeTwoCtrl homeCtrl;
    private boolean initialized = true;

    public static HomeTwoFragment newInstance() {
        HomeTwoFragment fragment = new HomeTwoFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeTwoFragBinder binder = DataBindingUtil.inflate(inflater, R.layout.home_two_frag, null, false);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        // widthPixels comes from the default display metrics of the host activity, so
        // getActivity() must be non-null here.
        homeCtrl = new HomeTwoCtrl(binder, metric.widthPixels);

        System.out.println("metrics.widthPixels" + metric.widthPixels);
        binder.setHomeCtrl(homeCtrl);


        return binder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeCtrl.reqHomeData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 is HomeTwoCtrl's request code
        if (273 == requestCode) {
            // For that request, data is refreshed only on RESULT_OK. Any other request code falls
            // to the else branch and refreshes whatever the result.
            if (resultCode == Activity.RESULT_OK) {
                homeCtrl.reqHomeData();
            }
        } else {
            homeCtrl.reqHomeData();
        }
    }
}
