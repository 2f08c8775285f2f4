/*
 * Shows the user's income detail screen, either a list of entries with a total amount or a no-data
 * panel. onCreate wires the views first and then starts a background request. The request's result
 * is parsed with Gson into IncomeDetailBean, fed to the adapter, and then passed to refreshData,
 * which decides which of the two panels is visible. The views and adapter are shared between the
 * activity and its inner task, so initViews must run before the task is executed.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.IncomeDetailAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.IncomeDetailBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class IncomeDetailActivity extends BaseActivity {
    public static final String TAG = "MyHonorActivity";


    private Button leftBtn, rightBtn;
    private TextView title;


    private RecyclerView lv_income;
    private IncomeDetailAdapter adapter;

    private LinearLayout ll_data;
    private RelativeLayout rl_nodata;


    private TextView tv_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);

        initViews();



        // Started only after initViews, because onPostExecute writes to the adapter and both
        // panels. The SHOW_DIALOG flag and the loading text are passed on to MyAsyncTask.
        getIncomeDetailTask getIncomeDetailTask = new getIncomeDetailTask(IncomeDetailActivity.this, Configuration.SHOW_DIALOG, getString(R.string.geting_data));
        getIncomeDetailTask.execute();
    }

    private void initViews() {

        leftBtn = findViewById(R.id.leftBtn);
        rightBtn = findViewById(R.id.rightBtn);

        title = findViewById(R.id.title_caption);


        // Only the left button is used on this screen. INVISIBLE rather than GONE keeps the
        // button's space in the title bar.
        rightBtn.setVisibility(View.INVISIBLE);


        title.setText(getString(R.string.bonus_detail));

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeDetailActivity.this.finish();
            }
        });

        tv_num = findViewById(R.id.tv_num);


        lv_income = findViewById(R.id.lv_income);

        ll_data = findViewById(R.id.ll_data);

        rl_nodata = findViewById(R.id.rl_nodata);


        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        // The task later replaces the contents through setNewData.
        adapter = new IncomeDetailAdapter(new ArrayList<>());
        lv_income.setAdapter(adapter);
        lv_income.setLayoutManager(new LinearLayoutManager(IncomeDetailActivity.this));

    }

    /**
     * Shows the no-data view only for a non-null list with zero entries. A null list or a list
     * with entries shows the data panel and the total with 元 appended, so a totalmoney of 35.5
     * reads 35.5元. Callers must have checked getData() for null already.
     */
    private void refreshData(IncomeDetailBean incomeDetailBean) {


        if (incomeDetailBean.getData().getList() != null && incomeDetailBean.getData().getList().size() == 0) {
            ll_data.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_num.setText(incomeDetailBean.getData().getTotalmoney() + "元");
            ll_data.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
        }
    }


    private class getIncomeDetailTask extends MyAsyncTask {
        public getIncomeDetailTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(IncomeDetailActivity.this);
            OkUtil okUtil = new OkUtil();
            NetWorkResult response = okUtil.postOkNew("http://api02.jobsite.example/User/BounsRule/", jsonObject, false);
            return response;
        }

        @Override
        protected void onPostExecute(NetWorkResult networkResult) {
            super.onPostExecute(networkResult);
            // A non-zero state means the request itself failed. Its result text is shown as the
            // message, and the panels keep whatever visibility they had.
            if (networkResult.getState() != 0) {
                Toast.makeText(context, networkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                IncomeDetailBean incomeDetailBean;
                // A malformed body makes Gson throw a RuntimeException. It is turned into null so
                // that it falls into the same no-data path as a reply without a data object.
                try {
                    incomeDetailBean = gson.fromJson(networkResult.getResult(), IncomeDetailBean.class);
                } catch (RuntimeException e) {
                    incomeDetailBean = null;
                }
                if (incomeDetailBean == null || incomeDetailBean.getData() == null) {
                    ll_data.setVisibility(View.GONE);
                    rl_nodata.setVisibility(View.VISIBLE);
                    return;
                }


                // The list goes to the adapter before refreshData runs, so the rows are already in
                // place when the data panel becomes visible.
                adapter.setNewData(incomeDetailBean.getData().getList());

                refreshData(incomeDetailBean);


            }

        }
    }


}
