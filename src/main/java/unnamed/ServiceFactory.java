/*
 * Hands out Retrofit service proxies that share one Retrofit instance. That instance is rebuilt
 * when UrlConfig.getRoot() differs from the root it was built on. Its OkHttp client carries the
 * app's API interceptor. Replies pass through a Gson converter, wrapped so that session-code
 * envelopes become an ApiException. create is synchronized, so the check and rebuild of the two
 * static fields never interleave across threads.
 */
package unnamed;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.google.gson.Gson;
import com.torvanix.cashloan.common.UrlConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services on UrlConfig's server root. The Retrofit instance is rebuilt
 * whenever that root changes.
 */
public class ServiceFactory {

    /**
     * Shared by all services, and replaced together with baseUrl.
     */
    private static Retrofit retrofit;

    /**
     * The root the current retrofit was built on; it is compared on each create.
     */
    private static String baseUrl;

    public static synchronized <T> T create(Class<T> service) {
        String root = UrlConfig.getRoot();
        // For example, after the root changes, the next create builds a new client and Retrofit,
        // while proxies made earlier keep using the old instance.
        if (retrofit == null || !root.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ApiInterceptorFactory().getInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(root)
                    .client(client)
                    .addConverterFactory(new SessionCodeConverterFactory(GsonConverterFactory.create(new Gson())))
                    .build();
            baseUrl = root;
        }
        // Each call returns a new proxy of the service interface.
        return retrofit.create(service);
    }

    /**
     * Gson conversion that turns an envelope carrying a session code (410 to 413) into an
     * ApiException, so that it reaches ResultHandler through SwipeLoadCallback.onFailure. Every
     * other envelope, 401 and the business codes included, reaches onSuccess.
     */
    private static final class SessionCodeConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gson;

        SessionCodeConverterFactory(GsonConverterFactory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Gson does the parsing; the wrapper below only inspects the result.
            final Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    Object value = delegate.convert(body);
                    if (value instanceof HttpResult) {
                        int code = ((HttpResult) value).getCode();
                        // The range is inclusive between the two ResultCodes constants. Throwing
                        // from the converter makes Retrofit report the call as failed.
                        if (code >= ResultCodes.CODE_LOGIN_RESET && code <= ResultCodes.CODE_TOKEN_INVALID) {
                            throw new ApiException((HttpResult) value);
                        }
                    }
                    return value;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are handed to Gson unchanged.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
