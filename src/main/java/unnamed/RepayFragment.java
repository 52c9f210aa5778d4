/*
 * Repayment tab that inflates its layout, binds a RepayHomeControl built from the host activity,
 * and sets the toolbar title. getInstance hands out one static instance. Its controller is dropped
 * when the view is destroyed and rebuilt on the next onCreateView.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.MainAct;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseFragment;
import com.torvanix.cashloan.module.repay.viewControl.RepayHomeControl;

/**
 * 还款。
 */

public class RepayFragment extends BaseFragment {
    private RepayHomeControl repayCtrl;
    private static RepayFragment instance;

    public static RepayFragment getInstance() {
        if (instance == null) {
            instance = new RepayFragment();
        }
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepayFragBinder binding = DataBindingUtil.inflate(inflater, R.layout.repay_frag, container, false);
        // The cast requires the host activity to be MainAct.
        repayCtrl = new RepayHomeControl((MainAct) getActivity());
        binding.setCtrl(repayCtrl);
        binding.toolBar.setTitle(R.string.home_repay);
        binding.toolBar.setLeftListener(null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        repayCtrl = null;
    }

}
