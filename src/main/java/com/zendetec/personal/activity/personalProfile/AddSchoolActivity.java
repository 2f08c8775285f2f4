/*
 * Lets the user add a school to their profile. On creation it fetches a province, city and
 * district tree from the server and keeps it in provinceList. The city row opens a three-level
 * picker over that list and stores the chosen IDs. The confirm button checks the school name,
 * address and region, copies the text into fields and starts AddSchoolTask. On success that task
 * saves the returned token and hands the school name back to the caller as the activity result
 * before finishing.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加院校
 */

public class AddSchoolActivity extends BaseActivity {
    private Button leftBtn, rightBtn,conformBtn;
    private TextView title;
    private EditText et_school,et_address;
    private TextView tv_city;
    private RelativeLayout rl_city;

    /**
     * Filled only by getProCityAreaTask and replaced as a whole on each successful load. An empty
     * list means the tree is not loaded yet, and the city row click uses that to choose between
     * opening the picker and reloading.
     */
    List<ProvinceModel> provinceList= new ArrayList<>();
    /**
     * Created on the first city tap that finds a loaded list and reused afterwards, so it keeps
     * the provinceList instance it was built with.
     */
    private SelectAddressDialog dialog;     //选择地址dialog
    /**
     * -1 means nothing has been picked. The three IDs are set together only by the picker
     * callback, and the confirm button refuses to submit while any of them is still -1.
     */
    private int provid=-1;       //省份ID
    private int cityid=-1;     //城市
    private int areaid=-1;      //地区ID
    /**
     * Copied from the inputs, already trimmed, just before AddSchoolTask starts. The background
     * request and the success result read these fields instead of the views.
     */
    private String name, address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_school);
        setUpViews();
        // Starts the region load at once, so the list is usually ready by the time the user taps
        // the city row.
        new getProCityAreaTask(this, Configuration.SHOW_DIALOG,"").execute();
    }


    private void setUpViews(){
            leftBtn = findViewById(R.id.leftBtn);

        rightBtn = findViewById(R.id.rightBtn);
        title = findViewById(R.id.title_caption);
        // INVISIBLE rather than GONE, so the hidden button still takes up its space in the title
        // bar.
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText("添加学校");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘事件
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null when no view holds focus. The keyboard is hidden
                // only when a focused view supplies a window token.
                View focusView = AddSchoolActivity.this.getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }

                finish();
            }
        });
        conformBtn = findViewById(R.id.btn_conform);
        et_school = findViewById(R.id.et_school);
        et_address = findViewById(R.id.et_address);
        tv_city = findViewById(R.id.tv_city);
        rl_city = findViewById(R.id.rl_city);
        rl_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed or still-running load leaves the list empty. In that case a tap starts
                // another load instead of opening an empty picker.
                if (provinceList.size()>0){
                    if(dialog == null){
                        dialog = new SelectAddressDialog(AddSchoolActivity.this,3,null,provinceList);
                    }
                    dialog.showDialog();
                    // The callback is set again on every tap, replacing the previous one. A pick
                    // of provinceID 1, cityID 12 and districID 120 stores those three IDs and
                    // shows the three names joined by single spaces.
                    dialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {
                        @Override
                        public void setChoose(String pName, String cName, String dName, int provinceID, int cityID, int districID) {

                            provid=provinceID;
                            cityid=cityID;
                            areaid=districID;
                            tv_city.setText(pName +" "+ cName+" "+dName);

                        }
                    });
                }else{
                    // Retries the region fetch. The user must tap the row again once it has loaded
                    // to open the picker.
                    new getProCityAreaTask(AddSchoolActivity.this, Configuration.SHOW_DIALOG,"").execute();
                }


            }
        });
        conformBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (school name, address, region), and only the first
                // failure shows its toast. trim() makes input that is only spaces count as empty.
                if (et_school.getText().toString().trim().equals("")){
                    Toast.makeText(AddSchoolActivity.this,"请填写学校全称",Toast.LENGTH_SHORT).show();
                }else if (et_address.getText().toString().trim().equals("")){
                    Toast.makeText(AddSchoolActivity.this,"请输入地址",Toast.LENGTH_SHORT).show();
                }else if (provid==-1 || areaid==-1 ||cityid==-1){
                    Toast.makeText(AddSchoolActivity.this,"请选择城市",Toast.LENGTH_SHORT).show();
                }else {
                    name = et_school.getText().toString().trim();
                    address = et_address.getText().toString().trim();
                    String save_data = getString(R.string.save_data);
                    // The save_data string resource is passed as the progress dialog text.
                    new AddSchoolTask(AddSchoolActivity.this,Configuration.SHOW_DIALOG,save_data).execute();
                }
            }
        });
    }



    private class getProCityAreaTask extends MyAsyncTask {

        public getProCityAreaTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            // Runs off the UI thread. It posts the region request and returns the NetWorkResult
            // that onPostExecute inspects on the UI thread.
            JSONObject reqObj = InterfaceDataUtil.proCityAreaRQ(AddSchoolActivity.this);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.recruit.example/Common/ProCityArea",
                    reqObj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Both a transport state of 0 and an interface status of 200 are needed before the
            // body is parsed. Any other outcome shows the raw result text as a toast.
            if(netWorkResult.getState() == 0 ) {
                if (netWorkResult.getInterfacestate() == 200 ) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject parse = new JSONObject(result);
                        // optBoolean yields false when "success" is absent, so a body without it
                        // takes the else branch. optString gives an empty msg in that case.
                        boolean success = parse.optBoolean("success");
                        String msg = parse.optString("msg");
                        if (success){
                            // A fresh list is assigned before parsing, so a reload does not append
                            // to a tree that is already loaded.
                            provinceList = new ArrayList<>();
                            JSONArray data = parse.optJSONArray("data");
                            // Each province object carries ID, Name and a "City" array. Each city
                            // carries ID, Name and an "Area" array of district ID/Name pairs. The
                            // loops copy that shape into ProvinceModel, CityModel and
                            // DistrictModel.
                            for (int i = 0;i<data.length();i++){
                                ProvinceModel provinceModel = new ProvinceModel();
                                List<CityModel> cityList = new ArrayList<>();
                                provinceModel.setId(data.optJSONObject(i).optInt("ID"));
                                provinceModel.setName(data.optJSONObject(i).optString("Name"));

                                JSONArray City = data.optJSONObject(i).optJSONArray("City");
                                for (int j = 0; j<City.length(); j++){

                                    CityModel cityModel = new CityModel();
                                    List<DistrictModel> districtList = new ArrayList<>();
                                    cityModel.setId(City.optJSONObject(j).optInt("ID"));
                                    cityModel.setName(City.optJSONObject(j).optString("Name"));
                                    JSONArray Areas =  City.optJSONObject(j).optJSONArray("Area");
                                    for (int k = 0;k < Areas.length();k++){
                                        DistrictModel districtModel = new DistrictModel();
                                        districtModel.setId(Areas.optJSONObject(k).optInt("ID"));
                                        districtModel.setName(Areas.optJSONObject(k).optString("Name"));

                                        districtList.add(districtModel);
                                    }
                                    cityModel.setDistrictList(districtList);
                                    cityList.add(cityModel);
                                }
                                provinceModel.setCityList(cityList);

                                provinceList.add(provinceModel);
                            }


                        }else{
                            Toast.makeText(AddSchoolActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception thrown while parsing is only printed, so the user sees no
                        // message in that case.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(AddSchoolActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(AddSchoolActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private class AddSchoolTask extends MyAsyncTask {


        public AddSchoolTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // Reads provid, cityid, areaid, name and address from the activity when the background
            // step runs. These were all set before the task was started.
            JSONObject reqObj = InterfaceDataUtil.addSchoolRQ(AddSchoolActivity.this,provid,
                    cityid,areaid,name,address);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.recruit.example/User/AddSchool", reqObj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if(netWorkResult.getState() == 0 ) {
                if (netWorkResult.getInterfacestate() == 200 ) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject parse = new JSONObject(result);
                        boolean success = parse.optBoolean("success");
                        String msg = parse.optString("msg");
                        if(success ) {
                            // The server returns a new token on success. It is saved under
                            // "token", replacing the stored one.
                            String newToken = parse.optString("token");
                            SharedPreferencesUtil.setSetting(AddSchoolActivity.this, "token", newToken);

                            Toast.makeText(AddSchoolActivity.this,msg,Toast.LENGTH_SHORT).show();

                            // The intent only carries the result. setResult passes it to the
                            // caller, which receives the school name under "content", and the
                            // named activity class is not started here.
                            Intent intent = new Intent(AddSchoolActivity.this, SchoolDropDownListViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("content", name);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            AddSchoolActivity.this.finish();
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(AddSchoolActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(AddSchoolActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
