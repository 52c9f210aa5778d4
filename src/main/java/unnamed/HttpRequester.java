/*
 * Lazily created singleton that turns form posts, file uploads and downloads into
 * HttpClientManager builder calls and adapts their callbacks to the two interfaces declared at the
 * end. Progress fractions are converted to whole percents, and every error is reported with
 * call.toString() as errorNo and -1 as totalTime. Form posts use a timeout value of 8000 for each
 * of connect, read and write; uploads and downloads use 30000.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

public class HttpRequester {

    private static HttpRequester instance = null;

    private HttpRequester() {
    }

    public static HttpRequester getInstance() {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    public void postParams(String url, Map<String, String> params, final UploadCallback callback) {
        // params must not be null here, unlike postFile. The log line drops its last two
        // characters: with params a=1 it ends in a=1, and with no params it drops the two spaces
        // after the URL.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("sobot---请求参数： url = " + url + "  ");
        for (String key : params.keySet()) {
            stringBuilder.append(key + "=" + params.get(key) + ", ");
        }
        com.sobot.chat.utils.m.e(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2));
        HttpClientManager.newUploadBuilder().setUrl(url).setParams(params).build().readTimeout(8000L).writeTimeout(8000L).connectTimeout(8000L).execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                callback.onError(e, call.toString(), -1);
            }

        });
    }

    /**
     * 根据URL链接下载文件
     */
    public void download(String url, final File file, final Map<String, String> params, final DownloadCallback callback) {
        // The response is written to the file's absolute path by FileDownloadCallback.
        HttpClientManager.newGetBuilder().setUrl(url).build().connectTimeout(30000L).readTimeout(30000L).writeTimeout(30000L).execute(new FileDownloadCallback(file.getAbsolutePath()) {
            @Override
            public void onError(Call call, Exception e) {
                callback.onError(e, call.toString(), -1);
            }

            @Override
            public void onResponse(File response) {
                callback.onSuccess(response);
            }

            @Override
            public void onDownloadProgress(float progress, long total) {
                // Truncates to a whole percent: a progress of 0.257 yields 25.
                callback.onProgress((int) (progress * 100));
            }
        });
    }

    public void postFile(String url, Map<String, String> params, String filePath, final UploadCallback callback) {
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sobot---请求参数： url = " + url + ", filePath=" + filePath + "  ");
            for (String key : params.keySet()) {
                stringBuilder.append(key + "=" + params.get(key) + ", ");
            }
            com.sobot.chat.utils.m.e(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2));
        }

        UploadRequestBuilder uploadRequestBuilder = HttpClientManager.newUploadBuilder();
        // Null or empty filePath sends the parameters alone; a non-empty path is attached under
        // the part name file with its own file name, without checking that it exists.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            uploadRequestBuilder.addFile("file", file.getName(), file);
        }
        uploadRequestBuilder.setUrl(url).setParams(params).build().connectTimeout(30000L).readTimeout(30000L).writeTimeout(30000L).execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                callback.onError(e, call.toString(), -1);
            }

            @Override
            public void inProgress(float progress) {
                // Parent progress handling still runs before the value is forwarded as a percent.
                super.inProgress(progress);
                callback.onProgress((int) (progress * 100));
            }
        });
    }

    /**
     * 回调对象
     */
    public interface UploadCallback {

        public void onProgress(int progress);

        /**
         * From this class, errorNo carries the call's toString text and totalTime is always -1.
         */
        public void onError(Exception e, String errorNo, int totalTime);

        public void onSuccess(String result);

    }

    public interface DownloadCallback {

        public void onProgress(int progress);

        public void onError(Exception e, String errorNo, int totalTime);

        public void onSuccess(File file);
    }
}
