/*
 * Shows the user's honor level as a badge image, a progress bar toward the next level and a list
 * of all honor levels. onCreate builds the views and starts one getHonorClassAsyncTask with a
 * progress dialog. Its onPostExecute parses the reply into the fields count, nextCount, nextName,
 * honnorUrl and honorBeanArrayList, then calls refreshData to push them into the views. Failures
 * only show a toast or print a stack trace, so the views stay as initViews left them.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.MyHonorAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.HonorBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.ListViewUtils;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyHonorActivity extends BaseActivity {
    public static DisplayImageOptions option;
    public static final String TAG="MyHonorActivity";
    private Button leftBtn,rightBtn;
    private TextView title;
    private ListView lv_honors;
    private MyHonorAdapter adapter;
    private ArrayList<HonorBean> honorBeanArrayList;
    private ImageView iv_gold;
    private ProgressBar pb_profile;
    private TextView tv_nextCount;
    private TextView tv_total;
    private TextView tv_now;
    private String honor;
    private String honnorUrl;
    private int count;
    private int nextCount;
    private String nextName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_honor);
        Glide.with(this);
        initViews();
        new getHonorClassAsyncTask(this,Configuration.SHOW_DIALOG,"").execute();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        title.setText("荣誉等级");

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_honors = (ListView) findViewById(R.id.lv_honors);
        iv_gold = (ImageView) findViewById(R.id.iv_gold);
        pb_profile = (ProgressBar) findViewById(R.id.pb_profile);
        tv_nextCount = (TextView) findViewById(R.id.tv_nextCount);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_now = (TextView) findViewById(R.id.tv_now);
        honorBeanArrayList = new ArrayList<>();
        // The adapter shares honorBeanArrayList with the task, which appends to it; the height
        // helper runs here on the still-empty list and runs again in refreshData after rows
        // arrive.
        adapter = new MyHonorAdapter(this, honorBeanArrayList);
        lv_honors.setAdapter(adapter);
        ListViewUtils.setListViewHeightBasedOnChildren(lv_honors);

    }

    /**
     * Renders the values parsed by the task; the badge is loaded with Glide only when a non-empty
     * URL was returned.
     */
    private void refreshData() {
        Log.i("honnorUrl",honnorUrl);
        if (!TextUtils.isEmpty(honnorUrl)){
            Glide.with(this).load(honnorUrl).into(iv_gold);
        }
        // With nextCount 0 the bar's progress and max are both count, and the labels for the next
        // target are hidden.
        if (nextCount==0){//满等级
            pb_profile.setProgress(count);
            pb_profile.setMax(count);
            tv_total.setVisibility(View.INVISIBLE);
            tv_nextCount.setVisibility(View.INVISIBLE);
        }else{
            pb_profile.setProgress(count);
            pb_profile.setMax(nextCount);
            tv_nextCount.setText("还差"+(nextCount-count)+"天到"+nextName+"哦！");
            tv_total.setText(nextCount+"");
            tv_now.setText(count+"");
        }
        // notifyDataSetChanged redraws the rows, and the height helper runs again afterwards so it
        // measures the new rows.
        adapter.dataList = honorBeanArrayList;
        adapter.notifyDataSetChanged();
        ListViewUtils.setListViewHeightBasedOnChildren(lv_honors);
    }

    private class getHonorClassAsyncTask extends MyAsyncTask{

        public getHonorClassAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The request body comes from InterfaceDataUtil.commonNodataRQ, built from this
            // activity with no extra parameters.
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(MyHonorActivity.this);
            OkUtil okUtil=new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("https://api02.jobhub.example/User/HonorClass",jsonObject,false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Only state 0 with interface state 200 is parsed; other outcomes show the result
            // string as a toast.
            if (netWorkResult.getState() == 0){
                if (netWorkResult.getInterfacestate() == 200){
                    String requestPass = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(requestPass);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success){
                            // The level fields are read from the data object; optInt yields 0 for
                            // a missing NextCount, which refreshData then treats like the top
                            // level.
                            JSONObject data = object.optJSONObject("data");
                            honor = data.optString("Honor");
                            honnorUrl = data.optString("HonorUrl");
                            count = data.optInt("Count");
                            nextCount = data.optInt("NextCount");
                            nextName = data.optString("NextName");
                            // Honor entries are appended without clearing the list first; the task
                            // is started once, from onCreate.
                            JSONArray array = data.optJSONArray("HonorList");
                            if (array.length()>0){
                                for (int i = 0; i < array.length(); i++) {
                                    HonorBean honorBean = new HonorBean();
                                    honorBean.setUrl(array.getJSONObject(i).optString("Url"));
                                    honorBean.setName(array.getJSONObject(i).optString("Name"));
                                    honorBean.setExplain(array.getJSONObject(i).optString("Explain"));
                                    honorBeanArrayList.add(honorBean);
                                }
                            }
                            refreshData();
                            Log.i("honorBeanArrayList",honorBeanArrayList.size()+"个");
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    String result = netWorkResult.getResult();
                    Toast.makeText(MyHonorActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            }else {
                String result = netWorkResult.getResult();
                Toast.makeText(MyHonorActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
