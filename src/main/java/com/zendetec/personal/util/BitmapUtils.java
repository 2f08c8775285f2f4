/*
 * Converts between image files, Bitmaps and byte arrays for upload: reading files into bytes,
 * decoding images down-sampled to a size limit, compressing Bitmaps to JPEG and writing bytes to
 * the cache directory.
 */
package com.zendetec.personal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zendetec.personal.ProjectApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件、Bitmap与字节数组之间的转换
 */
public class BitmapUtils {

    /** 压缩后图片的大小上限 */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * 读取文件的全部字节（图片、视频等上传用），读不到时返回空数组
     */
    public static byte[] picFileToByte(String path) {
        // Bytes are collected in memory, so the whole file is held at once.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure, an empty array is returned instead of the partly read bytes.
            return new byte[0];
        }
        return out.toByteArray();
    }

    /**
     * 按2的倍数采样读取图片，宽高都不超过上限
     */
    public static Bitmap getBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels. The flag
        // is then cleared so the second decode loads the image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 已读出宽高的图片的采样倍数：2的倍数，采样后宽高都不超过上限
     */
    static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        // The factor starts at 1 and doubles, so it is always a power of two. For 4000x3000 with
        // limits 1080x1920: 1 gives 4000>1080, 2 gives 2000>1080, 4 gives 1000 and 750, so the
        // result is 4.
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * 压缩成JPEG，逐步降低质量直到不超过MAX_BYTES
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality drops by 10 from 90 and stops at 10. If the image is still over the limit at
        // quality 10, those bytes are returned anyway.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            // The buffer is reset so each pass measures only the newest encoding.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 把图片字节保存为缓存目录下的 name.jpg，返回文件路径
     */
    public static String savaBitmap(String name, byte[] bytes) throws IOException {
        // The same name overwrites the earlier file in the cache directory.
        File file = new File(ProjectApplication.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getAbsolutePath();
    }
}
