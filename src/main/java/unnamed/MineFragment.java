/*
 * Builds the personal page: a MineCtrl wraps the binding, and three toolbar text actions forward
 * to its settings, invite and loan-record handlers. The controller's data and password data are
 * requested again when the page is shown after being hidden. They are also requested on each
 * resume after the first, while the "isLand" flag is set.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.LazyFragment;
import com.torvanix.cashloan.module.mine.viewControl.MineCtrl;

public class MineFragment extends LazyFragment {

    MineFragBinding binding;
    private MineCtrl mineCtrl;
    /**
     * True until the first onResume, which therefore skips the requests.
     */
    private boolean firstResume = true;

    @Override
    public void onLazyLoad() {
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, null, false);
        // The toolbar actions below call mineCtrl only when tapped, by which time this field holds
        // the controller.
        mineCtrl = new MineCtrl(binding);
        binding.setCtrl(mineCtrl);
        binding.toolBar.getTitleBar().setLeftVisible(false);
        // The settings screen, the invite hub and the loan records have no other entry on this page.
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.mine_settings)) {
            @Override
            public void performAction(View view) {
                mineCtrl.settingClick(view);
            }
        });
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.mine_invite)) {
            @Override
            public void performAction(View view) {
                mineCtrl.invitClick(view);
            }
        });
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.lendrecord_title)) {
            @Override
            public void performAction(View view) {
                mineCtrl.lendRecordClick(view);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.recycler.setFocusable(false);
        binding.recycler.setFocusableInTouchMode(false);
        // Example: when the fragment is created and resumed, no request is made. On a later return
        // with "isLand" true, request() and reqPwdData() both run. With the flag false or missing,
        // nothing runs.
        if (firstResume) {
            firstResume = false;
        } else {
            boolean isLand = (boolean) DataStore.getInstance().get("isLand", false);
            if (isLand) {
                mineCtrl.request();
                mineCtrl.reqPwdData();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, showing the page from hidden requests both sets of data without
        // checking "isLand" or firstResume.
        if (!hidden) {
            mineCtrl.request();
            mineCtrl.reqPwdData();
        }
    }

}
