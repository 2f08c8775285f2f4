/*
 * Shows a paged, pull-to-refresh list of messages of one type, chosen by the "id" intent extra,
 * with the "name" extra as the title. getMessagePageTask fetches page number skip: page 1 replaces
 * the list, later pages are appended, and an empty page turns load-more off. The refresh,
 * load-more and adapter callbacks all start that same task. Tapping a row opens a screen chosen by
 * the message type.
 */
package com.zendetec.personal.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.myJob.MyPaySlipActivity;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.personal.adapter.HomeMsgListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.MsgListBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgListActivity extends BaseActivity {
    private RefreshLayout refreshLayout;
    private ListView lv_msg;

    private HomeMsgListAdapter adapter;

    private String title;
    /**
     * Besides selecting which messages are requested, this value decides what tapping a row opens.
     */
    private int msgId;//传入的消息ID
    /**
     * The page number, starting at 1. It is static, so every instance of this activity shares it.
     * The task reads it in the background to build the request, and again in onPostExecute to
     * choose between replacing and appending.
     */
    private static int skip = 1;

    private ArrayList<MsgListBean> msgListBeanArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        // Both extras are read from getExtras, so the activity must be started with an extras
        // bundle.
        title = getIntent().getExtras().getString("name");
        msgId = getIntent().getExtras().getInt("id");
        Log.d("aaaaaa",msgId +"");
        initViews();
    }

    /**
     * Called by the adapter through GetAllData. It restarts from page 1 and shows a loading
     * dialog, unlike the silent refresh below.
     */
    public void getData() {
        skip = 1;
        new getMessagePageTask(this, Configuration.SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }


    private void initViews() {
        leftBtn = findViewById(R.id.leftBtn);
        rightBtn = findViewById(R.id.rightBtn);
        title_caption = findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.INVISIBLE);
        title_caption.setText(title);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This list is changed in place and then handed back to the adapter through refreshData.
        msgListBeanArrayList = new ArrayList<>();
        lv_msg = findViewById(R.id.lv_msg);
        adapter = new HomeMsgListAdapter(this, msgListBeanArrayList);
        lv_msg.setAdapter(adapter);
        lv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

               // Routing by message type: 1 opens job details, 4 opens the work note, 6 opens the
               // pay slip, and 29 or 30 opens MainActivity with 5. Any other type does nothing.
               if (msgId == 1) {

                    MsgListBean detailsBean = msgListBeanArrayList.get(position);
                    // Both the job ID and the requirement must be nonzero. For example, JobID 12
                    // with Requirement 0 opens nothing.
                    if (!(detailsBean.getJobID() == 0) && !(detailsBean.getRequirement() == 0)) {
                        {
                            Intent intent = new Intent(MsgListActivity.this, JobDetailsActivity.class);
                            intent.putExtra("jobid", detailsBean.getJobID());
                            intent.putExtra("requirementid", detailsBean.getRequirement());
                            intent.putExtra("name", "");
                            intent.putExtra("showOption", false);
                            MsgListActivity.this.startActivity(intent);
                        }
                    }
               }
               if (msgId == 4) {

                   MsgListBean detailsBean = msgListBeanArrayList.get(position);
                   if (!(detailsBean.getJobID() == 0) && !(detailsBean.getRequirement() == 0)) {
                       {
                           //工作笔记
                            Intent intent = new Intent(MsgListActivity.this, MyWorkNoteActivity.class);
                            intent.putExtra("jobid", detailsBean.getJobID());
                            intent.putExtra("requirementid", detailsBean.getRequirement());
                            intent.putExtra("UserMsgID",detailsBean.getUserMsgID());
                            MsgListActivity.this.startActivity(intent);
                       }
                   }
               }
               if (msgId == 29) {
                   MainActivity.startActivity(MsgListActivity.this,5);
               }
                // Unlike types 1 and 4, the pay slip opens without checking the job ID, and the
                // row is taken from adapter.getItem.
                if (msgId == 6){
                    //工资条
                    MsgListBean detailsBean1 = (MsgListBean) adapter.getItem(position);
                    Intent intent = new Intent(MsgListActivity.this, MyPaySlipActivity.class);
                    intent.putExtra("jobid",detailsBean1.getJobID());
                    MsgListActivity.this.startActivity(intent);
                }
                if (msgId == 30){
                    MainActivity.startActivity(MsgListActivity.this,5);
                }

            }
        });
        // Tapping the expand control flips that row's showAll flag, so it switches between the
        // full and the short content.
        adapter.setOnOpenListener(new HomeMsgListAdapter.onOpenListener() {
            @Override
            public void open(int position) {
                msgListBeanArrayList.get(position).setShowAll(!msgListBeanArrayList.get(position).isShowAll());
                adapter.notifyDataSetChanged();
            }
        });


        // The adapter can ask for a full reload, which goes through getData and resets to page 1.
        adapter.setGetAllData(new HomeMsgListAdapter.GetAllData() {
            @Override
            public void getAllData() {
                getData();
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared only when the first page arrives, so a failed refresh keeps
                // the current items.
                skip = 1;
                new getMessagePageTask(MsgListActivity.this, Configuration.SHOW_DIALOG, "").execute();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request is sent. If the load fails, it is
                // rolled back, so the next load more asks for the same page.
                skip = skip + 1;
                new getMessagePageTask(MsgListActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });

    }

    /**
     * Nothing is reloaded on resume; loads come only from the refresh layout and from getData.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The adapter's dataList is set to the activity's list again before the adapter is notified.
     */
    private void refreshData() {
        adapter.dataList = msgListBeanArrayList;
        adapter.notifyDataSetChanged();
    }


    private class getMessagePageTask extends MyAsyncTask {

        public getMessagePageTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The page number sent is the value of skip when this runs, not its value when the
            // task was created.
            JSONObject jsonObject = InterfaceDataUtil.getMsgListRQ(MsgListActivity.this, msgId, skip);
            return new OkUtil().postOkNew("https://api02.recruit-service.example/User/MsgList", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {//访问成功
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();

                    try {
                        JSONObject object = new JSONObject(result);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");

                        if (success) {
                            JSONArray jsonArray = object.optJSONArray("data");

                            // Only page 1 clears the list, so a refresh replaces the items and
                            // load-more appends to them.
                            if (skip == 1) {
                                msgListBeanArrayList.clear();
                            }
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MsgListBean bean = new MsgListBean();
                                    bean.setTitle(jsonArray.getJSONObject(i).optString("Title"));
                                    bean.setAddTime(jsonArray.getJSONObject(i).optString("AddTime"));
                                    bean.setDateTime(jsonArray.getJSONObject(i).optString("DateTime"));
                                    bean.setContent(jsonArray.getJSONObject(i).optString("Content"));
                                    bean.setIsConfirm(jsonArray.getJSONObject(i).optString("IsConfirm"));
                                    bean.setTopRightCorner(jsonArray.getJSONObject(i).optString("TopRightCorner"));
                                    bean.setJobID(jsonArray.getJSONObject(i).optInt("JobID"));
                                    bean.setRequirement(jsonArray.getJSONObject(i).optInt("Requirement"));
                                    bean.setState(jsonArray.getJSONObject(i).optInt("State"));
                                    bean.setMsgTypeID(jsonArray.getJSONObject(i).optInt("MsgTypeID"));
                                    bean.setUserMsgID(jsonArray.getJSONObject(i).optString("UserMsgID"));
                                    msgListBeanArrayList.add(bean);
                                }
                            }
                            // Ends whichever indicator matches the page: a refresh for page 1,
                            // load-more for any later page.
                            if (skip == 1) {
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                            }

                            // An empty page turns load-more off. For example, if page 3 returns
                            // [], load-more stays off until a later response has items.
                            if (jsonArray.length() == 0) {
                                refreshLayout.setEnableLoadmore(false);//禁用上拉加载更多
                            } else {
                                refreshLayout.setEnableLoadmore(true);
                            }
                            Logs.i("msgList", msgListBeanArrayList.size() + "个");
                            refreshData();
                        } else {
                            // Every failure path except a parse exception ends the indicator
                            // through finishFailedLoad.
                            finishFailedLoad();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finishFailedLoad();
                    Toast.makeText(MsgListActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                finishFailedLoad();
                Toast.makeText(MsgListActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Stops the indicator after a failed load and, for pages after the first, undoes the
         * earlier increment. For example, a failed page 3 sets skip back to 2.
         */
        private void finishFailedLoad() {
            if (skip == 1) {
                refreshLayout.finishRefresh(0);
            } else {
                refreshLayout.finishLoadmore(0);
                skip--;
            }
        }
    }


}
