/*
 * Progress dialog whose layout holds one message TextView. The constructors store the message in a
 * field, and onCreate writes it into the view, which is when the view is first looked up. The
 * static show factories only construct the dialog and return it, so the caller displays it with
 * show().
 */
package com.zendetec.personal.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendetec.personal.R;

/**
 * 加载中框框，通用
 */
public class TaskProgressDialog extends Dialog {

	private String message;

	/**
	 * Stays null until onCreate finds the view, and stays null for the whole life of a dialog
	 * created with a blank message.
	 */
	private TextView message_textview = null;

	public TaskProgressDialog(Context context, int resid){
		super(context, R.style.task_progress_dialog);
		// Resolves the string resource now, so resid must be a valid string id.
		this.message = context.getString(resid);
	}

	public TaskProgressDialog(Context context, String message){
		super(context, R.style.task_progress_dialog);
		this.message = message;
	}

	/**
	 * This constructor uses the default dialog theme and calls setMessage before message_textview
	 * exists. The setText call is skipped there because this.message is still null and
	 * message_textview is not set yet.
	 */
	public TaskProgressDialog(Context context, String titleStr, String messageStr) {
		super(context);
		this.setTitle(titleStr);
		this.setMessage(messageStr);
		this.message = messageStr;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_ALT_FOCUSABLE_IM is passed as both flag and mask, so only that bit changes, which
		// alters how the window interacts with the input method.
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, 
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		
		this.setContentView(R.layout.task_progress_dialog);
		// 加载提示信息
		if(StringUtil.isNotBlank(message)){
			message_textview=  (TextView) findViewById(R.id.task_progress_dialog_message);
			message_textview.setText(message);
		}
	}
	
	public void setMessage(String message) {
		// Only updates a view that is already bound. The new text is not saved to this.message,
		// and calls made before onCreate, or on a dialog whose initial message was blank, are
		// ignored.
		if(StringUtil.isNotBlank(this.message) && message_textview != null){
			message_textview.setText(message);
		}


	}
	
	/**
	 * 构建加载中对话框
	 */
	public static TaskProgressDialog show(Context context, String message){
		TaskProgressDialog progressDialog = new TaskProgressDialog(context, message);
		return progressDialog;
	}
	
	public static TaskProgressDialog show(Context context, int resid){
		TaskProgressDialog progressDialog = new TaskProgressDialog(context, resid);
		return progressDialog;
	}

	public static TaskProgressDialog show(Context context, String titleStr, String messageStr){
		TaskProgressDialog progressDialog = new TaskProgressDialog(context, titleStr, messageStr);
		return progressDialog;
	}
}
