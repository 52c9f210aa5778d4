/*
 * Hosts a map screen. A GdMapCtrl receives the binding, and the activity forwards create, resume,
 * pause, save and destroy to the map view so the map follows the activity lifecycle.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.GdMapCtrl;

import unnamed.GdMapActBinder;
import unnamed.Route;

@Route("mine/GdMap")
public class GdMapAct extends BaseActivity {
    private GdMapCtrl mapCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdMapActBinder mapActBinder = DataBindingUtil.setContentView(this, R.layout.gd_map_act);
        mapCtrl = new GdMapCtrl(mapActBinder);
        mapActBinder.setViewControl(mapCtrl);
        // The map view is given the saved state in its own onCreate, after the layout is set, so
        // it can restore what onSaveInstanceState stored.
        mapActBinder.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapCtrl.binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时同步地图生命周期
        mapCtrl.binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时同步地图生命周期
        mapCtrl.binding.mapView.onPause();

        // The control's deactivate is called on every pause, after the map view itself has been
        // paused.
        mapCtrl.deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时保存地图状态
        mapCtrl.binding.mapView.onSaveInstanceState(outState);
    }

}
