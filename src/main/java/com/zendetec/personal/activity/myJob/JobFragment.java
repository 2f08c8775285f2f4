/*
 * Lists the current user's jobs and turns each row action into a launch of another screen,
 * carrying the job id and, for some actions, the requirement id or job name. Every onResume calls
 * autoRefresh, which fires the refresh listener. The listener clears the shared list, resets the
 * page index to 1 and starts myWorkListAsyncTask. The task posts the page index in the background,
 * then on the main thread stores the returned token, turns each JSON entry into a MyWorkBean
 * appended to the list and calls refreshData. refreshData switches between the list and the
 * no-data view. Load-more is disabled, so each refresh fetches only page 1.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.MyWorkAdapter;
import com.zendetec.personal.bean.MyWorkBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的工作界面
 */
public class JobFragment extends Fragment {

    public static final String TAG = "MyApplyFragment";

    private RefreshLayout refreshLayout;
    private RelativeLayout rl_nodata;
    private MyWorkAdapter adapter;
    private ListView lv_myjob;
    private ArrayList<MyWorkBean> myWorkBeanArrayList;
    /**
     * Static, so the value is shared by all instances of this fragment; it is set to 1 on every
     * refresh and sent as the page index.
     */
    private static int skip = 1;//分页索引
    private String muid;

    public static JobFragment newInstance() {
        JobFragment fragment = new JobFragment();
        return fragment;
    }

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View mMainView = inflater.inflate(R.layout.fragment_myjob, container, false);
        initViews(mMainView);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ZendeTecPreFile", Context.MODE_PRIVATE);
        // Read from a private preferences file, defaulting to "0" when no id is stored.
        muid = sharedPreferences.getString("muserId", "0");
        return mMainView;
    }

    /**
     * 绑定对应控件
     */
    private void initViews(View mMainView) {
        rl_nodata=(RelativeLayout) mMainView.findViewById(R.id.rl_nodata);
        lv_myjob=(ListView) mMainView.findViewById(R.id.lv_myjob);
        myWorkBeanArrayList = new ArrayList<>();
        adapter=new MyWorkAdapter(getActivity(),myWorkBeanArrayList);
        lv_myjob.setAdapter(adapter);

        // Notes and leave pass the job and requirement ids; both salary actions open the pay slip
        // with only the job id; the two schedule actions pass the job id and job name.
        adapter.setDayWorksCallback(new MyWorkAdapter.MyWorksCallback() {
            @Override
            public void classReport(int jobid, int ScheduleState) {
                Intent intent=new Intent(getActivity(), ClassReportActivity.class);
                intent.putExtra("jobid", jobid);
                intent.putExtra("ScheduleState", ScheduleState);
                startActivity(intent);
            }

            @Override
            public void myWorkNotes(int jobid, int requirementid) {
                Intent intent=new Intent(getActivity(), MyWorkNoteActivity.class);
                intent.putExtra("jobid", jobid);
                intent.putExtra("requirementid", requirementid);
                startActivity(intent);
            }

            @Override
            public void askForLeave(int jobid, int requirementid) {
                Intent intent=new Intent(getActivity(), AskForLeaveActivity.class);
                intent.putExtra("jobid", jobid);
                intent.putExtra("requirementid", requirementid);
                startActivity(intent);
            }

            @Override
            public void salaryConform(int jobid, int requirementid) {
                Intent intent=new Intent(getActivity(), MyPaySlipActivity.class);
                intent.putExtra("jobid", jobid);
                startActivity(intent);
            }

            @Override
            public void salaryDetail(int jobid, int requirementid) {
                Intent intent=new Intent(getActivity(), MyPaySlipActivity.class);
                intent.putExtra("jobid", jobid);
                startActivity(intent);
            }

            @Override
            public void reportSchedule(int jobId, int state ,String jobName) {
                Intent intent=new Intent(getActivity(), ConfirmScheduleActivity.class);
                intent.putExtra("jobid", jobId);
                intent.putExtra("jobname", jobName);
                startActivity(intent);
            }

            @Override
            public void detailsSchedule(int jobId, int state,String jobName) {
                Intent intent=new Intent(getActivity(), DetailsScheduleActivity.class);
                intent.putExtra("jobid", jobId);
                intent.putExtra("jobname", jobName);
                startActivity(intent);
            }
        });

        refreshLayout = (RefreshLayout)mMainView.findViewById(R.id.refreshLayout);
        // With load-more off, skip never moves past 1 in this class.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                myWorkBeanArrayList.clear();
                adapter.notifyDataSetChanged();
                skip = 1;
                new myWorkListAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the list every time the fragment resumes, including on return from any
        // screen opened by the row actions.
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新 UI 数据
     */
    private void refreshData() {
        // Only an empty list shows the no-data view; otherwise the list is shown and the adapter
        // is pointed at this same list instance.
        if (myWorkBeanArrayList!=null&&myWorkBeanArrayList.size()==0) {
            lv_myjob.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            lv_myjob.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
            adapter.dataList = myWorkBeanArrayList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取我的工作列表数据
     *
     */
    private class myWorkListAsyncTask extends MyAsyncTask {

        public myWorkListAsyncTask(Context context, int dialog_state,
                                   String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jObject = InterfaceDataUtil.getApplyListRQ(getActivity(), skip);
            // The blocking post runs in doInBackground, off the main thread, and its result is
            // handled in onPostExecute.
            NetWorkResult netWorkResult = new OkUtil().postOkNew("https://api.shop-demo.example/User/MyWorkList", jObject, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // The body is parsed only when getState is 0 and getInterfacestate is 200; any other
            // case toasts the raw result text.
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    try {
                        String resultJson = result.getResult();
                        JSONObject jsonObject = new JSONObject(resultJson);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // Each successful response replaces the saved token under the key
                            // token.
                            String token=jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(context, "token", token);
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            if (dataArray.length()>0) {
                                for (int i = 0; i <dataArray.length(); i++) {
                                    MyWorkBean bean = new MyWorkBean();
                                    // Missing keys fall back to the opt defaults: 0 for numbers,
                                    // empty text for strings and false for IsSalaryCon.
                                    bean.setJobId(dataArray.optJSONObject(i).optInt("JobID"));
                                    bean.setRequirement(dataArray.optJSONObject(i).optInt("RequirementID"));
                                    bean.setJobName(dataArray.optJSONObject(i).optString("JobName"));
                                    bean.setWorkDateNum(dataArray.optJSONObject(i).optInt("WorkDateNum"));
                                    bean.setFabulousNum(dataArray.optJSONObject(i).optInt("FabulousNum"));
                                    bean.setSalaryCon(dataArray.optJSONObject(i).optBoolean("IsSalaryCon"));
                                    bean.setJobState(dataArray.optJSONObject(i).optInt("JobState"));
                                    bean.setScheduleState(dataArray.optJSONObject(i).optInt("ScheduleState"));
                                    bean.setStocktakePermission(dataArray.optJSONObject(i).optString("StocktakePermission"));
                                    bean.setStocktakeId(dataArray.optJSONObject(i).optInt("StocktakeId"));
                                    myWorkBeanArrayList.add(bean);
                                }
                            }

                            // Page 1 ends the pull-to-refresh animation with no delay; any later
                            // page ends the load-more spinner and marks loading finished once a
                            // page comes back empty.
                            if (skip == 1) {
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                                if (dataArray.length()==0){
                                    refreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            refreshData();

                            Log.i(TAG, myWorkBeanArrayList.toString());
                        } else {
                            // When success is false, only the refresh animation ends and msg is
                            // shown; refreshData is not called on this path.
                            refreshLayout.finishRefresh(0);
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        // A parse failure is only printed; neither finishRefresh nor refreshData
                        // runs on this path.
                        e.printStackTrace();
                    }
                } else {
                    refreshLayout.finishRefresh(0);
                    refreshData();
                    Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // On a failed request the list is already empty from the refresh, so refreshData
                // shows the no-data view before the error text is toasted.
                refreshLayout.finishRefresh(0);
                refreshData();
                Toast.makeText(context, result.getResult(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

}
