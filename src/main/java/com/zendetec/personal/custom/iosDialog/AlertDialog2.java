/*
 * Shows a modal prompt with a message and up to two tappable text buttons. Callers chain the
 * setters before the dialog is first shown, because they only store strings. onCreate then
 * inflates the layout, copies those strings into the views, hides any button whose text is empty,
 * and wires each button to run its listener and then dismiss the dialog.
 */
package com.zendetec.personal.custom.iosDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendetec.personal.R;

/**
 * 仿IOS提示框
 * 
 */
public class AlertDialog2 extends Dialog {
	private TextView message;
	private TextView positiveButton;
	private TextView negativeButton;
	private String messageStr = "";
	/**
	 * An empty default keeps the positive button hidden unless setPositiveText supplies text; the
	 * same holds for negativeStr.
	 */
	private String positiveStr = "";
	private String negativeStr = "";
	private DialogOnClickListener OnPositiveListener;
	private DialogNegativekListener OnNegativeListener;

	public interface DialogOnClickListener {
		public void OnClick();
	}

	public interface DialogNegativekListener {
		public void OnClick();
	}

	public void setOnPositiveListener(DialogOnClickListener OnPositiveListener) {
		this.OnPositiveListener = OnPositiveListener;
	}

	public void setOnNegativeListener(DialogNegativekListener OnNegativeListener) {
		this.OnNegativeListener = OnNegativeListener;
	}

	public AlertDialog2(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_layout);
		message = (TextView) findViewById(R.id.message);
		positiveButton = (TextView) findViewById(R.id.positiveButton);
		negativeButton = (TextView) findViewById(R.id.negativeButton);
		message.setText(messageStr);
		positiveButton.setText(positiveStr);
		negativeButton.setText(negativeStr);
		// View.GONE also removes the button's space, so a dialog with only negative text shows a
		// single button.
		if (positiveStr.equals("")) {
			positiveButton.setVisibility(View.GONE);
		}
		if (negativeStr.equals("")) {
			negativeButton.setVisibility(View.GONE);
		}
		positiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener runs first and dismiss follows, so the callback executes while the
				// dialog is still showing.
				OnPositiveListener.OnClick();
				dismiss();
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OnNegativeListener.OnClick();
				dismiss();
			}
		});
	}

	/**
	 * Returns this so that calls chain, e.g. setMessage("...").setPositiveText("OK"), before
	 * show().
	 */
	public AlertDialog2 setMessage(String message) {
		this.messageStr = message;
		return this;
	}

	public AlertDialog2 setPositiveText(String positive) {
		this.positiveStr = positive;
		return this;
	}

	public AlertDialog2 setNegativeText(String negative) {
		this.negativeStr = negative;
		return this;
	}

}
