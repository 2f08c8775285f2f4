/*
 * Edits one field chosen by the "type" extra (EDIT_SUB_BANK 101, EDIT_BANK_NO 102, EDIT_RNAME 103,
 * EDIT_CARD_NO 104) and saves it to the server. onCreate reads "type" and "title", then setUpViews
 * prefills both boxes from "content", sets input types, hints and whether the repeat box is shown,
 * and wires the buttons. The right-hand button validates the text, hides the keyboard and starts
 * saveDataTask, which picks the request builder and endpoint by type. On success the returned
 * token is stored and the edited text goes back to the caller under "content" with result code -1.
 */
package com.zendetec.personal.activity.bankCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.zendetec.personal.util.StringUtil;

import org.json.JSONObject;

public class BankInputActivity extends BaseActivity {

    public static final String TAG = "BankInputActivity";
    private EditText contentEditText;
    private EditText repeatContentEdittext;
    private TextView alertTextView;
    /**
     * 0 when the "type" extra is absent, which matches none of the four constants.
     */
    private int inputType = 0;
    private String titleStr = null;
    private static final int EDIT_SUB_BANK = 101;
    private static final int EDIT_BANK_NO = 102;
    private static final int EDIT_RNAME = 103;//真实姓名
    private static final int EDIT_CARD_NO = 104;
    /**
     * dataAtypismTextview reports that the two boxes differ; alertTextView reports an EDIT_CARD_NO
     * length error.
     */
    private TextView dataAtypismTextview = null;

    public BankInputActivity() {
        super(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_input);
        // The launching Intent must carry an extras Bundle, the same as in the list screen.
        inputType = getIntent().getExtras().getInt("type");
        titleStr = getIntent().getStringExtra("title");
        setUpViews();
    }

    private void setUpViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        // The right-hand title button is the submit button on this screen.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("完成");
        TextView captionTV = (TextView) findViewById(R.id.title_caption);
        captionTV.setText(titleStr);
        contentEditText = (EditText) findViewById(R.id.content_edittext);
        repeatContentEdittext = (EditText) findViewById(R.id.repeat_content_edittext);
        alertTextView = (TextView) findViewById(R.id.alert_textview);
        dataAtypismTextview=(TextView) findViewById(R.id.data_atypism_textview);

        // Both boxes start with the same current value, so submitting unchanged text passes the
        // equality check below.
        contentEditText.setText(getIntent().getStringExtra("content"));
        repeatContentEdittext.setText(getIntent().getStringExtra("content"));

        // EDIT_BANK_NO switches both boxes to a numeric keyboard; EDIT_CARD_NO sets no input type
        // here and keeps what the layout declares.
        if (inputType == EDIT_BANK_NO) {
            contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);//android:inputType="number"
            repeatContentEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);//android:inputType="number"
        }
        if (inputType == EDIT_RNAME) {
            contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);//android:inputType="text"
        }
        if (inputType == EDIT_SUB_BANK) {
            contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);//android:inputType="text"
        }

        final ImageButton contentClearBtn = (ImageButton) findViewById(R.id.content_edittext_clear);
        final ImageButton repeatContentClearBtn = (ImageButton) findViewById(R.id.repeat_content_edittext_clear);

        // Sets the clear buttons to match the prefilled text, because the watchers react only to
        // later edits.
        if (contentEditText.getText().length() > 0) {
            contentClearBtn.setVisibility(View.VISIBLE);
        } else {
            contentClearBtn.setVisibility(View.INVISIBLE);
        }

        if (repeatContentEdittext.getText().length() > 0) {
            repeatContentClearBtn.setVisibility(View.VISIBLE);
        } else {
            repeatContentClearBtn.setVisibility(View.INVISIBLE);
        }
        // The title hint is set first so the type-specific hints below can replace it; later
        // setHint calls win.
        contentEditText.setHint(titleStr);
        // EDIT_SUB_BANK and EDIT_RNAME use one box; the hidden repeat box keeps its prefilled
        // text, and the submit check never reads it for these types.
        if (inputType == EDIT_SUB_BANK || inputType == EDIT_RNAME) {
            repeatContentEdittext.setVisibility(View.GONE);
            repeatContentClearBtn.setVisibility(View.GONE);
        } else {
            repeatContentEdittext.setHint("重复" + titleStr);
        }
        if (inputType == EDIT_RNAME) {
            contentEditText.setHint("必须与身份证姓名一致");
        }
        if (inputType == EDIT_BANK_NO) {
            contentEditText.setHint("必须是本人银行卡号");
        }
        if (inputType == EDIT_CARD_NO) {
            contentEditText.setHint("必须是本人身份证");
        }
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                back();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Checks run in order and each failure returns before any request: blank content,
                // then, for EDIT_BANK_NO and EDIT_CARD_NO only, blank repeat text, a mismatch, and
                // finally the EDIT_CARD_NO length. For example, two identical 17-character entries
                // fail only the length check.
                String content = contentEditText.getText().toString();
                String repeatContent = repeatContentEdittext.getText().toString();
                if (StringUtil.isBlank(content)) {
                    Toast.makeText(BankInputActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputType == EDIT_BANK_NO || inputType == EDIT_CARD_NO) {
                    if (StringUtil.isBlank(repeatContent)) {
                        Toast.makeText(BankInputActivity.this, "重复内容不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Earlier messages are hidden before rechecking, so a corrected entry does
                        // not keep showing an old error.
                        alertTextView.setVisibility(View.INVISIBLE);
                        dataAtypismTextview.setVisibility(View.INVISIBLE);

                        if (!content.equals(repeatContent)) {
                            dataAtypismTextview.setVisibility(View.VISIBLE);
                            if (inputType==EDIT_BANK_NO) {
                                dataAtypismTextview.setText("银行卡号不一致,请检查输入是否正确");
                            } else if(inputType==EDIT_CARD_NO){
                                dataAtypismTextview.setText("身份证号不一致,请检查输入是否正确");
                            }
                            return;
                        }

                        if (inputType == EDIT_CARD_NO) {
                            alertTextView.setVisibility(View.INVISIBLE);
                            // Only the length is tested: 15 or 18 characters pass, so an
                            // 18-character value ending in a letter is accepted here.
                            if (content.length() != 15 && content.length() != 18) {
                                alertTextView.setText("身份证号码只能为15或者18位数");
                                alertTextView.setVisibility(View.VISIBLE);
                                return;
                            }
                        }

                    }

                }
                // Reached only when every check passed, so both message views are hidden before
                // saving.
                alertTextView.setVisibility(View.INVISIBLE);
                dataAtypismTextview.setVisibility(View.INVISIBLE);
                //执行网络处理
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                // The task reads the content box when it is constructed, so this is the text that
                // gets sent.
                String saveDataText = getString(R.string.save_data);
                new saveDataTask(BankInputActivity.this, Configuration.SHOW_DIALOG, saveDataText).execute();
            }
        });
        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before the edit and sees the old length; onTextChanged runs next with
                // the new length and sets the final visibility.
                if (contentEditText.getText().length() > 0) {
                    contentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    contentClearBtn.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contentEditText.getText().length() > 0) {
                    contentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    contentClearBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
        contentClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box fires the watcher, which hides this button again.
                contentEditText.setText("");
            }
        });
        repeatContentEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Same before-and-after pattern as the content box watcher.
                if (repeatContentEdittext.getText().length() > 0) {
                    repeatContentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    repeatContentClearBtn.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (repeatContentEdittext.getText().length() > 0) {
                    repeatContentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    repeatContentClearBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
        repeatContentClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the repeat box fires its watcher, which hides this button.
                repeatContentEdittext.setText("");
            }
        });
    }

    @Override
    public void back() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        finish();
    }

    private class saveDataTask extends MyAsyncTask {

        /**
         * Copied from the box on the UI thread when the task is created, so doInBackground works
         * on this text and does not touch the view from the worker thread.
         */
        String data = contentEditText.getText().toString();

        public saveDataTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // Each of the four types maps to its own request builder and endpoint; every builder
            // receives the same data string.
            JSONObject reRequestQ = null;
            String method = "";
            if (inputType == EDIT_CARD_NO) {//身份证号码
                reRequestQ = InterfaceDataUtil.modifyIDCardNumRQ(BankInputActivity.this, data);
                method = "https://api02.hiring-portal.example/User/ModifyIDCardNum";
            } else if (inputType == EDIT_BANK_NO) {//银行卡号
                reRequestQ = InterfaceDataUtil.modifyBranchNumRQ(BankInputActivity.this, data);
                method = "https://api02.hiring-portal.example/User/ModifyBranchNum";
            } else if (inputType == EDIT_SUB_BANK) {//所属支行
                reRequestQ = InterfaceDataUtil.modifyBranchNameRQ(BankInputActivity.this, data);
                method = "https://api02.hiring-portal.example/User/ModifyBranchName";
            } else if (inputType == EDIT_RNAME) {//银行卡上真实姓名
                reRequestQ = InterfaceDataUtil.modifyBankUserNameRQ(BankInputActivity.this, data);
                method = "https://api02.hiring-portal.example/User/ModifyBankUserName";
            }
            final OkUtil net = new OkUtil();
            NetWorkResult nwr = net.postOkNew(method, reRequestQ, false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            // The same two-stage check as the bank list request: state 0 first, then interface
            // state 200 before parsing.
            super.onPostExecute(nwr);
            //地址成功
            if (nwr.getState() == 0) {
                //success
                if (nwr.getInterfacestate() == 200) {
                    String netJsonString = nwr.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(netJsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");

                        if (success) {
                            // The reply's "token" replaces the stored "token" setting before the
                            // result is returned.
                            String tempToken = jsonObject.optString("token");

                            SharedPreferencesUtil.setSetting(BankInputActivity.this, "token", tempToken);

                            Toast.makeText(BankInputActivity.this, msg, Toast.LENGTH_SHORT).show();
                            //跨activity传值
                            Intent intent = new Intent(BankInputActivity.this, BankCardActivity.class);
                            Bundle bundle = new Bundle();
                            // The result carries the content box's text at completion under
                            // "content"; -1 is the value of Activity.RESULT_OK.
                            bundle.putString("content", contentEditText.getText().toString());
                            intent.putExtras(bundle);
                            //返回修改后的结果
                            BankInputActivity.this.setResult(-1, intent);
                            finish();

                        } else {
                            // A reply with success false shows "msg" and keeps the screen open so
                            // the entry can be corrected.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-200 interface state shows the raw result text and keeps the screen
                    // open.
                    Toast.makeText(BankInputActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
                }

                //地址失败
            } else {
                Toast.makeText(BankInputActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
