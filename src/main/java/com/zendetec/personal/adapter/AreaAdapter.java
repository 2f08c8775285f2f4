/*
 * Backs a list of districts, one row per DistrictModel showing its name. The row whose position
 * equals currentItem gets the selection colour and every other row the unselection colour. The
 * caller sets currentItem and then has the list redrawn; getView reads the field each time it
 * binds a row. Rows are reused through a ViewHolder kept in the view's tag, so a row is inflated
 * only when the list has none to recycle.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.model.DistrictModel;

import java.util.List;

/**
 * List adapter for the districts of the city chosen in the area filter; the row set by
 * setCurrentItem is highlighted, -1 highlights none.
 */
public class AreaAdapter extends BaseAdapter {

    private Context context;
    private List<DistrictModel> dataList;
    private int currentItem = -1;

    public AreaAdapter(Context context, List<DistrictModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Stores the index only and repaints nothing. Visible rows keep their old colours until they
     * are bound again, for example after notifyDataSetChanged.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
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
        // The position doubles as the id, so an id follows the row's place and not the district.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose, null);
            holder.name = (TextView) convertView.findViewById(R.id.tempValue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            holder.name.setText(dataList.get(position).getName());
            // Both branches set a colour on every bind. A recycled row may still carry the
            // highlight from the position it showed before, and setting only the selection colour
            // would leave that stale highlight behind.
            if (position == currentItem) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.selection));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.unselection));
            }
        }
        return convertView;
    }

    private final class ViewHolder {
        public TextView name;
    }
}
