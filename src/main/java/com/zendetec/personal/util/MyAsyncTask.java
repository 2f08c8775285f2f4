/*
 * Base for network tasks that can own a progress dialog. The constructor creates it when asked,
 * onPreExecute shows it and onPostExecute dismisses it, so subclasses never handle it.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.os.AsyncTask;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.bean.NetWorkResult;

/**
 * 网络请求任务：doInBackground 中请求接口，onPostExecute 中处理结果。
 * dialogState 为 Configuration.SHOW_DIALOG 时，请求期间显示带 dialogMessage 的加载框。
 */
public abstract class MyAsyncTask extends AsyncTask<Void, Void, NetWorkResult> {

    protected Context context;
    private TaskProgressDialog progressDialog;

    public MyAsyncTask(Context context, int dialogState, String dialogMessage) {
        this.context = context;
        if (dialogState == Configuration.SHOW_DIALOG) {
            progressDialog = TaskProgressDialog.show(context, dialogMessage);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    protected void onPostExecute(NetWorkResult netWorkResult) {
        super.onPostExecute(netWorkResult);
        // Subclasses that override onPostExecute must call super or the dialog stays up; isShowing
        // keeps an already closed dialog from being dismissed again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
