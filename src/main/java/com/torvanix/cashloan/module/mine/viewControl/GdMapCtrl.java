package com.torvanix.cashloan.module.mine.viewControl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.torvanix.cashloan.R;

import unnamed.ActivityHelper;
import unnamed.GdMapActBinder;
import unnamed.GdSearchFragment;

/**
 * The map screen: the map follows the device location (this is its location source), and the
 * keyword search shows the matching places below it (GdSearchFragment); picking one returns it.
 */
public class GdMapCtrl implements LocationSource, AMapLocationListener {
    public final GdMapActBinder binding;
    private AMapLocationClient locationClient;
    private OnLocationChangedListener mapListener;

    public GdMapCtrl(GdMapActBinder binding) {
        this.binding = binding;
        binding.toolBar.setTitle(R.string.credit_map_title);
        binding.mapView.getMap().setLocationSource(this);
        binding.mapView.getMap().setMyLocationEnabled(true);
    }

    /** Shows the places matching the typed keyword (a new list for each search). */
    public void search(View view) {
        AppCompatActivity activity = (AppCompatActivity) ActivityHelper.getActivity(view);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment old = manager.findFragmentById(R.id.gd_search_container);
        if (old != null) {
            // dropping the old list frees GdSearchFragment's held instance for the new keyword
            manager.beginTransaction().remove(old).commitNow();
        }
        String keyword = binding.keywordEdit.getText().toString().trim();
        manager.beginTransaction().add(R.id.gd_search_container, GdSearchFragment.newInstance(keyword)).commitNow();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mapListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(binding.getRoot().getContext());
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        }
        locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        mapListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (mapListener != null && location != null && location.getErrorCode() == 0) {
            mapListener.onLocationChanged(location);
        }
    }
}
