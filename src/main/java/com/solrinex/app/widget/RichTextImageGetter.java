/*
 * Supplies drawables for images in Html.fromHtml text. It returns an empty drawable at once and
 * lets Glide fill it in when the bitmap arrives. The callback fits the bitmap to the TextView
 * width, sets the drawable bounds and then sets the text again so the view picks up the new size.
 * CenteredBitmapDrawable draws the bitmap centered across the canvas width.
 */
package com.solrinex.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 加载富文本中网络图片
 */
public class RichTextImageGetter implements Html.ImageGetter {

    private Context context;

    private TextView textView;

    public RichTextImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Scales each axis on its own, so the result is exactly newWidth by newHeight even if the
     * aspect ratio changes. For example, 600x400 to 300x200 uses 0.5 on both axes. Passing true
     * smooths the scaled pixels.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public Drawable getDrawable(String url) {

        // Returned before the image has loaded, so it starts with no bitmap and zero bounds and
        // takes no space until the callback fills it.
        final CenteredBitmapDrawable drawable = new CenteredBitmapDrawable();
        // RESULT caches the decoded, transformed image rather than the source data, so a later
        // load of the same url can skip that work.
        Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                showBitmap(resource, glideAnimation);
            }

            private void showBitmap(Bitmap resource, GlideAnimation glideAnimation) {
                // Images wider than the text view are shrunk to its width with their aspect ratio
                // kept. For example, in a 300px view a 600x400 image becomes 300x200. Narrower
                // images keep their size, as do all while the view is not laid out yet.
                float textWidth = textView.getWidth();
                int width = resource.getWidth();
                if (textWidth > 0 && width > textWidth) {
                    // pic should shrink
                    float ratio = textWidth / width;
                    width = (int) (resource.getWidth() * ratio);
                    // The casts truncate. In a 250px view, a 1000x750 image gives a ratio of 0.25,
                    // so the width becomes 250 and the height becomes 187 (from 187.5).
                    int height = (int) (resource.getHeight() * ratio);
                    drawable.setBounds(0, 0, width, height);
                    Bitmap scaledBitmap = scaleBitmap(resource, width, height);
                    drawable.setBitmap(scaledBitmap);
                } else {
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    drawable.setBitmap(resource);
                }
                // invalidate only redraws. The text is set again below so the image span is
                // measured with its new bounds.
                textView.invalidate();
                textView.setText(textView.getText());// 重新设置文本以刷新图片
            }
        });
        return drawable;
    }

    private class CenteredBitmapDrawable extends BitmapDrawable {

        private Bitmap bitmap;

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void draw(Canvas canvas) {
            // The no-argument constructor leaves the BitmapDrawable without a bitmap of its own,
            // so super.draw paints nothing and the visible image is the one drawn next.
            super.draw(canvas);
            if (bitmap != null) {
                int canvasWidth = canvas.getWidth();
                int bitmapWidth = bitmap.getWidth();
                // Centers on the full canvas width, not within the bounds. A 300px canvas and a
                // 200px bitmap give a left of 50. A bitmap wider than the canvas gets a negative
                // left and is cut off on both sides.
                int left = (canvasWidth - bitmapWidth) / 2;
                canvas.drawBitmap(bitmap, left, 0, getPaint());
            }
        }
    }
}
