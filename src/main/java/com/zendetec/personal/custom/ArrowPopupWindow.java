/*
 * Shows a popup whose content is wrapped in an inner container that reserves a strip for a filled
 * white triangle pointing at the anchor. It dims the screen behind the popup with a separate
 * full-screen mask view added through WindowManager. Setting content wraps it in the container;
 * showing records the anchor's screen position, adds the mask, then shows the popup; dismissing
 * removes the mask first. The container reads the outer window's direction, arrow size and anchor
 * point during measure, layout and draw, so changes to them apply on the next pass.
 */
package com.zendetec.personal.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 带有箭头的PopupWindow
 * 
 */
@SuppressLint("InlinedApi")
public class ArrowPopupWindow extends PopupWindow {

	public static enum ArrowDirection {
		TOP, BOTTOM, LEFT, RIGHT
	}

	/**
	 * Read at show, measure, layout and draw time; BOTTOM unless a constructor or
	 * setArrowDirection picks another.
	 */
	private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;
	/**
	 * Written by updataAnchorPoint in screen coordinates and read by drawArrow; only the TOP
	 * branch updates it, so other directions keep its last value.
	 */
	private Point anchorPoint = new Point(0, 0);

	private Paint arrowPaint;
	private Path arrowPath;

	/**
	 * arrowWidth is the triangle's base and is used only when drawing; arrowHeight is both the
	 * strip added to the container size and the child's offset, so those two stay in step.
	 */
	private int arrowWidth = 30;
	private int arrowHeight = 15;

	private View maskView;
	private Context context;
	private int maskColor = 0x7F000000;//前两位为透明度，半透明黑色

	public ArrowPopupWindow(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public ArrowPopupWindow(Context context, ArrowDirection arrowDirection) {
		super(context);
		this.context = context;
		// 初始化参数
		this.arrowDirection = arrowDirection;
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// 初始化画笔
		arrowPaint = new Paint();
		arrowPaint.setColor(Color.WHITE);
		arrowPaint.setStyle(Paint.Style.FILL);
		arrowPaint.setAntiAlias(true);
		// 初始化路径
		arrowPath = new Path();
		// 设置背景为透明
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 初始设置
		setOutsideTouchable(true);
		// Outside touch and focus let a tap outside the popup or the back key close it, which goes
		// through dismiss and so also removes the mask.
		setFocusable(true);
	}

	@Override
	public void setContentView(View contentView) {
		super.setContentView(contentView);
		// 当用户调用设置View，我们将其添加到箭头容器中，用它为主要View
		ArrowContainer arrowView = new ArrowContainer(context);
		// The caller's view becomes the container's only child; it must not already have a parent,
		// or addView throws.
		arrowView.addView(contentView);
		super.setContentView(arrowView);
	}

	@SuppressLint("NewApi")
	private void updataAnchorPoint(View anchor) {
		// anchorPoint.x is taken in screen coordinates. drawArrow converts it to a drawing
		// coordinate inside the container.
		int[] location = new int[2];
		// 获取anchor在屏幕上的绝对位置
		anchor.getLocationOnScreen(location);
		// 更改箭头位置
		switch (arrowDirection) {
		case TOP:
			// Example: an anchor at screen x 100 with width 60 gives anchorPoint.x 130, its
			// horizontal centre; y 0 puts the triangle's tip on the container's top edge.
			anchorPoint.x = location[0] + anchor.getWidth() / 2;
			anchorPoint.y = 0;
			break;
		case LEFT:
			break;
		case BOTTOM:
			break;
		case RIGHT:
			break;
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		//更新显示位置
		updataAnchorPoint(parent);
		// The mask is added before the popup, so the popup's window is added after it.
		showMask(context);
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void showAsDropDown(View anchor) {
		//更新显示位置
		updataAnchorPoint(anchor);
		showMask(context);
		super.showAsDropDown(anchor);
	}
	
	@Override
	public void dismiss() {
		// Removing the mask first keeps it from outliving the popup.
		hideMask();
		super.dismiss();
	}

	private class ArrowContainer extends ViewGroup {
		public ArrowContainer(Context context) {
			super(context);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			// 子类位置
			int left = 0 , top = 0 , right = 0 , bottom = 0;
			// TOP and LEFT shift the child by arrowHeight to free the strip on that side; BOTTOM
			// and RIGHT keep it at the origin, leaving the extra measured space after it.
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				//根据箭头方向调整显示位置
				switch (arrowDirection) {
				case TOP:
					left = 0;
					top = arrowHeight;
					break;
				case LEFT:
					left = arrowHeight;
					top = 0;
					break;
				case BOTTOM:
					left = 0;
					top = 0;
					break;
				case RIGHT:
					left = 0;
					top = 0;
					break;
				}
				//放置子类view
				right = left + child.getMeasuredWidth();
				bottom = top + child.getMeasuredHeight();
				child.layout(left, top, right, bottom);
			}
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// 设置子类测量规则
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				//测试子类View
				measureChild(child, widthMeasureSpec, heightMeasureSpec);
				// 获取尺寸
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();
				//获取希望尺寸
				int desiredWidth = childWidth;
				int desiredHeight = childHeight;
				//根据尺寸调整显示尺寸
				switch (arrowDirection) {
				case TOP:
				case BOTTOM:
					desiredHeight += arrowHeight;
					break;
				case LEFT:
				case RIGHT:
					desiredWidth += arrowHeight;
					break;
				}
				// The size is the child's plus arrowHeight along the arrow's axis and is not
				// clamped to the incoming specs; for example, a 200x100 child with TOP and the
				// default 15 gives 200x115.
				setMeasuredDimension(desiredWidth, desiredHeight);
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}

		@Override
		protected void dispatchDraw(Canvas canvas) {
			// 画箭头
			drawArrow(canvas);
			// The arrow is drawn before the children, so wherever the child overlaps the strip it
			// covers the arrow.
			super.dispatchDraw(canvas);

		}

		/**
		 * 画箭头
		 */
		private void drawArrow(Canvas canvas) {
			// Resetting on every draw stops earlier triangles from piling up in the path.
			arrowPath.reset();
			int width = getWidth();
			int height = getHeight();
			//根据方向画箭头，并填上颜色
			switch (arrowDirection) {
			case TOP:
				int[] containerLocation = new int[2];
				getLocationOnScreen(containerLocation);
				// Converts the screen-space anchor x into a container x: anchor 130 with the
				// container at screen x 40 gives 90, so with the defaults the triangle runs from
				// (75, 15) up to (90, 0) and back to (105, 15).
				int arrowX = anchorPoint.x - containerLocation[0];
				arrowPath.moveTo(arrowX - arrowWidth / 2f, arrowHeight);
				arrowPath.lineTo(arrowX, anchorPoint.y);
				arrowPath.lineTo(arrowX + arrowWidth / 2f, arrowHeight);
				break;
			case LEFT:
				
				break;
			case BOTTOM:
				
				break;
			case RIGHT:

				break;
			}
			arrowPath.close();
			canvas.drawPath(arrowPath, arrowPaint);
		}
	}
	
	/**
	 * 设置遮罩颜色
	 */
	public void setMaskColor(int color){
		// Takes effect on the next show, because showMask reads it when it creates the mask.
		this.maskColor = color;
	}
	
	/**
	 * 设置箭头方向
	 */
	public void setArrowDirection(ArrowDirection direction){
		this.arrowDirection = direction;
	}
	
	/**
	 * 设置箭头大小
	 */
	public void setArrowSize(int width ,int height){
		// Nothing is re-measured here; the new size applies on the next measure, layout and draw.
		this.arrowWidth = width;
		this.arrowHeight = height;
	}
	

	/**
	 * 显示遮罩层
	 */
	private void showMask(Context context) {
		//先删除之前的遮罩，避免重叠
		hideMask();
		//添加新的遮罩
		//初始设置一个view，改变其背景颜色
		maskView = new View(context);
		maskView.setBackgroundColor(maskColor);
		//获取window服务
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //设置显示参数，尺寸全屏，位置默认，格式自管理
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // Not focusable, so key input and focus stay with the popup window rather than the mask.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ;
        params.format = PixelFormat.TRANSLUCENT;
        //设置view
       mWindowManager.addView(maskView, params);
	}
	
	/**
	 * 去除遮罩
	 */
	private void hideMask(){
		if(maskView!=null){
			WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	        //移除view
	        mWindowManager.removeViewImmediate(maskView);
	        // Clearing the reference makes a second call a no-op, so dismiss and showMask can both
	        // call this freely.
	        maskView = null;
		}
	}

}
