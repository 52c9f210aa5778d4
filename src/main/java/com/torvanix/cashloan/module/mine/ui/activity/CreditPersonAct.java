/*
 * Runs the personal information step: it sets a highlighted HTML instruction, prepares
 * CreditConfig.imageDir, and turns returning results into files and view model fields. A liveness
 * result saves the protobuf and the first image. An ID card scan saves both sides plus a cropped
 * avatar and fills the number and name. A location pick fills the address and coordinates. File
 * names go into CreditConfig's static fields, so they hold the latest capture, and the saved paths
 * are handed to creditPersonVM.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.amap.api.services.core.PoiItem;
import com.erongdu.wireless.tools.utils.FileUtil;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.CreditConfig;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditPersonController;
import com.torvanix.cashloan.utils.aLiveUtil.IdCardUtil;
import com.torvanix.cashloan.utils.aLiveUtil.LivenessUtil;
import com.sensetime.idcard.IDCard;

import java.io.File;
import java.util.List;

import unnamed.CreditPersonBinding;
import unnamed.Route;

/**
 * 个人信息
 */
@Route(value = {"mine/creditPerson"}, params = {"state"})
public class CreditPersonAct extends BaseActivity {

    private CreditPersonController personCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditPersonBinding personBind =
                DataBindingUtil.setContentView(this, R.layout.credit_person_act);
        String state = getIntent().getStringExtra("state");
        personCtrl = new CreditPersonController(personBind.toolBar, state);
        personBind.setViewControl(personCtrl);
        // Html.fromHtml renders the parts inside font tags in red, marking the "self" requirement
        // and the conditions of a complete picture, clear text and even brightness.
        String tips = "请按照顺序拍摄" + "<font color='red'>本人</font>";
        tips += "身份证正反面及";
        tips += "<font color='red'>本人</font>";
        tips += "清晰免冠正面照确保照片";
        tips += "<font color='red'>画面完整，字体清晰，亮度均匀</font>";
        Spanned spanned = Html.fromHtml(tips);
        personBind.personInfoTitle.setText(spanned);
        // The directory is created if missing and emptied otherwise, so this screen starts with no
        // images left from an earlier visit.
        if (!new File(CreditConfig.imageDir).exists()) {
            FileUtil.createDir(CreditConfig.imageDir);
        } else {
            FileUtil.clearDirectory(new File(CreditConfig.imageDir));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera permission is requested on every returning result, before the request code is
        // checked.
        PermissionUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                43690);
        Log.d("package", getPackageName());
        if (requestCode == LivenessUtil.livenessRequestCode) {
            LivenessUtil.onActivityResult(this, requestCode, resultCode, data, new LivenessUtil.LivenessCallback() {
                @Override
                public void onProtoBufReady(byte[] protoBuf) {
                    // Names start with seconds since the epoch, so a capture at second 1234
                    // becomes 1234liveness.protobuf; a later capture replaces the stored name.
                    CreditConfig.livenessProtobufName = System.currentTimeMillis() / 1000 + "liveness.protobuf";
                    FileUtil.saveFile(CreditPersonAct.this, CreditConfig.imageDir, CreditConfig.livenessProtobufName, protoBuf);
                    personCtrl.creditPersonVM.setAliveProtobuf(CreditConfig.imageDir + "/" + CreditConfig.livenessProtobufName);
                }

                @Override
                public void onImagesReady(List<byte[]> images) {
                    CreditConfig.aliveImgName = System.currentTimeMillis() / 1000 + "alive.jpg";
                    // Only the first of the returned images becomes the face photo.
                    FileUtil.saveFile(CreditPersonAct.this, CreditConfig.imageDir, CreditConfig.aliveImgName, images.get(0));
                    personCtrl.creditPersonVM.setFaceImg(CreditConfig.imageDir + "/" + CreditConfig.aliveImgName);
                    personCtrl.syncIdCard("", "", "10");
                    // The face count drops by one for each liveness image, after syncIdCard has
                    // been called.
                    personCtrl.creditPersonVM.setFaceTimeInt(personCtrl.creditPersonVM.getFaceTimeInt() - 1);
                }
            });
        } else if (requestCode == IdCardUtil.idCardRequestCode) {
            IdCardUtil.onIdCardResult(this, requestCode, resultCode, data, new IdCardUtil.IdCardCallback() {
                @Override
                public void onIdCardScanned(IDCard idCard, boolean framePass, IDCard.Side type, Bitmap front, Bitmap back) {
                    CreditConfig.frontImgName = System.currentTimeMillis() / 1000 + "front.jpg";
                    // Front and back names differ by suffix, so even within the same second they
                    // never overwrite each other.
                    CreditConfig.backImgName = System.currentTimeMillis() / 1000 + "back.jpg";
                    FileUtil.saveBitmap(CreditPersonAct.this, CreditConfig.imageDir, CreditConfig.frontImgName, front);
                    FileUtil.saveBitmap(CreditPersonAct.this, CreditConfig.imageDir, CreditConfig.backImgName, back);
                    // Both sides are already saved when recognition fails; the early return skips
                    // the view model, the attempt count and syncLinkface.
                    if (idCard == null) {
                        ToastUtil.show(R.string.idcard_error);
                        return;
                    } else {
                        if (type == IDCard.Side.FRONT) {
                            int height = front.getHeight();
                            int width = front.getWidth();
                            // Crops the right-hand region with integer math. An 800x700 front
                            // gives x 500, y 100, width 266 and height 420, ending at 766 and 520,
                            // inside the image.
                            Bitmap bmp = Bitmap.createBitmap(front, width / 8 * 5, height / 7, width / 3, height / 5 * 3);
                            CreditConfig.avatarImgName = System.currentTimeMillis() / 1000 + "avatar.jpg";
                            FileUtil.saveBitmap(CreditPersonAct.this, CreditConfig.imageDir, CreditConfig.avatarImgName, bmp);
                        }
                    }
                    personCtrl.creditPersonVM.setCardNo(idCard.getStrID());
                    personCtrl.creditPersonVM.setName(idCard.getStrName());
                    // The OCR count drops by one only for a recognised card, and the stored paths
                    // point at the files just saved.
                    personCtrl.creditPersonVM.setOcrTimeInt(personCtrl.creditPersonVM.getOcrTimeInt() - 1);
                    personCtrl.creditPersonVM.setCardPositive(CreditConfig.imageDir + "/" + CreditConfig.frontImgName);
                    personCtrl.creditPersonVM.setCardOpposite(CreditConfig.imageDir + "/" + CreditConfig.backImgName);
                    // Called last, after the number, name and both paths are in the view model.
                    personCtrl.syncLinkface();
                }
            });
        } else if (requestCode == RequestCodes.requestCodeLocation && resultCode == RESULT_OK) {
            // A result without data leaves the location fields untouched.
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                personCtrl.creditPersonVM.setAddress(poiItem.getTitle());
                personCtrl.creditPersonVM.setAddressDetail(poiItem.getSnippet());
                // Coordinates are kept as strings converted from the point's latitude and
                // longitude.
                personCtrl.creditPersonVM.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                personCtrl.creditPersonVM.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }

    }
}
