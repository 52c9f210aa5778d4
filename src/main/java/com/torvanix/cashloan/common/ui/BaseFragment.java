/*
 * Base fragment that reports its page start and end to MobclickAgent under its simple class name.
 * It also forwards permission results to PermissionUtil with the host activity. The session itself
 * is tracked by the activity's onResume and onPause.
 */
package com.torvanix.cashloan.common.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.getInstance().onRequestPermissionsResult(getActivity(),requestCode,permissions,grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

}
