package unnamed;

import com.torvanix.cashloan.common.ui.BaseFragment;

/**
 * 空白页
 */
public class PlaceholderFragment extends BaseFragment {

}
