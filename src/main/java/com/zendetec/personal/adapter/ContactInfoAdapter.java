/*
 * Shows one row per contact with a name, a phone number and a check box. The box mirrors the
 * bean's isCheck flag. Choosing a contact is done by the list's row click, which is expected to
 * flip the bean's flag and have the adapter redraw. Rows are recycled through a ViewHolder held in
 * the view's tag.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.ContactInfoBean;

import java.util.ArrayList;

/**
 * List adapter for the phone's contacts, each with a check box showing whether it is chosen.
 */
public class ContactInfoAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ContactInfoBean> dataList;

    public ContactInfoAdapter(Context context, ArrayList<ContactInfoBean> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mycontact_item, null);
            holder.check = (CheckBox) convertView.findViewById(R.id.cb_item);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            // The row click toggles the choice; the box only shows it.
            holder.check.setClickable(false);
            // A focusable CheckBox inside a row stops the ListView's item click from firing, so
            // focus is turned off along with clicks.
            holder.check.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            ContactInfoBean bean = dataList.get(position);
            holder.name.setText(bean.getName());
            holder.phone.setText(bean.getPhone());
            // The checked state is rewritten from the bean on every bind. A toggle must therefore
            // change the bean, because a change made only on the box is lost when the row is
            // recycled for another contact.
            holder.check.setChecked(bean.isCheck());
        }
        return convertView;
    }

    private final class ViewHolder {
        public CheckBox check;
        public TextView name;
        public TextView phone;
    }
}
