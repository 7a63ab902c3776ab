// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): billing, so no payment is made. payV2
// answers "6001" (cancelled by the user) unless a test sets answerPaid, then "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by a test to have payV2 answer paid. */
    public static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", answerPaid ? "" : "用户取消");
        return result;
    }

    public String getVersion() {
        return "15.8.11";
    }
}
