// Stand-in for the Alipay SDK's PayTask (not served; the code calls it com.alipay.sdk.app.c and
// payV2 b(String, boolean)): checks the signed order string and answers as the cashier would.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 returns {resultStatus, result, memo}: "4000" (failure) for a missing or unsigned order,
 * one without app_id or biz_content, or a biz_content without out_trade_no and total_amount;
 * otherwise "9000" with the cashier's pay response for that order.
 */
public class c {

    public c(Activity activity) {
    }

    /** payV2: pays the order; blocks the calling (background) thread as the SDK does. */
    public Map<String, String> b(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> order = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    order.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
                }
            }
        }
        String failure = null;
        JSONObject response = new JSONObject();
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            failure = "订单信息为空";
        } else if (!order.containsKey("sign") || !order.containsKey("app_id") || !order.containsKey("biz_content")) {
            failure = "订单参数错误";
        } else {
            try {
                JSONObject biz = new JSONObject(order.get("biz_content"));
                response.put("code", "10000");
                response.put("msg", "Success");
                response.put("app_id", order.get("app_id"));
                response.put("out_trade_no", biz.getString("out_trade_no"));
                response.put("total_amount", biz.getString("total_amount"));
                response.put("timestamp", order.get("timestamp"));
            } catch (JSONException e) {
                failure = "订单参数错误";
            }
        }
        if (failure != null) {
            result.put("resultStatus", "4000");
            result.put("memo", failure);
            result.put("result", "");
            return result;
        }
        try {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response)
                    .put("sign", order.get("sign")).put("sign_type", order.get("sign_type")).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
