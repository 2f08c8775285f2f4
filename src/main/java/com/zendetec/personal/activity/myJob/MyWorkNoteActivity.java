/*
 * Loads a job's work notes and drives changes to the job's state through one bottom button.
 * onCreate reads the job id, the requirement id and the optional message id, then runs
 * BeCarefulAsyncTask, which fills the views through showNote and sets isShowBtn. submit() chooses
 * a dialog by isShowBtn, and each choice in it runs JobStateAsyncTask with that action's URL.
 * After a successful response, both tasks save the server's token to shared preferences.
 * JobStateAsyncTask then reruns BeCarefulAsyncTask, so the button follows the new state.
 */
package com.zendetec.personal.activity.myJob;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.WorkNoteBean;
import com.zendetec.personal.databinding.ActivityMyWorkNoteBinding;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 工作须知：岗位的工作时间、薪资、注意事项，以及确认岗位、申请离职、已离职、取消离职
 */
public class MyWorkNoteActivity extends BaseActivity {

    private ActivityMyWorkNoteBinding binding;
    /**
     * Both default to 0 when the intent lacks them. They are sent as "id" and "eid", or passed to
     * the request builders.
     */
    private int jobid, requirementid;
    /**
     * 从消息进入时的消息ID，其他入口为 null
     */
    private String UserMsgID;
    /**
     * 底部按钮：0 不显示，1 确认岗位，2 申请离职，3 离职申请中（已离职/取消离职）
     */
    private int isShowBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWorkNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        jobid = getIntent().getIntExtra("jobid", 0);
        requirementid = getIntent().getIntExtra("requirementid", 0);
        UserMsgID = getIntent().getStringExtra("UserMsgID");
        binding.headLayout.titleCaption.setText("工作须知");
        binding.headLayout.rightBtn.setVisibility(View.INVISIBLE);
        binding.headLayout.leftBtn.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> submit());
        new BeCarefulAsyncTask(this, Configuration.SHOW_DIALOG, "正在获取...").execute();
    }

    private void submit() {
        // isShowBtn stays 0 until the first note loads, so a tap before then, or any value other
        // than 1 to 3, does nothing.
        if (isShowBtn == 1) {
            // A null reason makes the task post the id/eid map instead of a quit application.
            new AlertDialog.Builder(this).setTitle("提示").setMessage("确定确认该岗位吗？")
                    .setPositiveButton("确定", (dialog, which) -> new JobStateAsyncTask(this, Configuration.Confirm_Job, null).execute())
                    .setNegativeButton("取消", null).show();
        } else if (isShowBtn == 2) {
            // The text is read when "提交" is pressed. getText().toString() does not return null, so
            // even an empty reason takes the applyQuitRQ branch.
            final EditText reason = new EditText(this);
            reason.setHint("请输入离职原因");
            new AlertDialog.Builder(this).setTitle("申请离职").setView(reason)
                    .setPositiveButton("提交", (dialog, which) -> new JobStateAsyncTask(this,
                            Configuration.LOCAL_HOST_URL + Configuration.ApplyQuit, reason.getText().toString()).execute())
                    .setNegativeButton("取消", null).show();
        } else if (isShowBtn == 3) {
            // The positive and negative buttons each start a request that sends the id/eid map;
            // the neutral button only closes the dialog.
            new AlertDialog.Builder(this).setTitle("提示").setMessage("您已申请离职")
                    .setPositiveButton("已离职", (dialog, which) -> new JobStateAsyncTask(this,
                            Configuration.LOCAL_HOST_URL + Configuration.AlreadyQuit, null).execute())
                    .setNegativeButton("取消离职", (dialog, which) -> new JobStateAsyncTask(this,
                            Configuration.LOCAL_HOST_URL + Configuration.CancelQuit, null).execute())
                    .setNeutralButton("关闭", null).show();
        }
    }

    /**
     * 显示工作须知
     */
    private void showNote(WorkNoteBean.DataBean data) {
        binding.tvName.setText(data.getJobName());
        binding.tvDate.setText(data.getWorkingDayFrom() + " 至 " + data.getWorkingDayTo());
        binding.tvTime.setText(data.getWorkingTime());
        binding.tvWage.setText(data.getSalary());
        binding.tvSalaryData.setText(data.getSalaryRightContent());
        binding.tvLocation.setText(data.getJobAddress());
        binding.tvJobrequire.setText(data.getJobContent());
        binding.tvPostInstructions.setText(data.getBeCareful());
        binding.tvDressCode.setText(data.getZhuoZhuang());
        showUrl(binding.tvDressingURL, data.getDressingURL());
        showUrl(binding.tvWorkURL, data.getWorkURL());
        // The state is stored before the button is labelled, so submit() acts on the same value
        // the label shows.
        isShowBtn = data.getIsShowBtn();
        binding.layoutSubmit.setVisibility(isShowBtn == 0 ? View.GONE : View.VISIBLE);
        // Any non-zero value other than 1 or 2 gets the third label.
        binding.btnSubmit.setText(isShowBtn == 1 ? "确认岗位" : isShowBtn == 2 ? "申请离职" : "离职申请中");
    }

    /**
     * 有示例图片地址时显示该行，点击查看
     */
    private void showUrl(LinearLayout layout, final String url) {
        // A null or empty URL hides the row.
        layout.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // The listener is set either way; a GONE row cannot be tapped.
        layout.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    /**
     * 获取工作须知
     */
    private class BeCarefulAsyncTask extends MyAsyncTask {

        public BeCarefulAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.getJobInfoRQ(MyWorkNoteActivity.this, jobid, requirementid, UserMsgID);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.BeCareful, jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // A non-zero state shows the result text as a message and leaves the views unchanged.
            if (result.getState() != 0) {
                Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            WorkNoteBean bean = gson.fromJson(result.getResult(), WorkNoteBean.class);
            // The token is saved and the notes are shown only when both success and data are
            // present; otherwise the server's msg is shown.
            if (bean.isSuccess() && bean.getData() != null) {
                SharedPreferencesUtil.setSetting(MyWorkNoteActivity.this, "token", bean.getToken());
                showNote(bean.getData());
            } else {
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 确认岗位、申请离职、已离职、取消离职，成功后重新获取工作须知
     */
    private class JobStateAsyncTask extends MyAsyncTask {

        private final String url;
        private final String reason;

        public JobStateAsyncTask(Context context, String url, String reason) {
            super(context, 0, "正在提交...");
            this.url = url;
            this.reason = reason;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject;
            // The reason is what separates the quit application from the other three actions,
            // which all send the same id/eid body.
            if (reason != null) {
                jsonObject = InterfaceDataUtil.applyQuitRQ(MyWorkNoteActivity.this, jobid, requirementid, reason);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("id", jobid);
                map.put("eid", requirementid);
                jsonObject = getRequestMap(map);
            }
            return new OkUtil().postOkNew(url, jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() != 0) {
                Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // If parsing fails, the stack trace is printed and no reload happens.
                JSONObject jsonObject = new JSONObject(result.getResult());
                // The msg is shown whether the request succeeded or not.
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                if (jsonObject.optBoolean("success")) {
                    SharedPreferencesUtil.setSetting(MyWorkNoteActivity.this, "token", jsonObject.optString("token"));
                    // Reloading makes isShowBtn and the button label follow the state the server
                    // now reports.
                    new BeCarefulAsyncTask(MyWorkNoteActivity.this, Configuration.SHOW_DIALOG, "正在获取...").execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
