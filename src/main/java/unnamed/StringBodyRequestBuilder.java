package unnamed;

/**
 * Builder of a POST request whose body is a plain string (HttpClientManager.newStringBodyBuilder).
 */
public class StringBodyRequestBuilder extends RequestBuilder {
}
