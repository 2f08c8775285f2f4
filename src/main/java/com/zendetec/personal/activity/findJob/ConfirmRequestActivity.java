/*
 * Shows the screen that confirms a job application. onCreate reads the job details from the
 * launching Intent and starts three background tasks: one loads the user's application profile,
 * one the province/city/area tree and one the subway lines; their results are stored in fields
 * that the summary rows and pickers read. Tapping the location or subway row opens a picker built
 * from the loaded list, or fetches the list again if it is still empty; a choice is shown at once
 * and then saved by an update task. The confirm button checks the stored user id again: with "0"
 * it opens login, otherwise it posts the application with the typed note and, on success, opens
 * the success screen and closes. Every task's onPostExecute checks in the same order: transport
 * state 0, then interface status 200, then the JSON "success" flag; the four tasks that read or
 * change user data also save the returned token.
 */
package com.zendetec.personal.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.personalProfile.PersonalProfileActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.Station;
import com.zendetec.personal.bean.SubwayLine;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.custom.SelectSubwayDialog;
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
 * 找工作，确认报名
 */
public class ConfirmRequestActivity extends BaseActivity {

    /**
     * Title-bar controls: the left button closes the screen, the right button is hidden and the
     * caption shows the job name.
     */
    private Button leftBtn;
    private Button rightBtn;
    private TextView title;
    private String jobName;//职位名称
    private int jobid;//职位id
    /**
     * These defaults are replaced in onCreate by the Intent extras, and Bundle.getString returns
     * null for a missing key, so the initial values only last until onCreate runs.
     */
    private String shareSettingContent = "";
    private String SharelinkUrl = "http://www.jobportal.example/";
    private String workContent = "";
    /**
     * Sent with the application request together with jobid, and not passed on to the success
     * screen.
     */
    private int requirementid;//职位要求id
    /**
     * Only read from the Intent and passed on to the success screen.
     */
    private int tuiJianCount;

    private RelativeLayout rl_headImage;
    private ImageView iv_clear_show;
    private RelativeLayout rl_name;
    private RelativeLayout rl_location;
    private RelativeLayout rl_subway;
    private TextView tv_baseInfo;
    private TextView tv_subway;
    private TextView tv_location;
    private EditText add_content;
    private Button btn_conform;
    /**
     * Both pickers are created on the first tap of their row and reused on later taps.
     */
    private SelectAddressDialog dialog;
    private SelectSubwayDialog subwayDialog;
    //定义省集合
    List<ProvinceModel> provinceList = null;

    //定义地铁集合
    List<SubwayLine> subwayLineList = null;

    /**
     * Profile values filled by applyInfoAsyncTask; refreshData formats them into the three summary
     * rows and stays null until that task succeeds.
     */
    private String name;
    private String gender;
    private String mobile;
    private String cityName;
    /**
     * City id from the profile response, sent with the subway list request; it stays 0 until
     * applyInfoAsyncTask has stored a value.
     */
    private int CityId;
    private String areaName;
    private String subway;
    private String station;

    private int count;
    /**
     * Stored user id, where "0" means not logged in; read in onCreate and read again on each
     * confirm tap.
     */
    private String muid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_request);
        // Each extra is read through getExtras, so the launching Intent must carry a Bundle; most
        // of these values are passed on unchanged to the success screen.
        jobName = getIntent().getExtras().getString("name");
        jobid = getIntent().getExtras().getInt("jobid");
        shareSettingContent = getIntent().getExtras().getString("shareSettingContent");
        SharelinkUrl = getIntent().getExtras().getString("SharelinkUrl");
        workContent = getIntent().getExtras().getString("workContent");
        requirementid = getIntent().getExtras().getInt("requirementid");
        tuiJianCount = getIntent().getExtras().getInt("tuiJianCount");

        // Same preference file and key as the confirm handler; a missing entry falls back to "0",
        // the logged-out marker.
        SharedPreferences user = this.getSharedPreferences("ZendeTecPreFile", MODE_PRIVATE);
        muid = user.getString("muserId", "0");

        initViews();
        // The three tasks start together and each writes only its own fields. The subway task
        // reads CityId when its background step runs, so it uses whatever value the profile task
        // has stored by then, or 0 if none yet.
        new applyInfoAsyncTask(this, Configuration.SHOW_DIALOG, "正在获取数据...").execute();
        new getProCityAreaTask(this, Configuration.SHOW_DIALOG, "").execute();
        new geSubwayStationListTask(this, Configuration.SHOW_DIALOG, "").execute();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);

        // INVISIBLE keeps the button's space in the title bar, so the caption stays where it is.
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText(jobName);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rl_headImage = (RelativeLayout) findViewById(R.id.rl_headImage);
        iv_clear_show = (ImageView) findViewById(R.id.iv_clear_show);
        rl_name = (RelativeLayout) findViewById(R.id.rl_name);
        rl_location = (RelativeLayout) findViewById(R.id.rl_location);
        rl_subway = (RelativeLayout) findViewById(R.id.rl_subway);
        tv_baseInfo = (TextView) findViewById(R.id.tv_baseInfo);
        tv_subway = (TextView) findViewById(R.id.tv_subway);
        tv_location = (TextView) findViewById(R.id.tv_location);
        add_content = (EditText) findViewById(R.id.add_content);
        btn_conform = (Button) findViewById(R.id.btn_conform);

        // The close icon hides the whole header image row; GONE also removes its space from the
        // layout.
        iv_clear_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_headImage.setVisibility(View.GONE);
            }
        });

        // The name row opens the profile editor; this screen does not reload the profile when it
        // returns.
        rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConfirmRequestActivity.this, PersonalProfileActivity.class);
                startActivity(intent);
            }
        });
        rl_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when the province tree has loaded. Otherwise the tree is
                // requested again and the user must tap once more after it arrives.
                if (provinceList != null && provinceList.size() > 0) {
                    // Built once with provinceList as it is at the first successful tap.
                    if (dialog == null)
                        dialog = new SelectAddressDialog(ConfirmRequestActivity.this, 3, null, provinceList);
                    dialog.showDialog();
                    // The choice callback is set on every tap, right after showDialog, for the
                    // shared dialog instance.
                    dialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {
                        @Override
                        public void setChoose(String province, String city, String area, int pro_id, int city_id, int area_id) {
                            // Names are joined without a separator, e.g. "P", "C", "A" shows
                            // "PCA", while refreshData puts a comma between city and area.
                            tv_location.setText(province + city + area);
                            // The row text changes before the server confirms it, and it is not
                            // rolled back if the update fails; only a toast reports the result.
                            new UpdateLocationTask(ConfirmRequestActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data), pro_id, province, city_id, city, area_id, area).execute();
                        }
                    });
                } else
                    new getProCityAreaTask(ConfirmRequestActivity.this, Configuration.SHOW_DIALOG, "").execute();
            }
        });
        rl_subway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the location row: open the picker when lines are loaded, otherwise
                // fetch them again for the current CityId.
                if (subwayLineList != null && subwayLineList.size() > 0) {
                    if (subwayDialog == null)
                        subwayDialog = new SelectSubwayDialog(ConfirmRequestActivity.this, null, subwayLineList, cityName);
                    subwayDialog.showDialog();
                    subwayDialog.setChoosepacker(new SelectSubwayDialog.chooseCallback() {
                        @Override
                        public void setChoose(String line, String station, int line_id, int station_id) {
                            // Line and station names are joined without a separator, in the same
                            // format refreshData uses.
                            tv_subway.setText(line + station);
                            new UpdateSubwayStationTask(ConfirmRequestActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data), line_id, station_id).execute();
                        }
                    });
                } else
                    new geSubwayStationListTask(ConfirmRequestActivity.this, Configuration.SHOW_DIALOG, "").execute();
            }
        });
        //确定报名
        btn_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again here so that a login finished after this screen opened is seen
                // without recreating the activity.
                muid = ConfirmRequestActivity.this.getSharedPreferences("ZendeTecPreFile", MODE_PRIVATE).getString("muserId", "0");
                if (muid.equals("0")) {
                    Intent intent = new Intent(ConfirmRequestActivity.this, LoginActivity.class);
                    // The type extra tells LoginActivity which flow it came from; this screen
                    // stays open underneath.
                    intent.putExtra("type", ConstantDef.my_work);
                    startActivity(intent);
                } else {
                    // The save_data string is only the message passed to the task's dialog setup.
                    String value = getString(R.string.save_data);
                    new jobApplyAsyncTask(ConfirmRequestActivity.this, Configuration.SHOW_DIALOG, value).execute();
                }
            }
        });

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Null fields print as "null", e.g. "null,null,null" when the profile request fails; with
        // values "A", "F", "123" the row reads "A,F,123".
        tv_baseInfo.setText(name + "," + gender + "," + mobile);
        tv_location.setText(cityName + "," + areaName);
        tv_subway.setText(subway + station);
    }

    /**
     * Loads the user's profile for the summary rows and sets the CityId and cityName used by the
     * subway list and subway picker.
     */
    private class applyInfoAsyncTask extends MyAsyncTask {
        public applyInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The request body is built by InterfaceDataUtil from this activity; this endpoint
            // needs no extra parameters.
            JSONObject json = InterfaceDataUtil.commonNodataRQ(ConfirmRequestActivity.this);
            return new OkUtil().postOkNew("https://api02.jobportal.example/User/ApplyInfo", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // A nonzero state skips all parsing, and the result text itself is shown as the toast.
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // optString returns "" when the key is absent, so a success reply
                            // without a token saves an empty token.
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(ConfirmRequestActivity.this, "token", token);
                            // If "data" is missing, optJSONObject returns null and the next line
                            // throws; the catch below logs it and the rows are not refreshed.
                            JSONObject obj = jsonObject.optJSONObject("data");
                            name = obj.optString("Name");
                            gender = obj.optString("Gender");
                            mobile = obj.optString("Mobile");
                            cityName = obj.optString("CityName");
                            CityId = obj.optInt("CityId");
                            areaName = obj.optString("AreaName");
                            subway = obj.optString("SubWay");
                            station = obj.optString("Station");
                            count = obj.optInt("Count");

                            // Called only after every field above has been set, so all three rows
                            // change together.
                            refreshData();
                        } else {
                            Toast.makeText(ConfirmRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    //获取省市区
    private class getProCityAreaTask extends MyAsyncTask {
        public getProCityAreaTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject requestROJson = InterfaceDataUtil.proCityAreaRQ(ConfirmRequestActivity.this);
            return new OkUtil().postOkNew("https://api02.jobportal.example/Common/ProCityArea", requestROJson, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject object = new JSONObject(json);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {
                            // The new list is assigned before parsing, so a failure midway leaves
                            // the provinces parsed so far, and the location row then treats the
                            // tree as loaded.
                            provinceList = new ArrayList<ProvinceModel>();
                            JSONArray jsonArray = object.optJSONArray("data");
                            // Each "data" item becomes a province with a "City" array, and each
                            // city has an "Area" array; e.g. one province with two cities of three
                            // areas each gives 1 ProvinceModel, 2 CityModels and 6 DistrictModels.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                //省
                                ProvinceModel provinceModel = new ProvinceModel();
                                //市
                                List<CityModel> cityList = new ArrayList<CityModel>();
                                provinceModel.setId(jsonArray.optJSONObject(i).optInt("ID"));
                                provinceModel.setName(jsonArray.optJSONObject(i).optString("Name"));
                                //获取市的列表
                                JSONArray cityArray = jsonArray.optJSONObject(i).optJSONArray("City");
                                // A province without a "City" array gets null from optJSONArray,
                                // and the length call throws into the catch below.
                                for (int c = 0; c < cityArray.length(); c++) {
                                    CityModel cityModel = new CityModel();
                                    cityModel.setId(cityArray.optJSONObject(c).optInt("ID"));
                                    cityModel.setName(cityArray.optJSONObject(c).optString("Name"));
                                    //获取地区列表
                                    JSONArray areaArray = cityArray.optJSONObject(c).optJSONArray("Area");
                                    List<DistrictModel> areaList = new ArrayList<DistrictModel>();
                                    for (int a = 0; a < areaArray.length(); a++) {
                                        DistrictModel model = new DistrictModel();
                                        model.setId(areaArray.optJSONObject(a).optInt("ID"));
                                        model.setName(areaArray.optJSONObject(a).optString("Name"));
                                        areaList.add(model);
                                    }
                                    // The district list is attached before the city is added, so
                                    // every city in the tree has its areas set.
                                    cityModel.setDistrictList(areaList);
                                    cityList.add(cityModel);
                                }
                                provinceModel.setCityList(cityList);
                                provinceList.add(provinceModel);
                            }
                        } else {
                            Toast.makeText(ConfirmRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取地铁列表
    private class geSubwayStationListTask extends MyAsyncTask {
        public geSubwayStationListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // CityId is read at run time, not when the task is created.
            JSONObject json = InterfaceDataUtil.subwayStationListRQ(ConfirmRequestActivity.this, CityId);
            return new OkUtil().postOkNew("https://api02.jobportal.example/Common/SubwayStationList", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // As in the region task, the list is replaced before parsing, so a
                            // failure midway leaves the lines parsed so far.
                            subwayLineList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                List<Station> stationList = new ArrayList<>();
                                SubwayLine subwayModel = new SubwayLine();
                                subwayModel.setId(jsonArray.optJSONObject(i).optInt("ID"));
                                subwayModel.setName(jsonArray.optJSONObject(i).optString("Name"));
                                //地铁站
                                JSONArray stationArray = jsonArray.optJSONObject(i).optJSONArray("Station");
                                for (int j = 0; j < stationArray.length(); j++) {
                                    Station station = new Station();
                                    station.setId(stationArray.optJSONObject(j).optInt("ID"));
                                    station.setName(stationArray.optJSONObject(j).optString("Name"));
                                    stationList.add(station);
                                }
                                subwayModel.setStationList(stationList);
                                subwayLineList.add(subwayModel);
                            }

                        } else {
                            Toast.makeText(ConfirmRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //修改地铁
    private class UpdateSubwayStationTask extends MyAsyncTask {
        private int lineid;
        private int stationid;

        public UpdateSubwayStationTask(Context context, int dialog_state, String dialog_message, int line_id, int station_id) {
            super(context, dialog_state, dialog_message);
            // The ids are captured when the task is created from the picker callback, before the
            // background step runs.
            lineid = line_id;
            stationid = station_id;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject json = InterfaceDataUtil.updateSubwayStationRQ(ConfirmRequestActivity.this, lineid, stationid);
            return new OkUtil().postOkNew("https://api02.jobportal.example/User/UpdateSubwayStation", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(ConfirmRequestActivity.this, "token", token);
                            // On success the server's message is shown as confirmation, and the
                            // row keeps the text the picker set.
                            Toast.makeText(ConfirmRequestActivity.this, msg, Toast.LENGTH_SHORT).show();

                        } else {
                            // Failure messages use the context kept by MyAsyncTask, which here is
                            // the same activity.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    //修改所在地区
    private class UpdateLocationTask extends MyAsyncTask {
        private int proid, cityid, areaid;
        private String city, area, pro;

        public UpdateLocationTask(Context context, int dialog_state, String dialog_message, int pro_id, String pro, int city_id, String city, int area_id, String area) {
            super(context, dialog_state, dialog_message);
            // All six values are copied into fields so that doInBackground does not touch the
            // picker's callback arguments.
            proid = pro_id;
            this.pro = pro;
            cityid = city_id;
            this.city = city;
            areaid = area_id;
            this.area = area;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The method name on InterfaceDataUtil is used exactly as spelled there.
            JSONObject json = InterfaceDataUtil.updateLocationrRQ(ConfirmRequestActivity.this, proid, pro, cityid, city, areaid, area);
            return new OkUtil().postOkNew("https://api02.jobportal.example/User/UpdateLocation", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(ConfirmRequestActivity.this, "token", token);
                            // cityName and areaName are not updated here, so a later refreshData
                            // would show the profile values loaded earlier.
                            Toast.makeText(ConfirmRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //确定报名
    private class jobApplyAsyncTask extends MyAsyncTask {
        private String value;

        public jobApplyAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
            // The note is read in the constructor, which runs on the UI thread, so doInBackground
            // never touches the EditText.
            value = add_content.getText().toString();
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Both ids come from the launching Intent; if an extra is missing, getInt gives 0.
            JSONObject json = InterfaceDataUtil.jobApplyRQ(ConfirmRequestActivity.this, jobid, requirementid, value);
            return new OkUtil().postOkNew("https://api02.jobportal.example/User/JobApply", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String json = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(ConfirmRequestActivity.this, "token", token);
                            //报名成功
                            Intent intent = new Intent(ConfirmRequestActivity.this,SuccessfulApplicationActivity.class);
                            intent.putExtra("jobid", jobid);
                            intent.putExtra("name",jobName);
                            intent.putExtra("shareSettingContent", shareSettingContent);
                            intent.putExtra("SharelinkUrl",SharelinkUrl);
                            intent.putExtra("workContent",workContent);
                            intent.putExtra("tuiJianCount",tuiJianCount);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // success screen does not return to an already submitted form.
                            finish();
                        } else {
                            // On a rejected application the screen stays open, so the user can
                            // change the rows and tap confirm again.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ConfirmRequestActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
