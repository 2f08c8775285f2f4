/*
 * Collects a feedback text and a contact phone number and posts them to the feedback endpoint. A
 * watcher keeps a live "n/200" character count below the text. submit checks both fields before
 * starting SubmitTask. A successful reply shows the server's message and closes the screen.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    private EditText etContent;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        TextView title = (TextView) findViewById(R.id.title_caption);
        etContent = (EditText) findViewById(R.id.et_content);
        phone = (EditText) findViewById(R.id.phone);
        TextView limit = (TextView) findViewById(R.id.limit);

        title.setText(R.string.feedback);
        // The back button closes without sending, and rightBtn is hidden on this screen.
        findViewById(R.id.leftBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
        findViewById(R.id.rightBtn).setVisibility(View.GONE);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length after each edit: for example, 37 characters gives "37/200". The
                // 200 here is only part of the label text.
                limit.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void submit() {
        if (etContent.getText().toString().length() == 0) {
            showToast("请输入反馈内容");
            return;
        }
        // The phone check tests length only: any 11 characters pass, and nothing checks that they
        // are digits.
        if (phone.getText().toString().length() != 11) {
            showToast("请输入正确手机号");
            return;
        }
        new SubmitTask(FeedbackActivity.this, Configuration.NOT_SHOW_DIALOG,
                "正在获取数据...").execute();
    }

    private class SubmitTask extends MyAsyncTask {

        public SubmitTask(Context context, int dialogState, String dialogMessage) {
            super(context, dialogState, dialogMessage);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Both fields are read again when the task runs, so the values sent are the ones
            // present at that moment.
            JSONObject rq = InterfaceDataUtil.getFeedBackInfoRQ(FeedbackActivity.this,
                    etContent.getText().toString(), phone.getText().toString());
            NetWorkResult nwr = new OkUtil().postOkNew("http://api.service.example/Common/SubmitUserFeedback/", rq, false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            super.onPostExecute(nwr);
            // Success means state 0, then interface state 200, then a true "success" flag in the
            // JSON. Only that case closes the screen, and otherwise the server's msg or result
            // text is shown.
            if (nwr.getState()==0) {
                if (nwr.getInterfacestate()==200){
                    String resultStr = nwr.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        boolean result = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (result == true) {
                            Toast.makeText(FeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(FeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A body that cannot be parsed is only logged, so the user gets no message
                        // and stays on the form.
                        e.printStackTrace();
                    }

                }else {
                    Toast.makeText(FeedbackActivity.this,nwr.getResult(),Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(FeedbackActivity.this,nwr.getResult(),Toast.LENGTH_SHORT).show();
            }

        }
    }
}
