// Stand-in for the Baidu Location SDK (not served by any registry): a "device" that reports the position of the
// settings -Dbaidu.location.lat, -Dbaidu.location.lng and -Dbaidu.location.address (defaults: a point in the sea
// off Zhoushan), read at each fix and delivered on the main looper: once after start(), then every scan span
// while started (until stop()) if the span is 1000 ms or more.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            location.mLatitude = Double.parseDouble(System.getProperty("baidu.location.lat", "29.98"));
            location.mLongitude = Double.parseDouble(System.getProperty("baidu.location.lng", "122.20"));
            location.mRadius = 10f;
            location.mCoorType = mOption.mCoorType;
            location.mLocType = BDLocation.TypeGpsLocation;
            if (mOption.mIsNeedAddress) {
                location.mAddrStr = System.getProperty("baidu.location.address", "浙江省舟山市普陀区");
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            if (mOption.mScanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.mScanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mFix);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mFix);
    }
}
