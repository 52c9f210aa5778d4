package unnamed;

import android.app.Activity;
import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;

/**
 * The registration-succeeded screen: the toolbar has no back action, and the one button goes on
 * to the main screen (the new user is already logged in).
 */
public class RegisterSuccessVM {

    public RegisterSuccessVM(ToolBar toolBar) {
        toolBar.setLeftListener(null);
    }

    public void onAction(View view) {
        Activity activity = ActivityHelper.getActivity(view);
        Routers.open(activity, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
        activity.finish();
    }
}
