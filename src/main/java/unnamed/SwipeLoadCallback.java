/*
 * Base Retrofit callback that ends the loading UI on each response or failure and reports the
 * outcome through an optional ObservableInt state. onResponse sends a successful response with a
 * body to the subclass's onSuccess and anything else to handleFailedResponse; onFailure handles
 * errors where no response arrived. The swipe layout and state are optional, each use guarded by a
 * null check.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SwipeLoadCallback<T> implements Callback<T> {

    /**
     * Set to 0 on success, 3 for HTTP codes from 400 up, and 2 for other failures.
     */
    private ObservableInt loadState;

    private SwipeToLoadLayout swipeLayout;

    public SwipeLoadCallback() {

    }

    public SwipeLoadCallback(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public SwipeLoadCallback(SwipeToLoadLayout swipeLayout, ObservableInt loadState) {
        this.swipeLayout = swipeLayout;
        this.loadState = loadState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        //关闭loading框
        LoadingDialog.dismissDialog();
        //当数据加载请求结束时，停止页面刷新
        if (swipeLayout!=null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout!=null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // A success code with a null body counts as a failure; a 204, for example, reaches
        // handleFailedResponse and sets state 2 because its code is below 400.
        if (response.isSuccessful() && response.body() != null) {
            if (loadState != null) {
                loadState.set(0);
            }
            onSuccess(call, response);
        } else {
            handleFailedResponse(call, response);
        }
    }

    /**
     * Public, so subclasses can replace the default toast and state handling.
     */
    public void handleFailedResponse(Call<T> call, Response<T> response) {
        if (response.code() >= 400) {
            ToastUtil.show(R.string.app_network_error);
            if (loadState != null) {
                loadState.set(3);
            }
        } else {
            if (loadState != null) {
                loadState.set(2);
            }
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        //关闭loading框
        LoadingDialog.dismissDialog();
        if (loadState != null) {
            loadState.set(2);
        }
        //当数据加载请求结束时，停止页面刷新
        if (swipeLayout!=null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout!=null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        if (t instanceof ApiException) {
            // Errors wrapped in ApiException are handed to ResultHandler with their result.
            ResultHandler.handleResult(((ApiException) t).getResult());
        }

        if(t instanceof IOException){
            // I/O errors, such as timeouts, show the timeout message.
            ToastUtil.show(R.string.app_network_socket_timeout);
        }
        t.printStackTrace();
    }
}
