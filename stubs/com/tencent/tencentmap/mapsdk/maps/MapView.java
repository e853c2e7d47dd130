// Stand-in for the Tencent map SDK (native, not runnable here): a view keeping a TencentMap and drawing its polylines and a dot per marker on a plain background.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here, whereas the SDK's MapView needs them forwarded to run
     * and release its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    private float[] toScreen(LatLng point) {
        double size = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        double[] p = toWorld(point, size), c = toWorld(map.getCameraPosition().target, size);
        return new float[]{(float) (p[0] - c[0]) + getWidth() / 2f, (float) (p[1] - c[1]) + getHeight() / 2f};
    }

    private static double[] toWorld(LatLng point, double size) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.getPolylines()) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float[] xy = toScreen(point);
                if (path.isEmpty()) path.moveTo(xy[0], xy[1]);
                else path.lineTo(xy[0], xy[1]);
            }
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF3B7CFF);
        for (Marker marker : map.getMarkers()) {
            float[] xy = toScreen(marker.getPosition());
            canvas.drawCircle(xy[0], xy[1], 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /**
     * Only lifting a finger within 24 dp of a marker does anything, firing the listener for the
     * first such marker. The SDK's pan, pinch and rotate gestures are absent, though every event
     * is still consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            float reach = 24 * getResources().getDisplayMetrics().density;
            for (Marker marker : map.getMarkers()) {
                float[] xy = toScreen(marker.getPosition());
                if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) < reach) {
                    map.markerClickListener.onMarkerClick(marker);
                    break;
                }
            }
        }
        return true;
    }
}
