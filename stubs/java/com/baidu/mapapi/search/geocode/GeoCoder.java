// Stand-in for the Baidu Map SDK search (not served by any registry): reverse geocoding answers, on the main
// looper, with an address built from the position asked (北纬…° 东经…°) and an empty semantic description.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng p = option.mLocation;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(String.format(Locale.US, "%s%.4f° %s%.4f°",
                p.latitude < 0 ? "南纬" : "北纬", Math.abs(p.latitude), p.longitude < 0 ? "西经" : "东经", Math.abs(p.longitude)), "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
