/*
 * Hands prebuilt views to a ViewPager, one per page. A page is attached to the container when the
 * pager asks for it and detached when it is dropped, and the view itself serves as the page key.
 */
package com.zendetec.personal.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over views the caller has built (posters, pictures), one view a page.
 */
public class HaiBaoViewPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public HaiBaoViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view can be added only while it has no parent, so destroyItem must remove it before
        // the pager asks for the same page again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
