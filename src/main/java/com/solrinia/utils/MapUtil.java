/*
 * Static helpers that move and size the map camera around given coordinates. Several of them
 * round-trip through the map's projection: a MyLatLng becomes a screen Point, is shifted by pixels
 * derived from a view's height or an offset, and is turned back into a MyLatLng. That coordinate
 * is wrapped in a MyCameraUpdate and passed to map.animateCamera. setLatLngBounds instead fits the
 * camera to the bounding box of a point list, and metersToEquatorPixels converts a ground distance
 * into a horizontal pixel length. setMarkerCenter and showScreen return early when the
 * projection's mProjection is null.
 */
package com.solrinia.utils;

import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.solrinia.map.Map;
import com.solrinia.map.MyCameraUpdate;
import com.solrinia.map.MyLatLng;
import com.solrinia.map.MyLatLngBounds;
import com.solrinia.map.MyProjection;

import java.util.List;

public class MapUtil {
    /**
     * 设置地图范围，points为顶点
     */

    public static void setLatLngBounds(List<MyLatLng> points, Map map, boolean animate) {
        // A single point has no area to fit, so the camera zooms to it at three levels below the
        // maximum zoom instead; a null single point leaves the camera unchanged.
        if (points.size() == 1) {
            if (points.get(0) != null) {
                map.animateCamera(new MyCameraUpdate().newLatLngZoom(points.get(0), map.getMaxZoomLevel() - 3.0F));
            }
            return;
        }

        // 取矩形的上下左右顶点
        MyLatLng top = null;
        MyLatLng bottom = null;
        MyLatLng left = null;
        MyLatLng right = null;
        // One pass finds the extremes: top has the greatest latitude, bottom the least, left the
        // least longitude and right the greatest, and the first point seeds all four.
        for (int i = 0; i < points.size(); i++) {
            MyLatLng currentPoint = points.get(i);
            if (top == null) {
                top = currentPoint;
                bottom = top;
                left = top;
                right = top;
            } else {
                if (currentPoint.latitude > top.latitude) {
                    top = currentPoint;
                }
                if (currentPoint.latitude < bottom.latitude) {
                    bottom = currentPoint;
                }

                if (currentPoint.longitude < left.longitude) {
                    left = currentPoint;
                }
                if (currentPoint.longitude > right.longitude) {
                    right = currentPoint;
                }
            }
        }

        // 得到左上角顶点与右下角顶点
        MyLatLng southwestPoint = new MyLatLng(bottom.latitude, left.longitude);
        MyLatLng northeastPoint = new MyLatLng(top.latitude, right.longitude);
        // 矩形范围
        MyLatLngBounds lb = new MyLatLngBounds(southwestPoint, northeastPoint);
        // 移动到
        map.animateCamera(new MyCameraUpdate().newLatLngBounds(lb));
    }

    /**
     * 切换地图图层
     */
    public static void changeMapType(Map map, View masterView) {
        // Toggles between type 2 and type 1, and any other current type is switched to 2.
        if (map.getMapType() == 2) {
            map.setMapType(1);
        } else {
            map.setMapType(2);
        }
    }

    /**
     * 根据经纬度移动地图窗口(地图中心移动到经纬峰顶部)
     */
    public static void moveMapWindowCenter(Map map, MyLatLng myLatLng, View view, int offset) {
        // Measuring with UNSPECIFIED specs yields the view's natural height even before it has
        // been laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();

        Point screenLocation = map.getProjection().toScreenLocation(myLatLng);
        // 偏移量
        int newY = (height + offset) / 2;
        Point p2 = new Point(screenLocation.x, screenLocation.y - newY);

        MyLatLng newLatLng = map.getProjection().fromScreenLocation(p2);
        MyCameraUpdate update = new MyCameraUpdate().newLatLng(newLatLng);
        map.animateCamera(update, 1000);
    }

    //圖標下移動
    public static void setMarkerCenter(Map map, View view, MyLatLng myLatLng) {
        MyProjection projection = map.getProjection();
        // Without an available projection no screen conversion can be done, so the camera does not
        // move; a null coordinate also returns early.
        if (projection.mProjection == null || myLatLng == null) {
            return;
        }

        //获取经纬度对应到屏幕上点
        Point screenLocation = projection.toScreenLocation(myLatLng);
        // Uses the laid-out height when there is one, and measures the view only when it reports
        // zero, as before its first layout.
        int height = view.getHeight();
        if (height == 0) {
            //获取高度
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            height = view.getMeasuredHeight();
        }

        // The new center lies half the view height below the point, so the point appears that far
        // above the center.
        screenLocation.y += height / 2;

        MyLatLng fromScreenLocation = projection.fromScreenLocation(screenLocation);
        MyCameraUpdate myCameraUpdate = new MyCameraUpdate().newLatLng(fromScreenLocation);
        map.animateCamera(myCameraUpdate);
        // map.location receives the original coordinate, not the shifted center used for the
        // camera.
        map.location(myLatLng);
    }

    /**
     * 把米数换成屏幕像素大小
     *
     * @param latLng - 中心点
     * @param distance - 显示在地图上的米
     * @return the number of equator pixels
     */
    public static int metersToEquatorPixels(Map map, MyLatLng latLng, float distance) {
        // A null center yields 0 pixels.
        if (latLng == null) {
            return 0;
        }
        //获取一个a位置
        Location a = new Location("");
        a.setLatitude(latLng.latitude);
        a.setLongitude(latLng.longitude);
        //获取一个b位置
        Location b = new Location("");
        b.setLatitude(latLng.latitude);
        b.setLongitude(latLng.longitude + 0.5);

        //ab之间的距离
        double radius = a.distanceTo(b);
        //距离比例尺
        double scale = 0.5 / radius;
        MyProjection projection = map.getProjection();
        //地图中心点对当前手机屏幕的坐标
        Point centerPoint = projection.toScreenLocation(latLng);
        //根据控制的m数来算出需要显示多大
        MyLatLng dPoint = new MyLatLng(latLng.latitude, latLng.longitude + (distance * scale));

        Point dPoint1 = projection.toScreenLocation(dPoint);
        return Math.abs(dPoint1.x - centerPoint.x);
    }

    public static boolean isOutScreen(Point point, View view) {
        // A point exactly on an edge, such as x equal to 0 or to the width, counts as inside; only
        // points strictly beyond the bounds are outside.
        return point.x < 0 || point.y < 0 || point.x > view.getWidth() || point.y > view.getHeight();
    }

    /**
     * 显示当前区域内标记物
     */
    public static void showScreen(Map map, MyLatLng location) {
        if (map.getProjection().mProjection == null) {
            return;
        }
        Point centerPoint = map.getProjection().toScreenLocation(location);
        // Recenters only when the location falls outside the map view and leaves the camera alone
        // when it is already visible.
        if (isOutScreen(centerPoint, map.mMapView)) {
            MyCameraUpdate locationUpdate = new MyCameraUpdate().newLatLng(location);
            map.animateCamera(locationUpdate);
        }
    }
}
