/*
 * Page transformer that shrinks and fades pages in proportion to their distance from the centred
 * page. Each effect is switched on through setType, and both are off until it is called.
 */
package com.zendetec.personal.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 翻页效果：两侧的页面缩小、变淡，中间的页面原样显示
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private boolean scale;
    private boolean alpha;

    /**
     * @param scale 是否缩放两侧页面
     * @param alpha 是否让两侧页面变淡
     */
    public void setType(boolean scale, boolean alpha) {
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public void transformPage(View page, float position) {
        // 偏离中间一页以上的按一页算
        float offset = Math.min(Math.abs(position), 1f);
        if (scale) {
            // For example, position 0.5 gives 1 - 0.15 * 0.5 = 0.925, and pages at ±1 or farther
            // get 0.85.
            float factor = 1 - (1 - MIN_SCALE) * offset;
            page.setScaleX(factor);
            page.setScaleY(factor);
        }
        if (alpha) {
            // The same interpolation gives 0.75 at ±0.5 and 0.5 at ±1 or farther.
            page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
        }
    }
}
