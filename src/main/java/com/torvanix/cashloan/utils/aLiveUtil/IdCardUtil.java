/*
 * Starts ID-card recognition and converts the outcome into either a callback with the card data
 * and decoded images or a toast. checkPermissionsAndStart ensures storage and camera permissions,
 * then launches IDCardBothActivity for a result under idCardRequestCode. The host forwards the
 * activity result to onIdCardResult, which shows an error for any non-success code and, on
 * success, reads the card and rectified images from the intent. The static isBothSides flag
 * decides which intent extras hold the front and back images.
 */
package com.torvanix.cashloan.utils.aLiveUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.sensetime.idcard.IDCard;
import com.sensetime.idcard.IDCardRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份证识别
 */

public class IdCardUtil {

    /**
     * Result codes returned by the scan activity; only RESULT_SUCCESS is compared by name, while
     * showIdCardError switches on the same numbers 2 to 9 as literals, plus 0 for cancellation.
     */
    public static final int RESULT_SUCCESS = 1;	// 识别成功
    public static final int RESULT_ERROR_CAMERA = 2; // 相机打开错误
    public static final int RESULT_AUTH_FAILED = 3;	// 鉴权失败
    public static final int RESULT_PACKAGE_MISMATCH = 4; // 包名不匹配
    public static final int RESULT_LICENSE_EXPIRE = 5; // license过期
    public static final int RESULT_LICENSE_INVALID = 6;	// license不合法
    public static final int RESULT_LICENSE_FILE_NOT_FOUND = 7;	// 授权文件无法找到
    public static final int RESULT_MODEL_NOT_FOUND = 8;	// 模型文件无法找到
    public static final int RESULT_CHECK_MODEL_FAIL = 9; // 模型检测失败

    public static final int RECOGNIZE_FRONT = 1;// 正面
    public static final int RECOGNIZE_BACK = 2; // 反面

    static final int MODE_INTERNAL = 3; // 内置
    public static final int MODE_OTHER = 4;// 未知

    private static final int RESERVED_CODE = 15;

    /**
     * Read by onIdCardResult to pick image extras. When true, both rectified images are read.
     * Otherwise the card's own side decides where the single image goes. Nothing in this class
     * assigns it, so it must be set before the result is handled.
     */
    public static boolean isBothSides = false;// 正反面标记

    /**
     * Shared by the permission request and the activity result, so the host tells them apart by
     * which callback delivered the code.
     */
    public static int idCardRequestCode = 1002;

    /**
     * On API 23 and later the list is created only when something is missing, so a null list means
     * storage and camera are both granted and the scan starts at once. Otherwise permissions are
     * requested and the scan does not start; the host must call this again after a grant. Below
     * API 23 permissions are granted at install, so it starts directly.
     */
    public static void checkPermissionsAndStart(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missedPermissions = null;
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                missedPermissions = new ArrayList<>();
                missedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (missedPermissions == null) {
                    missedPermissions = new ArrayList<>();
                }
                missedPermissions.add(Manifest.permission.CAMERA);
            }

            if (missedPermissions == null) {
                startIdCardScan(activity);
            } else {
                String[] arrays = new String[missedPermissions.size()];
                missedPermissions.toArray(arrays);
                activity.requestPermissions(arrays, idCardRequestCode);
            }
        } else {
            startIdCardScan(activity);
        }
    }

    /**
     * Always launches the two-sided activity in FRONT mode with face detection on. The
     * rectifiedImageFront extra requested here is the key onIdCardResult reads for the front image
     * when isBothSides is true.
     */
    private static void startIdCardScan(Activity activity) {
        Intent intent;
        /* 正反面识别 & 多识别  调用IDCardBothActivity */
                intent = new Intent(activity, IDCardBothActivity.class);
                intent.putExtra("com.sensetime.idcard.recognizeMode", IDCardRecognizer.Mode.FRONT);
                intent.putExtra("com.sensetime.idcard.face", true);            // 是否做人脸识别
                intent.putExtra("com.sensetime.card.imageFront", true);
                intent.putExtra("com.sensetime.card.rectifiedImageFront", true);

                intent.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
                intent.putExtra("com.sensetime.card.orientation", 1);
                intent.putExtra("com.sensetime.card.rectifiedImage", true);
                intent.putExtra("com.sensetime.card.backDrawable", R.drawable.icon_back);
                intent.putExtra("com.sensetime.card.scanRectOffset", 0);
        activity.startActivityForResult(intent, idCardRequestCode);
    }

    /**
     * side names the face the result describes; either bitmap may be null when that image was
     * absent or could not be read.
     */
    public interface  IdCardCallback {
        void onIdCardScanned(IDCard card,boolean isBothSides, IDCard.Side side, Bitmap frontImage, Bitmap backImage);

    }

    /**
     * A non-success code shows its message first, then falls to the default branch and does
     * nothing more. On success the card and images are read, the images are decoded to bitmaps,
     * and the callback is invoked with the side.
     */
    public static void onIdCardResult(Activity activity, int requestCode, int resultCode, Intent data, IdCardCallback callback) {
        if (resultCode != RESULT_SUCCESS) {//对应错误提示
            showIdCardError(activity, resultCode);
        }

        switch (resultCode) {

            case RESULT_SUCCESS: {    // 识别成功
                IDCard card = null;
                byte[] frontImage = null;
                byte[] backImage = null;
                try {
                    card = data.getParcelableExtra("com.sensetime.card.scanResult");
                    // For two sides, the front sits under rectifiedImageFront and the back under
                    // rectifiedImage. For one side, rectifiedImage holds whichever side the card
                    // reports.
                    if (isBothSides) {
                        frontImage = data.getByteArrayExtra("com.sensetime.card.rectifiedImageFront");
                        backImage = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                    } else {
                        if (card.getSide() == IDCard.Side.FRONT) {
                            frontImage = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                        } else if (card.getSide() == IDCard.Side.BACK) {
                            backImage = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, for example from a null data or card, resets only
                    // backImage, so a front image read before the failure is kept; card may stay
                    // null.
                    backImage = null;
                }
                final Bitmap finalFrontBitmap, finalBackBitmap;
                if (frontImage != null) {
                    finalFrontBitmap = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
                } else {
                    finalFrontBitmap = null;
                }

                if (backImage != null) {
                    finalBackBitmap = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
                } else {
                    finalBackBitmap = null;
                }
                // The bitmaps are already decoded by this point, but a null card ends here with a
                // toast and no callback.
                if (card == null) {
                    ToastUtil.show(R.string.idcard_error);
                    return;
                }
                // In two-sided mode FRONT is always passed as the side whatever the card reports.
                // In single-side mode a card whose side is neither FRONT nor BACK produces no
                // callback.
                if (isBothSides) {
                    callback.onIdCardScanned(card, isBothSides, IDCard.Side.FRONT, finalFrontBitmap, finalBackBitmap);
                } else {

                    if (card.getSide() == IDCard.Side.FRONT) {
                        callback.onIdCardScanned(card, isBothSides, IDCard.Side.FRONT, finalFrontBitmap, finalBackBitmap);

                    } else if (card.getSide() == IDCard.Side.BACK) {
                        callback.onIdCardScanned(card, isBothSides, IDCard.Side.BACK, finalFrontBitmap, finalBackBitmap);

                    }
                }

                break;
            }
            default:
                break;
        }

    }


    /**
     * Maps codes to string resources: 0 is cancellation and 2 to 9 match the RESULT_ constants. 1
     * and any other value show nothing.
     */
    private static void showIdCardError(Activity activity, int fCode) {

        switch(fCode){
            case 0:
                ToastUtil.show(R.string.result_cancel);
                break;
            case 2:
                ToastUtil.show(R.string.error_camera);
                break;
            case 3:
                ToastUtil.show(R.string.authentication_failed);
                break;
            case 4:
                ToastUtil.show(R.string.license_package_name_mismatch);
                break;
            case 5:
                ToastUtil.show(R.string.license_expire);
                break;
            case 6:
                ToastUtil.show(R.string.license_invalid);
                break;
            case 7:
                ToastUtil.show(R.string.license_file_not_found);
                break;
            case 8:
                ToastUtil.show(R.string.model_not_found);
                break;
            case 9:
                ToastUtil.show(R.string.check_model_fail);
                break;
            default:
                break;
        }
    }


}
