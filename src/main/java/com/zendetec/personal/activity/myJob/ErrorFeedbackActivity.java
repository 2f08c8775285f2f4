/*
 * Lets the user send a text error report about one salary-detail entry. onCreate reads the entry
 * id from the intent. Save checks that the text box is not empty, then starts
 * errorFeedbackAsyncTask, which posts the id and text. On a successful reply it stores the
 * returned token, shows the server's message and closes the screen.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import org.json.JSONObject;

public class ErrorFeedbackActivity extends BaseActivity {

    private int salaryDetailID;
    private Button leftBtn, rightBtn;
    private TextView title;
    private EditText add_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_feedback);
        // getExtras() is used without a null check, so the launching intent must carry a bundle
        // with "salaryDetailID".
        salaryDetailID = this.getIntent().getExtras().getInt("salaryDetailID");
        initViews();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
        title.setText("工资明细");
        add_content = (EditText)findViewById(R.id.add_content);

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty box is rejected; text made only of spaces passes the
                // check and is sent.
                if (TextUtils.isEmpty(add_content.getText().toString())) {
                    Toast.makeText(ErrorFeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                String saveStr = getString(R.string.save_data);
                // The task shows a progress dialog with the save message while the request runs.
                new errorFeedbackAsyncTask(ErrorFeedbackActivity.this,Configuration.SHOW_DIALOG,saveStr).execute();
            }
        });

    }


private class errorFeedbackAsyncTask extends MyAsyncTask {
    private String value ;

    public errorFeedbackAsyncTask(Context context, int dialog_state, String dialog_message) {
        super(context, dialog_state, dialog_message);
        // The text is read here on the main thread when the task is created, so doInBackground
        // never touches the EditText.
        value = add_content.getText().toString();
    }

    @Override
    protected NetWorkResult doInBackground(Void... params) {
        JSONObject jsonobject = InterfaceDataUtil.errorFeedbackRQ(ErrorFeedbackActivity.this, salaryDetailID,value);
        OkUtil okUtil = new OkUtil();
        return okUtil.postOkNew("https://api02.staffing.example/User/ErrorFeedback", jsonobject, false);
    }

    @Override
    protected void onPostExecute(NetWorkResult dataEntity) {
        super.onPostExecute(dataEntity);
        // Two checks must both pass before the body is parsed: state 0 for the network call and
        // 200 for the interface status. Otherwise getResult is shown as the message.
        if (dataEntity.getState() == 0) {
            if (dataEntity.getInterfacestate() == 200) {
                String jsongetString = dataEntity.getResult();
                try {
                    JSONObject jsonObject = new JSONObject(jsongetString);
                    boolean success = jsonObject.optBoolean("success");
                    String msg = jsonObject.optString("msg");
                    // Only on success is the token saved and the screen closed; when success is
                    // false, the user's text stays on screen to edit and resend.
                    if (success) {
                        String token = jsonObject.optString("token");
                        SharedPreferencesUtil.setSetting(ErrorFeedbackActivity.this, "token", token);
                        Toast.makeText(ErrorFeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                        SoftKeyboardUtils.hideSoftKeyboard(ErrorFeedbackActivity.this);
                        ErrorFeedbackActivity.this.finish();
                    } else {
                        Toast.makeText(ErrorFeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON is only printed, and the screen stays open.
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(ErrorFeedbackActivity.this, dataEntity.getResult(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(ErrorFeedbackActivity.this, dataEntity.getResult(), Toast.LENGTH_SHORT).show();

        }
    }

}
}
