/*
 * Shows a server-supplied list of RecommendMoneyBean.DataBean records and opens
 * RecommendMoneyDetailActivity for the one tapped. onCreate only wires the views and the adapter.
 * The list is fetched by getRecommendMoneyListAsyncTask on every onResume, so coming back from the
 * detail screen reloads it. The task posts in the background. onPostExecute then checks transport
 * state, interface state and the JSON success flag in turn before it replaces the adapter's data
 * and toggles the empty placeholder. The data field is shared between onCreate and the task
 * callback and holds the latest parsed list.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.RecommendMoneyListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.RecommendMoneyBean;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.List;

import org.json.JSONObject;

public class RecommendMoneyActivity extends BaseActivity {

    private Button leftBtn;
    private TextView title;
    private LinearLayout ll_empty;
    private RecyclerView rv_list;
    private RecommendMoneyListAdapter adapter;

    /**
     * Latest list parsed from the server. It has no value yet when onCreate hands it to the
     * adapter, and each successful fetch replaces it wholesale.
     */
    List<RecommendMoneyBean.DataBean> data;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_money2);
        leftBtn = (Button) findViewById(R.id.leftBtn);
        title = (TextView) findViewById(R.id.title_caption);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        rv_list = (RecyclerView) findViewById(R.id.recycleview);
        title.setText("我的推荐与转发奖金");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);
        adapter=new RecommendMoneyListAdapter(data);
        rv_list.setAdapter(adapter);

        // Only parentid and state of the tapped row are passed on, as int extras under those same
        // keys.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendMoneyBean.DataBean bean= (RecommendMoneyBean.DataBean) adapter.getItem(position);
                Bundle bundle =new Bundle();
                bundle.putInt("parentid",bean.getParentid());
                bundle.putInt("state",bean.getState());
                Intent intent =new Intent(RecommendMoneyActivity.this, RecommendMoneyDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list whenever the screen returns to
        // the foreground, for example after the detail screen closes.
        new getRecommendMoneyListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private class getRecommendMoneyListAsyncTask extends MyAsyncTask {

        public getRecommendMoneyListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // getNoData builds the request body from this activity's context. postOkNew returns
            // its NetWorkResult directly, so the request blocks this background thread and the
            // result goes to onPostExecute.
            JSONObject map = InterfaceDataUtil.getNoData(RecommendMoneyActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api.jobhub.example/User/MyRexommandJobMoney", map, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult NetWorkResult) {
            super.onPostExecute(NetWorkResult);
            // Three gates apply in order: state 0 from the transport, interface state 200, then
            // the JSON success flag. Each failure shows a toast (the last one with the server's
            // msg) and leaves the current list untouched.
            if (NetWorkResult.getState() == 0) {
                if (NetWorkResult.getInterfacestate() == 200) {
                    String result = NetWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            Gson gson = new Gson();
                            // The response is read twice: first with JSONObject for the flag and
                            // message, then by Gson into RecommendMoneyBean for the typed list.
                            RecommendMoneyBean bean = gson.fromJson(result, RecommendMoneyBean.class);
                            data = bean.getData();
                            adapter.setNewData(data);
                            // The empty layout is shown only after a successful response with zero
                            // rows. A failed request keeps whatever was visible before.
                            if (data.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(RecommendMoneyActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(RecommendMoneyActivity.this, NetWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(RecommendMoneyActivity.this, NetWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
