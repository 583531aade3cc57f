/*
 * Posts a progress code as {"code": n} through a new JsonPoster on each call and passes Volley's
 * success and error listeners on; one instance is shared through Companion.getInstance.
 */
package com.syvetor.basis.statistics;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppCore;
import unnamed.JsonPoster;

/**
 * Sends the app's progress codes to the server (as a JSON post through JsonPoster).
 */
public class StatisticNetModel {

    public static final Holder Companion = new Holder();

    public static final class Holder {
        private StatisticNetModel instance;

        /**
         * Synchronized so concurrent first calls still create a single instance.
         */
        public synchronized StatisticNetModel getInstance() {
            if (instance == null) {
                instance = new StatisticNetModel();
            }
            return instance;
        }
    }

    public void reportCode(int code, Response.Listener<JSONObject> onSuccess,
                           Response.ErrorListener onError) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("code", code);
        new JsonPoster(AppCore.getApp()).postJson(body, onSuccess, onError);
    }
}
