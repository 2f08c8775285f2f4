/*
 * A screen for filing a leave request for a job: the user picks a start and end day, start and end
 * times, a category and optional sub-reason, enters a reason, and may attach one picture. On
 * creation it fetches the category list from the server into applyType, and the two radio-group
 * listeners turn the checked button's label into the numeric keys held in type and qingJiaType by
 * looking them up in that list. Pickers fill startDay, endDay, startTime and endTime, and the end
 * pickers require their start value first. apply() checks all of these before ApplyHttp posts them
 * with the picture bytes and closes the screen on success.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.ApplyTypeBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyActivity extends BaseActivity {

    /**
     * Sent as the category when the leave radio group is never touched; it is also the value that
     * makes apply() and ApplyHttp consider qingJiaType.
     */
    private static final int DEFAULT_TYPE = 2;
    /**
     * Initial sub-type used until a button in the reason group is checked.
     */
    private static final int DEFAULT_QINGJIA_TYPE = 4;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tv_day_start)
    TextView tvDayStart;

    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_day_end)
    TextView tvDayEnd;
    @BindView(R.id.tv_reason)
    EditText tvReason;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.group_leave)
    RadioGroup groupLeave;
    @BindView(R.id.layout_reason)
    LinearLayout layoutReason;
    @BindView(R.id.reason_type1)
    RadioButton reasonType1;
    @BindView(R.id.reason_type2)
    RadioButton reasonType2;
    @BindView(R.id.reason_type3)
    RadioButton reasonType3;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.layout_time_slot)
    RelativeLayout layoutTimeSlot;
    @BindView(R.id.group_reason)
    RadioGroup groupReason;
    @BindView(R.id.image_case)
    ImageView imageCase;
    @BindView(R.id.image_upload_case)
    ImageView imageUploadCase;
    @BindView(R.id.leave_type1)
    RadioButton leaveType1;
    @BindView(R.id.leave_type2)
    RadioButton leaveType2;
    @BindView(R.id.leave_type3)
    RadioButton leaveType3;
    @BindView(R.id.tag6)
    TextView tag6;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    /**
     * Both held as yyyy-MM-dd strings; endDay is only ever set to a day not earlier than startDay
     * at the moment it was picked.
     */
    private String startDay;
    private String endDay;

    /**
     * Kept as raw ints so the end-time listener can compare hours and minutes without parsing the
     * startTime string.
     */
    private int startHour;
    private int startMinute;
    /**
     * Zero-padded HH:mm strings, such as "09:05" for hour 9 and minute 5; empty or null means not
     * chosen yet.
     */
    private String startTime;
    private String endTime;


    /**
     * Job the request is filed against, read from the launching intent; 0 when the extra is
     * absent.
     */
    private int jobid;

    /**
     * Local path of the attached picture returned by the picture selector; null until one is
     * chosen.
     */
    private String caseFilePath;


    private int type = DEFAULT_TYPE;
    /**
     * Category list from the server; null until GetMissAttendanceHttp succeeds, and both key
     * lookups bail out with a toast while it is null.
     */
    List<ApplyTypeBean.DataBean> applyType;
    /**
     * 请假类型
     */
    private int qingJiaType = DEFAULT_QINGJIA_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        titleCaption.setText("请假");
        // Both radio-group listeners below depend on applyType, which is only filled once the
        // request started at the end of this method returns.
        jobid = getIntent().getIntExtra("jobid", 0);

        groupLeave.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A label that matches no category gives 0, which is then sent as the type.
                type = getType(i);
                // Only the first leave option shows the sub-reason group; for the others
                // qingJiaType keeps its last value but is not sent unless type is 2.
                if (i == R.id.leave_type1) {
                    layoutReason.setVisibility(View.VISIBLE);
                } else {
                    layoutReason.setVisibility(View.GONE);
                }
            }
        });

        groupReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                qingJiaType = getQingJiaType(i);
                // Only the third sub-reason shows the picture area, which apply() demands when
                // type is 2 and qingJiaType is 5.
                if (i == R.id.reason_type3) {
                    layoutImage.setVisibility(View.VISIBLE);
                } else {
                    layoutImage.setVisibility(View.GONE);
                }
            }
        });


        // Fetches the category tree that getType and getQingJiaType search; if it fails, applyType
        // stays null.
        new GetMissAttendanceHttp(this, Configuration.SHOW_DIALOG, getString(R.string.geting_data)).execute();


    }


    /**
     * 获取类型
     */
    private int getType(int id) {
        // With no category list yet, 0 is returned and the user is told to check the network.
        if (applyType == null) {
            showToast("请检测网络");
            return 0;
        }
        RadioButton radioButton = findViewById(id);
        for (ApplyTypeBean.DataBean bean : applyType) {
            // Matches by comparing the radio button's visible text with each entry's name, so the
            // layout labels must equal the server names exactly; the first match wins.
            if (TextUtils.equals(bean.getName(), radioButton.getText().toString())) {
                // Integer.valueOf throws NumberFormatException if the server key is not a plain
                // integer.
                return Integer.valueOf(bean.getKey());
            }
        }
        return 0;
    }

    /**
     * 获取请假类型
     */
    private int getQingJiaType(int id) {
        if (applyType == null) {
            showToast("请检测网络");
            return 0;
        }
        RadioButton radioButton = findViewById(id);
        for (ApplyTypeBean.DataBean bean : applyType) {
            // Searches only the sub-list of the top-level entry with this exact name, then matches
            // the sub-entry name against the checked button's text; no match in any such entry
            // gives 0.
            if (TextUtils.equals(bean.getName(), "请假")) {
                for (ApplyTypeBean.DataBean.ListBean listBean : bean.getList()) {

                    if (TextUtils.equals(listBean.getName(), radioButton.getText().toString())) {
                        return Integer.valueOf(listBean.getKey());
                    }
                }
            }
        }
        return 0;
    }

    @OnClick({R.id.leftBtn, R.id.tv_day_start, R.id.tv_time_start, R.id.layout_image, R.id.tv_time_end, R.id.tv_day_end, R.id.bt_save, R.id.image_upload_case, R.id.image_case, R.id.layout_time, R.id.layout_time_slot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.tv_time_start:
                selectStartTime();
                break;
            case R.id.tv_time_end:
                selectEndTime();
                break;
            case R.id.tv_day_start:
                selectStartDay();
                break;
            case R.id.tv_day_end:
                selectEndDay();
                break;
            case R.id.bt_save:
                apply();

                break;
            case R.id.image_upload_case:
                selectImage();
                break;
            case R.id.layout_image:
                selectImage();
                break;
            default:
                break;
        }
    }


    /**
     * 选择开始时间
     */
    private void selectStartTime() {
        int hour, minute;
        // The dialog always opens at 09:00 rather than at a previous choice.
        hour = 9;
        minute = 0;

        TimePickerDialog timeDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, final int hourOfDay, final int minuteOfHour) {
                startHour = hourOfDay;
                startMinute = minuteOfHour;
                // Pads each part below 10 with a leading zero, so hour 8 and minute 0 give
                // "08:00".
                startTime = (startHour < 10 ? "0" + startHour : startHour) + ":" + (startMinute < 10 ? "0" + startMinute : startMinute);
                tvTimeStart.setText(startTime);

            }
        }, hour, minute, true) {


            // Drops focus from whichever view inside the dialog holds it before super.onClick
            // passes the button press on to the time-set listener.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog instanceof TimePickerDialog) {
                    TimePickerDialog dialog1 = (TimePickerDialog) dialog;
                    dialog1.getWindow().getDecorView().clearFocus();

                }
                super.onClick(dialog, which);
            }
        };
        timeDialog.show();

    }


    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        // The end time is validated against startHour and startMinute, so a start time must exist
        // first.
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择开始时间");
            return;
        }
        int hour, minute;
        hour = 9;
        minute = 0;

        TimePickerDialog timeDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, final int hourOfDay, final int minuteOfHour) {
                // Same hour requires a strictly later minute: with start 09:30, an end of 09:30 is
                // rejected and 09:31 is accepted. A later hour is accepted whatever the minutes,
                // so 10:00 passes. A rejected choice leaves any earlier endTime in place.
                if (hourOfDay == startHour) {
                    if (minuteOfHour > startMinute) {
                        endTime = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour);
                        tvTimeEnd.setText(endTime);
                    } else {
                        showToast("结束时间必须大于开始时间");
                    }
                } else if (hourOfDay > startHour) {
                    endTime = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour);
                    tvTimeEnd.setText(endTime);
                } else {
                    showToast("结束时间必须大于开始时间");
                }


            }
        }, hour, minute, true) {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog instanceof TimePickerDialog) {
                    TimePickerDialog dialog1 = (TimePickerDialog) dialog;
                    dialog1.getWindow().getDecorView().clearFocus();

                }
                super.onClick(dialog, which);
            }
        };
        timeDialog.show();

    }


    /**
     * 选择开始日期
     */
    private void selectStartDay() {
        // The picker opens on today's date from the device calendar.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; month and day are written
                // without padding and then passed to DateUtil.formatDate with the yyyy-MM-dd
                // pattern.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                date = DateUtil.formatDate(date, "yyyy-MM-dd");
                startDay = date;
                tvDayStart.setText(startDay);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                0, listener, year, month, day);
        datePickerDialog.setTitle("选择开始时间");
        datePickerDialog.show();
    }

    private void selectEndDay() {
        // The chosen end day is compared against startDay, so a start day must be picked first.
        if (TextUtils.isEmpty(startDay)) {
            showToast("请选择开始日期");
            return;
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                date = DateUtil.formatDate(date, "yyyy-MM-dd");
                // These locals shadow the startTime and endTime fields; here they are millisecond
                // values of the two days, not the HH:mm strings.
                long startTime = DateUtil.string2Milliseconds(startDay, DateUtil.DATE_FORMAT1);
                long endTime = DateUtil.string2Milliseconds(date, DateUtil.DATE_FORMAT1);
                // Equal days pass, so a request may start and end on the same day; an earlier day
                // is rejected with a toast and endDay is left as it was.
                if (endTime >= startTime) {
                    endDay = date;
                    tvDayEnd.setText(endDay);
                } else {
                    showToast("结束日期必须大于等于开始日期");
                }

            }
        };


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                0, listener, year, month, day);
        datePickerDialog.setTitle("选择结束时间");
        datePickerDialog.show();
    }


    private void apply() {
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown
        // per tap.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        if (TextUtils.isEmpty(startDay) || TextUtils.isEmpty(endDay)) {
            showToast("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(tvReason.getText().toString())) {
            showToast("请输入原因");
            return;
        }

        // When the category is 2 and the sub-type is 5, a picture must be attached before sending.
        if (type == 2 && qingJiaType == 5 && TextUtils.isEmpty(caseFilePath)) {
            showToast("请选择请假单和病历");
            return;
        }
        new ApplyHttp(this, Configuration.SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private void selectImage() {
        selectPic();
    }

    private void selectPic() {
        Intent intent = new Intent(this, SelectPictureActivity.class);
        // Request code 111 is the one onActivityResult handles to receive the chosen file path.
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or missing intent leaves any earlier picture in place.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 111:
                    caseFilePath = data.getExtras().getString("filePath");
                    // Shows the chosen file in the preview and hides tag6.
                    Glide.with(this).load(new File(caseFilePath)).dontAnimate().into(imageCase);
                    tag6.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 计算小时数
     */
    private String calculateHours(double startHour, double startMinute, double endHour, double endMinute) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        double hours = endHour - startHour;
        if (hours == 0) {
            double minutes = endMinute - startMinute;

            return decimalFormat.format((minutes / 60));
        } else {
            double minutes = endMinute - startMinute;

            return decimalFormat.format((hours + minutes / 60));
        }
    }

    /**
     * Posts the finished request once; values are read from the activity fields when the
     * background work runs, apart from reason.
     */
    private class ApplyHttp extends MyAsyncTask {
        private String reason;

        public ApplyHttp(Context context, int dialogState, String dialogMessage) {
            super(context, dialogState, dialogMessage);
            // Read here on the main thread because the view must not be touched from
            // doInBackground; surrounding whitespace is trimmed.
            this.reason = tvReason.getText().toString().trim();
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map<String, Object> param = new HashMap<>();
            param.put("jobid", jobid);
            param.put("startDate", startDay);
            param.put("endDate", endDay);
            param.put("startTime", startTime);
            param.put("endTime", endTime);
            param.put("reason", reason);
            param.put("type", type);
            // The sub-type is sent only for category 2; for any other category the key is present
            // with a null value.
            if (type == 2) {
                param.put("qingJiaType", qingJiaType);
            } else {
                param.put("qingJiaType", null);
            }
            // With no picture the bytes entry is an empty string rather than being left out.
            if (!TextUtils.isEmpty(caseFilePath)) {
                param.put("bytes", BitmapUtils.picFileToByte(caseFilePath));
            } else {
                param.put("bytes", "");
            }
            return new OkUtil().postOkNew("https://api02.staffing.example/User/StudentOperation/", getRequestMap(param), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A nonzero state means the call failed and getResult holds text to show; on success
            // the server message is shown and the screen closes.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            BaseRequestBean result = gson.fromJson(netWorkResult.getResult(), BaseRequestBean.class);
            showToast(result.getMsg());
            finish();

        }
    }


    /**
     * Loads the category list with an empty parameter map and stores its data in applyType for the
     * radio-group lookups.
     */
    private class GetMissAttendanceHttp extends MyAsyncTask {
        public GetMissAttendanceHttp(Context context, int dialogState, String dialogMessage) {
            super(context, dialogState, dialogMessage);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map<String, Object> param = new HashMap<>();

            return new OkUtil().postOkNew("https://api02.staffing.example/Common/GetMissAttendance/", getRequestMap(param), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult r) {
            super.onPostExecute(r);
            // On failure only a toast appears and applyType stays null, so later radio selections
            // keep returning 0.
            if (r.getState() != 0) {
                Toast.makeText(context, r.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            ApplyTypeBean result = gson.fromJson(r.getResult(), ApplyTypeBean.class);
            applyType = result.getData();
        }
    }
}
