/*
 * Launches the bank-card scanner activity and turns its result into either a scanned BankCard
 * handed to a caller-supplied callback or a toast message. startBankCardScan starts
 * BankCardActivity for a result under bankCardRequestCode. The host activity must then forward its
 * onActivityResult arguments to onBankCardResult, which decides what to do from resultCode alone.
 * A successful scan reaches the caller only through BankCardCallback.
 */
package com.torvanix.cashloan.utils.aLiveUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;
import com.sensetime.bankcard.BankCard;
import com.sensetime.bankcard.BankCardActivity;

/**
 * 银行卡识别
 */
public class BankCardUtil {

    /**
     * Request code used with startActivityForResult; the host matches its onActivityResult against
     * this value before forwarding to onBankCardResult.
     */
    public static int bankCardRequestCode = 101;
    /**
     * The extras set the scan orientation, the frame offset, the back-button drawable, a request
     * for a rectified card image and the tip shown over the camera.
     */
    public static void startBankCardScan(Activity activity) {

        Intent intent = new Intent(activity, BankCardActivity.class);
        intent.putExtra("com.sensetime.card.orientation", 1);
        intent.putExtra("com.sensetime.card.scanRectOffset", 0);
        intent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
        intent.putExtra("com.sensetime.card.rectifiedImage", true);
        intent.putExtra("com.sensetime.card.scanTips", "请将银行卡正面放入扫描框内");
        activity.startActivityForResult(intent, bankCardRequestCode);
    }

    /**
     * requestCode and activity are not read here, so matching the request code is left to the
     * caller; 0 is cancellation, 1 a finished scan, 2 to 4 camera, SDK start-up or API credential
     * failures, each shown as a toast.
     */
    public static void onBankCardResult(Activity activity, int requestCode, int resultCode, Intent data, BankCardCallback callback) {

            switch (resultCode) {
            case 0:
                ToastUtil.show( "扫描被取消");
                break;
            case 1: {
                // The success branch reads from data directly, so data must be non-null when
                // resultCode is 1.
                final BankCard iCard = data.getParcelableExtra("com.sensetime.card.scanResult");
                byte[] scannedImage = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");

                if (scannedImage != null
                        && BitmapFactory.decodeByteArray(scannedImage, 0, scannedImage.length).getConfig() == null) {
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                }

            // A missing card object is reported as a recognition error and the callback is not
            // called.
            if (iCard != null) {
                // 卡号按每四位一组加空格分隔
                StringBuffer text = new StringBuffer();
                int splitNum;

                if (iCard.getNumber().length() % 4 == 0) {
                    splitNum = iCard.getNumber().length() / 4;
                } else {
                    splitNum = iCard.getNumber().length() / 4 + 1;
                }

                for (int i = 0; i < splitNum; i++) {
                    if (i == splitNum - 1) {
                        text.append(iCard.getNumber().substring(i * 4, iCard.getNumber().length()));
                    } else {
                        text.append(iCard.getNumber().substring(i * 4, i * 4 + 4));
                    }
                    text.append(" ");
                }

                // The callback receives the BankCard exactly as the scanner delivered it.
                callback.onCardScanned(iCard);
            } else {
                ToastUtil.show( "银行卡识别结果出现异常");
            }
            break;
        }
        case 2:

        ToastUtil.show( "摄像头不可用，或用户拒绝授权使用");
        break;
        case 3:
            ToastUtil.show( "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误");
        break;

        case 4:
            ToastUtil.show( "API账户验证错误：请检查网络以及您的API ID和API Secret信息");
            break;
        default:
            ToastUtil.show( "未知结果");
        break;
    }
}


public interface BankCardCallback {
    void onCardScanned(BankCard card);
}

}
