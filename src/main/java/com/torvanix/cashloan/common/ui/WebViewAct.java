/*
 * Screen that shows a web page through WebViewBinding. It reads the title, URL, POST data, HTML
 * and menu type from the intent. A URL stored in DataStore takes priority over the one in the
 * intent. A ClickHandler is given the web view and the content. The screen returns RESULT_OK when
 * the user goes back, and also when a child screen it opened returns RESULT_OK.
 */
package com.torvanix.cashloan.common.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.tools.utils.DisplayUtil;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.MenuTypes;
import com.torvanix.cashloan.helpers.SobotHelper;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import unnamed.DataStore;
import unnamed.Route;
import unnamed.WebViewBinding;

@Route(path = "appCommon/webView", params = {"title", "url", "postData"})
public class WebViewAct extends BaseActivity {

    private WebViewBinding binding;
    private String menuType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");     //显示的标题
        String url = intent.getStringExtra("url");         //显示的内容链接
        String postData = intent.getStringExtra("postData");
        menuType = intent.getStringExtra("menuType");
        String html = intent.getStringExtra("html");
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        // The "url" value in DataStore replaces the intent's URL. Writing "" back clears it, so it
        // is used for only one opening.
        String html1 = (String) DataStore.getInstance().get("url", "");
        if (!TextUtils.isEmpty(html1)) {
            url = html1;
            DataStore.getInstance().put("url", "");
        }

        // The root layout is only made visible for help pages.
        if (url != null && url.contains("h5/help.jsp"))
            binding.rootLayout.setVisibility(View.VISIBLE);

        binding.toolBar.setTitle(title);
        if (!TextUtils.isEmpty(menuType))
            switch (menuType) {
                case MenuTypes.menuTypeZhiChi:
                    binding.toolBar.getTitleBar().setRightTextColor(getResources().getColor(R.color.app_bar_title_color));
                    binding.toolBar.getTitleBar().setRightTextSize(DisplayUtil.px2sp(this,getResources().getDimension(R.dimen.app_text_size_16sp)));
                    binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.icon_customer_services) {
                        @Override
                        public void performAction(View view) {

                        }
                    });
                    binding.toolBar.addAction(new TitleBar.TextAction("客服") {
                        @Override
                        public void performAction(View view) {
                            // If an OAuth token is stored, support starts with that user's id and
                            // name. Otherwise it starts without them.
                            OauthTokenMo o = DataStore.getInstance().get(OauthTokenMo.class);
                            if (o != null)
                                SobotHelper.INSTANCE.start(view.getContext(), o.getUserId(), o.getUsername());
                            else
                                SobotHelper.INSTANCE.start(view.getContext());
                        }
                    });
                    break;
                default:
                    break;
            }
        binding.setHandler(new ClickHandler(binding.webView, url, html, postData));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child screen is passed up, and this screen closes too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before super, so callers get it even when the user leaves with back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
