/*
 * Fills a grid of work pictures from WorkPicBean URLs. A bean with an empty URL is drawn as the
 * camera icon instead of a loaded picture. Cells are inflated once and reused through a ViewHolder
 * in the tag. Each bind chooses either the icon or a Glide load, depending on the URL at that
 * position.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.WorkPicBean;

import java.util.ArrayList;

/**
 * Grid adapter for the user's work pictures. The caller ends the list with an empty bean, the
 * "add picture" cell, which shows the camera icon.
 */
public class MyWorkPicAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public, so callers can add or remove pictures in place. The empty-URL bean stays wherever it
     * is placed, and the adapter must be notified after a change.
     */
    public ArrayList<WorkPicBean> dataList;

    public MyWorkPicAdapter(Context context, ArrayList<WorkPicBean> dataList) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.myworkpic_item, null);
            holder.pic = (ImageView) convertView.findViewById(R.id.iv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            String url = dataList.get(position).getUrl();
            // Both a null and an empty URL take this branch, so either one produces the camera
            // cell.
            if (TextUtils.isEmpty(url)) {
                // A recycled cell may still have a load pending from a picture it showed before.
                // Clearing it first keeps that load from landing on top of the camera icon.
                Glide.clear(holder.pic);
                holder.pic.setImageResource(R.drawable.icon_camare);
            } else {
                Glide.with(context).load(url).placeholder(R.drawable.placeholder_imag).into(holder.pic);
            }
        }
        return convertView;
    }

    private final class ViewHolder {
        public ImageView pic;
    }
}
