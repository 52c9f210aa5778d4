package unnamed;

/**
 * Builder of a form POST request (HttpClientManager.newPostBuilder).
 */
public class PostRequestBuilder extends RequestBuilder {
}
