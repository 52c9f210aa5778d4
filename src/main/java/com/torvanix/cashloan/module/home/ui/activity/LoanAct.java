/*
 * Loan application screen: onCreate copies twelve string extras from the intent into a
 * LoanApplyControl bound to the layout, and onResume keeps the control's address and coordinates
 * filled. Each resume asks for fine location once per start, then shows a GPS-off dialog, requests
 * a fresh fix when the cached address or coordinates are missing, or copies the cached values
 * straight in. A result arriving while the control's pay popup is showing refreshes state through
 * ActivityHelper.
 */
package com.torvanix.cashloan.module.home.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.torvanix.cashloan.MyApplication;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.home.viewControl.LoanApplyControl;

import unnamed.ActivityHelper;
import unnamed.HomeLoanActBinder;
import unnamed.Route;

/**
 * 借款申请
 *
 */
@Route(path = "loan/details?" +
        "loanMoney=%1$s&" +
        "loanLimit=%2$s&" +
        "realMoney=%3$s&" +
        "fee=%4$s&" +
        "cardName=%5$s&" +
        "cardNo=%6$s&" +
        "cardId=%7$s&" +
        "infoAuthFee=%8$s&" +
        "interest=%9$s&" +
        "serviceFee=%10$s&" +
        "flowFee=%11$s&" +
        "lastday=%12$s",
        params = {
                "loanMoney",
                "loanLimit",
                "realMoney",
                "fee",
                "cardName",
                "cardNo",
                "cardId",
                "infoAuthFee",
                "interest",
                "serviceFee",
                "lastday",
                "flowFee"
        })
public class LoanAct extends BaseActivity {

    // Created in onCreate and used by onResume and onActivityResult, so both rely on onCreate
    // having run.
    private LoanApplyControl detailCtrl;
    // True once the permission prompt has been issued, and false again after onStop.
    private boolean permissionRequested;
    // Stops a second GPS dialog from stacking when onResume runs again, such as after the
    // permission prompt closes; both dialog buttons reset it.
    private boolean gpsDialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeLoanActBinder binder = DataBindingUtil.setContentView(this, R.layout.home_loan_act);
        Intent intent = getIntent();
        // The extras are passed by position, with flowFee eleventh and lastday last; the order
        // must match the control's constructor.
        detailCtrl = new LoanApplyControl(binder.container,
                intent.getStringExtra("loanMoney"),
                intent.getStringExtra("loanLimit"),
                intent.getStringExtra("realMoney"),
                intent.getStringExtra("fee"),
                intent.getStringExtra("cardName"),
                intent.getStringExtra("cardNo"),
                intent.getStringExtra("cardId"),
                intent.getStringExtra("infoAuthFee"),
                intent.getStringExtra("interest"),
                intent.getStringExtra("serviceFee"),
                intent.getStringExtra("flowFee"),
                intent.getStringExtra("lastday"));
        binder.setControl(detailCtrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume after a stop, so a permission revoked while the screen
        // was away is asked for again; the prompt's own pause and resume don't ask again.
        if (!permissionRequested) {
            permissionRequested = true;
            PermissionUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 43690);
        }
        // GPS off takes priority: no address is set on this resume, and the early return leaves a
        // dialog already on screen alone.
        if (!MyApplication.isGpsEnabled(getApplicationContext())) {
            if (gpsDialogShowing) {
                return;
            }
            gpsDialogShowing = true;
            DialogHelper.showWithListeners(LoanAct.this, getResources().getString(R.string.loan_gps_state), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings; coming back runs onResume, which checks
                    // GPS again.
                    LoanAct.this.startActivityForResult(intent, 0);
                    gpsDialogShowing = false;
                    sweetAlertDialog.dismiss();
                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    gpsDialogShowing = false;
                    // Declining closes the current activity rather than continuing without
                    // location.
                    AppManager.finishCurrentActivity();
                    sweetAlertDialog.dismiss();
                }
            });
        } else if (StringUtil.isEmpty(MyApplication.address) || 0.0 == MyApplication.latitude || 0.0 == MyApplication.longitude) {
             /*
             * 地址尚未获取时，重新定位获取位置信息
             */
            MyApplication.requestLocation(new MyApplication.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation curAddress) {
                        detailCtrl.locationAddress.set(curAddress.getAddress());
                        // Stored as longitude then latitude, so longitude 120.1 and latitude 30.2
                        // give "120.1,30.2".
                        detailCtrl.locationCoordinates.set(curAddress.getLongitude() + "," + curAddress.getLatitude());
                    }
                }, true);
        } else { //直接更新地址
            detailCtrl.locationAddress.set(MyApplication.address);
            detailCtrl.locationCoordinates.set( MyApplication.longitude + "," + MyApplication.latitude );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, including the settings screen opened with code 0; only the
        // showing pay popup decides whether to refresh.
        if (detailCtrl.payPopup.isShowing()){
            ActivityHelper.refreshState(getApplicationContext());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing this lets the next onResume ask for the permission again.
        permissionRequested = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
