/*
 * Drives the invite-friend screen. On construction it builds the share dialog and fetches the
 * invite link. The link is made absolute, drawn as a QR bitmap into the given ImageView, and used
 * as the share target. A second request, started only after the link arrives, downloads the invite
 * logo into shareImage. The dialog's click listener shares through the Umeng ShareAction with the
 * link's title and remark, the logo and the URL, and shareListener reports each outcome with a
 * toast.
 */
package com.torvanix.cashloan.module.mine.viewControl;

import android.Manifest;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.erongdu.wireless.tools.utils.BitmapUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.CreditConfig;
import com.torvanix.cashloan.common.UrlConfig;
import com.torvanix.cashloan.module.mine.dataModel.recive.ShareLinkRec;
import com.torvanix.cashloan.module.mine.ui.activity.InviteFriendAct;
import com.torvanix.cashloan.network.api.MineService;
import com.torvanix.cashloan.views.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LoadingDialog;
import unnamed.ServiceFactory;
import unnamed.SwipeLoadCallback;
import unnamed.QrCodeUtil;
import unnamed.ActivityHelper;

/**
 * fun:邀请朋友分享
 */

public class InviteShareControl {

    private ImageView qrImageView;
    private Bitmap qrBitmap;
    /**
     * Basis for the QR image size; the generated code is 37% of this value on each side.
     */
    private int qrSize;
    private InviteFriendAct activity;

    /**
     * Empty until loadShareLink succeeds; showShareDialog checks it so the dialog cannot open
     * before a link exists.
     */
    private ObservableField<String> shareUrl = new ObservableField<>();
    private ShareDialog shareDialog;
    private View.OnClickListener clickListener;
    private com.umeng.socialize.media.UMImage shareImage;
    /**
     * Set in the first response and read by every share call for its title and remark. The
     * shareImage check protects those reads, because the logo request starts only after this field
     * is assigned.
     */
    private ShareLinkRec shareLink;

    /**
     * Shared by every ShareAction built in the click listener. Each toast is shown on whatever
     * activity is on top of ActivityStack when the callback fires, not necessarily this control's
     * activity.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The platform is matched by its enum name string: the favorite target gets its own
            // message and every other platform gets the generic success message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), " 收藏成功 ", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), " 分享成功 ", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), " 分享失败 ", Toast.LENGTH_SHORT).show();
            // The error may come without a Throwable, so a message is logged only when one is
            // present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(com.erongdu.wireless.tools.utils.ActivityStack.currentActivity(), " 分享取消 ", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Creating this control immediately starts the link request and shows a cancelable loading
     * dialog.
     */
    public InviteShareControl(ImageView qrImageView, InviteFriendAct activity, int qrSize) {
        this.qrSize = qrSize;
        this.qrImageView = qrImageView;
        this.activity = activity;

        // The dialog is built before the request starts, so it already exists when showShareDialog
        // becomes usable after the response.
        initShareDialog();

        loadShareLink();
    }

    /**
     * 初始化邀请分享窗口
     */
    private void initShareDialog() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is handled first, so closing the dialog never triggers the storage
                // permission check.
                if (v.getId() == R.id.share_cancel) {
                    shareDialog.dismiss();
                    return;
                }
                // Every share tap needs both storage permissions. If either is missing, both are
                // requested and this tap is dropped, so the user must tap again after granting
                // them.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (com.erongdu.wireless.tools.utils.PermissionUtil.lacksPermissions(ActivityHelper.getActivity(v), permissions)) {
                    com.erongdu.wireless.tools.utils.PermissionUtil.getInstance().requestPermissions(ActivityHelper.getActivity(v), permissions, 0xAAAA);
                    return;
                }
                // shareImage comes from a second request made after the link loads. Until it
                // arrives, every share tap returns here and the dialog stays open.
                if (shareImage == null) {
                    return;
                }
                // The cases differ only in the platform constant; text, title, media and target
                // URL come from the same fields each time.
                switch (v.getId()) {
                    case R.id.share_wechat:
                        //微信
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withText(shareLink.getRemark())
                                .withTitle(shareLink.getTitle()).withMedia(shareImage).withTargetUrl(shareUrl.get()).share();

                        break;
                    case R.id.share_wxcircle:
                        //朋友圈
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withText(shareLink.getRemark())
                                .withTitle(shareLink.getTitle()).withMedia(shareImage).withTargetUrl(shareUrl.get()).share();
                        break;
                    case R.id.share_qq:
                        //qq好友
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withText(shareLink.getRemark())
                                .withTitle(shareLink.getTitle()).withMedia(shareImage).withTargetUrl(shareUrl.get()).share();
                        break;
                    case R.id.share_qq_zone:
                        // qq空间
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).withText(shareLink.getRemark())
                                .withTitle(shareLink.getTitle()).withMedia(shareImage).withTargetUrl(shareUrl.get()).share();
                        break;
                    default:
                        break;
                }

                // Reached after any share attempt, including an unknown view id through default.
                // The dialog closes as soon as a share starts, and the result arrives later in
                // shareListener.
                shareDialog.dismiss();
            }
        };
        // The dialog is given this listener, so every button inside it routes through onClick
        // above.
        shareDialog = new ShareDialog(activity, clickListener);
    }

    private void loadShareLink() {
        Call<HttpResult<ShareLinkRec>> shareCall = ServiceFactory.create(MineService.class).findInvite();
        // The loading dialog is bound to this call, so cancelling it can cancel the request.
        LoadingDialog.showCancelable(shareCall);
        shareCall.enqueue(new SwipeLoadCallback<HttpResult<ShareLinkRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ShareLinkRec>> call, Response<HttpResult<ShareLinkRec>> response) {

                // The image directory is created first because the QR file is written into it
                // below.
                if (!new File(CreditConfig.imageDir).exists()) {
                    com.erongdu.wireless.tools.utils.FileUtil.createDir(CreditConfig.imageDir);
                }

                shareLink = response.body().getData();

                final String QR_PATH = CreditConfig.imageDir + File.separator + "/qr_code.jpg";

                // The server's path is made absolute on the app's server setting. The full URL is
                // what the QR encodes and what every share targets.
                shareUrl.set(shareLink.getUrl());
                shareUrl.set(UrlConfig.buildUrl(shareUrl.get()));

                // The QR is encoded at 37% of qrSize per side, truncated to int; for qrSize 1000
                // the image is 370 by 370. The bitmap is read back from the file and shown only
                // when createQrCode reports success.
                if (QrCodeUtil.createQrCode(shareUrl.get(), (int) (qrSize * 0.37), (int) (qrSize * 0.37), null, QR_PATH)) {
                    qrBitmap = BitmapFactory.decodeFile(QR_PATH);

                    qrImageView.setImageBitmap(qrBitmap);
                }

                // The logo request is chained inside this callback because it needs the logo path
                // from shareLink. Until it succeeds, shareImage stays null and share taps do
                // nothing.
                ServiceFactory.create(MineService.class).readImg(shareLink.getInviteLogo()).enqueue(new SwipeLoadCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // The body bytes are decoded into a bitmap and wrapped for sharing. An
                            // IOException while reading leaves shareImage null.
                            byte[] bytes = response.body().bytes();
                            Bitmap bitmap = BitmapUtil.readBitmap(bytes);
                            shareImage = new com.umeng.socialize.media.UMImage(activity, bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Bound to a view click. It does nothing until the link response has set a non-empty shareUrl.
     */
    public void showShareDialog(View v) {
        if (StringUtil.isEmpty(shareUrl.get())) {
            return;
        }
        shareDialog.show();
    }
}
