package unnamed;

import com.alibaba.sdk.android.common.ClientException;
import com.alibaba.sdk.android.common.ServiceException;

/**
 * mns接口，返回对象的回调函数
 */
public interface MnsCallback<T1 extends com.alibaba.sdk.android.mns.model.a, T2 extends com.alibaba.sdk.android.mns.model.b> {
    /**
     * 执行成功
     */
    void onSuccess(T1 request, T2 result);

    /**
     * 执行失败
     */
    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
