/*
 * Binds MyCollectionListBean items into reused mycollection_item rows showing job name, salary,
 * city, time remark, highlight and a settlement label. Child views are found once per inflated row
 * and kept in a ViewHolder tag, so a recycled row only has its text replaced.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.MyCollectionListBean;

import java.util.ArrayList;

public class MyCollectionAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Held by reference, not copied; the caller changes it and calls notifyDataSetChanged to
     * redraw.
     */
    public ArrayList<MyCollectionListBean> dataList;

    public MyCollectionAdapter(Activity activity, ArrayList<MyCollectionListBean> dataList) {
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.mycollection_item, null);
            holder.jobName = (TextView) convertView.findViewById(R.id.tv_jobname);
            holder.salary = (TextView) convertView.findViewById(R.id.tv_salary);
            holder.location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.timeRemark = convertView.findViewById(R.id.tv_timeRemark);
            holder.settleType = convertView.findViewById(R.id.tv_settleType);
            holder.hotlight = convertView.findViewById(R.id.tv_hotlight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            MyCollectionListBean bean = dataList.get(position);
            holder.jobName.setText(bean.getJobName());
            holder.salary.setText(bean.getSalary());
            holder.location.setText(bean.getCityName());
            holder.timeRemark.setText(bean.getTimeRemark());
            holder.hotlight.setText(bean.getHighLight());
            // Constant-first comparison: only "1" gives the completion-settled label, and null or
            // any other value shows monthly.
            if("1".equals(bean.getSettlementType())){
                holder.settleType.setText("完工结");
            }else{
                holder.settleType.setText("月结");
            }
        }
        return convertView;
    }


    private final class ViewHolder {
        public TextView jobName;
        public TextView salary;
        public TextView location;
        public TextView timeRemark;
        public TextView settleType;
        public TextView hotlight;
    }
}
