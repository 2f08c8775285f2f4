/*
 * Shows the users linked to the current account, with their count, loaded once when the screen is
 * created. ButterKnife binds the view fields after setContentView, and the adapter starts with an
 * empty list. getRelationFriendAsyncTask posts an empty parameter map, parses the reply with Gson
 * and fills the title, the explanation text and the list.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.RelationFriendsListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.RelationFriendBean;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RelationFriendActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.explain)
    TextView explain;

    RelationFriendsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_relation_friend);
        ButterKnife.bind(this);
        titleCaption.setText("已关联的朋友");
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Starting from an empty list gives the RecyclerView a working adapter until the request
        // returns.
        adapter = new RelationFriendsListAdapter(new ArrayList<>());
        recycleview.setAdapter(adapter);
        // Runs once per creation with a progress dialog, so returning to this screen from another
        // one does not reload it.
        new getRelationFriendAsyncTask(this,Configuration.SHOW_DIALOG,"").execute();
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelationFriendActivity.this.finish();
            }
        });
    }


    private class getRelationFriendAsyncTask extends MyAsyncTask {

        public getRelationFriendAsyncTask(Context context,int dialog_state,String dialog_message) {
            super(context,dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
           // The map carries no parameters of its own; getRequestMap turns it into the body that
           // is actually posted.
           HashMap map = new HashMap<>();
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api.jobhub.example/User/GetRecommendUserRelation", getRequestMap(map), false);

        }

        @Override
        protected void onPostExecute(NetWorkResult NetWorkResult) {
            super.onPostExecute(NetWorkResult);
            // Only the transport state is checked here. There is no interface-state or
            // success-flag test, so any body arriving with state 0 goes straight to Gson.
            if (NetWorkResult.getState() != 0) {
                Toast.makeText(context,NetWorkResult.getResult(),Toast.LENGTH_SHORT).show();
                return;
            }
           RelationFriendBean bean = gson.fromJson(NetWorkResult.getResult(),RelationFriendBean.class);
            // A null bean or a missing data section returns silently, leaving the title, the text
            // and the empty list as they were.
            if (bean == null || bean.getData() == null) {
                return;
            }
            // The count shown comes from getCount, not from the size of the returned list, so the
            // two are independent values.
            titleCaption.setText("已关联的朋友("+bean.getData().getCount()+")");
            explain.setText("您当前一共关联" + bean.getData().getCount() +"人，请继续努力，获得更多奖金");
            adapter.setNewData(bean.getData().getList());
        }
    }
}
