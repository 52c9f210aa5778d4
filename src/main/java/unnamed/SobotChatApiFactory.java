package unnamed;

import android.content.Context;

/**
 * Api 构造工厂
 */
public class SobotChatApiFactory {



    /**
     * 创建一个 {@link SobotChatApi}
     *
     * @param context 上下文
     * @return api 服务接口
     */
    public static SobotChatApi create(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context can not be null");
        }

        // Keeping only the application context stops the API from retaining an Activity.
        return new SobotChatApiImpl(context.getApplicationContext());
    }


}
