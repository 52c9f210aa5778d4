// Stand-in for the Alipay SDK's PayTask (not served; the code calls it com.alipay.sdk.app.c and
// payV2 b(String, boolean)). A payment stand-in: every order is answered unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class c {

    public c(Activity activity) {
    }

    /** payV2: answers {resultStatus, result, memo} with "4000", the order not paid. */
    public Map<String, String> b(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "订单未支付");
        result.put("result", "");
        return result;
    }
}
