/*
 * Edits a single work-history entry, either as a new record or as an update to an existing one,
 * chosen by the from_type extra. In update mode onCreate loads the record by its jobid and fills
 * the date range, company and job fields; in add mode the form starts blank. The date range is
 * picked through two chained date dialogs that store startDay and endDay. The save button sends
 * those dates with the two text fields to the add or update endpoint, then closes the screen on
 * success so the list reloads.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryAddActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tv_time_slot)
    TextView tvTimeSlot;
    @BindView(R.id.icon_calendar)
    TextView iconCalendar;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_job_name)
    EditText tvJobName;
    @BindView(R.id.bt_save)
    TextView btSave;
    /**
     * Set once in onCreate from the from_type extra; SaveAsyncTask reads it to choose the endpoint
     * and treats every value other than TYPE_ADD as an update.
     */
    private int type;
    public final static int TYPE_CHANGE = 1, TYPE_ADD = 2;
    /**
     * Read from the intent only in update mode, where it is both the lookup id and the Id sent on
     * save; it stays 0 in add mode.
     */
    private int jobId;
    /**
     * Shared by the fetch task, the date dialogs and the save task; they hold the formatted dates
     * sent on save and are null until a fetch or the dialogs fill them.
     */
    private String startDay, endDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history_add);
        ButterKnife.bind(this);
        // With no from_type extra the screen behaves as an add form.
        type = getIntent().getIntExtra("from_type", TYPE_ADD);
        if (type == TYPE_ADD) {
            titleCaption.setText("添加工作经历");
        } else {
            jobId = getIntent().getIntExtra("jobid", 0);
            titleCaption.setText("编辑工作经历");
            new WorkHistoryAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
        }

    }


    @OnClick({R.id.leftBtn, R.id.layout_time_slot, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.layout_time_slot:
                selectSlot();
                break;
            case R.id.bt_save:
                new SaveAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
                break;

        }
    }

    private class WorkHistoryAsyncTask extends MyAsyncTask {

        public WorkHistoryAsyncTask(Context context, int LOADING_TYPE, String dialog_message) {
            super(context, LOADING_TYPE, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map map = new HashMap<String, Object>();
            map.put("id", jobId);
            return new OkUtil().postOkNew("https://api02.service.example/User/GetCuserOtherWorkExprienceById/", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject object = new JSONObject(netWorkResult.getResult());
                // getJSONObject throws when data is missing, which lands in the catch and leaves
                // the form unfilled; the optString defaults turn individual missing fields into
                // empty text instead.
                JSONObject json = object.getJSONObject("data");
                startDay = json.optString("StartDate", "");
                endDay = json.optString("EndDate", "");
                // Keeping the loaded dates means that saving without reopening the date dialogs
                // resends the loaded range.
                tvTimeSlot.setText(startDay + "至" + endDay);
                tvCompanyName.setText(json.optString("CompanyName", ""));

                tvJobName.setText(json.optString("JobName", ""));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void selectSlot() {
        Calendar c = Calendar.getInstance();
        int Tyear = c.get(Calendar.YEAR); // 获取当前年份
        int Tmonth = c.get(Calendar.MONTH);// 获取当前月份
        int Tday = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        // The end-date dialog is created and shown only inside the start listener, so the range is
        // always picked start first; both dialogs open on today's date.
        DatePickerDialog.OnDateSetListener startListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // DatePicker months are zero-based, hence month + 1: choosing the third month
                // delivers 2, which is written as 3 before DateUtil.formatDate applies the
                // yyyy-MM-dd pattern. startDay is stored here, before the end date is chosen.
                startDay = DateUtil.formatDate(year + "-" + (month + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                DatePickerDialog.OnDateSetListener endListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        endDay = DateUtil.formatDate(year + "-" + (month + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                        tvTimeSlot.setText(startDay + "至" + endDay);
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(WorkHistoryAddActivity.this, 0, endListener, Tyear, Tmonth, Tday);
                datePickerDialog.setTitle("选择结束时间");
                datePickerDialog.show();
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, startListener, Tyear, Tmonth, Tday);
        datePickerDialog.setTitle("选择开始时间");
        datePickerDialog.show();

    }

    private class SaveAsyncTask extends MyAsyncTask {
        /**
         * These initializers run when the task is constructed on the save click, on the UI thread,
         * so the two text fields are read there and not from doInBackground's worker thread.
         */
        private String companyname = tvCompanyName.getText().toString();
        private String jobName = tvJobName.getText().toString();

        public SaveAsyncTask(Context context, int LOADING_TYPE, String dialog_message) {
            super(context, LOADING_TYPE, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map map = new HashMap<String, Object>();
            String url = "https://api02.service.example/User/AddCuserOtherWorkExprience/";
            // Any type other than TYPE_ADD adds the record id under the key Id and switches to the
            // update endpoint.
            if (type != TYPE_ADD) {
                map.put("Id", jobId);
                url = "https://api02.service.example/User/UpdateCuserOtherWorkExprience/";
            }
            map.put("StartDate", startDay);
            map.put("EndDate", endDay);
            map.put("CompanyName", companyname);
            map.put("JobName", jobName);
            return new OkUtil().postOkNew(url, getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject object = new JSONObject(netWorkResult.getResult());
                // On success the server's msg is toasted, the keyboard is hidden and the screen
                // closes; the list screen's onResume then reloads the entries.
                Toast.makeText(WorkHistoryAddActivity.this, object.optString("msg"), Toast.LENGTH_SHORT).show();

                SoftKeyboardUtils.hideSoftKeyboard(WorkHistoryAddActivity.this);

                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
