/*
 * Collects up to three work photos. CreditWorkPhotoCtrl drives the photo list, and each file
 * returned through PhotoResultHelper goes into one of three slots on photoSub and is shown in the
 * list. The list keeps an empty placeholder at its end; each result fills that placeholder and
 * adds a new one until three entries exist. After each file result, uploading is enabled.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl;
import com.torvanix.cashloan.module.mine.viewModel.CreditWorkPhotoVM;

import java.io.File;

import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.PhotoResultHelper;
import unnamed.Route;

@Route("mine/creditWorkPhoto")
public class CreditWorkPhotoAct extends BaseActivity {
    private CreditWorkPhotoCtrl photoCtrl;

    /**
     * These hold the files last assigned to the first, second and third slot; a new result for a
     * slot replaces its file.
     */
    File firstPhoto;
    File secondPhoto;
    File thirdPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineCreditWorkPhotoActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_credit_work_photo_act);
        // itemSpacing is already 8 here, even though it is declared below, because field
        // initializers run before onCreate is called.
        binding.photoList.addItemDecoration(new HorizontalSpacingDecoration(itemSpacing));

        photoCtrl = new CreditWorkPhotoCtrl();
        binding.setViewControl(photoCtrl);

    }

    private int itemSpacing = 8;

    /**
     * Adds horizontal gaps only around the item at layout position 1, so in a row of three the
     * middle item is spaced from both neighbours; every other item keeps zero offsets.
     */
    public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public HorizontalSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //仅第二项两侧留间距
            int position = parent.getChildLayoutPosition(view);
            if (position == 1) {
                outRect.left = spacing;
                outRect.right = spacing;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoResultHelper.handleResult(this, requestCode, resultCode, data, new PhotoResultHelper.Callback() {

            @Override
            public void onBitmapResult(Bitmap bitmap, String path) {
            }

            @Override
            public void onFileResult(File f, String fileName) {
                // listSize is read before anything is added, so index listSize - 1 below points at
                // the entry that was last, the placeholder being filled. This code expects at
                // least one entry.
                int listSize = photoCtrl.dataList.size();
                int adapterListSize = photoCtrl.adapter.get().getData().size();
                // The adapter's item count picks the slot: 1 fills the first, 2 the second, 3 the
                // third. Other counts store no file, and a slot is set only when the file exists
                // on disk.
                if (adapterListSize == 1) {
                    firstPhoto = new File(f.getPath());
                    if (firstPhoto.exists()) {
                        photoCtrl.photoSub.setWorkImgFir(firstPhoto);
                    }
                } else if (adapterListSize == 2) {
                    secondPhoto = new File(f.getPath());
                    if (secondPhoto.exists()) {
                        photoCtrl.photoSub.setWorkImgSec(secondPhoto);
                    }
                } else if (adapterListSize == 3) {
                    thirdPhoto = new File(f.getPath());
                    if (thirdPhoto.exists()) {
                        photoCtrl.photoSub.setWorkImgThr(thirdPhoto);
                    }
                }

                if (listSize < 4) {
                    // With fewer than three entries, a fresh placeholder (upload enabled 0, not
                    // uploaded) is appended. For example, 2 entries become 3 and entry 1 takes the
                    // path. At 3 entries nothing is added and entry 2 takes the path, which caps
                    // the list at three.
                    if (listSize != 3) {
                        CreditWorkPhotoVM photoVM = new CreditWorkPhotoVM();
                        photoVM.setUploadEnable(0);
                        photoVM.setIsUpload(0);
                        photoCtrl.dataList.add(photoVM);
                    }
                    photoCtrl.dataList.get(listSize - 1).setUrl(f.getPath());
                    photoCtrl.dataList.get(listSize - 1).setUploadEnable(View.GONE);
                    photoCtrl.adapter.get().notifyDataSetChanged();
                }
                photoCtrl.canUpload.set(true);

            }
        });
    }

}
