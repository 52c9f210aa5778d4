// Stand-in for AMap map SDK's AMap controller (not served): keeps the camera, drives the
// location source and tells its listener when the camera moved.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class AMap {
    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.397470), 15f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private OnCameraChangeListener cameraListener;

    private final LocationSource.OnLocationChangedListener locationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    boolean first = myLocation == null;
                    myLocation = location;
                    if (first && location != null) {
                        moveCamera(CameraUpdateFactory.newLatLng(
                                new LatLng(location.getLatitude(), location.getLongitude())));
                    } else {
                        view.invalidate();
                    }
                }
            };

    AMap(MapView view) {
        this.view = view;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(locationListener);
        }
    }

    /** Enabling activates the location source; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.zoom == null ? camera.zoom : update.zoom;
        camera = new CameraPosition(update.target, zoom);
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    void panBy(float dxPixels, float dyPixels, boolean finished) {
        double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(camera.target.latitude))
                / Math.pow(2, camera.zoom);
        double dLat = dyPixels * metresPerPixel / 111320.0;
        double dLon = -dxPixels * metresPerPixel
                / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(camera.target.latitude))));
        camera = new CameraPosition(new LatLng(camera.target.latitude + dLat,
                camera.target.longitude + dLon), camera.zoom);
        view.invalidate();
        if (cameraListener != null) {
            if (finished) {
                cameraListener.onCameraChangeFinish(camera);
            } else {
                cameraListener.onCameraChange(camera);
            }
        }
    }

    void restore(CameraPosition position) {
        camera = position;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
