/*
 * Base activity for the app's screens. onCreate registers the activity in ActivityStack and tints
 * the status and navigation bars with the title-bar colour. onDestroy dismisses the LoadingDialog
 * and removes the activity from the stack. onResume and onPause report the session and page to
 * MobclickAgent, so every subclass is tracked under its own simple class name. Permission results
 * are forwarded to PermissionUtil.
 */
package com.torvanix.cashloan.common.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import unnamed.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    private StatusBarHelper statusBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);

        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, which is why setTranslucentStatus is
        // TargetApi 19. On older devices only the tint helper runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        statusBar = new StatusBarHelper(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(true);
        statusBar.setTintResource(R.color.colorTitleBar);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR-ing the flag sets the bit and AND-ing with its complement clears it. Other window
        // flags are left unchanged. The attributes only take effect once they are written back
        // with setAttributes.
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
        MobclickAgent.onResume(this);
        // The page name is the runtime subclass name, for example "WebViewAct". onPageEnd in
        // onPause must use the same name to close the page.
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
        // The LoadingDialog is dismissed before super.onDestroy so that a loading dialog shown by
        // this screen does not outlive its window.
        LoadingDialog.dismissDialog();
        super.onDestroy();
        ActivityStack.remove(this);
    }


    /**
     * |-----高位-----||-----16bit-----|
     * 请求序号            requestCode
     * FragmentActivity keeps which fragment, at any depth, asked under the upper bits and hands it
     * the low 16 bits, so a fragment sees the code it asked for.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
