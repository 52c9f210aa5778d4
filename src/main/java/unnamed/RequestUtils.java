/*
 * Static shortcuts onto the HttpRequester singleton.
 */
package unnamed;

import java.util.Map;

public class RequestUtils {

    /**
     * params passes through unchecked, so it must not be null.
     */
    public static void postParams(String url, Map<String, String> params, HttpRequester.UploadCallback callback) {
        HttpRequester.getInstance().postParams(url, params, callback);
    }

    public static void postFile(String url, Map<String, String> params, String filePath, HttpRequester.UploadCallback callback) {
        // This log duplicates the one HttpRequester.postFile writes, so each call with non-null
        // params logs the same line twice; null params skip both logs and reach postFile
        // unchanged.
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sobot---请求参数： url = " + url + ", filePath=" + filePath + "  ");
            for (String key : params.keySet()) {
                stringBuilder.append(key + "=" + params.get(key) + ", ");
            }
            com.sobot.chat.utils.m.e(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2));
        }
        HttpRequester.getInstance().postFile(url, params, filePath, callback);
    }

    /**
     * 简单的回调对象
     */
    public interface SimpleCallback {
        void onSuccess(String data);
        void onFailure(String s);
    }
}
