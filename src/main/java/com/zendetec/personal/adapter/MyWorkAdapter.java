/*
 * Binds a list of MyWorkBean records to rows of a ListView-style list, reusing row views through a
 * tagged ViewHolder. Each bind decides which action buttons a row shows from four bean values: the
 * salary-confirmation flag, the job state, the schedule state and the stocktake permission string.
 * It then wires those buttons. Most clicks go out through the MyWorksCallback, passing the job id
 * with either the requirement or the schedule state. The attendance and cash-count buttons instead
 * start activities from the held Activity. The callback must be set before any wired button is
 * clicked, because the listeners call it directly.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.AttendanceListActivity;
import com.zendetec.personal.activity.myJob.CashCountActivity;
import com.zendetec.personal.bean.MyWorkBean;

import java.util.ArrayList;

public class MyWorkAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Public and read directly by getCount, getItem and getView, so a caller that edits it must
     * notify the adapter for the list to redraw.
     */
    public ArrayList<MyWorkBean> dataList;
    private MyWorksCallback myWorksCallback;

    /**
     * Stores the callback that the row button listeners invoke.
     */
    public void setDayWorksCallback(MyWorksCallback myWorksCallback) {
        this.myWorksCallback = myWorksCallback;
    }

    public MyWorkAdapter(Activity activity, ArrayList<MyWorkBean> dataList) {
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
        // Row ids are just positions, so an id does not follow a bean if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // child views are cached in a holder stored as the tag. Otherwise the tag returns the
        // holder from that earlier inflation.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.mywork_item, null);
            holder.ll_jobDetail = convertView.findViewById(R.id.ll_jobDetail);
            holder.jobName = convertView.findViewById(R.id.tv_jobname);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.tv_fabulous = convertView.findViewById(R.id.tv_fabulous);
            holder.tv_askLeave = convertView.findViewById(R.id.tv_askLeave);
            holder.id1 = convertView.findViewById(R.id.id1);
            holder.id2 = convertView.findViewById(R.id.id2);
            holder.id3 = convertView.findViewById(R.id.id3);
            holder.tv_conform =  convertView.findViewById(R.id.tv_conform);
            holder.tv_st =  convertView.findViewById(R.id.tv_st);
            holder.center =  convertView.findViewById(R.id.center);
            holder.tv_cash_count =  convertView.findViewById(R.id.tv_cash_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            final MyWorkBean bean = dataList.get(position);
            // Listeners are set on every bind, not only at inflation, so a recycled row calls back
            // with the bean now at this position.
            holder.ll_jobDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myWorksCallback.myWorkNotes(bean.getJobId(), bean.getRequirement());
                }
            });
            // Only one of tv_conform and tv_st is shown. Both branches set both visibilities so a
            // recycled row does not keep the previous bean's choice. Confirm clicks go to
            // salaryConform and the other button goes to salaryDetail, each with the job id and
            // requirement.
            if (bean.isSalaryCon()) {
                holder.tv_conform.setVisibility(View.VISIBLE);
                holder.tv_st.setVisibility(View.GONE);
                holder.tv_conform.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myWorksCallback.salaryConform(bean.getJobId(), bean.getRequirement());

                    }
                });
            } else {
                holder.tv_st.setVisibility(View.VISIBLE);
                holder.tv_conform.setVisibility(View.GONE);
                holder.tv_st.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myWorksCallback.salaryDetail(bean.getJobId(), bean.getRequirement());
                    }
                });
            }

            // Job state 0 hides the leave button and all three schedule buttons. Any other state
            // shows the leave button and lets the schedule state pick the schedule buttons.
            if (bean.getJobState() == 0) {
                holder.tv_askLeave.setVisibility(View.GONE);
                holder.id1.setVisibility(View.GONE);
                holder.id2.setVisibility(View.GONE);
                holder.id3.setVisibility(View.GONE);

            } else {
                holder.tv_askLeave.setVisibility(View.VISIBLE);
                holder.tv_askLeave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myWorksCallback.askForLeave(bean.getJobId(), bean.getRequirement());
                    }
                });
                // Schedule state 0 hides all three buttons. State 1 shows id1 (classReport), 2
                // shows id2 (reportSchedule) and 3 shows id3 (detailsSchedule). These callbacks
                // get the schedule state, not the requirement, as their second argument.
                if (bean.getScheduleState() == 0) {
                    holder.id1.setVisibility(View.GONE);
                    holder.id2.setVisibility(View.GONE);
                    holder.id3.setVisibility(View.GONE);
                } else if (bean.getScheduleState() == 1) {
                    holder.id1.setVisibility(View.VISIBLE);
                    holder.id2.setVisibility(View.GONE);
                    holder.id3.setVisibility(View.GONE);
                    holder.id1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myWorksCallback.classReport(bean.getJobId(), bean.getScheduleState());
                        }
                    });
                } else if (bean.getScheduleState() == 2) {
                    holder.id2.setVisibility(View.VISIBLE);
                    holder.id1.setVisibility(View.GONE);
                    holder.id3.setVisibility(View.GONE);
                    holder.id2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myWorksCallback.reportSchedule(bean.getJobId(), bean.getScheduleState(), bean.getJobName());
                        }
                    });
                } else if (bean.getScheduleState() == 3) {
                    holder.id3.setVisibility(View.VISIBLE);
                    holder.id2.setVisibility(View.GONE);
                    holder.id1.setVisibility(View.GONE);
                    holder.id3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myWorksCallback.detailsSchedule(bean.getJobId(), bean.getScheduleState(), bean.getJobName());
                        }
                    });
                }
            }

            holder.jobName.setText(bean.getJobName());

            // For a workDateNum of 5 the text becomes 累计5天.
            holder.tv_count.setText("累计" + bean.getWorkDateNum() + "天");
            // Opens AttendanceListActivity directly, passing the requirement under "eid" and the
            // job id under "id".
            holder.tv_fabulous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(activity, AttendanceListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("eid", bean.getRequirement());
                    bundle.putInt("id", bean.getJobId());
                    it.putExtras(bundle);
                    activity.startActivity(it);

                }
            });

            String stocktakePermission = bean.getStocktakePermission();
            // An empty or null permission string hides the button.
            if (!TextUtils.isEmpty(stocktakePermission)){
                // The flags are read by position, and each counts as set only when it equals "1".
                // The button shows when any of the first three is set, so "0,1,0" shows it and
                // "0,0,0" hides it.
                String[] split = stocktakePermission.split(",");
                boolean isStockManager = split[0].equals("1");
                boolean isStockCommunication = split[1].equals("1");
                boolean isStocktake = split[2].equals("1");

                if (isStockManager||isStockCommunication||isStocktake){
                    holder.tv_cash_count.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_cash_count.setVisibility(View.GONE);
                }
            } else {
                holder.tv_cash_count.setVisibility(View.GONE);
            }

            // Attached whether or not the button is visible; a click starts CashCountActivity with
            // the bean's stocktake id under "StocktakeId".
            holder.tv_cash_count.setOnClickListener(v -> {
                Intent it = new Intent(activity, CashCountActivity.class);
                it.putExtra("StocktakeId",bean.getStocktakeId());
                activity.startActivity(it);
            });

            // Must run after the schedule buttons are decided, because center is shown only while
            // one of id1, id2 or id3 is visible. For example, schedule state 2 leaves id2 visible,
            // so center shows.
            if (holder.id1.getVisibility() == View.GONE && holder.id2.getVisibility() == View.GONE && holder.id3.getVisibility() == View.GONE) {
                holder.center.setVisibility(View.GONE);
            } else {
                holder.center.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }

    /**
     * Holds the row's child views so findViewById runs only when a row is inflated.
     */
    private final class ViewHolder {
        public TextView jobName, id3;
        public TextView tv_conform, tv_st;
        public TextView tv_fabulous, tv_count, tv_askLeave, id1, id2, tv_cash_count;
        private LinearLayout ll_jobDetail;
        private View center;

    }

    /**
     * Implemented by the hosting screen: jid is the bean's job id, eid the requirement and state
     * the schedule state.
     */
    public interface MyWorksCallback {
        void classReport(int jid, int state);

        void reportSchedule(int jid, int state, String jobName);

        void detailsSchedule(int jid, int state, String jobName);

        void askForLeave(int jid, int eid);

        void myWorkNotes(int jid, int eid);

        void salaryDetail(int jid, int eid);

        void salaryConform(int jid, int eid);
    }
}
