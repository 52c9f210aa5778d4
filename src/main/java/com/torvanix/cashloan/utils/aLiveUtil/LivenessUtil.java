/*
 * Runs the face-action liveness check. checkPermissionsAndStart ensures storage and camera
 * permissions, and startLivenessActivity launches the detector with difficulty, voice and sequence
 * extras. onActivityResult turns the outcome into a toast and/or callbacks carrying the captured
 * images and protobuf data. Those results come from the MotionLivenessApi singleton rather than
 * the result intent, so onActivityResult must run after the detection that produced them.
 */
package com.torvanix.cashloan.utils.aLiveUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.sensetime.library.finance.liveness.LivenessCode;
import com.sensetime.library.finance.liveness.MotionLivenessApi;
import com.sensetime.sample.core.LivenessActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别
 */
public class LivenessUtil {
    /**
     * Used for both the permission request and the activity result, so the host distinguishes them
     * by which callback delivered the code.
     */
    public static int livenessRequestCode = 1001;

    /**
     * Missing permissions are requested and detection does not start; the host must call this
     * again once they are granted. Below API 23 detection starts directly.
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
                startLivenessActivity(activity);
            } else {
                String[] arrays = new String[missedPermissions.size()];
                missedPermissions.toArray(arrays);
                activity.requestPermissions(arrays, livenessRequestCode);
            }
        } else {
            startLivenessActivity(activity);
        }
    }

    public static void startLivenessActivity(Activity activity) {
        Context context = activity.getApplicationContext();

        // Voice prompts default to on when the notice preference has never been stored.
        boolean showTip = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(LivenessKeys.KEY_NOTICE, true);
        int difficulty = 256;
        int sequences = 0;

        Intent intent = new Intent(activity, LivenessActivity.class);
        intent.putExtra("extra_difficulty", difficulty);
        intent.putExtra("extra_voice", showTip);
        intent.putExtra("extra_sequences", sequences);
        activity.startActivityForResult(intent, livenessRequestCode);
    }

    /**
     * The message extra is shown whenever data is present, even alongside RESULT_OK;
     * showErrorMessage ignores null, empty and unrecognised messages.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, LivenessCallback callback) {
        if (data != null) {
            showErrorMessage(activity, data.getStringExtra("extra_message"));
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Images and protobuf bytes are the detector singleton's last run, not anything
                // carried in data.
                List<byte[]> images = MotionLivenessApi.getInstance().getLastDetectImages();
                byte[] pbdata = MotionLivenessApi.getInstance().getLastDetectProtoBufData();
                // Callbacks fire only with at least one image and a non-null protobuf array; the
                // length test admits any such array, including an empty one.
                if (images != null && images.size() >= 1 && pbdata != null && pbdata.length >= 0) {
                    callback.onImagesReady(images);
                    callback.onProtoBufReady(pbdata);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compares the message with five fixed MESSAGE_ strings and the names of several LivenessCode
     * constants. msg stays -1 when nothing matches, and then no toast is shown.
     */
    private static void showErrorMessage(Activity activity, String message) {
        int msg = -1;
        if (!TextUtils.isEmpty(message)) {
            if ("MESSAGE_CANCELED".equals(message)) {
                msg = R.string.txt_error_canceled;
            } else if ("MESSAGE_ERROR_CAMERA".equals(message)) {
                msg = R.string.txt_error_camera;
            } else if ("MESSAGE_ERROR_NO_PERMISSIONS".equals(message)) {
                msg = R.string.txt_error_permission;
            } else if ("MESSAGE_ERROR_TIMEOUT".equals(message)) {
                msg = R.string.txt_error_timeout;
            } else if ("MESSAGE_ACTION_OVER".equals(message)) {
                msg = R.string.txt_error_action_over;
            } else if (LivenessCode.ERROR_MODEL_FILE_NOT_FOUND.name().equals(message)) {
                msg = R.string.txt_error_model_not_found;
            } else if (LivenessCode.ERROR_LICENSE_FILE_NOT_FOUND.name().equals(message)) {
                msg = R.string.txt_error_license_not_found;
            } else if (LivenessCode.ERROR_CHECK_CONFIG_FAIL.name().equals(message)) {
                msg = R.string.txt_error_config;
            } else if (LivenessCode.ERROR_CHECK_LICENSE_FAIL.name().equals(message)) {
                msg = R.string.txt_error_license;
            } else if (LivenessCode.ERROR_CHECK_MODEL_FAIL.name().equals(message)) {
                msg = R.string.txt_error_model;
            } else if (LivenessCode.ERROR_LICENSE_EXPIRE.name().equals(message)) {
                msg = R.string.txt_error_license_expire;
            } else if (LivenessCode.ERROR_LICENSE_PACKAGE_NAME_MISMATCH.name().equals(message)) {
                msg = R.string.txt_error_license_package_name;
            } else if (LivenessCode.ERROR_WRONG_STATE.name().equals(message)) {
                msg = R.string.txt_error_state;
            }

            if (msg > -1) {
                ToastUtil.show(activity.getResources().getString(msg));
            }
        }
    }


    /**
     * Called in order, onImagesReady then onProtoBufReady, and only on RESULT_OK with the data
     * checks above passing.
     */
    public interface LivenessCallback {
        void onImagesReady(List<byte[]> images);
        void onProtoBufReady(byte[] protobuf);
    }
}
