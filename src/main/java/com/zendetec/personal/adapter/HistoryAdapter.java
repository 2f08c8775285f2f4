/*
 * Lists saved search keywords, one row per History entry showing its keyword text. Rows are
 * inflated from look_history_item only when the list has none to recycle; otherwise the ViewHolder
 * is taken from the view's tag and only the text is rebound.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.History;

import java.util.List;

/**
 * List adapter for the saved search keywords.
 */
public class HistoryAdapter extends BaseAdapter {

    private Context context;
    private List<History> dataList;

    public HistoryAdapter(Context context, List<History> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.look_history_item, null);
            // The keyword is shown in the text view with id job_name.
            holder.keyword = (TextView) convertView.findViewById(R.id.job_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            // The text is set on every bind so that a recycled row never shows the keyword of its
            // previous position.
            holder.keyword.setText(dataList.get(position).getKeyword());
        }
        return convertView;
    }

    private final class ViewHolder {
        public TextView keyword;
    }
}
