/*
 * Generates intermediate points along a straight segment. The FYPoint overload divides the segment
 * into equal steps, with the step count derived from a time budget. The MyLatLng overload walks
 * latitude in fixed increments and derives longitude from a line equation built by getSlope and
 * getInterception. In that overload, getXMoveDistance turns the step length into a latitude
 * increment. getDistance returns the ground distance in metres between two coordinates.
 */
package com.solrinia.utils;

import android.location.Location;

import com.solrinia.map.MyLatLng;

import java.util.ArrayList;
import java.util.List;

public class MoveSpeed {

    /**
     * Mutable 2-D point; sub, add and scale change this instance in place and return it, so calls
     * can be chained.
     */
    public static class FYPoint {
        public double x;
        public double y;

        public FYPoint() {
        }

        public FYPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return x + "," + y;
        }

        public FYPoint sub(FYPoint vec) {
            this.x -= vec.x;
            this.y -= vec.y;
            return this;
        }

        public FYPoint add(FYPoint vec) {
            this.x += vec.x;
            this.y += vec.y;
            return this;
        }

        public FYPoint scale(double ratio) {
            this.x *= ratio;
            this.y *= ratio;
            return this;
        }

    }

    /**
     * Sample run that splits a segment into 1800 / 10 = 180 equal steps.
     */
    public static void main(String[] arg) {
        FYPoint s = new FYPoint(114.00275421142578, 22.54725456237793);
        FYPoint e = new FYPoint(114.0052719116211, 22.531265258789062);
        final FYPoint[] FYPoints = calcContinuityPoint(s, e, 10, 1800);

        int i = 0;
        for (FYPoint pt : FYPoints) {
            if (i % 10 == 0) {
                i++;
            }
        }
    }

    /**
     * 线段上相继的点之间的距离
     *
     * @param ptFrom    :起始点
     * @param ptTo      :终点
     * @param delta     节点间隔
     * @param totalTime 总时间（s）
     * @return 整个线段上的点
     */
    public static FYPoint[] calcContinuityPoint(final FYPoint ptFrom, final FYPoint ptTo, final float delta, final float totalTime) {
        // The node count is totalTime / delta, capped at 300, with any fraction rounded up; e.g.
        // 1800 / 10 gives 180 nodes, and 25 / 10 = 2.5 gives 3.
        final float totalNodeCount = totalTime / delta;//节点总数
        final float clampedNodeCount = totalNodeCount > 300 ? 300 : totalNodeCount;
        final int distanceNodeCount = (int) clampedNodeCount;
        final float minDelta = clampedNodeCount - distanceNodeCount;
        int pathNodeCount = minDelta > 0f ? distanceNodeCount + 1 : distanceNodeCount;
        // sub and scale mutate ptTo in place, so afterwards ptTo holds the per-step vector rather
        // than the end point; with zero nodes the scale factor is infinite, but the empty array is
        // returned before the vector is used.
        final FYPoint vec = ptTo.sub(ptFrom).scale(1f / pathNodeCount);
        final FYPoint[] pNodes = new FYPoint[pathNodeCount];
        if (pathNodeCount == 0) {
            return pNodes;
        }
        // The first node is ptFrom itself, not a copy; each later node copies the previous one and
        // adds one step, so with 180 nodes the last node lies 179/180 of the way to the end.
        pNodes[0] = ptFrom;
        for (int i = 1; i < pathNodeCount; ++i) {
            pNodes[i] = new FYPoint(pNodes[i - 1].x, pNodes[i - 1].y);
            pNodes[i].add(vec);
        }
        return pNodes;
    }

    /**
     * 截距
     */
    private static double getInterception(double k, MyLatLng point) {
        return point.latitude - k * point.longitude;
    }

    /**
     * 获取斜率
     */
    private static double getSlope(MyLatLng startPoint, MyLatLng endPoint) {
        // A line with equal longitudes is marked with Double.MAX_VALUE; one with equal latitudes
        // gets a tiny signed slope, so later division by k stays finite.
        if (endPoint.longitude == startPoint.longitude) {
            return Double.MAX_VALUE;
        } else if (endPoint.latitude == startPoint.latitude) {
            return 0.000001 / (endPoint.longitude - startPoint.longitude);
        } else {
            return (endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude);
        }
    }

    private static double getXMoveDistance(double slope, double delta) {
        if (slope == Double.MAX_VALUE) {
            return delta;
        }
        // With k = dlat/dlon, |delta·k/√(k²+1)| is the latitude share of a step of length delta;
        // e.g. k = 1 and delta 1 give about 0.707, and an equal-longitude line takes the whole
        // delta.
        return Math.abs((delta * slope) / Math.sqrt(slope * slope + 1));
    }

    public static List<MyLatLng> calcContinuityPoint(final MyLatLng ptFrom, final MyLatLng ptTo, double delta, int pointSize) {


        List<MyLatLng> pNodes = new ArrayList<>();
        double k = getSlope(ptFrom, ptTo);
        // isAdd records whether latitude decreases from start to end, and disX carries the
        // matching sign so that x -= disX moves latitude toward ptTo.
        boolean isAdd = ptFrom.latitude > ptTo.latitude;
        double d = getInterception(k, ptFrom);
        double disX = isAdd ? getXMoveDistance(k, delta) : getXMoveDistance(k, delta) * -1;
        // The first point always sits at ptFrom's latitude, and stepping continues until x passes
        // ptTo's latitude.
        for (double x = ptFrom.latitude; (x > ptTo.latitude) == isAdd; x -= disX) {


            // Once the list holds more than 800 points, ptTo itself is appended and the walk
            // stops, capping the list at 802 entries.
            if (pNodes.size() > 800) {
                pNodes.add(ptTo);
                break;
            }

            MyLatLng point;

            if (k != Double.MAX_VALUE) {
                // Inverts latitude = k·longitude + d to get the longitude for this latitude; an
                // equal-longitude line keeps ptFrom's longitude instead.
                double y = (x - d) / k;
                point = new MyLatLng(x, y);
            } else {
                point = new MyLatLng(x, ptFrom.longitude);
            }
            // A pointSize of -1 adds points untagged; any other value is passed to setTrackIndex,
            // and its result is what gets stored.
            if (pointSize != -1) {
                pNodes.add(point.setTrackIndex(pointSize));
            } else {
                pNodes.add(point);
            }
        }
        return pNodes;
    }

    public static double getDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        // Location.distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }
}
