/*
 * RecyclerView item decoration that adds spacing. When spanCount is 0 or 1 it adds only a bottom
 * gap. For grids it splits left and right gaps per column and adds top and bottom gaps, so every
 * column ends up with the same total horizontal inset.
 */
package com.zendetec.personal.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * des: 支持线性和网格的间隔
 * 1，线性布局只有底部间隔
 * 2，网格布局（允许有边距）
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount; //列
    private boolean includeEdge; //是否设置边框

    public SpacesItemDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    /**
     * Leaves spanCount at 0 and includeEdge false, so getItemOffsets always takes the linear path.
     */
    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spanCount > 1) {
            handleGridLayout(outRect, view, parent);
        } else {
            handleLinearLayout(outRect, view, parent);
        }
    }

    /**
     * 处理线性排列
     */
    private void handleLinearLayout(Rect outRect, View view, RecyclerView parent) {
        outRect.bottom = space;
    }

    /**
     * 处理网格布局
     */
    private void handleGridLayout(Rect outRect, View view, RecyclerView parent) {
        // The column is the adapter position modulo spanCount, so position 4 with 3 spans is
        // column 1 of the second row.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;    //列
        // Example with space 12 and spanCount 3: with edges, columns get left/right 12/4, 8/8 and
        // 4/12, which is 16 px per column; without edges they get 0/8, 4/4 and 8/0, which is 8 px
        // per column. Integer division can shift a pixel when space is not a multiple of
        // spanCount.
        if (includeEdge) {
            //边框模式：左右两侧及首行顶部、每行底部都留间隔，按列均分左右间隔
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            //首行顶部间隔
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space; //底部间隔
        } else {
            //无边框模式：只在列与列之间及行与行之间留间隔
            outRect.left = space * column / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            //非首行顶部间隔
            if (position >= spanCount) {
                outRect.top = space;
            }
        }

    }
}
