/*
 * Holds request parameters as a HashMap that Retrofit methods take through @FieldMap or @QueryMap.
 * The constructor is private, so a map can only be made through the nested Builder, whose methods
 * chain.
 */
package com.melnodex.api;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ApiParams extends HashMap<String, Object> {

    private ApiParams() {

    }

    public static class Builder {
        /**
         * Each Builder owns exactly one map. The getters return it by reference, so later builder
         * calls change maps already handed out.
         */
        private ApiParams mApiParams = new ApiParams();

        public Builder addParameter(String key, Object value) {
            mApiParams.put(key, value);
            return this;
        }

        public Builder clearParameter() {
            mApiParams.clear();
            return this;
        }

        public Builder rmParameter(String key) {
            mApiParams.remove(key);
            return this;
        }

        public Builder addParameter(Map<String, Object> params) {
            mApiParams.putAll(params);
            return this;
        }


        public ApiParams getApiParams() {
            Logger.e(mApiParams.toString());
            return mApiParams;
        }

        /**
         * Sets pageNum and pageSize, overwriting earlier values, then returns the map. For
         * example, (2, 20) gives pageNum=2 and pageSize=20.
         */
        public ApiParams getPageApiParams(int pageNum, int pageSize) {
            addParameter("pageNum", pageNum)
                    .addParameter("pageSize", pageSize);
            Logger.e(mApiParams.toString());
            return mApiParams;
        }
    }
}
