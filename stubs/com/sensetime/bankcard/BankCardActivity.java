// Stand-in for SenseTime bank-card OCR's scan screen (not served): the tester enters the card
// number, bank name and card name a scan would read; it returns result 1 with the BankCard and a
// generated card image, as the SDK's screen does.
package com.sensetime.bankcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.sensetime.card.CardScanScreen;

/**
 * Fields: "number" (12 to 19 digits; spaces are dropped), "bankName", "cardName". Extras
 * returned: "com.sensetime.card.scanResult" (BankCard) and, when requested with a true extra of
 * the same key, "com.sensetime.card.rectifiedImage" (JPEG).
 */
public class BankCardActivity extends CardScanScreen {

    @Override
    protected String[][] fieldSpecs() {
        return new String[][]{{"number", "卡号", "digits"}, {"bankName", "银行", ""}, {"cardName", "卡名称", ""}};
    }

    @Override
    protected boolean onScan(String[] values) {
        String number = values[0].replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        BankCard card = new BankCard(number, values[1], values[2]);
        Intent data = new Intent();
        data.putExtra("com.sensetime.card.scanResult", card);
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
            data.putExtra("com.sensetime.card.rectifiedImage", renderJpeg(image(card)));
        }
        setResult(RESULT_SCAN_SUCCESS, data);
        return true;
    }

    /** The card face: bank and card names on top, the number in groups of four. */
    private static Bitmap image(BankCard card) {
        Bitmap bitmap = blankCard(Color.rgb(30, 70, 130));
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(card.getBankName(), 50, 90, textPaint(Color.WHITE, 40));
        canvas.drawText(card.getCardName(), 50, 150, textPaint(Color.WHITE, 28));
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < card.getNumber().length(); i += 4) {
            grouped.append(card.getNumber(), i, Math.min(i + 4, card.getNumber().length())).append("  ");
        }
        canvas.drawText(grouped.toString().trim(), 50, 360, textPaint(Color.WHITE, 48));
        return bitmap;
    }
}
