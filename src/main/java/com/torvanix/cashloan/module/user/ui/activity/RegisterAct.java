/*
 * Registration screen that binds a RegisterPresenter. On each resume it asks for fine-location
 * permission, checks GPS, and fills the presenter's address and coordinates. With GPS off it shows
 * a dialog: confirm opens the system location settings and cancel exits the app. With GPS on it
 * uses the location cached in MyApplication, or requests a fresh one when the cached address is
 * empty or either cached coordinate is exactly 0.0. Two instance flags keep the permission request
 * and the GPS dialog from repeating.
 */
package com.torvanix.cashloan.module.user.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.torvanix.cashloan.MyApplication;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.ui.BaseActivity;

import unnamed.UserRegisterActBinding;
import unnamed.RegisterPresenter;
import unnamed.Route;

/**
 * 注册页
 */


@Route(path = "userInfoManage/register", params = "id")
public class RegisterAct extends BaseActivity {
    private RegisterPresenter registerPresenter;
    private boolean permissionRequested;
    /**
     * True while the GPS dialog is up, so a resume during it doesn't stack a second one. Both
     * dialog buttons clear it.
     */
    private boolean gpsDialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard against the root view as soon as the layout is set.
        imm.showSoftInput(binding.getRoot().getRootView(), 0);
        String mobileCode = getIntent().getStringExtra("id");
        registerPresenter = new RegisterPresenter(binding, mobileCode, this);

        binding.setViewModel(registerPresenter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission is requested once while the screen stays visible, so the prompt's own
        // pause and resume don't ask again; after a stop (e.g. the location settings) it is asked
        // again.
        if (!permissionRequested) {
            permissionRequested = true;
            PermissionUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0xAAAA);
        }

        if (!MyApplication.isGpsEnabled(getApplicationContext())) {
            if (gpsDialogShowing) {
                // Returning here also skips the location lookup. That lookup runs on a later
                // resume once GPS is on.
                return;
            }
            gpsDialogShowing = true;

            DialogHelper.showWithListeners(RegisterAct.this, getResources().getString(R.string.register_gps_state), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent satelliteIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Coming back from settings resumes this screen, which checks GPS again. If
                    // the screen was stopped meanwhile, it also asks for the permission again.
                    startActivityForResult(satelliteIntent, 0);
                    gpsDialogShowing = false;
                    sweetAlertDialog.dismiss();

                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    gpsDialogShowing = false;
                    // Cancel exits the whole app through AppManager, not just this screen.
                    AppManager.exitApp();
                    sweetAlertDialog.dismiss();
                }
            });

        } else {
            // A coordinate of exactly 0.0 counts as missing. For example, a cached latitude of 0.0
            // with longitude 116.4 still triggers a fresh request.
            if (StringUtil.isEmpty(MyApplication.address)
                    || 0.0 == MyApplication.latitude
                    || 0.0 == MyApplication.longitude) {
                MyApplication.requestLocation(new MyApplication.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation aMapLocation) {
                        registerPresenter.address.set(aMapLocation.getAddress());
                        // Coordinates are stored as "longitude,latitude", e.g. "116.4,39.9", the
                        // same order the cached branch below uses.
                        registerPresenter.coordinates.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                    }
                }, true);
            } else {
                registerPresenter.address.set(MyApplication.address);
                registerPresenter.coordinates.set(MyApplication.longitude + "," + MyApplication.latitude);
            }


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        permissionRequested = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
