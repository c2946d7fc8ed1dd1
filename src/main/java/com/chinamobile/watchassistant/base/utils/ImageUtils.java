package com.chinamobile.watchassistant.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Scales bitmap down (keeping its aspect ratio) to fit within maxWidth x maxHeight, writes it
     * as a JPEG of the given quality (0-100) to outPath and returns outPath. Returns null when
     * there is no bitmap or the file cannot be written.
     */
    public static String processImage(Bitmap bitmap, String outPath, int maxWidth, int maxHeight, int quality) {
        if (bitmap == null || outPath == null) {
            return null;
        }
        Bitmap scaled = BitmapUtils.scaleToFit(bitmap, maxWidth, maxHeight);
        File file = new File(outPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out)) {
                return null;
            }
            out.flush();
            return outPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
    }
}
