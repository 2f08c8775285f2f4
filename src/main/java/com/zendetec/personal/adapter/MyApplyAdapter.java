/*
 * Binds MyApplyListBean items into reused myapply_item rows, showing job name, city, time remark,
 * salary and highlight, plus a state image picked from the application's state. Child views are
 * looked up once per inflated row and kept in a ViewHolder tag, so a recycled row only has its
 * values replaced.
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
import com.zendetec.personal.bean.MyApplyListBean;

import java.util.ArrayList;

public class MyApplyAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Held by reference, not copied; the caller edits it and then calls notifyDataSetChanged.
     */
    public ArrayList<MyApplyListBean> dataList;

    public MyApplyAdapter(Activity activity, ArrayList<MyApplyListBean> dataList) {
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.myapply_item, null);
            holder.jobName = (TextView) convertView.findViewById(R.id.tv_jobname);
            holder.location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.vacancy = (TextView) convertView.findViewById(R.id.tv_vacancy);
            holder.salary = (TextView) convertView.findViewById(R.id.tv_salary);
            holder.hotlight = convertView.findViewById(R.id.tv_hotlight);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            MyApplyListBean bean = dataList.get(position);
            // States 1 and 5 share one image; for any value outside 1 to 5 no image is set, so the
            // view keeps what its previous binding or the layout gave it.
            if (bean.getState() == 1) {
                holder.imageView.setImageResource(R.mipmap.apply_apply);
            } else if (bean.getState() == 2) {
                holder.imageView.setImageResource(R.mipmap.apply_chayue);
            } else if (bean.getState() == 3) {
                holder.imageView.setImageResource(R.mipmap.apply_mianshi);
            } else if (bean.getState() == 4) {
                holder.imageView.setImageResource(R.mipmap.apply_luyong);
            }else if (bean.getState() == 5){
                holder.imageView.setImageResource(R.mipmap.apply_apply);
            }
            holder.jobName.setText(bean.getJobName());
            holder.location.setText(bean.getCityName());
            // The vacancy view is filled from the time remark.
            holder.vacancy.setText(bean.getTimeRemark());

            holder.salary.setText(bean.getSalary());
            holder.hotlight.setText(bean.getHighLight());
        }
        return convertView;
    }


    private final class ViewHolder {
        public TextView jobName;
        public TextView location;
        public TextView vacancy;
        public TextView salary;
        public TextView hotlight;
        public ImageView imageView;
    }
}
