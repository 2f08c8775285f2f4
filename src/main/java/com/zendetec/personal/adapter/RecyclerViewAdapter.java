/*
 * Binds QualityWorkBean records to RecyclerView rows built from quality_item, and
 * QualityViewHolder's constructor looks up the text views once per holder. onBindViewHolder fills
 * in the address, salary, name and a settlement label. It reports row clicks through an optional
 * OnItemClickLitener.
 */
package com.zendetec.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.QualityWorkBean;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.QualityViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    private ArrayList<QualityWorkBean> dataList;

    public RecyclerViewAdapter(Context mContext, ArrayList<QualityWorkBean> dataList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QualityViewHolder holder;
        // Inflated with no parent, so layout params declared on the row root are not applied
        // against the RecyclerView.
        holder = new QualityViewHolder(mLayoutInflater.inflate(R.layout.quality_item, null, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final QualityViewHolder holder, final int position) {

        final QualityWorkBean bean = dataList.get(position);
        // City and area names are joined with no separator between them.
        holder.tv_address.setText(bean.getCityName() + bean.getAreaName());

        holder.tv_salary.setText(bean.getSalary());
        holder.tv_name.setText(bean.getJobName());

        // Only "1" selects the first settlement label; any other value gets the second.
        if (bean.getSettlementType().equals("1")){
            holder.tv_type.setText("完工结");
        }else{
            holder.tv_type.setText("月结");
        }


        // The listener is checked at bind time, so one registered after rows are bound reaches
        // only rows bound later.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's layout position at click time rather than the bound
                    // position, so the index stays current when items shift without a rebind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class QualityViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address;
        TextView tv_salary;
        TextView tv_name, tv_type;

        public QualityViewHolder(View itemView) {
            super(itemView);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_salary = (TextView) itemView.findViewById(R.id.tv_salary);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);

        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
