// Stand-in for the Alipay SDK's AuthTask (not served): no authorisation is made; authV2 answers
// "refused" (resultStatus 6001) unless a test has set the answer with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> result;

    public AuthTask(Activity activity) {
    }

    /** For tests: the answer the next authV2 calls give (null: refused). */
    public static void setResult(Map<String, String> answer) {
        result = answer;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> refused = new HashMap<>();
        refused.put("resultStatus", "6001");
        refused.put("memo", "not authorised");
        refused.put("result", "");
        return refused;
    }
}
