// Stand-in for the Alipay SDK's PayTask (not served): no payment is made; payV2 answers "not paid"
// (resultStatus 6001) unless a test has set the answer with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> result;

    public PayTask(Activity activity) {
    }

    /** For tests: the answer the next payV2 calls give (null: not paid). */
    public static void setResult(Map<String, String> answer) {
        result = answer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "not paid");
        unpaid.put("result", "");
        return unpaid;
    }
}
