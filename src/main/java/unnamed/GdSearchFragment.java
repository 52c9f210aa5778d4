/*
 * Hosts a search list page. The keyword given to newInstance is stored in the arguments bundle,
 * read back in onCreateView, and passed with the inflated view to GdSearchCtrl, which the layout
 * binds as its view control. A single static instance is shared until its view is destroyed.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseFragment;
import com.torvanix.cashloan.module.mine.viewControl.GdSearchCtrl;

public class GdSearchFragment extends BaseFragment {
    public GdSearchCtrl searchCtrl;
    private static GdSearchFragment instance;

    private String keyword = "";

    /**
     * Only the first call creates and configures the fragment. While the cached instance exists,
     * the keyword argument is ignored, so newInstance("a") followed by newInstance("b") returns
     * the fragment still holding "a".
     */
    public static GdSearchFragment newInstance(String keyword) {
        if (instance == null) {
            instance = new GdSearchFragment();
            instance.keyword = keyword;
            Bundle args = new Bundle();
            args.putString("keyword", keyword);
            instance.setArguments(args);
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        ViewPagerRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler, null, false);
        searchCtrl = new GdSearchCtrl(binding.getRoot(), keyword);
        binding.setViewControl(searchCtrl);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
    }
}
