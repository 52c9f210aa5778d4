package unnamed;

import java.util.Map;

/**
 * Signs the parameters of one request: CommonParamsInterceptor hands it the query of GET and JSON
 * requests and the fields of form posts.
 */
public interface ParamsSigner {

    /** Returns the query with the session parameters (token, userId) added. */
    String signQuery(String query);

    /** Returns the form fields with the session parameters (token, userId) added. */
    Map<String, String> addAuthParams(Map<String, String> params);

    /** Returns the signature headers of a form post: signMsg and token. */
    Map<String, String> signParams(Map<String, String> params);
}
