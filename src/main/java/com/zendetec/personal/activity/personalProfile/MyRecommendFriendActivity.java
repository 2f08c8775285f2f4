/*
 * Shows the device contacts in a list, lets the user tick friends, and posts the ticked ones to a
 * recommendation endpoint. Contacts are loaded in initViews when READ_CONTACTS is already held, or
 * in onRequestPermissionsResult after the user grants it, and both paths replace arrayList and the
 * adapter. Each item click flips the check flag on the contact beans and adds or removes a
 * name-to-phone map in prePhoneNum, the selection state they share. The recommend button hands
 * prePhoneNum to the recommendFriyHttp task, whose success response stores a returned token and
 * closes the screen.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.ContactInfoAdapter;
import com.zendetec.personal.base.BaseActivity2;
import com.zendetec.personal.bean.ContactInfoBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.ContactUtils;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * 
 * @Description:个人中心   -- 我的推荐好友
 */
public class MyRecommendFriendActivity extends BaseActivity2 {

    /**
     * These private fields hide the protected leftBtn and rightBtn of BaseActivity2, so the base
     * class's fields of the same name are never assigned by this screen.
     */
    private Button leftBtn;
    private Button rightBtn;
    private TextView title;
    private Button btn_recommend;
    private ListView lv_friends;
    private ContactInfoAdapter adapter;
    private ArrayList<ContactInfoBean> arrayList;
    private final int PERMS_REQUEST_CODE = 200;
    /**
     * Used only to ask again when the permission callback arrives with no results.
     */
    private String[] perms = {"android.permission.READ_CONTACTS"};
    /**
     * Raw list of single-entry HashMaps, each mapping a selected contact's name to its phone; this
     * is what the request sends.
     */
    private ArrayList prePhoneNum = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_friend);
        initViews();
    }
    //初始化布局
    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        // The right button is shown as a cancel action and, like the left one, just closes the
        // screen.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("取消");
        title.setText("推荐朋友");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        btn_recommend = (Button)findViewById(R.id.btn_recommend);
        btn_recommend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With nothing selected the user is only prompted and no request is started.
                if (prePhoneNum.size() == 0) {
                    Toast.makeText(MyRecommendFriendActivity.this, "请点选要推荐的好友", Toast.LENGTH_SHORT).show();
                } else {
                    recommendFriyHttp recommendFriyHttp = new recommendFriyHttp(MyRecommendFriendActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data));
                    recommendFriyHttp.execute();
                }
            }
        });
        // Stays empty until contacts are read, which needs the permission checked below.
        arrayList = new ArrayList<>();
        lv_friends = (ListView)findViewById(R.id.lv_friends);
        // From API 22 the permission is checked first; when it is missing, loading is left to
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 22) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED ) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS"}, PERMS_REQUEST_CODE);

            } else {
                arrayList = (ArrayList) ContactUtils.getAllContacts(this);
                adapter = new ContactInfoAdapter(this, arrayList);
                lv_friends.setAdapter(adapter);
                Log.i("ContactSize",arrayList.size()+"个");
            }
        } else {
            arrayList = (ArrayList) ContactUtils.getAllContacts(this);
            adapter = new ContactInfoAdapter(this, arrayList);
            lv_friends.setAdapter(adapter);
            Log.i("ContactSize",arrayList.size()+"个");
        }
        lv_friends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arrayList directly, which holds as long as the adapter shows
                // arrayList in the same order.
                ContactInfoBean contactInfoBean = arrayList.get(position);
                String phone = contactInfoBean.getPhone();
                String name = contactInfoBean.getName();
                // Every contact with the same phone as the clicked one is toggled, so duplicates
                // of one number are checked or unchecked together.
                for(int m = 0;m<arrayList.size();m++){
                    if(phone.equals(arrayList.get(m).getPhone()) ){
                        if(arrayList.get(m).isCheck()){
                            // Unchecking drops each stored map whose name key or phone value
                            // matches the clicked contact.
                            for(int n = 0;n<prePhoneNum.size();n++){
                                HashMap<String,String> hashMap = (HashMap<String, String>) prePhoneNum.get(n);
                                for (HashMap.Entry<String, String> entry : hashMap.entrySet()) {
                                    String nameKey = entry.getKey().toString();
                                    String phoneValue = entry.getValue().toString();
                                    if(nameKey.equals(name) || phoneValue.equals(phone)){
                                        prePhoneNum.remove(n);
                                    }
                                }
                            }
                            arrayList.get(m).setCheck(false);
                        }else{
                            // Each newly checked match adds a map with the clicked contact's name;
                            // two contacts sharing phone 123 both add {name=123}, and the set step
                            // below merges them.
                            arrayList.get(m).setCheck(true);
                            HashMap<String,String> hashMap  = new HashMap<String,String>();
                            hashMap.put(name,phone);
                            prePhoneNum.add(hashMap);
                        }
                    }
                }
                // Redraws the rows so the changed check flags show.
                adapter.notifyDataSetChanged();
                // HashMap equality compares contents, so identical maps collapse to one; HashSet
                // does not keep the selection order.
                HashSet set   =   new HashSet(prePhoneNum);
                prePhoneNum   =   new ArrayList(set);
                Logs.i("prePhoneNum",prePhoneNum.toString());
            }
        });
    }
    //推荐好友权限处理
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions,
                                                                        int[] grantResults) {
        switch (permsRequestCode) {
            case PERMS_REQUEST_CODE:
                // An empty result array means the request was interrupted rather than answered.
                if(grantResults.length>0) {
                    boolean getContact = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (getContact) {
                        // Granted: contacts are loaded here exactly as in initViews.
                        arrayList = (ArrayList) ContactUtils.getAllContacts(this);
                        adapter = new ContactInfoAdapter(this, arrayList);
                        lv_friends.setAdapter(adapter);
                        Log.i("ContactSize",arrayList.size()+"个");
                    }else{
                        Log.i("RecommendFriendActivity","没有权限操作这个请求");
                        Toast.makeText(this,"请打开读取联系人权限",Toast.LENGTH_LONG).show();
                    }
                }else{
                    // On API 23 and above the same permission is asked for again.
                    if (Build.VERSION.SDK_INT > 22){
                        requestPermissions(perms,PERMS_REQUEST_CODE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * On API 23 and above returns true unless the READ_CONTACTS app op is ignored or errored;
     * below 23 it returns false.
     */
    private boolean checkPermission(){
        boolean b  = false;
        if (Build.VERSION.SDK_INT >= 23) {
            //6.0才用动态权限
            AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int contactsOpMode = appOps.checkOp(AppOpsManager.OPSTR_READ_CONTACTS, Process.myUid(), getPackageName());
            if (contactsOpMode == AppOpsManager.MODE_IGNORED || contactsOpMode == AppOpsManager.MODE_ERRORED) {
                b = false;
            } else {
                b = true;
            }
            return b;
        }else {
            return b;
        }

    }

    /**
     * 推荐好友名单
     */
    private class recommendFriyHttp extends MyAsyncTask {


        /**
         * The dialog state and message are passed to MyAsyncTask, which shows the progress dialog
         * while the request runs.
         */
        public recommendFriyHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {

            String serverURL = "https://api02.recruit-service.example/User/RecommendFri";
            // prePhoneNum is read on the background thread, so it holds whatever selection existed
            // when the task ran.
            JSONObject requestJsonObject = InterfaceDataUtil.recommendFriRQ(MyRecommendFriendActivity.this,0,prePhoneNum);
            OkUtil  ok = new OkUtil();
            NetWorkResult netWorkResult = ok.postOkNew(serverURL,requestJsonObject,false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult ) {
            super.onPostExecute(netWorkResult);
            // State 0 and HTTP 200 together are needed before the body is parsed as JSON; any
            // other state toasts the raw result text.
            if(netWorkResult.getState() == 0){
                if(netWorkResult.getInterfacestate()==200){
                    String  netresult =netWorkResult.getResult() ;
                    try {
                        JSONObject jsonObject = new JSONObject(netresult);
                        boolean  isSuccess = jsonObject.optBoolean("success");
                        String msg= jsonObject.optString("msg");
                        if (isSuccess){
                            // A successful response replaces the stored token with the one
                            // returned, then the screen closes.
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(MyRecommendFriendActivity.this,"token",token);
                            Toast.makeText(MyRecommendFriendActivity.this,msg,Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(MyRecommendFriendActivity.this,netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
                }

            }else{
                Toast.makeText(MyRecommendFriendActivity.this,netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
            }
        }

    }
}
