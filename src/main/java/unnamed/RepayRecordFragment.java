/*
 * Shows the repayment record list. The inflated list layout is bound to a RepayRecordCtrl, created
 * with the layout's tips1 view and the mainActivity field. Records are requested again each time
 * the fragment is un-hidden.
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
import com.torvanix.cashloan.common.ui.LazyFragment;
import com.torvanix.cashloan.module.repay.viewControl.RepayRecordCtrl;

public class RepayRecordFragment extends LazyFragment {
    private RepayRecordCtrl recordCtrl;
    public MainAct mainActivity;

    @Override
    public void onLazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListViewModelBinding binding = DataBindingUtil.inflate (inflater, R.layout.common_list_view_model_view, container, false);
        // The controller receives whatever mainActivity holds at this moment; nothing in this
        // class assigns that field.
        recordCtrl=new RepayRecordCtrl(binding.tips1,mainActivity);
        binding.toolBar.setTitle(R.string.home_repay);
        // tips2 is set to empty text, while tips1 is handed to the controller.
        binding.tips2.setText("");
        binding.toolBar.setLeftListener(null);
        binding.toolBar.getTitleBar().setLeftVisible(false);
        binding.setViewControl(recordCtrl);
        return binding.getRoot();
    }

    public static RepayRecordFragment newInstance() {
        RepayRecordFragment fragment = new RepayRecordFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing triggers a request. Hiding does nothing, and onResume and onLazyLoad
        // request nothing.
        if (!hidden) {
            recordCtrl.req_data();
        }
    }

}
