/*
 * Shows the user's job applications as a paged list with pull-to-refresh and load-more. Each time
 * the fragment resumes, the refresh layout starts a refresh. That refresh empties the list, resets
 * the page counter skip to 1 and runs myApplyListAsyncTask, while a load-more gesture bumps skip
 * and runs the same task. The task posts a request for page skip and appends the parsed rows to
 * the list the adapter shares. It then stops the matching spinner and switches between the list
 * and the empty-data view. Tapping a row opens that job's details.
 */
package com.zendetec.personal.activity.myApply;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.adapter.MyApplyAdapter;
import com.zendetec.personal.bean.MyApplyListBean;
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

public class MyApplyFragment extends Fragment {
    public static final String TAG = "MyApplyFragment" ;
    private ListView lv_myapply ;

    private ArrayList<MyApplyListBean> myApplyListBeanArrayList;
    /**
     * Holds the same list object as myApplyListBeanArrayList, so rows added to that list only show
     * after notifyDataSetChanged.
     */
    private MyApplyAdapter adapter;
    private String muid ;
    private RelativeLayout rl_nodata;

    private RefreshLayout refreshLayout;
    /**
     * Page number sent with each request, starting at 1; a refresh resets it to 1, a load-more
     * adds one, and a failed load-more takes it back.
     */
    private int skip = 1;
    private  boolean lodeMore = true;

    public MyApplyFragment() {
    }

    public static MyApplyFragment newInstance() {
        MyApplyFragment fragment = new MyApplyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initView runs here, before onResume, because onResume needs refreshLayout to be set.
        View itemView = inflater.inflate(R.layout.fragment_myapply, container, false);
        initView(itemView) ;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ZendeTecPreFile", 0);
        muid = sharedPreferences.getString("muserId", "0");
        return itemView ;
    }

    private void initView(View itemView) {
        rl_nodata = itemView.findViewById(R.id.rl_nodata);
        lv_myapply = (ListView) itemView.findViewById(R.id.lv_apply);
        myApplyListBeanArrayList = new ArrayList<>();
        adapter = new MyApplyAdapter(getActivity(),myApplyListBeanArrayList);
        lv_myapply.setAdapter(adapter);

        lv_myapply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the tapped row and the bean
                // match.
                MyApplyListBean myApplyListBean = myApplyListBeanArrayList.get(position);
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                intent.putExtra("jobid",myApplyListBean.getJobId());
                intent.putExtra("requirementid",myApplyListBean.getRequirementId()) ;
                intent.putExtra("name",myApplyListBean.getJobName());
                intent.putExtra("showOption",false);
                startActivity(intent);
            }
        });

        refreshLayout = (RefreshLayout)itemView.findViewById(R.id.refreshLayout);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying first keeps the adapter from drawing rows removed from
                // its list; the new first-page rows are appended when the task finishes.
                myApplyListBeanArrayList.clear();
                adapter.notifyDataSetChanged();
                // Re-enables load-more, which an earlier empty page may have switched off.
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
               new myApplyListAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after a refresh skip is 1; two load-more gestures make it 3, so the
                // task asks for page 3. Both listeners pass NOT_SHOW_DIALOG, leaving progress
                // display to the layout's own spinners.
                skip++;
                new myApplyListAsyncTask(getActivity(),Configuration.NOT_SHOW_DIALOG,"").execute() ;
            }
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the details screen, and triggers the
        // refresh listener set in initView, so the list reloads from the first page each time.
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新页面
     */
    private void refreshData() {
        // An empty list after a load hides the ListView and shows rl_nodata; otherwise the list is
        // shown and the adapter told of the new rows.
        if(myApplyListBeanArrayList != null && myApplyListBeanArrayList.size() == 0 ){
            lv_myapply.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        }else{
            lv_myapply.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Stops the running spinner after a failed request; a failed load-more takes skip back, so the
     * next one asks for the same page again.
     */
    private void finishFailedLoad() {
        // skip equal to 1 means the failed request was a refresh, since only load-more raises it
        // above 1. Example: a load-more for page 3 fails, and skip drops to 2, so the next gesture
        // raises it to 3 again.
        if (skip == 1) {
            refreshLayout.finishRefresh(0);
        } else {
            refreshLayout.finishLoadmore(0);
            skip--;
        }
    }

    /**
     * Fetches page skip on a background thread and merges the reply into the fragment's list in
     * onPostExecute. It reads skip when it runs, so it gets whichever value the triggering
     * listener left.
     */
    private class myApplyListAsyncTask extends MyAsyncTask {
        /**
         * 构造函数
         */
        public myApplyListAsyncTask(Context context, int dialog_sate, String dialog_msg) {
            super(context, dialog_sate, dialog_msg);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            // The request body is built from the current skip value, which picks the page.
            JSONObject objectApply = InterfaceDataUtil.getApplyListRQ(getActivity(),skip);
            OkUtil okUtil = new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("https://api02.jobsite.example/User/ApplyList",objectApply,false);


            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A failure at either check ends in finishFailedLoad and a toast of the result text,
            // so the spinner stops and skip stays consistent.
            if (netWorkResult.getState() == 0) {                  //网络连接成功
                if (netWorkResult.getInterfacestate() == 200) { //接口调用成功
                    String resultStr = netWorkResult.getResult();
                    try {
                        JSONObject objectresult = new JSONObject(resultStr);
                        boolean success = objectresult.optBoolean("success");
                        String msg = objectresult.optString("msg");
                        if(success){
                            // Each successful reply's token overwrites the stored "token" setting.
                            String resettoken = objectresult.optString("token");
                            SharedPreferencesUtil.setSetting(context,"token",resettoken);
                            JSONArray myApplyList = objectresult.optJSONArray("data");
                            // Rows are appended, never replaced, so pages build up until the next
                            // refresh clears the list. Fields are read with opt getters, so a
                            // missing key gives 0 or an empty string instead of an error.
                            if(myApplyList.length() > 0){
                                for(int index = 0 ; index < myApplyList.length(); index++){
                                    MyApplyListBean myApplyListBean = new MyApplyListBean() ;
                                    myApplyListBean.setTimeRemark(myApplyList.optJSONObject(index).optString("TimeRemark"));
                                    myApplyListBean.setJobId(myApplyList.optJSONObject(index).optInt("JobID"));
                                    myApplyListBean.setRequirementId(myApplyList.optJSONObject(index).optInt("RequirementID"));
                                    myApplyListBean.setJobName(myApplyList.optJSONObject(index).optString("JobName"));
                                    myApplyListBean.setAreaName(myApplyList.optJSONObject(index).optString("AreaName"));
                                    myApplyListBean.setCityName(myApplyList.optJSONObject(index).optString("CityName"));
                                    myApplyListBean.setSalary(myApplyList.optJSONObject(index).optString("Salary"));
                                    myApplyListBean.setHighLight(myApplyList.optJSONObject(index).optString("Highlight"));
                                    myApplyListBean.setState(myApplyList.optJSONObject(index).optInt("State"));
                                    myApplyListBean.setVacancy(myApplyList.optJSONObject(index).optInt("Vacancy"));
                                    myApplyListBeanArrayList.add(myApplyListBean) ;
                                }
                            }
                            // Uses the same skip test as finishFailedLoad. A value of 1 ends the
                            // refresh spinner; any other value ends load-more. An empty page there
                            // marks load-more finished, so the layout stops offering it until a
                            // refresh re-enables it.
                            if(skip == 1) {       //刷新要办的事
                                refreshLayout.finishRefresh(0);
                            }else{                //加载
                                refreshLayout.finishLoadmore(0);
                                if(myApplyList.length() == 0 ){
                                    refreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            // Example: a refresh that returns an empty first page leaves the list
                            // empty, so rl_nodata is shown. A later page that returns nothing
                            // keeps the rows already loaded.
                            refreshData();
                            Log.i(TAG,myApplyListBeanArrayList.toString());
                        }else{
                            // When success is false, the token is not updated and the running
                            // spinner is stopped.
                            finishFailedLoad();
                            // Shows the server's msg text for a reply whose success flag is false.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // The server answered, but not with interface state 200.
                    finishFailedLoad();
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The connection itself failed, and the result text is shown as the toast message.
                finishFailedLoad();
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }

}
