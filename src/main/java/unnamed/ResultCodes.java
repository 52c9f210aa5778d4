/*
 * Holds the integer result codes that the server returns in HttpResult. ResultHandler checks the
 * session codes 410 to 413.
 */
package unnamed;

/**
 * @description 错误码
 */
class ResultCodes {

    public static final int CODE_OK = 0;//响应成功

    /**
     * These four codes make ResultHandler clear the session, show a dialog or refresh the token.
     * It shows no toast for them.
     */
    public static final int CODE_TOKEN_EXPIRED = 411;//TOKEN身份过期
    public static final int CODE_TOKEN_REFRESH_FAILED = 412;//刷新TOKEN失败
    public static final int CODE_TOKEN_INVALID = 413;// token无效
    public static final int CODE_LOGIN_RESET = 410;//重复登录
    public static final int CODE_BAD_REQUEST = 400;//Bad Request

    /**
     * ResultHandler gives these business codes no special handling, so their server message is
     * simply shown as a toast.
     */
    public static final int CODE_BIZ_BASE = 24577;
    public static final int CODE_BIZ_ONE = 24578;
    public static final int CODE_BIZ_TWO = 24579;
    public static final int CODE_BIZ_THREE = 28673;
    public static final int CODE_BIZ_FOUR = 28674;
    public static final int CODE_BIZ_FIVE = 39321;
    public static final int CODE_BIZ_SIX = 20481;
    public static final int CODE_BIZ_SEVEN = 20482;
    public static final int CODE_BIZ_EIGHT = 20483;
    public static final int CODE_BIZ_NINE = 20484;
    public static final int CODE_BIZ_TEN = 20485;
    public static final int CODE_BIZ_ELEVEN = 20486;
    public static final int CODE_BIZ_TWELVE = 20487;
}
