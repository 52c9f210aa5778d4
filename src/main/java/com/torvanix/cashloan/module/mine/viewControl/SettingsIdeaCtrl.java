/*
 * Sends the feedback text held in viewModel and shows the server's message. The screen closes only
 * when the reply code is 200.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.module.mine.viewModel.SettingsIdeaVM;
import com.torvanix.cashloan.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;

/** Feedback: sends the text (up to 160 characters) and closes on success. */
public class SettingsIdeaCtrl {
    public SettingsIdeaVM viewModel = new SettingsIdeaVM();
    private final MineSettingsIdeaActBinding binding;

    public SettingsIdeaCtrl(MineSettingsIdeaActBinding binding) {
        this.binding = binding;
    }

    /**
     * A failed send shows its message and keeps the screen open, so the text can be sent again.
     */
    public void onSubmitClick(final View view) {
        ServiceFactory.create(MineService.class).feedback(viewModel.getIdea()).enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 200) {
                    // The view passed in is used to find the activity to close.
                    ActivityHelper.getActivity(view).finish();
                }
            }
        });
    }
}
