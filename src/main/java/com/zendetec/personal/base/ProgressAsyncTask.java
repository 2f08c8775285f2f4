/*
 * AsyncTask base that runs a subclass's doTask() off the main thread and maps its outcome to an
 * integer result code, optionally showing a TaskProgressDialog around the run. The constructors
 * pick the dialog mode; onPreExecute shows the dialog and onPostExecute dismisses it only in
 * dialog mode. The last result is kept in a field so that alert() dialogs, which use this task as
 * their click listener, pass it on to onButtonClicked. Message updates are posted through
 * BaseActivity.post, so they reach the UI thread only when the host activity extends BaseActivity.
 */
package com.zendetec.personal.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.zendetec.personal.util.TaskProgressDialog;

public abstract class ProgressAsyncTask extends
		AsyncTask<Void, Integer, Integer> implements DialogInterface.OnClickListener {
	protected Activity activity = null;
	protected TaskProgressDialog progressDialog = null;

	/**
	 * Result codes stored in result: RUNNING while doTask executes, INIT before execution, ERROR
	 * when doTask throws; OK and OTHER are values a doTask may return.
	 */
	public static final int RESULT_RUNNING = -1;
	public static final int RESULT_INIT = 0;
	public static final int RESULT_OK = 1;
	public static final int RESULT_ERROR = 2;
	public static final int RESULT_OTHER = 3;

	public static final int PROGRESS_BAR_TYPE_NONE = 0;
	public static final int PROGRESS_BAR_TYPE_PROGRESS_DIALOG = 1;
	public static final int PROGRESS_BAR_USER_DEFINED = 2;
	/**
	 * RESULT_VCODE has the same value as RESULT_RUNNING, so the two cannot be told apart by value.
	 */
	public static final int RESULT_VCODE = -1;
	private int progress_bar_type = PROGRESS_BAR_TYPE_NONE;

	/**
	 * Written on the background thread in doInBackground and read later on the main thread in
	 * onClick.
	 */
	int result = RESULT_INIT;

	/**
	 * layout -1 selects the message-only dialog with an empty message.
	 */
	public ProgressAsyncTask(Activity activity) {
		this(activity, "", "", -1);
	}

	public ProgressAsyncTask(Activity activity, int layout) {
		this(activity, "", "", layout);
	}

	public ProgressAsyncTask(Activity activity, String title, String message,
			int layout) {
		this.activity = activity;

		// With layout -1, or with any other layout and a non-null title, a dialog is created and
		// dialog mode is set; a null title with any other layout leaves progressDialog null and no
		// dialog is used.
		if (layout == -1) {
			progressDialog = TaskProgressDialog.show(activity, message);
			progress_bar_type = PROGRESS_BAR_TYPE_PROGRESS_DIALOG;
		} else if (title != null) {

			// This branch also makes the dialog non-cancelable and sets title and message again
			// after TaskProgressDialog.show.
			progressDialog = TaskProgressDialog.show(activity, title, message);
			progressDialog.setCancelable(false);

			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			progress_bar_type = PROGRESS_BAR_TYPE_PROGRESS_DIALOG;

		} else {
			progress_bar_type = PROGRESS_BAR_TYPE_NONE;
		}

	}

	/**
	 * Does nothing when the activity is not a BaseActivity; otherwise the update is queued on the
	 * main thread and skipped if the activity is finishing by then.
	 */
	public void setProgressDlgMessage(final String msg) {
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).post(new Runnable() {

				@Override
				public void run() {
					progressDialog.setMessage(msg);
				}
			});

		}
	}

	/**
	 * Same as the single-argument form, delayed by waittingTime milliseconds.
	 */
	public void setProgressDlgMessage(final String msg, int waittingTime) {
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).post(new Runnable() {

				@Override
				public void run() {
					progressDialog.setMessage(msg);
				}
			}, waittingTime);

		}
	}

	/**
	 * Assumes progressDialog is non-null; it is called only in dialog mode, where a constructor
	 * created the dialog.
	 */
	protected void showProgress() {
		progressDialog.show();
	}

	protected void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}

	/**
	 * 显示一个对话框
	 * 
	 * @param dialogTitle
	 *            标题
	 * @param message
	 *            内容
	 * @param buttonTitle
	 *            按钮标题
	 */
	public void alert(String dialogTitle, String message, String buttonTitle) {

		// The task itself is the positive-button listener, so a tap lands in onClick and then
		// onButtonClicked with the latest result.
		new AlertDialog.Builder(activity).setTitle(dialogTitle)
				.setMessage(message).setPositiveButton(buttonTitle,
		this).show();

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		onButtonClicked(dialog, which, result);
	}

	/**
	 * No-op hook; override to act on the button tap together with the result code of the last run.
	 */
	protected void onButtonClicked(DialogInterface dialog, int which,
			int process_result) {

	}

	/**
	 * Starts the task without arguments, since doInBackground takes no parameters.
	 */
	public void execute() {
		super.execute();
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		if (progress_bar_type == PROGRESS_BAR_TYPE_PROGRESS_DIALOG) {
			this.dismissProgress();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (progress_bar_type == PROGRESS_BAR_TYPE_PROGRESS_DIALOG) {
			this.showProgress();
		}
	}

	/**
	 * Any exception from doTask is swallowed and turned into RESULT_ERROR; otherwise the code
	 * doTask returns is stored and passed on to onPostExecute.
	 */
	@Override
	protected Integer doInBackground(Void... params) {
		result = RESULT_RUNNING;
		try {
			result = doTask();
		} catch (Exception e) {
			result = RESULT_ERROR;
			return result;
		}

		return result;
	}

	protected abstract int doTask();

}
