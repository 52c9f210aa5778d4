package unnamed;

/**
 * Result of one customer-service API call (SobotChatApi).
 */
public interface ApiCallback<T> {

    void onSuccess(T t);

    /**
     * @param des the text the failure came with (the reply text when it could not be parsed)
     */
    void onFailure(Exception e, String des);
}
