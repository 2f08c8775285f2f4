/*
 * Shows the user's other work-history entries in a list and lets the user add, edit or delete
 * them. onCreate binds the views and installs an empty adapter. onResume then fetches the full
 * list from the server each time the screen becomes visible, so records added or changed in
 * WorkHistoryAddActivity appear on return. The add button and each row's change button open
 * WorkHistoryAddActivity with a from_type extra, while a row's delete button asks for confirmation
 * and posts a removal request. Both network tasks extend MyAsyncTask and report a non-zero state
 * as a toast of the returned result.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.WorkHistoryAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.WorkHistoryBean;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//其他工作经历
public class WorkHistoryActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Starts empty in onCreate; each list fetch replaces its rows, and each successful delete
     * removes one row.
     */
    WorkHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        titleCaption.setText("其他工作经历");
        rightBtn.setText("添加");
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkHistoryAdapter(new ArrayList<WorkHistoryBean.DataBean>());
        recycleview.setAdapter(adapter);

        // Handles clicks on the two buttons inside a row; any other child id falls through the
        // switch and does nothing. The row's bean is looked up by position at click time, so its
        // id is the one sent for editing or deletion.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final WorkHistoryBean.DataBean item = (WorkHistoryBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.bt_change:
                        Intent intent = new Intent(WorkHistoryActivity.this, WorkHistoryAddActivity.class);
                        intent.putExtra("jobid", item.getId());
                        // TYPE_CHANGE makes the editor load this record by "jobid" and save
                        // through the update endpoint.
                        intent.putExtra("from_type", WorkHistoryAddActivity.TYPE_CHANGE);
                        startActivity(intent);
                        break;
                    case R.id.bt_delete:
                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkHistoryActivity.this);
                        builder.setTitle("是否要删除？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // id and position are captured now and used after the server
                                // answers; on success the row at this position is dropped locally
                                // rather than the list being fetched again.
                                new DeleteWorkHistoryAsyncTask(WorkHistoryActivity.this, Configuration.SHOW_DIALOG, "", item.getId(), position).execute();
                            }
                        });
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();

                        break;
                }


            }
        });
    }

    /**
     * Runs on first display and again whenever the user returns from the editor, which is what
     * refreshes the list after an add or edit.
     */
    @Override
    public void onResume() {
        super.onResume();
        new WorkHistoryAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
    }

    @OnClick({R.id.leftBtn, R.id.rightBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            // Add mode passes no jobid; the editor also falls back to add mode when from_type is
            // absent.
            case R.id.rightBtn:
                Intent intent = new Intent(this, WorkHistoryAddActivity.class);
                intent.putExtra("from_type", WorkHistoryAddActivity.TYPE_ADD);
                startActivity(intent);
                break;
        }
    }

    private class WorkHistoryAsyncTask extends MyAsyncTask {

        public WorkHistoryAsyncTask(Context context, int LOADING_TYPE, String dialog_message) {
            super(context, LOADING_TYPE, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // The list request carries no fields of its own; only what getRequestMap adds is sent.
            Map map = new HashMap<String, Object>();
            return new OkUtil().postOkNew("https://api02.service.example/User/GetCuserOtherWorkExprience/", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // State 0 is the only success path; any other state shows the result text as a toast
            // and leaves the list as it was.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            WorkHistoryBean bean = gson.fromJson(netWorkResult.getResult(), WorkHistoryBean.class);
            // setNewData replaces the whole list, so the rows reflect the server's current records
            // instead of being appended.
            adapter.setNewData(bean.getData());

        }
    }

    private class DeleteWorkHistoryAsyncTask extends MyAsyncTask {
        /**
         * id is the server record id sent in the request; position is the adapter index removed
         * once the server confirms.
         */
        private int id, position;

        public DeleteWorkHistoryAsyncTask(Context context, int LOADING_TYPE, String dialog_message, int id, int position) {
            super(context, LOADING_TYPE, dialog_message);
            this.id = id;
            this.position = position;
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map map = new HashMap<String, Object>();
            map.put("id", id);
            return new OkUtil().postOkNew("https://api02.service.example/User/RemoveCuserOtherWorkExprience/", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.remove(position);
        }
    }


}
