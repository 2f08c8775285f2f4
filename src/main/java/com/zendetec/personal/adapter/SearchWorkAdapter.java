/*
 * Adapts RecommendWorkBean search results to searchwork_item rows, reusing rows through a tagged
 * ViewHolder. Each bind fills in the job's text fields and sets the star from the location type.
 * It also makes the iv_isPost icon a toggle: a posted job shows the selected icon and a click
 * cancels through DayWorksCallback. Any other job shows the normal icon and a click applies. The
 * callback must be set with setDayWorksCallback before an icon is clicked.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.RecommendWorkBean;

import java.util.ArrayList;

public class SearchWorkAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Public and read directly by getCount, getItem and getView; a caller that changes it must
     * notify the adapter so rows redraw.
     */
    public ArrayList<RecommendWorkBean> dataList;
    private DayWorksCallback dayWorksCallback;

    /**
     * Stores the callback used by the icon listeners set in getView.
     */
    public void setDayWorksCallback(DayWorksCallback dayWorksCallback) {
        this.dayWorksCallback = dayWorksCallback;
    }

    public SearchWorkAdapter(Activity activity, ArrayList<RecommendWorkBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id does not stay with a bean after reordering.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when nothing can be recycled; otherwise the holder saved as
        // the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.searchwork_item, null);
            holder.jobName = convertView.findViewById(R.id.tv_jobname);
            holder.location = convertView.findViewById(R.id.tv_location);
            holder.star = convertView.findViewById(R.id.tv_star);
            holder.vacancy =  convertView.findViewById(R.id.tv_vacancy);
            holder.salary =  convertView.findViewById(R.id.tv_salary);
            holder.ispost =  convertView.findViewById(R.id.iv_isPost);
            holder.highlight =  convertView.findViewById(R.id.tv_highlight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            final RecommendWorkBean bean = dataList.get(position);
            holder.jobName.setText(bean.getJobName());
            holder.location.setText(bean.getCityName());
            holder.salary.setText(bean.getSalary() );
            holder.highlight.setText(bean.getHighLight());
            // The time remark is shown in the view held as vacancy.
            holder.vacancy.setText(bean.getTimeRemark());
            // Location type "0" makes the star INVISIBLE, keeping its space; any other value shows
            // it. Both branches set it so recycled rows reset.
            if (bean.getJobLocationType().equals("0")) {
                holder.star.setVisibility(View.INVISIBLE);
            } else {
                holder.star.setVisibility(View.VISIBLE);
            }

            // Both branches replace the icon's listener on every bind, so a recycled icon acts on
            // the bean now shown and matches the icon drawn. Ids are converted with
            // String.valueOf, so a job id of 42 is passed as "42".
            if (bean.isPost()) {
                holder.ispost.setImageResource(R.mipmap.icon_collect_selected);
                holder.ispost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dayWorksCallback.cancellations(String.valueOf(bean.getJobId()), String.valueOf(bean.getRequirementId()));
                    }
                });
            } else {
                holder.ispost.setImageResource(R.mipmap.icon_collect_nomal);
                holder.ispost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dayWorksCallback.applywork(String.valueOf(bean.getJobId()), String.valueOf(bean.getRequirementId()));
                    }
                });
            }
        }
        return convertView;
    }

    private final class ViewHolder {
        public TextView jobName, vacancy, highlight;
        private ImageView ispost, star;
        public TextView salary;
        public TextView location;
    }

    /**
     * jid carries the job id and eid the requirement id, both as strings.
     */
    public interface DayWorksCallback {
        void applywork(String jid, String eid);
        void cancellations(String jid, String eid);
    }
}
