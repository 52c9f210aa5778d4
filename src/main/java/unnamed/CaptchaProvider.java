/*
 * Draws a four-character image captcha on a light grey bitmap and keeps the drawn text in a shared
 * singleton. createBitmap must be called before getCode, and each call replaces the previous code.
 * The alphabet leaves out 0, 1, i, l, o, I, L and O.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The image captcha drawn on the phone: each createBitmap draws a new random code, which getCode
 * then returns (callers compare it ignoring case).
 */
public class CaptchaProvider {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private static final int WIDTH = 180;
    private static final int HEIGHT = 72;
    private static CaptchaProvider instance;
    private final Random random = new Random();
    /**
     * Stays null until the first createBitmap, so getCode returns null before then.
     */
    private String code;

    /**
     * The method is synchronized, so two threads cannot create separate instances with separate
     * codes.
     */
    public static synchronized CaptchaProvider getInstance() {
        if (instance == null) {
            instance = new CaptchaProvider();
        }
        return instance;
    }

    /** Picks a new code and draws it with a few noise lines. */
    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Keeping each channel below 160 makes the text darker than the 238-grey background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Each character gets a 39 px column, (180-24)/4, starting 12 px in, so x is 12, 51,
            // 90 and 129. The baseline sits near 50 px and is shifted by -5 to 4 px.
            canvas.drawText(String.valueOf(code.charAt(i)), 12 + i * (WIDTH - 24) / LENGTH,
                    HEIGHT * 0.7f + random.nextInt(10) - 5, paint);
        }
        // Three lines with random end points and channels up to 200 are drawn over the text as
        // noise.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /** The code last drawn. */
    public String getCode() {
        return code;
    }
}
