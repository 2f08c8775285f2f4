/*
 * Shows message categories fetched from the server, or an empty-state layout when there are none.
 * Each resume starts getMessagePageTask and, if a RequestNotReadMessageCountListener is set, asks
 * it for the unread count. The task posts a body from InterfaceDataUtil, parses the reply's "data"
 * array into MsgPageBean items and calls refreshData to pick the visible layout. The fragment and
 * adapter share one list, which is cleared and refilled in place. Tapping a row opens
 * MsgListActivity for that category.
 */
package com.zendetec.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.msg.MsgListActivity;
import com.zendetec.personal.adapter.MsgPageAdapter;
import com.zendetec.personal.bean.MsgPageBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgFragment extends Fragment {


    private TextView title;
    private Button leftButton, rightButton;
    private ListView lv_msg;
    private LinearLayout ll_data;
    private RelativeLayout rl_nodata;
    /**
     * Backs both the adapter and the row click handler; each successful load clears and refills
     * it, and it is never reassigned.
     */
    private ArrayList<MsgPageBean> msgPageBeanArrayList;
    private MsgPageAdapter adapter;
    /**
     * Set when the view is created; "0" if no "muserId" is stored.
     */
    private String muid;
    /**
     * Optional; while null, resuming skips the unread-count request.
     */
    private RequestNotReadMessageCountListener messageCount;

    public static MsgFragment newInstance(String args) {

        MsgFragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        initViews(view);
        SharedPreferences preferences =getActivity().getSharedPreferences("ZendeTecPreFile", Context.MODE_PRIVATE);
        muid =preferences.getString("muserId", "0");
        return view;
    }

    private void initViews(View view) {
        title = view.findViewById(R.id.title_caption);
        leftButton = view.findViewById(R.id.leftBtn);
        rightButton = view.findViewById(R.id.rightBtn);
        title.setText("信息");
        // INVISIBLE, not GONE: both buttons stay hidden but keep their layout space.
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        rl_nodata = view.findViewById(R.id.rl_nodata);
        ll_data = view.findViewById(R.id.ll_data);
        lv_msg = view.findViewById(R.id.lv_msg);
        msgPageBeanArrayList = new ArrayList<>();
        // Same list object the task fills, so clearing, adding and notifying redraws the rows.
        adapter = new MsgPageAdapter(getActivity(), msgPageBeanArrayList);
        lv_msg.setAdapter(adapter);
        lv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added, so the position indexes the shared list directly.
                MsgPageBean bean = msgPageBeanArrayList.get(position);
                String name = bean.getName();
                int msgTypeID = bean.getMsgTypeID();
                Intent intent = new Intent(getActivity(), MsgListActivity.class);
                intent.putExtra("id", msgTypeID);
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
    }


    /**
     * Reloads on first display and on every return, e.g. from MsgListActivity, so the rows and the
     * unread count stay current.
     */
    @Override
    public void onResume() {
        getData();
        getNotReadCount();
        super.onResume();

    }

    private void getNotReadCount() {
        if (messageCount != null) {
            messageCount.getCount();
        }

    }

    /**
     * Public so the host can force a reload; every call starts a new task.
     */
    public void getData() {
        // With NOT_SHOW_DIALOG the loading text is passed on but no loading dialog shows.
        new getMessagePageTask(getActivity(), Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private class getMessagePageTask extends MyAsyncTask {

        public getMessagePageTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(getActivity());
            String url = "https://api.jobservice.example/User/MessagePage";
            NetWorkResult netWorkResult = new OkUtil().postOkNew(url, jsonObject, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String msg_result = netWorkResult.getResult();
                    try {
                        JSONObject msgPages = new JSONObject(msg_result);
                        // optBoolean gives false for a missing "success", so such a reply fails.
                        boolean success = msgPages.optBoolean("success");
                        String msg = msgPages.optString("msg");
                        if (success) {
                            // Cleared first so a reply replaces the old items rather than
                            // appending to them.
                            msgPageBeanArrayList.clear();
                            JSONArray resultarray = msgPages.optJSONArray("data");
                            // optJSONArray returns null when "data" is absent; that reply is
                            // shown as an empty list.
                            if (resultarray != null && resultarray.length() > 0) {
                                // Absent fields take the opt defaults: 0, false, or empty strings
                                // for text fields. A non-object entry makes getJSONObject throw
                                // into the catch, keeping the items read so far, e.g. 1 of 3 if
                                // the second is bad.
                                for (int i = 0; i < resultarray.length(); i++) {
                                    MsgPageBean bean = new MsgPageBean();
                                    bean.setMsgTypeID(resultarray.getJSONObject(i).optInt("MsgTypeID"));
                                    bean.setName(resultarray.getJSONObject(i).optString("Name"));
                                    bean.setUrl(resultarray.getJSONObject(i).optString("Url"));
                                    bean.setNewMsg(resultarray.getJSONObject(i).optBoolean("IsNewMsg"));
                                    bean.setTime(resultarray.getJSONObject(i).optString("Time"));
                                    bean.setPrompt(resultarray.getJSONObject(i).optString("Prompt"));
                                    msgPageBeanArrayList.add(bean);
                                }
                            }
                            Logs.i("msgPage",msgPageBeanArrayList.size()+"个");
                            // Also runs for empty or missing "data", so the empty-state layout
                            // replaces earlier rows.
                            refreshData();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        refreshData();
                    }

                } else {

                    // Any status other than 200: the raw result text is toasted and nothing else
                    // changes.
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Chooses the layout by list size: empty hides ll_data and shows rl_nodata; e.g. 3 items does
     * the reverse and notifies the adapter, which only this branch does.
     */
    private void refreshData() {
        if (msgPageBeanArrayList != null && msgPageBeanArrayList.size() == 0) {
            ll_data.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_data.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
            adapter.dataList = msgPageBeanArrayList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Host hook for the unread message count; the call carries no data and returns nothing.
     */
    public interface RequestNotReadMessageCountListener {
        void getCount();
    }

    /**
     * Replaces any earlier listener; null turns the resume-time count request off.
     */
    public void setMessageCount(RequestNotReadMessageCountListener messageCount) {
        this.messageCount = messageCount;
    }
}
