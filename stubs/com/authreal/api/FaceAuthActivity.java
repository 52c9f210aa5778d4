// Stand-in for the authreal (有盾) identity SDK's face-auth screen (not served): the tester enters
// what the card scan would read; "认证" stands for scanning both card sides and the face, and
// returns that with generated JPEG images; back returns a failure "用户取消".
package com.authreal.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Fields carry the tags "name" and "idNumber" (15 digits, or 17 digits and a digit or X); the
 * button carries the tag "auth".
 */
public class FaceAuthActivity extends Activity {
    private EditText nameInput;
    private EditText idInput;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        nameInput = field("name", "姓名");
        idInput = field("idNumber", "公民身份号码");
        root.addView(nameInput);
        root.addView(idInput);
        Button auth = new Button(this);
        auth.setTag("auth");
        auth.setText("认证");
        auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authenticate();
            }
        });
        root.addView(auth);
        setContentView(root);
    }

    private EditText field(String tag, String hint) {
        EditText field = new EditText(this);
        field.setTag(tag);
        field.setHint(hint);
        field.setSingleLine(true);
        return field;
    }

    private void authenticate() {
        String name = nameInput.getText().toString().trim();
        String id = idInput.getText().toString().trim().toUpperCase();
        if (name.isEmpty() || !id.matches("\\d{15}|\\d{17}[\\dX]")) {
            Toast.makeText(this, "未能识别，请重新扫描", Toast.LENGTH_SHORT).show();
            return;
        }
        finishWith(new AuthResult(true, null, name, id, jpeg(card(name, id)), jpeg(card(null, null)), jpeg(face())));
    }

    @Override
    public void onBackPressed() {
        finishWith(new AuthResult(false, "用户取消", null, null, null, null, null));
    }

    private void finishWith(AuthResult result) {
        if (!delivered) {
            delivered = true;
            finish();
            AuthBuilder.deliver(result);
        }
    }

    /** The card's front (name and number) or, with null values, its back. */
    private static Bitmap card(String name, String id) {
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 243, 238));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(34);
        if (name != null) {
            canvas.drawText("姓名  " + name, 40, 100, text);
            canvas.drawText("公民身份号码  " + id, 40, 470, text);
        } else {
            canvas.drawText("中华人民共和国 居民身份证", 180, 260, text);
        }
        return bitmap;
    }

    private static Bitmap face() {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(225, 230, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(235, 200, 170));
        canvas.drawOval(90, 100, 390, 500, paint);
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
