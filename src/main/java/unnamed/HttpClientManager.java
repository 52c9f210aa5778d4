/*
 * Process-wide holder of one OkHttpClient and a main-thread Handler, plus static factories for the
 * request builders. Configuration methods never change the client in place: each derives a new
 * OkHttpClient through newBuilder and replaces the client field, so code reading getClient
 * afterwards sees the change while references taken earlier keep the old settings. enqueue2 runs
 * an HttpCall asynchronously, parses the response on OkHttp's callback thread and posts success or
 * failure to the main thread. Whichever getInstance call runs first decides the client; a client
 * passed in later is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 请求管理类，如果使用自己的OkHttpClient对象，需要先调用getInstance(OkHttpClient okHttpClient)进行初始化
 */
public class HttpClientManager {

    private OkHttpClient client;
    /**
     * Bound to the main Looper, so the parser callbacks posted through it run on the UI thread.
     */
    private Handler mainHandler;
    public static final long DEFAULT_TIMEOUT_MS = 10000;
    private static HttpClientManager instance;
    /**
     * putMethod, deleteMethod and patchMethod feed BodyRequestBuilder in the factories below.
     */
    public static class HttpMethod
    {
        public static final String headMethod = "HEAD"; // 只请求页面的首部
        public static final String deleteMethod = "DELETE";
        public static final String putMethod = "PUT";
        public static final String patchMethod="PATCH";
    }

    public HttpClientManager(OkHttpClient okHttpClient)
    {
        mainHandler = new Handler(Looper.getMainLooper());
        // Without a supplied client, a default one is built with a cookie jar; a supplied client
        // is used as is, with no cookie jar added.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(new com.sobot.chat.core.http.cookie.c());
            client = builder.build();
        } else {
            this.client = okHttpClient;
        }
    }

    /**
     * Interceptors accumulate: newBuilder keeps existing ones, so calling either overload twice
     * installs two header interceptors.
     */
    public HttpClientManager addHeaderInterceptor(String userAgent) {
        client = getClient().newBuilder().addInterceptor(new HeaderInterceptor(userAgent,false)).build();
        return this;
    }

    public HttpClientManager addHeaderInterceptor(String userAgent,boolean isSpecialUrl) {
        client = getClient().newBuilder().addInterceptor(new HeaderInterceptor(userAgent,isSpecialUrl)).build();
        return this;
    }

    public static HttpClientManager getInstance(OkHttpClient okHttpClient) {
        // Double-checked creation; once the instance exists the okHttpClient argument has no
        // effect.
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager(okHttpClient);
                }
            }
        }
        return instance;
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager(null);
                }
            }
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public static GetRequestBuilder newGetBuilder() {
        return new GetRequestBuilder();
    }

    public static PostRequestBuilder newPostBuilder() {
        return new PostRequestBuilder();
    }

    public static StringBodyRequestBuilder newStringBodyBuilder() {
        return new StringBodyRequestBuilder();
    }

    public static UploadRequestBuilder newUploadBuilder() {
        return new UploadRequestBuilder();
    }

    /**
     * PUT, DELETE and PATCH share one builder class and differ only in the method string.
     */
    public static BodyRequestBuilder newPutBuilder() {
        return new BodyRequestBuilder(HttpMethod.putMethod);
    }

    public static HeadRequestBuilder newHeadBuilder() {
        return new HeadRequestBuilder();
    }

    public static BodyRequestBuilder newDeleteBuilder() {
        return new BodyRequestBuilder(HttpMethod.deleteMethod);
    }

    public static BodyRequestBuilder newPatchBuilder() {
        return new BodyRequestBuilder(HttpMethod.patchMethod);
    }


    /**
     * 异步发送请求，解析响应后在主线程回调
     * @param httpCall
     * @param responseParser
     */
    public void enqueue2(HttpCall httpCall, ResponseParser responseParser) {
        if (responseParser == null) {
            responseParser = ResponseParser.DEFAULT;
        }

        final ResponseParser finalResponseParser = responseParser;
        httpCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(call,e, finalResponseParser);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any status from 400 to 599 skips the parser and reports the raw body text as the
                // message of a RuntimeException; every other status, including 2xx and 3xx, goes
                // to parseResponse.
                if (response.code() >= 400 && response.code() <= 599) {
                    try {
                        notifyFailure(call,new RuntimeException(response.body().string()), finalResponseParser);
                    } catch (IOException e) {
                        e.printStackTrace();
                        notifyFailure(call,e, finalResponseParser);
                    }
                } else {
                    try {
                        // Parsing happens on OkHttp's background callback thread; only delivery of
                        // the parsed object moves to the main thread, and a parser exception is
                        // reported as a failure.
                        Object o = finalResponseParser.parseResponse(response);
                        notifySuccess(o, finalResponseParser);
                    } catch (Exception e) {
                        notifyFailure(call,e, finalResponseParser);
                    }
                }
            }
        });
    }

    public void notifyFailure(final Call call, final Exception e, final ResponseParser responseParser) {
        if (responseParser != null) {
            // onError then onAfter run in one posted task, so onAfter always follows the outcome
            // callback; with a null parser nothing is posted.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    responseParser.onError(call,e);
                    responseParser.onAfter();
                }
            });
        }
    }

    public void notifySuccess(final Object msg, final ResponseParser responseParser) {
        if (responseParser != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    responseParser.onResponse(msg);
                    responseParser.onAfter();
                }
            });
        }
    }

    /**
     * 取消Tag
     */
    public void cancelByTag(Object tag) {
        // Scans queued calls and then running ones, comparing against the request tag; tag must
        // not be null since equals is called on it. Clients derived through newBuilder share the
        // dispatcher, so calls started on an earlier client are found too.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void setSslCertificates(InputStream... certificates) {
            // Trusts the given certificate streams, with no key store or password.
            SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, null, null);
            Log.e("TAG", "" + sslSocketFactory);
            client = getClient().newBuilder().sslSocketFactory(sslSocketFactory).build();
    }

    public void setSslKeyStore(InputStream[] certificates, InputStream certificateKeyStore, String certificatePassword) {
            // Also passes a key store stream and its password to the socket factory.
            client = getClient().newBuilder().sslSocketFactory(
                    HttpsUtils.getSslSocketFactory(certificates, certificateKeyStore, certificatePassword))
                    .build();
    }

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        client = getClient().newBuilder().hostnameVerifier(hostnameVerifier).build();
    }

    /**
     * Like every setter here, replaces the client with a rebuilt copy; the units are applied as
     * the caller gives them.
     */
    public void setConnectTimeout(int timeout, TimeUnit units) {
        client = getClient().newBuilder()
                .connectTimeout(timeout, units)
                .build();
    }

    public void setReadTimeout(int timeout, TimeUnit units) {
        client = getClient().newBuilder()
                .readTimeout(timeout, units)
                .build();
    }

    public void setWriteTimeout(int timeout, TimeUnit units) {
        client = getClient().newBuilder()
                .writeTimeout(timeout, units)
                .build();
    }

    public static void downloadFile(String url, FileDownloadCallback callback) {
        // No parameters are set, so build leaves the URL unchanged.
        newGetBuilder().setUrl(url)
                .build()
                .execute(callback);
    }
}
