/*
 * Lists the honour levels, one row per HonorBean with a badge image, a name and an explanation.
 * The badge is fetched by Glide with a placeholder, and the two texts are set directly. Views are
 * looked up once at inflation and reused through a ViewHolder in the tag, so each bind only
 * rewrites content.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.HonorBean;

import java.util.ArrayList;

/**
 * List adapter for the honour levels: badge, name and what it takes.
 */
public class MyHonorAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public, so callers can swap or edit the list; the adapter must be notified afterwards,
     * because getCount and getView read this field directly.
     */
    public ArrayList<HonorBean> dataList;

    public MyHonorAdapter(Context context, ArrayList<HonorBean> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.myhonor_item, null);
            holder.badge = (ImageView) convertView.findViewById(R.id.iv_item);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.explain = (TextView) convertView.findViewById(R.id.tv_explain);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            HonorBean bean = dataList.get(position);
            // The placeholder covers the badge while it loads. Glide keys the request to this
            // ImageView, so a new load on a recycled row replaces the previous one.
            Glide.with(context).load(bean.getUrl()).placeholder(R.drawable.placeholder_imag).into(holder.badge);
            holder.name.setText(bean.getName());
            holder.explain.setText(bean.getExplain());
        }
        return convertView;
    }

    private final class ViewHolder {
        public ImageView badge;
        public TextView name;
        public TextView explain;
    }
}
