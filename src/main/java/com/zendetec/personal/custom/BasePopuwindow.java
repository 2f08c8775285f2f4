/*
 * Base for full-width, content-height popups whose subclasses supply a layout id and fill it in;
 * the constructor inflates the layout, sets the window properties, then calls initView, initData
 * and initListener in that order.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 
 * PopupWindow 的基类
 */
public abstract class BasePopuwindow extends PopupWindow

{
	protected Context context;

	/**
	 * These abstract methods run inside the superclass constructor, before the subclass's own
	 * field initialisers, so they must not rely on those fields.
	 */
	public BasePopuwindow(Context context, Bundle savedInstanceState) {
		super(context);
		this.context = context;
		// 加载view
		View view = View.inflate(context, getContentViews(), null);
		setContentView(view);

		// 设置PopupWindow布局属性
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 宽
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 高
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// 设置点击弹出菜单外的地方时，关闭菜单
		setBackgroundDrawable(new ColorDrawable(0xffffff));

		// 得到view中控件，并初始化
		initView(view);

		// 初始化数据
		initData(savedInstanceState);

		// 获取点击事件
		initListener();

	}

	protected abstract int getContentViews();
	
	protected abstract void initView(View view);

	protected abstract void initData(Bundle savedInstanceState);

	protected abstract void initListener();

}
