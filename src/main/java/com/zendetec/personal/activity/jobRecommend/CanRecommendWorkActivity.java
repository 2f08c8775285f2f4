/*
 * Lets the user pick one identity and any number of favourite jobs from two grids, then saves both
 * choices to the server. Each onResume runs getIdentityWorkListHttp, which clears both lists and
 * both selections, then fills the grids from the "identity" and "work" arrays of the response.
 * Taps on the grids set the item flags and update the shared fields preIdentity and preTagids. The
 * save button checks both fields before it starts saveIdentityFavoriteJobHttp, which sends them,
 * stores the returned token and opens MainActivity with 4.
 */
package com.zendetec.personal.activity.jobRecommend;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.adapter.MyIdentityAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.MyCover;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class CanRecommendWorkActivity extends BaseActivity {
    /**
     * Backs the identity grid; a MyCover flag marks the chosen identity, and after a tap only
     * items with the tapped key are flagged.
     */
    private ArrayList<MyCover> identityArrayList;
    /**
     * Backs the favourite-job grid; each Identity flag marks a selected job, and several can be
     * flagged at once.
     */
    private ArrayList<Identity> mFavriteWorkArrayList;
    private MyIdentityAdapter myIdentityAdapter;
    private MyFavoriteJobAdapter myFavoriteJobAdapter;
    private GridView mIdentityGridView, mFavoWorkGridView;
    /**
     * Key of the chosen identity; the empty string means none is chosen, and the save button tests
     * for exactly that.
     */
    private String preIdentity = "";
    /**
     * Raw list of the selected job IDs, added as boxed ints; the save task sends this list.
     */
    private ArrayList preTagids = new ArrayList();


    public static final String TAG = CanRecommendWorkActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_recommend_work);
        initViews();
    }


    /**
     * Sets up the title bar, the save button and both grids; no data is loaded here, since
     * onResume starts the load.
     */
    private void initViews() {
        leftBtn = findViewById(R.id.leftBtn);
        rightBtn = findViewById(R.id.rightBtn);
        TextView title_caption = findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
        title_caption.setText("为你推荐可心工作");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order, identity first and then jobs, and the save request
                // starts only when both are present.
                if (preIdentity.equals("")) {
                    //没有选择身份
                    Toast.makeText(CanRecommendWorkActivity.this, "请选择我的身份", Toast.LENGTH_SHORT).show();
                } else if (preTagids.size() == 0) {
                    Toast.makeText(CanRecommendWorkActivity.this, "请选择我喜欢的工作", Toast.LENGTH_SHORT).show();
                } else {
                    String dialogmsg = getString(R.string.save_data);
                    // The task reads preIdentity and preTagids on its background thread, so it
                    // sends the values they hold when doInBackground runs.
                    new saveIdentityFavoriteJobHttp(CanRecommendWorkActivity.this, Configuration.SHOW_DIALOG, dialogmsg).execute();
                }
            }
        });


        // These lists are filled and cleared in place later on, and each change is followed by
        // notifyDataSetChanged on the matching adapter.
        identityArrayList = new ArrayList<MyCover>();
        mFavriteWorkArrayList = new ArrayList<Identity>();
        mIdentityGridView = findViewById(R.id.gv_myIdentify);
        mFavoWorkGridView = findViewById(R.id.gv_myFavoriteJob);
        myIdentityAdapter = new MyIdentityAdapter(this, identityArrayList);
        mIdentityGridView.setAdapter(myIdentityAdapter);
        mIdentityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every item whose key equals the tapped key is flagged, and all
                // others are cleared. For example, tapping the second of three items leaves the
                // flags false, true, false.
                MyCover myCover = identityArrayList.get(position);
                preIdentity = myCover.getKey();
                for (int i = 0; i < identityArrayList.size(); i++) {
                    if (preIdentity.equals(identityArrayList.get(i).getKey())) {
                        identityArrayList.get(i).setFlag(true);
                    } else {
                        identityArrayList.get(i).setFlag(false);
                    }
                }
                myIdentityAdapter.notifyDataSetChanged();
                Logs.i("preIdentity", preIdentity);
            }
        });


        myFavoriteJobAdapter = new MyFavoriteJobAdapter(this, mFavriteWorkArrayList);
        mFavoWorkGridView.setAdapter(myFavoriteJobAdapter);
        mFavoWorkGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggle: a flagged job is unflagged and its ID is removed from preTagids; an
                // unflagged job is flagged and its ID is appended. The IDs are compared by their
                // string form because preTagids is a raw list.
                Identity identity = mFavriteWorkArrayList.get(position);
                int id1 = identity.getID();
                for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
                    if (id1 == mFavriteWorkArrayList.get(i).getID()) {
                        if (mFavriteWorkArrayList.get(i).isFlag()) {
                            for (int j = 0; j < preTagids.size(); j++) {
                                if (preTagids.get(j).toString().equals(String.valueOf(id1))) {
                                    preTagids.remove(j);
                                }
                            }
                            mFavriteWorkArrayList.get(i).setFlag(false);

                        } else {
                            mFavriteWorkArrayList.get(i).setFlag(true);
                            preTagids.add(id1);
                        }
                    }
                }
                myFavoriteJobAdapter.notifyDataSetChanged();

                // Rebuilding through a HashSet removes duplicate IDs, so [3, 5, 3] becomes two
                // entries. The order of the rebuilt list is not kept.
                HashSet h = new HashSet(preTagids);
                preTagids = new ArrayList(h);
                Logs.i("preTagids", preTagids.toString());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        String dialogmsg = getString(R.string.geting_data);
        // The data is reloaded on every resume, and the load clears any selection the user has not
        // saved.
        new getIdentityWorkListHttp(this, Configuration.SHOW_DIALOG, dialogmsg).execute();

    }

    /**
     * Loads the identities and jobs the user can choose from; each result replaces both lists.
     */
    private class getIdentityWorkListHttp extends MyAsyncTask {
        public getIdentityWorkListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.getIdentityWorkListRQ(CanRecommendWorkActivity.this);
            return new OkUtil().postOkNew("https://api02.recruit-service.example/User/IdentityWorkList", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A state of 0 means the request got through and 200 is the interface status. Both
            // failure branches show the result text in a toast.
            if (netWorkResult.getState() == 0) {//访问成功
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();

                    try {
                        JSONObject object = new JSONObject(result);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        // Lists and selections are cleared before success is checked, so an
                        // unsuccessful response leaves both grids empty with nothing selected.
                        identityArrayList.clear();
                        mFavriteWorkArrayList.clear();
                        preIdentity = "";
                        preTagids.clear();
                        myIdentityAdapter.notifyDataSetChanged();
                        myFavoriteJobAdapter.notifyDataSetChanged();

                        if (success) {
                            String token = object.optString("token");
                            // getJSONObject throws if "data" is missing, and the catch below ends
                            // the load with the grids already cleared.
                            JSONObject data = object.getJSONObject("data");
                            JSONArray identity = data.optJSONArray("identity");
                            JSONArray work = data.optJSONArray("work");
                            if (identity.length() > 0) {
                                // The adapter is notified after each item, so items parsed before
                                // a getString failure stay visible.
                                for (int i = 0; i < identity.length(); i++) {
                                    MyCover myCover = new MyCover();
                                    String key = identity.getJSONObject(i).getString("Key");
                                    String name = identity.getJSONObject(i).getString("Name");
                                    String url = identity.getJSONObject(i).getString("Url");
                                    // Every loaded identity starts unselected, which matches
                                    // preIdentity having been reset to empty above.
                                    myCover.setFlag(false);
                                    myCover.setKey(key);
                                    myCover.setName(name);
                                    myCover.setUrl(url);
                                    identityArrayList.add(myCover);
                                    Log.i("identityArrayList", identityArrayList.toString());
                                    myIdentityAdapter.notifyDataSetChanged();
                                }
                            }
                            if (work.length() > 0) {
                                for (int i = 0; i < work.length(); i++) {
                                    Identity identity2 = new Identity();
                                    // getInt throws if "ID" is absent or not numeric, and that
                                    // stops the loop at that entry.
                                    int id = work.getJSONObject(i).getInt("ID");
                                    String name = work.getJSONObject(i).getString("Name");
                                    identity2.setFlag(false);
                                    identity2.setID(id);
                                    identity2.setName(name);
                                    mFavriteWorkArrayList.add(identity2);
                                    Log.i("mFavriteWorkArrayList", mFavriteWorkArrayList.toString());
                                    myFavoriteJobAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // On an unsuccessful response the server's msg text is shown.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CanRecommendWorkActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CanRecommendWorkActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Posts the chosen identity key and job IDs; on success it leaves this screen for the main
     * screen.
     */
    private class saveIdentityFavoriteJobHttp extends MyAsyncTask {

        public saveIdentityFavoriteJobHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.saveIdentityFavoriteJobRQ(CanRecommendWorkActivity.this, preIdentity, preTagids);
            return new OkUtil().postOkNew("https://api02.recruit-service.example/User/IdentityFavoriteJob", jsonObject, false);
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
                            // The token from the response replaces the one stored under "token" in
                            // shared preferences before MainActivity is opened with 4.
                            String token = object.optString("token");
                            SharedPreferencesUtil.setSetting(CanRecommendWorkActivity.this, "token", token);
                            MainActivity.startActivity(CanRecommendWorkActivity.this,4);
                            Toast.makeText(CanRecommendWorkActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CanRecommendWorkActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CanRecommendWorkActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
