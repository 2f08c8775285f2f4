/*
 * Shows one row per message category: an icon loaded by Glide, the name, the latest prompt, its
 * time and a mark when the category has new messages. Views are found once when a row is inflated
 * and kept in a ViewHolder in the view's tag. Every bind rewrites all five fields from the bean at
 * that position, so reused rows carry nothing over.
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
import com.zendetec.personal.bean.MsgPageBean;

import java.util.ArrayList;

/**
 * List adapter for the message categories: icon, name, latest prompt and its time, and a mark
 * when the category has new messages.
 */
public class MsgPageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public, so the list can be edited from outside. After an edit the adapter must be notified
     * for the rows to change.
     */
    public ArrayList<MsgPageBean> dataList;

    public MsgPageAdapter(Context context, ArrayList<MsgPageBean> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.msgpage_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_msg);
            holder.newMsg = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.prompt = (TextView) convertView.findViewById(R.id.tv_prompt);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            // The new-message mark is a red patch.
            holder.newMsg.setBackgroundColor(context.getResources().getColor(R.color.font_red));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            MsgPageBean bean = dataList.get(position);
            // Glide shows the placeholder until the image arrives. Because Glide ties the request
            // to the ImageView, a recycled row's earlier load is replaced rather than left to
            // finish on the wrong row.
            Glide.with(context).load(bean.getUrl()).placeholder(R.drawable.placeholder_imag).into(holder.icon);
            // GONE instead of INVISIBLE, so when there are no new messages the mark takes up no
            // room in the row.
            holder.newMsg.setVisibility(bean.isNewMsg() ? View.VISIBLE : View.GONE);
            holder.name.setText(bean.getName());
            holder.prompt.setText(bean.getPrompt());
            holder.time.setText(bean.getTime());
        }
        return convertView;
    }

    private final class ViewHolder {
        public ImageView icon;
        public ImageView newMsg;
        public TextView name;
        public TextView prompt;
        public TextView time;
    }
}
