/*
 * Fills a grid of identities to choose from, one cell per MyCover with a picture, a name and a
 * tick. The tick is shown only for beans whose flag is set. Choosing one therefore means updating
 * the flags in the list, usually clearing the others, and then redrawing. Cells are recycled
 * through a ViewHolder in the view's tag.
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
import com.zendetec.personal.bean.MyCover;

import java.util.ArrayList;

/**
 * Grid adapter for the identities to choose from: picture and name, with a tick on the chosen one.
 */
public class MyIdentityAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MyCover> dataList;

    public MyIdentityAdapter(Context context, ArrayList<MyCover> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.myidentity_item, null);
            holder.tick = (ImageView) convertView.findViewById(R.id.ib_item);
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_item);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item);
            // The tick image is the same for every cell, so it is set once when the cell is
            // inflated and each bind only changes its visibility.
            holder.tick.setImageResource(R.drawable.ic_success);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            MyCover bean = dataList.get(position);
            Glide.with(context).load(bean.getUrl()).placeholder(R.drawable.placeholder_imag).into(holder.cover);
            holder.name.setText(bean.getName());
            // INVISIBLE keeps the tick's space, so names and pictures stay in the same place
            // whether or not the cell is chosen.
            holder.tick.setVisibility(bean.isFlag() ? View.VISIBLE : View.INVISIBLE);
        }
        return convertView;
    }

    private final class ViewHolder {
        public ImageView tick;
        public ImageView cover;
        public TextView name;
    }
}
