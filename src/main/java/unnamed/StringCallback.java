package unnamed;

import okhttp3.Response;

/**
 * A parser whose result is the reply body as text.
 */
public abstract class StringCallback extends ResponseParser<String> {

    @Override
    public String parseResponse(Response response) throws Exception {
        return response.body().string();
    }
}
