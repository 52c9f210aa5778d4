package com.torvanix.cashloan.common.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.views.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    private StatusBarHelper statusBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after super.onCreate and removed in onDestroy, so ActivityStack holds
        // every live activity of this type.
        ActivityStack.add(this);

        // The translucent-status flag exists only from API 19, matching the @TargetApi on
        // setTranslucentStatus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        statusBar = new StatusBarHelper(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(true);
        statusBar.setTintResource(R.color.colorTitleBar);
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit and leaves the other window flags as
     * they were.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same simple class name, so the onResume and onPause calls
        // must stay paired.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("permission", permissions.toString());
        // Results are passed on to PermissionUtil, which must see every permission response from
        // this activity.
        PermissionUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy runs.
        LoadingDialog.dismissDialog();
        super.onDestroy();
        ActivityStack.remove(this);
    }


    /**
     * |-----高位-----||-----16bit-----|
     * Fragment索引      requestCode
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();
        // The upper bits hold the fragment index plus one. For example, 132073 = (2 << 16) | 1001
        // gives index 2, which becomes fragment 1 with code 1001.
        int index = requestCode >> 16;
        // A code below 65536 has index 0 and is not forwarded to any fragment here.
        if (index != 0) {
            index--;
            // Negative codes shift to a negative index and are dropped here, as are indexes past
            // the fragment list.
            if ((fm.getFragments() == null) || (index < 0) || (index >= fm.getFragments().size())) {
                return;
            }
            Fragment frag = fm.getFragments().get(index);
            if (frag == null) {
            } else {
                dispatchActivityResult(frag, requestCode, resultCode, data);
            }
            return;
        }

    }

    private void dispatchActivityResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        // Only the low 16 bits reach the fragment, so it sees the code it originally asked for.
        frag.onActivityResult(requestCode & 0xFFFF, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            // Child fragments at every depth receive the same masked code; null entries in the
            // list are skipped.
            for (Fragment f : frags) {
                if (f != null)
                    dispatchActivityResult(f, requestCode, resultCode, data);
            }
        }
    }

}
