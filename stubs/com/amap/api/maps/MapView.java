// Stand-in for AMap map SDK's MapView (not served): a plain view that draws the centre
// marker, "my location" and the centre's coordinates.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.Locale;

/**
 * Unlike AMap's MapView, which renders map tiles, this view paints only a flat background, a red
 * centre dot, a blue dot for my location and the centre's longitude and latitude. Its lifecycle
 * methods just restore and save the camera, show the view and turn my location off, and onPause
 * does nothing.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "com.amap.api.maps.lat";
    private static final String KEY_LNG = "com.amap.api.maps.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.zoom";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.restore(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
    }

    /** Stops asking the location source. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(236, 232, 224));
        CameraPosition camera = map.getCameraPosition();
        Location me = map.getMyLocation();
        if (me != null) {
            double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(camera.target.latitude))
                    / Math.pow(2, camera.zoom);
            float mx = (float) (w / 2 + (me.getLongitude() - camera.target.longitude) * 111320.0
                    * Math.cos(Math.toRadians(camera.target.latitude)) / metresPerPixel);
            float my = (float) (h / 2 - (me.getLatitude() - camera.target.latitude) * 111320.0 / metresPerPixel);
            paint.setColor(Color.rgb(30, 120, 230));
            canvas.drawCircle(mx, my, 12, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawCircle(w / 2f, h / 2f, 10, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(28);
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f", camera.target.longitude,
                camera.target.latitude), 16, h - 20, paint);
    }
}
