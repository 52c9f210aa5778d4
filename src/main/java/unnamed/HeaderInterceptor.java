package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the User-Agent header. With isSpecialUrl only requests to the customer-service host
 * (ApiUrls.host) get it; otherwise every request does.
 */
public class HeaderInterceptor implements Interceptor {
    private final String userAgent;
    private final boolean isSpecialUrl;

    public HeaderInterceptor(String userAgent, boolean isSpecialUrl) {
        this.userAgent = userAgent;
        this.isSpecialUrl = isSpecialUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isSpecialUrl && !ApiUrls.host.equals(request.url().host())) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build());
    }
}
