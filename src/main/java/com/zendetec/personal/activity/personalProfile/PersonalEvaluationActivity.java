/*
 * Edits the user's self-assessment text and saves it. The screen opens with the text passed in the
 * content extra. Tapping save posts the current text under the key value, shows the server's msg
 * as a toast, hides the keyboard and closes the screen.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalEvaluationActivity extends BaseActivity {
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.bt_save)
    TextView btSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_evaluation);
        // Binding must follow setContentView, or the annotated fields cannot be found.
        ButterKnife.bind(this);

        titleCaption.setText("个人评价");
        // The text passed by the caller becomes the starting content for editing.
        tvContent.setText(getIntent().getStringExtra("content"));

    }

    @OnClick({R.id.leftBtn, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.bt_save:
                // The save shows a progress dialog with an empty message while it runs.
                new PersonalEvaluationActivity.SaveAsyncTask(this, Configuration.SHOW_DIALOG, "")
                        .execute();
                break;
        }
    }

    /**
     * 保存
     */
    private class SaveAsyncTask extends MyAsyncTask {
        /**
         * The text is captured when the task is constructed, on the click. The background step
         * therefore sends that snapshot and never reads the view itself.
         */
        private String value = tvContent.getText().toString();

        public SaveAsyncTask(Context context, int dialog_state,
                             String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... arg0) {
            Map<String, String> reqMap = new HashMap<String, String>();
            reqMap.put("value", value);

            OkUtil okUtil = new OkUtil();
            // getRequestMap from BaseActivity turns the single-entry map into the posted body.
            return okUtil.postOkNew("http://api02.example/User/UpdateSelfAssessment/",
                    PersonalEvaluationActivity.this.getRequestMap(reqMap), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Only the state is checked, never the interface state or a success flag. Any
            // parseable reply shows its msg and closes the screen, even when that msg reports a
            // failure.
            if (netWorkResult.getState() == 0) {
                String str = netWorkResult.getResult();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Toast.makeText(PersonalEvaluationActivity.this,
                            jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();

                    // The keyboard is hidden before finish so it does not stay open over the
                    // previous screen.
                    SoftKeyboardUtils.hideSoftKeyboard(PersonalEvaluationActivity.this);
                    PersonalEvaluationActivity.this.finish();

                } catch (JSONException e) {
                    // A reply that is not JSON leaves the screen open with no toast.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
