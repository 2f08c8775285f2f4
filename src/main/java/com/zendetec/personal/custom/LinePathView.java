/*
 * Signature pad that records finger strokes. The stroke in progress lives in a Path that is drawn
 * over a white off-screen bitmap, and each finished stroke is burned into that bitmap on
 * ACTION_UP. onSizeChanged creates the bitmap and its canvas, and onDraw always shows the bitmap
 * first and then the live path. clear repaints the bitmap white, and save writes it as a JPEG at
 * quality 100, which fails until the view has had a non-zero size.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：画出手指的轨迹，clear 清空，save 把签名存成 JPEG 文件
 */
public class LinePathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 正在画的一笔 */
    private final Path path = new Path();
    /** 已画的笔画，白底 */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX, lastY;


    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 3dp wide, converted to pixels by screen density; for example, density 2
        // gives 6px.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero or negative sizes are skipped because Bitmap.createBitmap rejects empty bitmaps, so
        // the previous bitmap stays in place.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new bitmap of the new size is painted white, and the old one is copied onto it at the
        // top-left. If the view shrinks, whatever lies past the new edges is lost.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // 尺寸变化时保留已写的签名
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        cacheBitmap = bitmap;
        cacheCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the user is
                    // signing.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by using the previous touch point as the control point and the
                // midpoint as the end point. For example, a previous point of (10,10) and a new
                // point of (20,30) curve to (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // Ends the stroke at the lift point and copies it into the cached bitmap. The path
                // is then emptied so onDraw stops drawing it live.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
        }
        // Stored for every action, so the next MOVE curves from this point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * 清除签名
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // Painting white keeps the same bitmap and size, so nothing has to be recreated.
            cacheCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * 把签名存为 JPEG 图片
     *
     * @param path 文件路径，所在目录不存在时创建
     */
    public void save(String path) throws IOException {
        // There is no bitmap until onSizeChanged has run with a real size.
        if (cacheBitmap == null) {
            throw new IOException("签名板还没有显示");
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // Missing parent directories are created, and a failed mkdirs becomes an IOException.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
