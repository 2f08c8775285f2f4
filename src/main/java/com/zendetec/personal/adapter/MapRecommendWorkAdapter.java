/*
 * Binds RecommendWorkBean items into reused map_recommendwork_item rows, showing job name, city,
 * salary, highlight and time remark, a settlement label, and a star whose visibility depends on
 * the job location type. Child views are looked up once per inflated row and kept in a ViewHolder
 * tag, so a recycled row only has its values replaced.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.RecommendWorkBean;

import java.util.ArrayList;

public class MapRecommendWorkAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Caller's list, held by reference; the caller changes it and calls notifyDataSetChanged to
     * redraw.
     */
    public ArrayList<RecommendWorkBean> dataList;

    public MapRecommendWorkAdapter(Activity activity, ArrayList<RecommendWorkBean> dataList) {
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
        // Ids are positions, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent means the root's layout_ attributes are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.map_recommendwork_item, null);
            holder.jobName = (TextView) convertView.findViewById(R.id.tv_jobname);
            holder.star = (TextView) convertView.findViewById(R.id.tv_star);
            holder.location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.timetype = (TextView) convertView.findViewById(R.id.tv_timeRemark);
            holder.salary = (TextView) convertView.findViewById(R.id.tv_salary);
            holder.settleType = convertView.findViewById(R.id.tv_settleType);
            holder.highlight =  convertView.findViewById(R.id.tv_highlight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            RecommendWorkBean bean = dataList.get(position);
            holder.jobName.setText(bean.getJobName());
            holder.location.setText(bean.getCityName());
            holder.salary.setText(bean.getSalary());
            holder.highlight.setText(bean.getHighLight());
            holder.timetype.setText(bean.getTimeRemark());
            // Constant-first comparison: only "1" gives the completion-settled label, and null or
            // any other value falls to monthly.
            if("1".equals(bean.getSettlementType())){
                holder.settleType.setText("完工结");
            }else{
                holder.settleType.setText("月结");
            }
            // equals is called on the value, so the location type must not be null; "0" hides the
            // star but keeps its space, and any other value shows it.
            if (bean.getJobLocationType().equals("0")) {
                holder.star.setVisibility(View.INVISIBLE);
            } else {
                holder.star.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }


    private final class ViewHolder {
        public TextView jobName;
        public TextView star;
        public TextView location;
        public TextView timetype;
        public TextView salary;
        public TextView settleType;
        public TextView highlight;
    }
}
