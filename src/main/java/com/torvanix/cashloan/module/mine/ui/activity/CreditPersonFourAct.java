/*
 * Shows a credit-form step that asks for photos. onCreate binds a CreditPersonControl built from
 * the toolbar and the state extra, and renders an HTML instruction with red-highlighted phrases
 * into the title text. It also makes sure the temporary image folder exists and is empty. When the
 * location picker returns, onActivityResult copies the chosen place into the control's personVM.
 */
package com.torvanix.cashloan.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.amap.api.services.core.PoiItem;
import com.erongdu.wireless.tools.utils.FileUtil;
import com.erongdu.wireless.tools.utils.PermissionUtil;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.CreditConfig;
import com.torvanix.cashloan.common.RequestCodes;
import com.torvanix.cashloan.common.ui.BaseActivity;
import com.torvanix.cashloan.module.mine.viewControl.CreditPersonControl;

import java.io.File;

import unnamed.CreditPersonFourActBinding;
import unnamed.Route;

@Route(value = "mine/creditPersonFour", stringParams = "state")
public class CreditPersonFourAct extends BaseActivity {
    /**
     * Kept as a field so onActivityResult can reach the personVM created during onCreate.
     */
    private CreditPersonControl personFourCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditPersonFourActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_person_four_act);
        String state = getIntent().getStringExtra("state");
        personFourCtrl = new CreditPersonControl(binding.toolBar, state);
        binding.setViewControl(personFourCtrl);

        // The red font tags mark the key phrases, and Html.fromHtml turns them into styled spans
        // so one TextView can show mixed colours.
        StringBuilder tipsbuilder = new StringBuilder();
        tipsbuilder.append("请按照顺序拍摄");
        tipsbuilder.append("<font color='red'>本人</font>");
        tipsbuilder.append("身份证正反面及");
        tipsbuilder.append("<font color='red'>本人</font>");
        tipsbuilder.append("清晰免冠正面照确保照片");
        tipsbuilder.append("<font color='red'>画面完整，字体清晰，亮度均匀</font>");
        Spanned spTips = Html.fromHtml(tipsbuilder.toString());
        binding.titleText.setText(spTips);

        //临时图片目录不存在则创建，存在则清理
        if (!new File(CreditConfig.tempImagePath).exists()) {
            FileUtil.createDir(CreditConfig.tempImagePath);
        } else {
            // If the folder already exists, its contents are cleared so files from an earlier
            // visit are gone before new captures arrive.
            File file = new File(CreditConfig.tempImagePath);
            FileUtil.clearDirectory(file);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every returned result, before any request code is checked, and asks again
        // for the camera permission under its own request code.
        PermissionUtil.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0b1010101010101010);
        Log.d("package", getPackageName());
        // Only an OK result from the location request is handled. The PoiItem under the data key
        // gives its title as the address and its snippet as the detail, and the point's latitude
        // and longitude are stored as decimal strings.
        if (requestCode == RequestCodes.requestCodeLocation && resultCode == RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("data");
                personFourCtrl.personVM.setAddress(poiItem.getTitle());
                personFourCtrl.personVM.setAddressDetail(poiItem.getSnippet());
                personFourCtrl.personVM.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                personFourCtrl.personVM.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }
    }
}
