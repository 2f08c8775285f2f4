/*
 * Adapts RecommendWorkBean records to recommendwork_item rows, caching child views in a tagged
 * ViewHolder so lookups run only when a new row is inflated. getView copies the job name, city,
 * salary, highlight and time remark into text views. It then derives the settlement label and the
 * star's visibility from the bean.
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
import com.zendetec.personal.bean.RecommendWorkBean;

import java.util.ArrayList;

public class RecommendWorkAdapter extends BaseAdapter {
	private Activity activity;
	public ArrayList<RecommendWorkBean> dataList;

	public RecommendWorkAdapter(Activity activity,
			ArrayList<RecommendWorkBean> dataList) {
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// convertView is null only when the list has no row to reuse; a fresh row is then inflated
		// and its holder attached as the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.recommendwork_item, null);
			holder.jobName = convertView.findViewById(R.id.tv_jobname);
			holder.star = convertView.findViewById(R.id.tv_star);
			holder.location = convertView.findViewById(R.id.tv_location);
			holder.timetype =  convertView.findViewById(R.id.tv_timeRemark);
			holder.salary =  convertView.findViewById(R.id.tv_salary);
			holder.settleType =  convertView.findViewById(R.id.tv_settleType);
			holder.highlight =  convertView.findViewById(R.id.tv_highlight);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (holder != null) {
			RecommendWorkBean bean = dataList.get(position);
			holder.jobName.setText(bean.getJobName());

			holder.location.setText(bean.getCityName());
			holder.salary.setText(bean.getSalary());
			holder.highlight.setText(bean.getHighLight());
			holder.timetype.setText(bean.getTimeRemark());
			// Written as "1".equals(...), so a null settlement type takes the else branch; only
			// "1" gives the first label.
			if ("1".equals(bean.getSettlementType())){
				holder.settleType.setText("完工结");
			}else{
				holder.settleType.setText("月结");
			}

			// Location type "0" makes the star INVISIBLE, which keeps its space in the layout. Any
			// other value shows it, and both branches set visibility so recycled rows reset.
			if (bean.getJobLocationType().equals("0")) {
				holder.star.setVisibility(View.INVISIBLE);
			} else {
				holder.star.setVisibility(View.VISIBLE);
			}

		}
		return convertView;
	}

	private final class ViewHolder {
		public TextView jobName, highlight,timetype,settleType,location,salary;
		public ImageView star;

	}

}
