/*
 * Manages up to three work photos for upload. dataList backs the PhotoAdapter grid and starts with
 * one empty view model that acts as the add slot; photoSub holds the files that will be sent. Only
 * an item without a url gets a click listener, which leads to imgClick and the camera-or-gallery
 * dialog. This class never writes photoSub or a url into dataList itself; upload sends whatever
 * photoSub holds as a multipart form.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.DialogHelper;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.dataModel.submit.CreditWorkPhotoSub;
import com.torvanix.cashloan.module.mine.viewModel.CreditWorkPhotoVM;
import com.torvanix.cashloan.network.api.MineService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityHelper;
import unnamed.ItemViewHolder;
import unnamed.LoadingDialog;
import unnamed.PhotoAdapter;
import unnamed.PhotoResultHelper;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.WorkPhotoItemBinding;

/**
 * Work photos: up to three, from the camera or the gallery, shown in a grid that ends with an
 * empty "add" slot; upload sends them and returns result 1 to the work info screen.
 */
public class CreditWorkPhotoCtrl {
    public ObservableField<ItemListViewModel> viewModel = new ObservableField<>();
    public ObservableField<Boolean> showImg = new ObservableField<>(false);
    public ObservableField<Boolean> canUpload = new ObservableField<>(false);
    public ObservableField<PhotoAdapter> adapter = new ObservableField<>();
    public ObservableField<Drawable> showUrl = new ObservableField<>();
    /**
     * Each entry is one grid cell. The last entry, while its url is null, is the add slot that
     * imgClick checks.
     */
    public List<CreditWorkPhotoVM> dataList = new ArrayList<>();
    /**
     * Holds three optional files. upload sends only the non-null ones and sends nothing when the
     * first is null.
     */
    public CreditWorkPhotoSub photoSub = new CreditWorkPhotoSub();

    public CreditWorkPhotoCtrl() {
        // the empty "add" slot
        dataList.add(new CreditWorkPhotoVM());
        adapter.set(new PhotoAdapter<CreditWorkPhotoVM, ItemViewHolder>(R.layout.list_item_work_photo, dataList) {
            @Override
            protected void convert(final ItemViewHolder helper, CreditWorkPhotoVM item) {
                // Each cell is bound on every convert call, and executePendingBindings applies
                // this item's values immediately rather than on the next frame.
                WorkPhotoItemBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setViewModel(item);
                binding.executePendingBindings();
                // Cells that already show a photo get a null listener. This clears any listener a
                // recycled view kept from when it was the add slot.
                helper.itemView.setOnClickListener(item.getUrl() == null ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgClick(v);
                    }
                } : null);
            }
        });
    }

    /** Asks camera or gallery (only while fewer than three photos are taken). */
    public void imgClick(View view) {
        final Activity activity = ActivityHelper.getActivity(view);
        // Returns when the list has more than three entries or the last entry already has a url,
        // meaning no empty add slot is left; e.g. three photos with no slot leave a non-null last
        // url.
        if (dataList.size() > 3 || dataList.get(dataList.size() - 1).getUrl() != null) {
            return;
        }
        DialogHelper.showWithButtons(activity, activity.getString(R.string.credit_photo_gallery), activity.getString(R.string.credit_photo_camera),
                activity.getString(R.string.credit_photo_source), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // Both buttons dismiss first so the dialog is gone before the camera or
                        // gallery activity starts.
                        dialog.dismiss();
                        PhotoResultHelper.openCamera(activity);
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        PhotoResultHelper.openGallery(activity);
                    }
                });
    }

    public void upload(final View view) {
        // FORM makes the body multipart/form-data.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addPart(body, "workImgFir", photoSub.getWorkImgFir());
        addPart(body, "workImgSec", photoSub.getWorkImgSec());
        addPart(body, "workImgThr", photoSub.getWorkImgThr());
        // The parts are added before this check, but nothing is sent unless the first photo is
        // set, so a second or third photo alone is never uploaded.
        if (photoSub.getWorkImgFir() == null) {
            return;
        }
        Call<HttpResult> call = ServiceFactory.create(MineService.class).saveWorkPhoto(body.build());
        LoadingDialog.showCancelable(call);
        call.enqueue(new SwipeLoadCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 200) {
                    Activity activity = ActivityHelper.getActivity(view);
                    // CreditWorkAct waits for result 1 (request 1)
                    activity.setResult(1);
                    activity.finish();
                }
            }
        });
    }

    private static void addPart(MultipartBody.Builder body, String name, File file) {
        if (file != null) {
            // Each part uses the file's own name and is labelled image/jpeg regardless of the
            // file's actual contents.
            body.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
    }
}
