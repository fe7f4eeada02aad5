// Stand-in for the Baidu Location SDK (not served by any registry): one position fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;

    double mLatitude;
    double mLongitude;
    float mRadius;
    float mDirection;
    String mCoorType;
    int mLocType;
    String mAddrStr;

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getDirection() {
        return mDirection;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public int getLocType() {
        return mLocType;
    }

    /** Null unless the client's option asked for the address. */
    public String getAddrStr() {
        return mAddrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{" + mLatitude + "," + mLongitude + " " + mCoorType + " type=" + mLocType + " addr=" + mAddrStr + "}";
    }
}
