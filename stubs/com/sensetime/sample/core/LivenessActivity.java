// Stand-in for the SenseTime liveness camera screen (not served): lists the motions the user
// must make; "完成检测" stands for the user making them and stores generated key frames and a
// data packet in MotionLivenessApi, then returns RESULT_OK; cancelling returns RESULT_CANCELED
// with extra_message "MESSAGE_CANCELED", as the SDK's screen does.
package com.sensetime.sample.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensetime.library.finance.liveness.MotionLivenessApi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Reads "extra_difficulty" (written into the data packet). The motions are blink, mouth, nod and
 * yaw, one key frame each. Buttons carry the tags "pass" and "cancel".
 */
public class LivenessActivity extends Activity {
    private static final String[] MOTIONS = {"眨眼", "张嘴", "点头", "摇头"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MotionLivenessApi.getInstance().setLastDetect(null, null);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tips = new TextView(this);
        StringBuilder text = new StringBuilder("请正对屏幕，依次完成：");
        for (int i = 0; i < MOTIONS.length; i++) {
            text.append(i == 0 ? "" : "、").append(MOTIONS[i]);
        }
        tips.setText(text);
        root.addView(tips);

        Button pass = new Button(this);
        pass.setTag("pass");
        pass.setText("完成检测");
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect();
            }
        });
        root.addView(pass);

        Button cancel = new Button(this);
        cancel.setTag("cancel");
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra("extra_message", "MESSAGE_CANCELED"));
        finish();
    }

    private void detect() {
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < MOTIONS.length; i++) {
            frames.add(frame(i));
        }
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(packet);
        try {
            out.writeBytes("STLV");
            out.writeInt(getIntent().getIntExtra("extra_difficulty", 0));
            out.writeLong(System.currentTimeMillis());
            out.writeInt(frames.size());
            for (int i = 0; i < frames.size(); i++) {
                CRC32 crc = new CRC32();
                crc.update(frames.get(i));
                out.writeInt(i);
                out.writeInt(frames.get(i).length);
                out.writeLong(crc.getValue());
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MotionLivenessApi.getInstance().setLastDetect(frames, packet.toByteArray());
        setResult(RESULT_OK);
        finish();
    }

    /** A 480 x 640 JPEG of a face making motion number {@code motion}. */
    private static byte[] frame(int motion) {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(225, 230, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float cx = 240 + (motion == 3 ? 40 : 0);
        float cy = 300 + (motion == 2 ? 40 : 0);
        paint.setColor(Color.rgb(235, 200, 170));
        canvas.drawOval(new RectF(cx - 150, cy - 200, cx + 150, cy + 200), paint);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(8);
        if (motion == 0) {
            canvas.drawLine(cx - 80, cy - 50, cx - 30, cy - 50, paint);
            canvas.drawLine(cx + 30, cy - 50, cx + 80, cy - 50, paint);
        } else {
            canvas.drawCircle(cx - 55, cy - 50, 18, paint);
            canvas.drawCircle(cx + 55, cy - 50, 18, paint);
        }
        if (motion == 1) {
            canvas.drawOval(new RectF(cx - 40, cy + 70, cx + 40, cy + 140), paint);
        } else {
            canvas.drawLine(cx - 50, cy + 100, cx + 50, cy + 100, paint);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        return jpeg.toByteArray();
    }
}
