/*
 * Popup window built on BasePopuwindow that inflates the additem layout at wrap-content width,
 * with no view setup or listeners of its own.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zendetec.personal.R;

public class MyRightButtonPopu extends BasePopuwindow {
    private Context context;

    public MyRightButtonPopu(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The bundle is not read; only the width is set.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getContentViews() {

        return R.layout.additem;
    }
}
