// Stand-in for the erongdu wireless tools library (not served): directories and files on disk.
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {
    /** Creates the directory and its missing parents; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes everything inside the directory and keeps the directory itself. */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }

    /** Writes the bytes to dir/name, creating dir; false when writing fails. */
    public static boolean saveFile(Context context, String dir, String name, byte[] data) {
        if (data == null || !createDir(dir)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bitmap as a JPEG to dir/name, creating dir; false when writing fails. */
    public static boolean saveBitmap(Context context, String dir, String name, Bitmap bitmap) {
        if (bitmap == null || !createDir(dir)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
