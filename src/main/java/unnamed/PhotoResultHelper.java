package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, and turns the result into a file
 * of the app's cache folder.
 */
public class PhotoResultHelper {
    public static final int REQUEST_CAMERA = 2001;
    public static final int REQUEST_GALLERY = 2002;

    /** Told the photo as a file (the bitmap form is for callers that want one). */
    public interface Callback {
        void onBitmapResult(Bitmap bitmap, String path);

        void onFileResult(File file, String fileName);
    }

    /** The camera returns its picture as the bitmap extra "data". */
    public static void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void openGallery(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    /** Hands a camera or gallery result to the callback; other results are ignored. */
    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data, Callback callback) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && data != null && data.getParcelableExtra("data") != null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            File file = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                file.delete();
                return;
            }
            callback.onBitmapResult(bitmap, file.getPath());
            callback.onFileResult(file, file.getName());
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            File file = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                file.delete();
                return;
            }
            callback.onFileResult(file, file.getName());
        }
    }
}
