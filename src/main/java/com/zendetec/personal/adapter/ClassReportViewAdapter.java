/*
 * Fills a month calendar grid: each cell is a Date from dateList, and only days in
 * iMonthViewCurrentMonth show text and colors. Cell colors come from two static maps on
 * ClassReportActivity, keyed by DateUtil.toDayString(). Days in selectCalendarMonthDataHashMap1
 * become clickable, while days in selectCalendarMonthDataHashMap are colored by isApply. A leave
 * map replaces the day number with an icon, and today's number turns red. Clicking a clickable day
 * runs GetPaiBanInfo, which posts the job and jsid ids and shows the returned shift details in a
 * dialog. Each bind also records the cell's date in ClassReportActivity.calendarMonthDataHashMap.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.ClassReportActivity;
import com.zendetec.personal.base.PaibanInfoBean;
import com.zendetec.personal.bean.ConfirmListBean;
import com.zendetec.personal.bean.MyLeaveBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class ClassReportViewAdapter extends BaseAdapter {

    private Activity activity;
    private Resources resources;
    /**
     * One grid cell per entry; getCount and getItem read it directly.
     */
    public ArrayList<Date> dateList;
    private Calendar calToday = Calendar.getInstance();
    /**
     * Compared against Calendar.MONTH, so it is zero-based (January is 0).
     */
    public int iMonthViewCurrentMonth = 0; // 当前视图月

    /**
     * Keyed by the same day string as the schedule maps. getView reads it for every in-month cell.
     */
    private Map<String, MyLeaveBean> leavesBeanMap;

    /**
     * Stores only the activity and its resources. The list, month and leave map arguments are not
     * kept.
     */
    public ClassReportViewAdapter(Activity activity, ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
        this.activity = activity;
        resources = activity.getResources();
    }

    public ClassReportViewAdapter(Activity activity, ArrayList<Date> dateList,int iMonthViewCurrentMonth,Map<String, MyLeaveBean> leavesBeanMap) {
        this.activity = activity;
        resources = activity.getResources();
        this.dateList = dateList;
        this.iMonthViewCurrentMonth = iMonthViewCurrentMonth;
        this.leavesBeanMap = leavesBeanMap;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated and its views are looked up only when there is no view to reuse.
        // Reused views return their holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.date_view_schedul, null);
            holder.dateLinearLayout = (RelativeLayout) convertView.findViewById(R.id.dateView);
            // The id is set only at inflation, as 5000 plus the position at that moment.
            holder.dateLinearLayout.setId(5000 + position);
            holder.dayTextView = (TextView) convertView.findViewById(R.id.dayTextView);
            holder.imAgree = (ImageView) convertView.findViewById(R.id.agree);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            final Date date = (Date) getItem(position);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int month = cal.get(Calendar.MONTH);
            // Records the date under the key "5000"+position, so position 3 becomes "5003". The
            // activity can then resolve a cell id back to a date.
            ClassReportActivity.calendarMonthDataHashMap.put("" + (5000 + position), date);
            // The icon and click listener are cleared first because a recycled cell may still
            // carry the previous day's state.
            holder.imAgree.setVisibility(View.GONE);
            holder.dateLinearLayout.setOnClickListener(null);
            // Days outside the shown month become INVISIBLE rather than GONE, so they still take
            // up their grid slot.
            if (month == iMonthViewCurrentMonth) {
                DateUtil dateUtil = new DateUtil(cal);
                holder.dayTextView.setText(String.valueOf(date.getDate()));
                holder.dayTextView.setVisibility(View.VISIBLE);

                // Precedence: a day in the first map gets white text and is clickable, with a menu
                // background when disabled and more_chance otherwise. Otherwise a day in the
                // second map gets black text. Any other day gets gray text.
                if (ClassReportActivity.selectCalendarMonthDataHashMap1.get(dateUtil.toDayString()) != null) {
                    final ConfirmListBean confirmListBean = ClassReportActivity.selectCalendarMonthDataHashMap1.get(dateUtil.toDayString());
                    holder.dayTextView.setTextColor(Color.WHITE);

                    if (confirmListBean.isDisabled()){
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.menu));
                    }else {
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.more_chance));
                    }

                    holder.dateLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GetPaiBanInfo(activity,Configuration.SHOW_DIALOG,activity.getString(R.string.geting_data),confirmListBean).execute();
                        }
                    });
                }

                else if (ClassReportActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()) != null) {
                    // tag1 marks applied days; others get the plain unselection background.
                    holder.dayTextView.setTextColor(Color.BLACK);
                    if (ClassReportActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()).isApply()) {
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.tag1));
                    } else {
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    }
                } else {
                    holder.dayTextView.setTextColor(Color.GRAY);
                    holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                }

                //请假
                if (leavesBeanMap.get(dateUtil.toDayString()) != null) {
                    holder.imAgree.setVisibility(View.VISIBLE);
                    holder.dayTextView.setText("");
                }

                // Today's text is forced red. Only days found in the second map get their
                // background set again here, so a first-map day keeps the background chosen above.
                if (equalsDate(calToday.getTime(), date)) {
                    holder.dayTextView.setTextColor(Color.RED);
                    if (ClassReportActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()) != null) {
                        if (ClassReportActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()).isApply()) {
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.tag1));
                        } else {
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                        }
                    }
                }
            } else {
                holder.dayTextView.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }


    private final class ViewHolder {
        public RelativeLayout dateLinearLayout;
        public TextView dayTextView;
        public ImageView imAgree;
    }

    /**
     * Matches year, month and day of month through the Date getters, so the time of day is
     * ignored.
     */
    private Boolean equalsDate(Date date1, Date date2) {
        if (date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth()
                && date1.getDate() == date2.getDate())
            return true;
        else
            return false;
    }


    /**
     * Runs on MyAsyncTask with the given dialog state and message. The request is built from the
     * bean's job id and jsid in the background, and the result is handled on the UI thread.
     */
    private class GetPaiBanInfo extends MyAsyncTask {

        ConfirmListBean confirmListBean;

        public GetPaiBanInfo(Context context, int dialog_state, String dialog_message,
                             ConfirmListBean confirmListBean) {
            super(context, dialog_state, dialog_message);
            this.confirmListBean = confirmListBean;
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.GetPaiBanInfo(activity, confirmListBean.getJobid(), confirmListBean.getJsid());
            // The trailing false is passed straight to OkUtil.postOkNew.
            return new OkUtil().postOkNew("http://api.example/User/GetPaiBanInfoByDay/",jsonObject,false);
        }

        @Override
        protected void onPostExecute(final NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // State 0 means success. Any other state shows the result text as a short toast and
            // opens no dialog.
            if (netWorkResult.getState() != 0){
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }else {
                String data = netWorkResult.getResult();

                // The result string is parsed as JSON into PaibanInfoBean, and its getData()
                // supplies every field of the dialog.
                PaibanInfoBean paibanInfoBean = new Gson().fromJson(data,PaibanInfoBean.class);

                final Dialog dialog = new Dialog(activity, R.style.ImageloadingDialogStyle);
                dialog.setContentView(R.layout.dialog_report_info);
                //获取dialog布局中的view控件
                TextView title = (TextView) dialog.findViewById(R.id.title);
                TextView job_name = (TextView) dialog.findViewById(R.id.job_name);
                TextView post_name = (TextView) dialog.findViewById(R.id.post_name);
                TextView banci_name = (TextView) dialog.findViewById(R.id.banci_name);

                View back = (View) dialog.findViewById(R.id.back);
                TextView content = (TextView) dialog.findViewById(R.id.content);

                // The title is the work date followed by a fixed "scheduled" label. The other
                // fields get Chinese prefixes for job, post and shift.
                title.setText(paibanInfoBean.getData().getWorkdate()+"(已排班)");
                job_name.setText("工作:"+paibanInfoBean.getData().getJobName());
                post_name.setText("岗位:"+paibanInfoBean.getData().getPName());
                banci_name.setText("班次:"+paibanInfoBean.getData().getShiftName());
                content.setText(paibanInfoBean.getData().getContent());
                // The back view is the only control that dismisses the dialog.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
}
