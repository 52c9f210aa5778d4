// Stand-in for the SenseTime ID-card both-sides scan screen (not served; the code names it in
// this package): the tester enters the name and ID number a scan would read; it returns result 1
// with the IDCard and generated front/back card images, as the SDK's screen does.
package com.torvanix.cashloan.utils.aLiveUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.sensetime.card.CardScanScreen;
import com.sensetime.idcard.IDCard;

/**
 * Fields: "name" and "idNumber" (15 digits, or 17 digits and a digit or X). Extras returned:
 * "com.sensetime.card.scanResult" (IDCard, side FRONT), and when requested with a true extra of
 * the same key "com.sensetime.card.rectifiedImageFront" (front JPEG) and
 * "com.sensetime.card.rectifiedImage" (back JPEG).
 */
public class IDCardBothActivity extends CardScanScreen {

    @Override
    protected String[][] fieldSpecs() {
        return new String[][]{{"name", "姓名", ""}, {"idNumber", "公民身份号码", ""}};
    }

    @Override
    protected boolean onScan(String[] values) {
        String name = values[0];
        String id = values[1].toUpperCase();
        if (name.isEmpty() || !id.matches("\\d{15}|\\d{17}[\\dX]")) {
            return false;
        }
        Intent data = new Intent();
        data.putExtra("com.sensetime.card.scanResult", new IDCard(IDCard.Side.FRONT, name, id));
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImageFront", false)) {
            data.putExtra("com.sensetime.card.rectifiedImageFront", renderJpeg(front(name, id)));
        }
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
            data.putExtra("com.sensetime.card.rectifiedImage", renderJpeg(back()));
        }
        setResult(RESULT_SCAN_SUCCESS, data);
        return true;
    }

    /** The front side: the fields read from the number, and a portrait box on the right. */
    private static Bitmap front(String name, String id) {
        Bitmap bitmap = blankCard(Color.rgb(242, 244, 236));
        Canvas canvas = new Canvas(bitmap);
        Paint label = textPaint(Color.rgb(40, 90, 160), 26);
        Paint text = textPaint(Color.BLACK, 32);
        boolean longForm = id.length() == 18;
        String birth = longForm ? id.substring(6, 10) + "年" + id.substring(10, 12) + "月" + id.substring(12, 14) + "日"
                : "19" + id.substring(6, 8) + "年" + id.substring(8, 10) + "月" + id.substring(10, 12) + "日";
        int sexDigit = id.charAt(longForm ? 16 : 14) - '0';
        canvas.drawText("姓名", 40, 90, label);
        canvas.drawText(name, 130, 90, text);
        canvas.drawText("性别", 40, 160, label);
        canvas.drawText(sexDigit % 2 == 1 ? "男" : "女", 130, 160, text);
        canvas.drawText("出生", 40, 230, label);
        canvas.drawText(birth, 130, 230, text);
        canvas.drawText("公民身份号码", 40, 470, label);
        canvas.drawText(id, 230, 470, text);
        // Portrait area, where the avatar crop (x from 5/8, y from 1/7 of the card) looks.
        Paint face = new Paint(Paint.ANTI_ALIAS_FLAG);
        face.setColor(Color.rgb(200, 200, 205));
        canvas.drawRect(856 * 5 / 8f, 540 / 7f, 856 * 5 / 8f + 856 / 3f - 20, 540 / 7f + 540 * 3 / 5f, face);
        face.setColor(Color.rgb(120, 110, 100));
        float cx = 856 * 5 / 8f + 856 / 6f - 10;
        canvas.drawCircle(cx, 540 / 7f + 110, 60, face);
        canvas.drawOval(cx - 110, 540 / 7f + 190, cx + 110, 540 / 7f + 400, face);
        return bitmap;
    }

    /** The back side: the card's title lines. */
    private static Bitmap back() {
        Bitmap bitmap = blankCard(Color.rgb(236, 242, 244));
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText("中华人民共和国", 300, 200, textPaint(Color.BLACK, 44));
        canvas.drawText("居民身份证", 320, 290, textPaint(Color.BLACK, 56));
        Paint label = textPaint(Color.rgb(40, 90, 160), 26);
        canvas.drawText("签发机关", 120, 420, label);
        canvas.drawText("有效期限", 120, 480, label);
        return bitmap;
    }
}
