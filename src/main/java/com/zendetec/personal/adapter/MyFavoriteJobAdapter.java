/*
 * Fills a grid of selectable tags, one cell per Identity showing its name. A cell's text view gets
 * the selection colour when the Identity's flag is set and the unselection colour otherwise.
 * Selection lives only in the beans: to toggle a tag, the caller flips the flag and redraws. Cells
 * are recycled through a ViewHolder in the view's tag.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.Identity;

import java.util.ArrayList;

/**
 * Grid adapter for selectable tags (job types, languages, strengths); a tag whose flag is set is
 * shown as selected.
 */
public class MyFavoriteJobAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Identity> dataList;

    public MyFavoriteJobAdapter(Context context, ArrayList<Identity> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.myfavoritejob_item, null);
            // The name view is also the view whose background shows the selection, not the whole
            // cell.
            holder.name = (TextView) convertView.findViewById(R.id.btn_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            Identity identity = dataList.get(position);
            holder.name.setText(identity.getName());
            // Both colours are set on every bind, since a recycled cell keeps the background of
            // the tag it showed before.
            if (identity.isFlag()) {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.selection));
            } else {
                holder.name.setBackgroundColor(context.getResources().getColor(R.color.unselection));
            }
        }
        return convertView;
    }

    private final class ViewHolder {
        public TextView name;
    }
}
