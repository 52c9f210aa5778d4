/*
 * Renders text as a QR code bitmap with ZXing, optionally stamps a logo in its centre, and writes
 * the result to a file as JPEG. createQrCode does the encoding and file output and calls
 * overlayLogo only when a logo is given; overlayLogo may return null, in which case nothing is
 * written and false is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {

    public static boolean createQrCode(String content, int width,
                                       int height, Bitmap logo, String outputfile) {
        boolean result = false;
        try {
            // Null or empty content is rejected before encoding, returning false without creating
            // a file.
            if(content == null || "".equals(content)) {
                return false;
            }
            Map hints = new HashMap();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Highest error correction level, which keeps the code readable with part of its
            // centre covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major ARGB buffer: module (x, y) goes to index y * width + x, opaque black when
            // set and opaque white otherwise; with width 200, point (3, 2) is index 403.
            int[] pixels = new int[width * height];
            for(int y = 0; y < height; y++) {
                for(int x = 0; x < width; x++) {
                    if(matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if(logo != null) {
                bitmap = overlayLogo(bitmap, logo);
            }
            if(bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(outputfile)) {
                    // The result is whatever compress reports; try-with-resources closes the
                    // stream even when compress throws.
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (WriterException | IOException e) {
            // Only encoding and file errors are caught here; other runtime exceptions reach the
            // caller.
            e.printStackTrace();
        }
        return result;
    }

    //给二维码加上logo
    private static Bitmap overlayLogo(Bitmap qrCode, Bitmap logo) {
        Bitmap bitmap = null;
        if (qrCode != null) {
            if (logo == null) {
                bitmap = qrCode;
            } else {
                int bgWidth = qrCode.getWidth();
                int bgHeight = qrCode.getHeight();
                int logoWidth = logo.getWidth();
                int logoHeight = logo.getHeight();
                // A zero-sized background yields null, so createQrCode writes nothing.
                if (bgWidth == 0 || bgHeight == 0) {
                    bitmap = null;
                } else if (logoWidth == 0 || logoHeight == 0) {
                    bitmap = qrCode;
                } else {// 如果有二维码和logo且都不为空 开始合成图像
                    // Scales the logo to one fifth of the QR width: with a 500-pixel code and a
                    // 200-pixel logo, scaleSize is 100 / 200 = 0.5; the height uses the same
                    // factor, keeping the logo's aspect ratio.
                    float scaleSize = ((bgWidth * 1.0F) / 5.0F) / logoWidth;
                    bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
                    try {
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawBitmap(qrCode, 0, 0, null);
                        // Scaling pivots on the canvas centre and the logo is positioned as if
                        // unscaled, so it stays centred: offsetLeft (500 - 200) / 2 = 150 maps to
                        // 250 + (150 - 250) * 0.5 = 200, and the 100-pixel logo spans 200 to 300.
                        canvas.scale(scaleSize, scaleSize, bgWidth / 2, bgHeight / 2);
                        float offsetLeft = (bgWidth - logoWidth) / 2;
                        float offsetTop = (bgHeight - logoHeight) / 2;
                        canvas.drawBitmap(logo, offsetLeft, offsetTop, null);
                        canvas.save(Canvas.ALL_SAVE_FLAG);
                        canvas.restore();
                    } catch (Exception e) {
                        // Any drawing failure discards the composite and returns null.
                        bitmap = null;
                        e.getStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }

}
