package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.view.View;

/**
 * One slot of the work photo grid: the photo's path (null for the empty "add" slot) and the
 * visibilities of its marks (done text, uploaded icon, add/remove icon).
 */
public class CreditWorkPhotoVM extends BaseObservable {
    private String url;
    private int isComplete = View.GONE;
    private int isUpload = View.GONE;
    private int uploadEnable = View.VISIBLE;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(119);
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
        notifyPropertyChanged(48);
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
        notifyPropertyChanged(50);
    }

    public int getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(int uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(118);
    }
}
