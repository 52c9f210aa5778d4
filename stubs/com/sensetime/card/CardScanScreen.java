// Stand-in for the SenseTime card scanner's camera screen (not served): a plain form where the
// tester enters what a scan would read; subclasses check it and return the SDK's result extras.
package com.sensetime.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Reads the SDK's extras "com.sensetime.card.scanTips" (shown above the form) and
 * "com.sensetime.card.backDrawable" (the back button's icon). Back cancels with result 0; the scan
 * button passes the entered values to {@link #onScan(String[])}. Each field carries its key as
 * its view tag, so a test finds it with findViewWithTag(key).
 */
public abstract class CardScanScreen extends Activity {
    /** Result code of a successful scan. */
    public static final int RESULT_SCAN_SUCCESS = 1;

    private EditText[] fields;

    /** Field keys, hints and whether the field takes digits only: {key, hint, "digits"|""}. */
    protected abstract String[][] fieldSpecs();

    /** Builds the result from the entered values; returns false (and stays) when unreadable. */
    protected abstract boolean onScan(String[] values);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        int backIcon = getIntent().getIntExtra("com.sensetime.card.backDrawable", 0);
        View back;
        if (backIcon != 0) {
            ImageButton icon = new ImageButton(this);
            icon.setImageResource(backIcon);
            back = icon;
        } else {
            Button text = new Button(this);
            text.setText("返回");
            back = text;
        }
        back.setTag("back");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tips = new TextView(this);
        tips.setTag("tips");
        tips.setText(getIntent().getStringExtra("com.sensetime.card.scanTips"));
        root.addView(tips);

        String[][] specs = fieldSpecs();
        fields = new EditText[specs.length];
        for (int i = 0; i < specs.length; i++) {
            EditText field = new EditText(this);
            field.setTag(specs[i][0]);
            field.setHint(specs[i][1]);
            field.setSingleLine(true);
            if ("digits".equals(specs[i][2])) {
                field.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            fields[i] = field;
            root.addView(field);
        }

        Button scan = new Button(this);
        scan.setTag("scan");
        scan.setText("识别");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] values = new String[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    values[i] = fields[i].getText().toString().trim();
                }
                if (onScan(values)) {
                    finish();
                } else {
                    CharSequence tipText = ((TextView) v.getRootView().findViewWithTag("tips")).getText();
                    Toast.makeText(CardScanScreen.this, tipText.length() == 0 ? "未能识别，请重新扫描" : tipText,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(scan);
        setContentView(root);
    }

    /** Encodes the bitmap as JPEG. */
    protected static byte[] renderJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A blank card-sized bitmap (856 x 540) with the given background. */
    protected static Bitmap blankCard(int background) {
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(background);
        return bitmap;
    }

    protected static Paint textPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        return paint;
    }
}
