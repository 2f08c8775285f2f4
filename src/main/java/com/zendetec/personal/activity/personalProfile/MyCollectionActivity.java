/*
 * Shows the user's saved jobs as a paged, pull-to-refresh list, and opens a job's details when a
 * row is tapped. The refresh and load-more listeners set the page counter skip and start a
 * getCollectionListTask. That task's background step posts the page request, and its onPostExecute
 * parses the reply into myCollectionListBeanArrayList. This list is shared with
 * MyCollectionAdapter and is cleared only when page 1 arrives, so later pages are appended. Every
 * outcome closes the matching spinner: failures go through finishFailedLoad, which also rolls skip
 * back, and successes go through refreshData, which chooses between the list and the empty view.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.adapter.MyCollectionAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.MyCollectionListBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyCollectionActivity extends BaseActivity {
    public static final String TAG="MyCollectionActivity";
    private Button leftBtn,rightBtn;
    private ListView lv_mycollection;
    private TextView title;
    private RelativeLayout rl_nodata;
    private ArrayList<MyCollectionListBean> myCollectionListBeanArrayList;
    private MyCollectionAdapter adapter;
    /**
     * Page number sent with each request, where 1 means the first page; being static, it is one
     * value shared by every instance of this activity.
     */
    private static int skip = 1;
    private RefreshLayout refreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        initViews();

    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText("我的收藏");

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_mycollection = (ListView) findViewById(R.id.lv_mycollection);
        rl_nodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        // The adapter is built on the same list object the task later fills, so appended rows
        // appear once notifyDataSetChanged runs.
        myCollectionListBeanArrayList = new ArrayList<>();
        adapter = new MyCollectionAdapter(this, myCollectionListBeanArrayList);
        lv_mycollection.setAdapter(adapter);
        lv_mycollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes myCollectionListBeanArrayList directly, which matches the rows
                // because the adapter was given this same list.
                MyCollectionListBean myCollectionListBean = myCollectionListBeanArrayList.get(position);
                // Opens JobDetailsActivity for the tapped saved job, passing its name, job id and
                // requirement id, with showOption set to true.
                Intent intent = new Intent(MyCollectionActivity.this, JobDetailsActivity.class);
                intent.putExtra("name",myCollectionListBean.getJobName());
                intent.putExtra("jobid",myCollectionListBean.getJobId());
                intent.putExtra("requirementid",myCollectionListBean.getRequirementId());
                intent.putExtra("showOption",true);//显示底部选项
                startActivity(intent);
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1 and re-enables load-more, which may have
                // been switched off after an empty page, before requesting again.
                skip = 1;
                refreshLayout.setLoadmoreFinished(false);
                new getCollectionListTask(MyCollectionActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances to the next page before the request; if it fails, finishFailedLoad
                // steps skip back down, so skip 2 becomes 3 here and returns to 2 on failure.
                skip++;
                new getCollectionListTask(MyCollectionActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Chooses between the empty-state view and the list: an empty list hides the ListView and
     * shows rl_nodata, otherwise the list is shown and the adapter is pointed back at
     * myCollectionListBeanArrayList and redrawn.
     */
    private void refreshData() {
        if (myCollectionListBeanArrayList!=null&&myCollectionListBeanArrayList.size()==0){
            lv_mycollection.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        }else {
            lv_mycollection.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
            adapter.dataList = myCollectionListBeanArrayList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the spinner that the failed request belongs to, judged by skip: page 1 came from a
     * refresh, any later page from load-more. For a failed load-more, skip is decremented so the
     * next pull asks for the same page again; a failed page 3 leaves skip at 2, and the next
     * load-more requests 3.
     */
    private void finishFailedLoad() {
        if (skip == 1) {
            refreshLayout.finishRefresh(0);
        } else {
            refreshLayout.finishLoadmore(0);
            skip--;
        }
    }

    private class getCollectionListTask extends MyAsyncTask{

        public getCollectionListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The request body is built from the current skip, so the page requested is whatever
            // the listener set just before execute().
            JSONObject jsonObject = InterfaceDataUtil.getApplyListRQ(MyCollectionActivity.this,skip);
            OkUtil okUtil=new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("https://api02.jobhub.example/User/CollectionList",jsonObject,false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Only state 0 with interface state 200 reaches JSON parsing; any other combination
            // shows the result text as a toast and closes the spinner through finishFailedLoad.
            if (netWorkResult.getState() == 0){
                if (netWorkResult.getInterfacestate() == 200){
                    String requestPass = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(requestPass);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success){
                            // On success the reply carries a token, which is stored under the
                            // "token" key in shared preferences.
                            String token = object.optString("token");
                            SharedPreferencesUtil.setSetting(MyCollectionActivity.this,"token",token);

                            JSONArray array = object.optJSONArray("data");
                            // Clearing only on page 1 makes a refresh replace the list, while
                            // later pages are appended after the rows already loaded.
                            if (skip == 1) myCollectionListBeanArrayList.clear();
                            if (array.length()>0){
                                for (int i = 0; i < array.length(); i++) {
                                    // Each JSON entry becomes one MyCollectionListBean; optString,
                                    // optInt, optBoolean and optDouble return defaults for missing
                                    // keys instead of throwing.
                                    MyCollectionListBean myCollectionListBean = new MyCollectionListBean();
                                    myCollectionListBean.setCompanyName(array.optJSONObject(i).optString("CompanyName"));
                                    myCollectionListBean.setHighLight(array.optJSONObject(i).optString("Highlight"));
                                    myCollectionListBean.setPost(array.optJSONObject(i).optBoolean("IsPost"));
                                    myCollectionListBean.setJobId(array.optJSONObject(i).optInt("JobID"));
                                    myCollectionListBean.setRequirementId(array.optJSONObject(i).optInt("RequirementID"));
                                    myCollectionListBean.setJobName(array.optJSONObject(i).optString("JobName"));
                                    myCollectionListBean.setAreaName(array.optJSONObject(i).optString("AreaName"));
                                    myCollectionListBean.setCityName(array.optJSONObject(i).optString("CityName"));
                                    myCollectionListBean.setSalary(array.optJSONObject(i).optString("Salary"));
                                    myCollectionListBean.setLatitude(array.optJSONObject(i).optDouble("Latitude"));
                                    myCollectionListBean.setLongitude(array.optJSONObject(i).optDouble("Longitude"));
                                    myCollectionListBean.setVacancy(array.optJSONObject(i).optInt("Vacancy"));
                                    myCollectionListBean.setSettlementType(array.optJSONObject(i).optString("SettlementType"));
                                    myCollectionListBean.setJobLocationType(array.optJSONObject(i).optString("JobLocationType"));
                                    myCollectionListBean.setTimeRemark(array.optJSONObject(i).optString("TimeRemark"));
                                    myCollectionListBeanArrayList.add(myCollectionListBean);
                                }
                            }
                            // An empty page after the first marks load-more as finished, so the
                            // layout stops offering further pages until a refresh re-enables it.
                            if (skip == 1) {
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                                if (array.length() == 0) {
                                    refreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            refreshData();
                            Log.i(TAG,myCollectionListBeanArrayList.size()+"个");
                        }else {
                            // A reply with success false shows the server's msg text and is
                            // handled as a failed load.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            finishFailedLoad();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finishFailedLoad();
                    }

                }else {
                    String result = netWorkResult.getResult();
                    Toast.makeText(MyCollectionActivity.this, result, Toast.LENGTH_SHORT).show();
                    finishFailedLoad();
                }
            }else {
                String result = netWorkResult.getResult();
                Toast.makeText(MyCollectionActivity.this, result, Toast.LENGTH_SHORT).show();
                finishFailedLoad();
            }
        }
    }
}
