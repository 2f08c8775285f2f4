/*
 * Loads the attendance record for one job and work day from the server and lets the user fill in
 * missing clock times, add a reason and optionally attach a picture, then submits it. onCreate
 * reads the intent extras and starts GetAttendanceById. Its result is stored in
 * attendanceBukaBean, which picture selection and submission both need before they will do
 * anything. Changing the date runs the fetch again, and the new result replaces the bean and
 * redraws the rows. Submit reads the time texts, reason and picture path, then posts them together
 * with the classesid and TimeQuantumCount from the loaded bean.
 */
package com.zendetec.personal.activity.myJob;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.AttendanceBukaBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceBukaActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tv_buka_day)
    TextView tvBukaDay;
    @BindView(R.id.layout_buka_day)
    RelativeLayout layoutBukaDay;
    @BindView(R.id.tv_buka_start1)
    TextView tvBukaStart1;
    @BindView(R.id.layout_buka_start1)
    RelativeLayout layoutBukaStart1;
    @BindView(R.id.tv_buka_end1)
    TextView tvBukaEnd1;
    @BindView(R.id.layout_buka_end1)
    RelativeLayout layoutBukaEnd1;
    @BindView(R.id.layout_time1)
    LinearLayout layoutTime1;
    @BindView(R.id.tv_buka_start2)
    TextView tvBukaStart2;
    @BindView(R.id.layout_buka_start2)
    RelativeLayout layoutBukaStart2;
    @BindView(R.id.tv_buka_end2)
    TextView tvBukaEnd2;
    @BindView(R.id.layout_buka_end2)
    RelativeLayout layoutBukaEnd2;
    @BindView(R.id.layout_time2)
    LinearLayout layoutTime2;
    @BindView(R.id.tv_buka_start3)
    TextView tvBukaStart3;
    @BindView(R.id.layout_buka_start3)
    RelativeLayout layoutBukaStart3;
    @BindView(R.id.tv_buka_end3)
    TextView tvBukaEnd3;
    @BindView(R.id.layout_buka_end3)
    RelativeLayout layoutBukaEnd3;
    @BindView(R.id.layout_time3)
    LinearLayout layoutTime3;
    @BindView(R.id.icon_pic)
    View iconPic;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.layout_pic)
    RelativeLayout layoutPic;
    @BindView(R.id.tv_reason)
    EditText tvReason;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Read from the "jobid" intent extra, with 0 when the extra is absent, and sent as JobId by
     * both the fetch and the submit request.
     */
    private int jobid;
    /**
     * Starts as the "WorkDay" extra, which may be null, and is overwritten by the text that
     * selectDate writes, so both requests always use the day currently shown.
     */
    private String workDay;
    /**
     * Null until the first successful fetch, and replaced by each later one;
     * selectAttendancePicture and submint do nothing while it is null.
     */
    private AttendanceBukaBean attendanceBukaBean;
    /**
     * Only replaced by the "filePath" extra of a successful request 111; a later date change does
     * not reset it.
     */
    private String picturePath = "";
    /**
     * Placeholder shown in any time slot whose server value is empty, marking the slots the user
     * may still pick.
     */
    private String emptyStr = "请选择缺卡时间点";
    private TextView[] times = {tvBukaStart1, tvBukaEnd1, tvBukaStart2, tvBukaEnd2, tvBukaStart3, tvBukaEnd3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the bound fields are looked
        // up in it; until bind runs every view field is null.
        setContentView(R.layout.activity_attendance_buka);
        ButterKnife.bind(this);
        titleCaption.setText("补卡");
        boolean isAll_day = getIntent().getBooleanExtra("all_day", false);
        // The extra defaults to false, so the date row stays disabled and ignores taps unless the
        // caller passes all_day as true.
        layoutBukaDay.setEnabled(isAll_day);
        jobid = getIntent().getIntExtra("jobid", 0);
        workDay = getIntent().getStringExtra("WorkDay");
        tvBukaDay.setText(workDay);
        // This first fetch fills the slot rows; submission and picture selection stay inert until
        // it succeeds.
        new GetAttendanceById(this, Configuration.SHOW_DIALOG, "正在获取...").execute();

    }


    /**
     * The layout_time rows are bound here but have no case in the switch, so tapping them does
     * nothing; a time row only reacts once GetAttendanceById has enabled it for a missing value.
     */
    @OnClick({R.id.leftBtn, R.id.layout_buka_day, R.id.layout_buka_start1, R.id.layout_buka_end1, R.id.layout_time1, R.id.layout_buka_start2, R.id.layout_buka_end2, R.id.layout_time2, R.id.layout_buka_start3, R.id.layout_buka_end3, R.id.layout_time3, R.id.tv_submit, R.id.tv_cancel, R.id.layout_pic})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.layout_buka_day:  //补卡日期
                selectDate();
                break;
            case R.id.layout_buka_start1:   //补卡上班时间
                selectTime(tvBukaStart1);
                break;
            case R.id.layout_buka_end1:
                selectTime(tvBukaEnd1);
                break;
            case R.id.layout_buka_start2:
                selectTime(tvBukaStart2);
                break;
            case R.id.layout_buka_end2:
                selectTime(tvBukaEnd2);
                break;
            case R.id.layout_buka_start3:
                selectTime(tvBukaStart3);
                break;
            case R.id.layout_buka_end3:
                selectTime(tvBukaEnd3);
                break;
            case R.id.layout_pic:       //选择考勤图片
                selectAttendancePicture();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                submint();   //提交补卡
                break;
        }
    }

    private void selectAttendancePicture() {
        // Picture selection is offered only in state 2, which is also the state that shows the
        // camera icon after loading. Nothing happens until the bean has been loaded.
        if (attendanceBukaBean != null && attendanceBukaBean.getData().getState() == 2) {
            Intent i = new Intent(this, SelectPictureActivity.class);
            // Request code 111 is matched in onActivityResult to take the chosen file path.
            startActivityForResult(i, 111);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a missing intent leaves picturePath and the picture row as they
        // were.
        if (resultCode == RESULT_OK && null != data) {
            // 111 ties this result to the request made in selectAttendancePicture.
            if (requestCode == 111) {
                Bundle extras = data.getExtras();
                picturePath = extras.getString("filePath");
                // Gives the row the same icon and red text that GetAttendanceById uses for states
                // other than 2, and replaces the state text with a selected marker.
                iconPic.setBackgroundResource(R.drawable.icon_pic);
                tvPic.setTextColor(getResources().getColor(R.color.font_red));
                tvPic.setText("已选择");
            }

        }
    }

    private void submint() {
        // Submit reads classesid and TimeQuantumCount from the bean, so nothing is sent before a
        // fetch has succeeded.
        if (attendanceBukaBean == null) {
            return;
        }
        // Constructing Submit here on the UI thread makes its field initializers capture the
        // current texts of the reason and time views.
        new Submit(this, Configuration.SHOW_DIALOG, "正在提交...").execute();
    }


    /**
     * 选择缺卡时间
     *
     * @param tvBuka
     */
    private void selectTime(final TextView tvBuka) {
        // The picker always opens at 9:00 in 24-hour mode, whatever the slot already shows.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                tvBuka.setTextColor(getResources().getColor(R.color.findback_text_color));
                // The hour is not padded and the minute is padded to two digits. For example, 9
                // and 5 give "9:05", and 14 and 30 give "14:30".
                tvBuka.setText(hourOfDay + ":" + ((minute < 10) ? "0" + minute : minute));
            }
        }, 9, 0, true) {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing focus from the dialog's views before super.onClick makes an hour or
                // minute that is still being typed lose focus and be applied, so the listener
                // receives the edited value rather than the old one.
                if (dialog instanceof TimePickerDialog) {
                    TimePickerDialog timePicker = (TimePickerDialog) dialog;
                    timePicker.getWindow().getDecorView().clearFocus();
                }
                super.onClick(dialog, which);
            }
        }.show();
    }

    /**
     * 选择补卡日期
     */
    private void selectDate() {
        // The picker starts at the device's current date, not at the day already shown in
        // tvBukaDay.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker dp, int myear, int mmonth, int mday) {
                // The picker's month is zero-based, so one is added, and neither month nor day is
                // padded; for example, month index 2 and day 7 are written as the year followed by
                // "-3-7".
                tvBukaDay.setText(myear + "-" + (mmonth + 1) + "-" + mday);
                workDay = tvBukaDay.getText().toString();
                //获取考勤
                new GetAttendanceById(AttendanceBukaActivity.this, Configuration.SHOW_DIALOG, "正在获取...").execute();
            }
        };
        // Theme id 0 makes the dialog use the default date picker theme of this context.
        new DatePickerDialog(this, 0, listener, year, month, day).show();

    }

    private class GetAttendanceById extends MyAsyncTask {

        public GetAttendanceById(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            // JobId and WorkDay are read when the task runs, so a fetch started after a date
            // change sends the new day.
            map.put("JobId", jobid);
            map.put("WorkDay", workDay);
            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew("https://api.example/User/GetAttendanceById/", getRequestMap(map), false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A non-zero state is treated as failure: the result text is shown as a toast, and the
            // previous bean and rows stay as they were.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                // The result text is parsed as JSON into the bean that submission and picture
                // selection read afterwards.
                attendanceBukaBean = gson.fromJson(netWorkResult.getResult(), AttendanceBukaBean.class);
                tvContent.setText(attendanceBukaBean.getData().getContent());
                // Only state 2 gets the camera icon and grey text, which matches the state that
                // selectAttendancePicture accepts; the row text always comes from getStateCN.
                if (attendanceBukaBean.getData().getState() == 2) {
                    iconPic.setBackgroundResource(R.drawable.icon_camare);
                    tvPic.setTextColor(getResources().getColor(R.color.Color666));
                } else {
                    iconPic.setBackgroundResource(R.drawable.icon_pic);
                    tvPic.setTextColor(getResources().getColor(R.color.font_red));
                }
                tvPic.setText(attendanceBukaBean.getData().getStateCN());
                List<AttendanceBukaBean.AttListBean> attList = attendanceBukaBean.getData().getAttList();
                // All three rows are hidden first, so a day with fewer slots than the previous
                // fetch does not leave old rows showing; for example, a count of 1 after a count
                // of 3 leaves only the first row visible.
                layoutTime1.setVisibility(View.GONE);
                layoutTime2.setVisibility(View.GONE);
                layoutTime3.setVisibility(View.GONE);
                // Only indexes 0 to 2 have rows, so slots beyond the third are ignored; each shown
                // index reads attList.get(i), so the list needs at least as many entries as the
                // rows shown.
                for (int i = 0; i < attendanceBukaBean.getData().getTimeQuantumCount(); i++) {
                    if (i == 0) {
                        layoutTime1.setVisibility(View.VISIBLE);
                        // An empty server value shows the placeholder, enables the row for
                        // selectTime and colours it red. A present value is shown as is, with the
                        // row disabled and normal colour, so only missing times can be edited.
                        tvBukaStart1.setText(TextUtils.isEmpty(attList.get(0).getStart()) ? emptyStr : attList.get(0).getStart());
                        tvBukaEnd1.setText(TextUtils.isEmpty(attList.get(0).getEnd()) ? emptyStr : attList.get(0).getEnd());
                        layoutBukaStart1.setEnabled(TextUtils.isEmpty(attList.get(0).getStart()));
                        layoutBukaEnd1.setEnabled(TextUtils.isEmpty(attList.get(0).getEnd()));
                        tvBukaStart1.setTextColor(TextUtils.isEmpty(attList.get(0).getStart()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                        tvBukaEnd1.setTextColor(TextUtils.isEmpty(attList.get(0).getEnd()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                    }else if (i == 1) {
                        layoutTime2.setVisibility(View.VISIBLE);
                        // Same rule as the first row, applied to the second entry of attList.
                        tvBukaStart2.setText(TextUtils.isEmpty(attList.get(1).getStart())?emptyStr:attList.get(1).getStart());
                        tvBukaEnd2.setText(TextUtils.isEmpty(attList.get(1).getEnd()) ? emptyStr : attList.get(1).getEnd());
                        layoutBukaStart2.setEnabled(TextUtils.isEmpty(attList.get(1).getStart()));
                        layoutBukaEnd2.setEnabled(TextUtils.isEmpty(attList.get(1).getEnd()));
                        tvBukaStart2.setTextColor(TextUtils.isEmpty(attList.get(1).getStart()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                        tvBukaEnd2.setTextColor(TextUtils.isEmpty(attList.get(1).getEnd()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                    }else if (i == 2) {
                        layoutTime3.setVisibility(View.VISIBLE);
                        // Same rule as the first row, applied to the third entry of attList.
                        tvBukaStart3.setText(TextUtils.isEmpty(attList.get(2).getStart())?emptyStr:attList.get(2).getStart());
                        tvBukaEnd3.setText(TextUtils.isEmpty(attList.get(2).getEnd()) ? emptyStr : attList.get(2).getEnd());
                        layoutBukaStart3.setEnabled(TextUtils.isEmpty(attList.get(2).getStart()));
                        layoutBukaEnd3.setEnabled(TextUtils.isEmpty(attList.get(2).getEnd()));
                        tvBukaStart3.setTextColor(TextUtils.isEmpty(attList.get(2).getStart()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                        tvBukaEnd3.setTextColor(TextUtils.isEmpty(attList.get(2).getEnd()) ? getResources().getColor(R.color.actionsheet_red) : getResources().getColor(R.color.findback_text_color));
                    }
                }
            }
        }
    }

    private class Submit extends MyAsyncTask {
        /**
         * These initializers run when submint constructs the task on the UI thread, so
         * doInBackground works with a snapshot of the texts instead of reading views from the
         * worker thread.
         */
        private String reason = tvReason.getText().toString();
        private String start1 = tvBukaStart1.getText().toString();
        private String start2 = tvBukaStart2.getText().toString();
        private String start3 = tvBukaStart3.getText().toString();
        /**
         * The end texts are captured in the same snapshot; the texts of hidden rows are captured
         * too but only sent for slots below TimeQuantumCount.
         */
        String end1 = tvBukaEnd1.getText().toString();
        String end2 = tvBukaEnd2.getText().toString();
        String end3 = tvBukaEnd3.getText().toString();

        public Submit(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            map.put("JobId", jobid);
            map.put("WorkDay", workDay);
            // The reason is sent exactly as typed, including when it is empty.
            map.put("cardreplacementreason", reason);
            // picturePath stays "" unless a picture came back from request 111, so the image
            // bytes are built from whatever that empty path yields.
            map.put("bytes", BitmapUtils.picFileToByte(picturePath));
            // These values come from the most recent successful fetch, not from the day the text
            // snapshot was taken for.
            map.put("classesid", attendanceBukaBean.getData().getClassesid());
            map.put("TimeQuantumCount", attendanceBukaBean.getData().getTimeQuantumCount());
            List<AttendanceBukaBean.AttListBean> attListBeens = new ArrayList<>();
            // Builds one entry per slot with a one-based slot number. For example, a count of 2
            // sends (1, start1, end1) and (2, start2, end2). Counts above 3 add nothing more, so
            // the list can be shorter than the TimeQuantumCount sent next to it.
            for (int i = 0; i < attendanceBukaBean.getData().getTimeQuantumCount(); i++) {
                if (i == 0) {
                    AttendanceBukaBean.AttListBean attBuka = new AttendanceBukaBean.AttListBean(1, start1, end1);
                    attListBeens.add(attBuka);
                } else if (i == 1) {
                    AttendanceBukaBean.AttListBean attBuka = new AttendanceBukaBean.AttListBean(2, start2, end2);
                    attListBeens.add(attBuka);
                } else if (i == 2) {
                    AttendanceBukaBean.AttListBean attBuka = new AttendanceBukaBean.AttListBean(3, start3, end3);
                    attListBeens.add(attBuka);
                }
            }
            // The typed list is put into the request map and passed through getRequestMap with the
            // other values.
            map.put("AttendanceList", attListBeens);
            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew("https://api.example/User/SubmitAttendance_BuKa/", getRequestMap(map), false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // On failure the server text is shown and the screen stays open, so the user can
            // change the input and submit again.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                // The keyboard opened for the reason field is hidden before finish closes the
                // screen.
                SoftKeyboardUtils.hideSoftKeyboard(AttendanceBukaActivity.this);
                showToast("补卡成功");
                finish();
            }
        }
    }
}
