package unnamed;

/**
 * Builder of a HEAD request, which asks only for the page's headers (HttpClientManager.newHeadBuilder).
 */
public class HeadRequestBuilder extends RequestBuilder {
}
