/*
 * Edits one text value of the user's profile and saves it to the server. The caller passes
 * "edit_type", "title" and "content" extras, the field is filled from "content", and the second
 * repeat field is hidden. rightBtn saves at once, while leftBtn first checks for changes and
 * offers a save-or-leave dialog. ModifyUserNameTask picks the endpoint and request body from
 * edit_type. On a successful reply it stores the returned token, returns the new text with
 * RESULT_OK and closes through back(), which hides the keyboard first.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

/**
 * 提供内容输入界面，用于修改设置中的用户名等工作
 */

public class ContentInputActivity extends BaseActivity {
    public static final String TAG = "ContentInputActivity";
    private EditText contentEditText;
    /**
     * Chooses which field is saved: "name", "major", or any other value. It is set once in
     * onCreate and read by ModifyUserNameTask.
     */
    private String edit_type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_input);
        // getExtras() is dereferenced directly, so the launching Intent must carry extras. A
        // missing "edit_type" key leaves this field null.
        edit_type = getIntent().getExtras().getString("edit_type");
        setUpViews();

    }

    private void setUpViews() {
        // leftBtn and rightBtn are not declared in this class. They are assigned here from the
        // layout, and rightBtn becomes a visible "完成" button.
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("完成");
        TextView titleView = (TextView) findViewById(R.id.title_caption);
        titleView.setText(getIntent().getStringExtra("title"));
        contentEditText = (EditText) findViewById(R.id.content_edittext);
        contentEditText.setText(getIntent().getStringExtra("content"));
        final EditText rContentEdittext = (EditText) findViewById(R.id.repeat_content_edittext);
        // The repeat field is hidden for every edit_type, and only contentEditText is ever saved.
        rContentEdittext.setVisibility(View.GONE);
        final ImageButton contentClearBtn = (ImageButton) findViewById(R.id.content_edittext_clear);
        final ImageButton rContentClearBtn = (ImageButton) findViewById(R.id.repeat_content_edittext_clear);

        // The starting state of the clear buttons is set here because the watchers added below
        // react only to later edits, and the field may already be filled from the "content" extra.
        if (contentEditText.getText().length() > 0) {
            contentClearBtn.setVisibility(View.VISIBLE);
        } else {
            contentClearBtn.setVisibility(View.INVISIBLE);
        }

        if (rContentEdittext.getText().length() > 0) {
            rContentClearBtn.setVisibility(View.VISIBLE);
        } else {
            rContentClearBtn.setVisibility(View.INVISIBLE);
        }

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the value the screen was opened with, not against any value
                // saved during this visit.
                String originalContent = getIntent().getStringExtra("content");
                String changedContent = contentEditText.getText().toString();
                boolean isModified = false;
                // A change counts only when the field is non-empty. For example, "Tom" edited to
                // "Tim" brings up the dialog, "Tom" cleared to "" just leaves, and a blank
                // original with any typed text brings up the dialog.
                if (StringUtil.isNotBlank(originalContent) && changedContent.length() > 0 && !originalContent.equals(changedContent)) {
                    isModified = true;
                }
                if (StringUtil.isBlank(originalContent) && changedContent.length() > 0) {
                    isModified = true;
                }
                if (!isModified) {
                    back();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ContentInputActivity.this);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle("提示");
                    builder.setCancelable(true);
                    builder.setMessage("是否保存已修改的内容！");
                    builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Repeats rightBtn's blank check, so a whitespace-only value such as "
                            // " (which counts as modified above) is refused here too.
                            if (StringUtil.isBlank(contentEditText.getText().toString())) {
                                Toast.makeText(ContentInputActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                new ModifyUserNameTask(ContentInputActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data)).execute();
                            }
                        }
                    }).setNegativeButton("返回", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            back();
                        }
                    });
                    builder.show();

                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the back path, this sends the request even when the text still equals the
                // original.
                if (StringUtil.isBlank(contentEditText.getText().toString())) {
                    Toast.makeText(ContentInputActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String message = getString(R.string.save_data);
                    new ModifyUserNameTask(ContentInputActivity.this, Configuration.SHOW_DIALOG, message).execute();
                }


            }
        });

        // beforeTextChanged sees the text before the edit and onTextChanged sees it after, so the
        // later call sets the final visibility of the clear button.
        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (contentEditText.getText().length() > 0) {
                    contentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    contentClearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (contentEditText.getText().length() > 0) {
                    contentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    contentClearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contentClearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher above, which hides the clear button again.
                contentEditText.setText("");
            }
        });

        rContentEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (rContentEdittext.getText().length() > 0) {
                    rContentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    rContentClearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (rContentEdittext.getText().length() > 0) {
                    rContentClearBtn.setVisibility(View.VISIBLE);
                } else {
                    rContentClearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rContentClearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rContentEdittext.setText("");
            }
        });
    }

    @Override
    public void back() {
        // Hides the soft keyboard through whichever view has focus, then finishes. If no view has
        // focus, the keyboard is left alone.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (focusView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        finish();
    }


    /**
     * Captures the text in its constructor, on the calling thread, and posts it to the endpoint
     * chosen by edit_type.
     */
    private class ModifyUserNameTask extends MyAsyncTask {
        private String rname;

        public ModifyUserNameTask(Context context, int dialog_state,
                                  String dialog_message) {
            super(context, dialog_state, dialog_message);

            // All three branches read the same text, so rname always holds the field content as it
            // was when the task was created.
            if (StringUtil.isNotBlank(edit_type) && edit_type.equals("name")) {
                this.rname = contentEditText.getText().toString();
            } else if (StringUtil.isNotBlank(edit_type) && edit_type.equals("major")) {
                this.rname = contentEditText.getText().toString();
            } else {
                this.rname = contentEditText.getText().toString();
            }

        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject rq = null;
            String interfaceName = "";
            // "name" and "major" each have their own request builder and endpoint. Any other value
            // is posted to the ModifyWeChat endpoint.
            if (edit_type.equals("name")) {
                rq = InterfaceDataUtil.modifyUserNameRQ(ContentInputActivity.this, rname);
                interfaceName = "http://api.service.example/User/ModifyUserName";
            } else if (edit_type.equals("major")) {
                rq = InterfaceDataUtil.modifyUserMajorRQ(ContentInputActivity.this, rname);
                interfaceName = "http://api.service.example/User/ModifyUserMajor";
            } else {
                rq = InterfaceDataUtil.modifyUserMajorRQ(ContentInputActivity.this, rname);
                interfaceName = "http://api.service.example/User/ModifyWeChat";
            }
            NetWorkResult nwr = new OkUtil().postOkNew(interfaceName, rq, false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            super.onPostExecute(nwr);

            // Success needs three levels: transport state 0, interface state 200, and "success":
            // true in the JSON body. Any other outcome shows a toast and keeps the screen open.
            if (nwr.getState() == 0) {
                if (nwr.getInterfacestate() == 200) {
                    String resultStr = nwr.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        boolean result = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (result == true) {
                            // The token in the reply replaces the stored one, and the saved text
                            // goes back to the caller under "content" with RESULT_OK.
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(ContentInputActivity.this, "token", token);
                            Toast.makeText(ContentInputActivity.this, msg, Toast.LENGTH_SHORT).show();
                            Intent returnIntent = new Intent();
                            Bundle bl = new Bundle();
                            bl.putString("content", contentEditText.getText().toString());
                            returnIntent.putExtras(bl);
                            setResult(RESULT_OK, returnIntent);
                            back();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A body that is not valid JSON is only logged. No toast appears and the
                        // screen stays open.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ContentInputActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ContentInputActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
