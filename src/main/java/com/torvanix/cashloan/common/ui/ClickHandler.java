package com.torvanix.cashloan.common.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.torvanix.cashloan.R;

/**
 * Loads the web view's page and handles the help page's contact row (QQ, phone, WeChat).
 */
public class ClickHandler {

    /**
     * Posts postData to the url when given, else shows the html when given, else loads the url.
     */
    public ClickHandler(WebView webView, String url, String html, String postData) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    /** Opens a QQ chat with the service account. */
    public void openQQ(View view) {
        Context context = view.getContext();
        start(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + context.getString(R.string.help_qq))));
    }

    /** Opens the dialer with the service number. */
    public void dialPhone(View view) {
        Context context = view.getContext();
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.help_phone))));
    }

    /** Copies the service WeChat account to the clipboard. */
    public void wxClick(View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", context.getString(R.string.help_wechat)));
        ToastUtil.show(R.string.help_wechat_copied);
    }

    private void start(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.show(R.string.help_app_missing);
        }
    }
}
