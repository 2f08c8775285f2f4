/*
 * Decodes the image twice: once for its bounds only, which give a sample size, and then as a
 * downscaled bitmap written to the file as JPEG.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把相册选中的图片缩小并压缩成JPEG文件
 */
public class ImageCompressUtils {

    /** 压缩后宽高上限 */
    private static final int MAX_SIZE = 1280;
    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    public static void compressUriToFile(Context context, Uri uri, File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass consumes this stream, so the real decode opens a second one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = BitmapUtils.sampleSize(options, MAX_SIZE, MAX_SIZE);
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // An image the decoder cannot read gives null; the method then returns and leaves the
            // target file untouched.
            if (bitmap == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
        } catch (IOException e) {
            // Failures are only printed and nothing is returned, so callers learn the outcome only
            // from the file.
            e.printStackTrace();
        }
    }
}
