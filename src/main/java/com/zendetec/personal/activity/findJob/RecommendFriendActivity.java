/*
 * Lets the user pick contacts from the device address book and recommend them for the job given by
 * the "jobid" extra. On API level 23 and above, contacts are loaded into the list only after the
 * READ_CONTACTS grant arrives in onRequestPermissionsResult; below that they are loaded at once.
 * Each item tap toggles the check state of the matching contacts and keeps prePhoneNum in step as
 * single-entry name-to-phone maps. The recommend button passes prePhoneNum and jobid to
 * recommendFriyHttp, which posts them on a background thread and, on success, saves the returned
 * token and opens MainActivity.
 */
package com.zendetec.personal.activity.findJob;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.MainActivity;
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
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RecommendFriendActivity extends BaseActivity2 {
    private Button leftBtn, rightBtn, btn_recommend;
    private TextView title;
    /**
     * Job being recommended for; read once in onCreate and sent unchanged in the request.
     */
    private int jobid;
    private ListView lv_friends;
    /**
     * Contacts behind the list; the field is replaced when contacts load, so the click listener
     * reads it at tap time rather than holding an old copy.
     */
    private ArrayList<ContactInfoBean> arrayList;
    private ContactInfoAdapter adapter;
    //请求Android API为6.0以上运行时所需要的权限
    private final int PERMS_REQUEST_CODE = 200;
    /**
     * Holds a single permission, so onRequestPermissionsResult only needs to look at the first
     * grant result.
     */
    private String[] perms = {
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Raw list whose elements are HashMap<String,String> with one entry each, mapping contact name
     * to phone; the item click listener and recommendFriRQ both work with that shape.
     */
    private ArrayList prePhoneNum = new ArrayList();//要推荐的朋友名字和手机号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_friend);
        // getExtras() must be non-null here; getInt returns 0 when "jobid" is absent.
        jobid = getIntent().getExtras().getInt("jobid");
        initViews();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("取消");
        title.setText("推荐朋友");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendFriendActivity.this.finish();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendFriendActivity.this.finish();
            }
        });
        btn_recommend = (Button) findViewById(R.id.btn_recommend);
        btn_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps an empty selection from reaching the server; a toast asks the user to pick
                // friends instead.
                if(prePhoneNum.size() == 0){
                    Toast.makeText(RecommendFriendActivity.this,"请点选要推荐的好友", Toast.LENGTH_SHORT).show();
                }else{
                    new recommendFriyHttp(RecommendFriendActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data)).execute();
                }
            }
        });
        arrayList = new ArrayList<ContactInfoBean>();
        lv_friends = (ListView) findViewById(R.id.lv_friends);
	    // The permission is requested at runtime only above API 22; below that, contacts load
	    // immediately. On the newer path the list stays empty until the callback fills it.
	    if(Build.VERSION.SDK_INT > 22){
		    requestPermissions(perms, PERMS_REQUEST_CODE);
	    }else{
		    arrayList = (ArrayList<ContactInfoBean>) ContactUtils.getAllContacts(RecommendFriendActivity.this);
		    adapter = new ContactInfoAdapter(RecommendFriendActivity.this, arrayList);
		    lv_friends.setAdapter(adapter);
		    Log.i("ContactSize", arrayList.size() + "个");
	    }

        lv_friends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection is keyed by phone number, not by row: every row whose phone equals the
                // tapped one toggles, each according to its own current check state.
                ContactInfoBean contact = arrayList.get(i);
                String name = contact.getName();
                String phone = contact.getPhone();
                for (int j = 0; j < arrayList.size(); j++) {
                    if (phone.equals(arrayList.get(j).getPhone())) {//遍历点击选项，只改变点击好友的状态
                        if (arrayList.get(j).isCheck()) {//判断点选朋友是否已选，若选重新点击删除点选的el
                            // Drops any stored map whose name matches the tapped name or whose
                            // phone matches the tapped phone, so deselecting also clears entries
                            // added for rows that share the phone.
                            for (int k = 0; k < prePhoneNum.size(); k++) {
                                HashMap<String, String> map = (HashMap) prePhoneNum.get(k);
                                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, String> entry = iterator.next();
                                    String key_name = entry.getKey().toString();//名字
                                    String value_phone = entry.getValue().toString();//手机号

                                    if (key_name.equals(name) || value_phone.equals(phone)) {
                                        prePhoneNum.remove(k);//移除点选人的名字、手机号map
                                    }
                                }
                            }
                            arrayList.get(j).setCheck(false);//取消对应contactinfobean的选中状态
                        } else {
                            // Example: tapping an unchecked row with name A and phone 123 checks
                            // it and appends {A=123}; tapping it again finds that map and removes
                            // it.
                            arrayList.get(j).setCheck(true);
                            HashMap<String, String> nameAndPhone_map = new HashMap<String, String>();//存名字和手机号
                            nameAndPhone_map.put(name, phone);
                            prePhoneNum.add(nameAndPhone_map);
                        }
                    }
                }
                // Redraws the rows so their check marks follow the bean flags changed above.
                adapter.notifyDataSetChanged();
                // Collapses maps with equal contents into one. For example, two rows sharing name
                // A and phone 123 each add {A=123}, and only one remains. HashSet keeps no order,
                // so the order of prePhoneNum can change after any tap.
                HashSet h = new HashSet(prePhoneNum);
                prePhoneNum = new ArrayList(h);
                Logs.i("prePhoneNum", prePhoneNum.toString());
            }
        });
    }
	@Override
	public void onRequestPermissionsResult(int resultcode, String[] permissions, int[] grandresults) {
		switch (resultcode) {
			case PERMS_REQUEST_CODE:
				// The framework passes an empty results array when the request is interrupted, so
				// the request is issued again instead of being treated as a denial.
				if(grandresults.length>0){
					boolean contactsGranted = grandresults[0] == PackageManager.PERMISSION_GRANTED;
					if (contactsGranted) {
						arrayList = (ArrayList<ContactInfoBean>) ContactUtils.getAllContacts(RecommendFriendActivity.this);
						adapter = new ContactInfoAdapter(RecommendFriendActivity.this, arrayList);
						lv_friends.setAdapter(adapter);
						Log.i("ContactSize", arrayList.size() + "个");
					} else {
						Log.i("RecommendFriendActivity", "没有权限操作这个请求");
						Toast.makeText(RecommendFriendActivity.this,"请打开读取联系人权限",Toast.LENGTH_LONG).show();

					}
				}else{
					if(Build.VERSION.SDK_INT > 22){
						requestPermissions(perms, PERMS_REQUEST_CODE);
					}
				}
				break;

			default:
				break;
		}
	}

    /**
     * Posts the selection on a background thread; the constructor hands its arguments straight to
     * MyAsyncTask.
     */
    private class recommendFriyHttp extends MyAsyncTask{

        public recommendFriyHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            String serverURL = "https://api02.staffing.example/User/RecommendFri";
            // The request body is built from jobid and the prePhoneNum list current when the task
            // runs.
            JSONObject requestJsonObject = InterfaceDataUtil.recommendFriRQ(RecommendFriendActivity.this,jobid,prePhoneNum);
            OkUtil okUtil =new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew(serverURL,requestJsonObject,false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // The body is parsed only when getState() is 0 and getInterfacestate() is 200; any
            // other outcome shows getResult() as a toast.
            if (netWorkResult.getState() == 0) {
                if(netWorkResult.getInterfacestate()==200){
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success=jsonObject.optBoolean("success");
                        String msg=jsonObject.optString("msg");
                        if(success){
                            String token=jsonObject.optString("token");
                            // The returned token replaces the stored "token" setting before the
                            // screen changes.
                            SharedPreferencesUtil.setSetting(RecommendFriendActivity.this, "token", token);
                            Toast.makeText(RecommendFriendActivity.this, msg, Toast.LENGTH_SHORT).show();
                            Intent mainIntent=new Intent(RecommendFriendActivity.this, MainActivity.class);
                            // With CLEAR_TOP, if a MainActivity is already in the task, the
                            // activities above it are finished, this one included; greet=2 is
                            // passed along as an extra.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainIntent.putExtra("greet",2);
                            startActivity(mainIntent);
                        }else{
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(RecommendFriendActivity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(RecommendFriendActivity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
