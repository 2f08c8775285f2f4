/*
 * Shows and edits the user's salary card: name, ID card type, number and photo, bank card number,
 * bank province, city and branch, and an entrance year and month. On creation two independent
 * background tasks load the saved card info and the province/city tree; the card info response
 * decides which fields are locked and which button shows, and fills the shared fields
 * (idCardTypeId, provid, cityid, the names, EntranceYear and EntranceMonth) that later requests
 * read. The card type, city and entrance date pickers load their lists on first use. Verification
 * posts everything collected, plus photo bytes if a photo was picked, and reloads the card info on
 * success. Changing the bank card clears the bank fields and sets IsChangeBankCard so that the
 * next verification sends it.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.BankCardInfoBean;
import com.zendetec.personal.bean.IdCardType;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.ChoseDatePopu;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.custom.iosDialog.AlertDialog;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySalaryCardActivity extends BaseActivity {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tag_icon1)
    ImageView tagIcon1;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.tv_certificate_number)
    EditText tvCertificateNumber;
    @BindView(R.id.image_certificate_phone)
    ImageView imageCertificatePhone;
    @BindView(R.id.rl_certificate_phone)
    RelativeLayout rlCertificatePhone;
    @BindView(R.id.tag_icon2)
    ImageView tagIcon2;
    @BindView(R.id.tag_icon3)
    ImageView tagIcon3;
    @BindView(R.id.tv_bankcard_number)
    EditText tvBankcardNumber;
    @BindView(R.id.tag_icon4)
    ImageView tagIcon4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottomTip)
    TextView tvBottomTip;
    @BindView(R.id.bt_verification)
    Button btVerification;
    @BindView(R.id.bt_change_bank_card)
    Button btChangeBankCard;
    @BindView(R.id.tag_icon5)
    ImageView tagIcon5;
    @BindView(R.id.tv_entrance)
    TextView tvEntrance;
    @BindView(R.id.rl_entrance)
    RelativeLayout rlEntrance;
    @BindView(R.id.tv_certificate_phone_state)
    TextView tvCertificatePhoneState;
    @BindView(R.id.tv_bankCity)
    TextView tvBankCity;
    @BindView(R.id.tv_bankSub)
    EditText tvBankSub;
    @BindView(R.id.rl_bank_city)
    RelativeLayout rlBankCity;
    @BindView(R.id.rl_bank_sub)
    RelativeLayout rlBankSub;
    /**
     * Key of the chosen ID card type, sent as "IDCardType". The card info load sets it and the
     * type picker replaces it.
     */
    private int idCardTypeId = 0;
    /**
     * Stays empty until a photo comes back from SelectPictureActivity. Verification reads and
     * uploads the file only when this is non-empty.
     */
    private String idCardFilePath = "";
    /**
     * Last card info from the server. It is null before the first successful load and after a
     * failed one. The photo picker checks it to decide whether the photo is locked.
     */
    private BankCardInfoBean.DataBean salaryInfo;
    /**
     * Set to true only by confirming the change-card dialog and reset to false only after a
     * successful verification. It is sent with verification and makes the city picker start at its
     * first entries.
     */
    private boolean IsChangeBankCard;
    /**
     * An empty list means the tree has not loaded yet, so selectCity fetches it instead of opening
     * the picker. getProCityAreaTask replaces it with a new list.
     */
    List<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * Built once, from whatever provinceList holds at the first tap, and reused on later taps.
     */
    private SelectAddressDialog dialog;
    /**
     * -1 means no province or city is chosen. The card info load or the picker callback sets them,
     * and verification sends them as they are.
     */
    private int provid = -1;//省ID
    private int cityid = -1;//市ID
    private String provinceName;
    private String cityName;
    /**
     * Filled by getGraduationYearListHttp. While it is empty, selectGraduationYear fetches instead
     * of showing the picker.
     */
    private ArrayList<String> graduationYearArraylist = new ArrayList<>();
    /**
     * Kept as strings because the picker returns strings. The card info load fills them with
     * String.valueOf, so an unset year arrives as "0".
     */
    private String EntranceYear;
    private String EntranceMonth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_salary);
        ButterKnife.bind(this);
        titleCaption.setText(R.string.my_pay_card);
        // These two tasks run independently and may finish in either order. Card info shows a
        // progress dialog and the address tree loads silently.
        new getSalaryCardInfoAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
        new getProCityAreaTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();

        // Only pull-to-refresh is used. It reloads card info without a dialog, and that task's
        // onPostExecute calls finishRefresh to stop the spinner.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new getSalaryCardInfoAsyncTask(MySalaryCardActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });

    }

    @OnClick({R.id.leftBtn, R.id.rl_certificate_phone,R.id.rl_bank_city, R.id.rl_card_type, R.id.bt_verification, R.id.bt_change_bank_card, R.id.rl_entrance})
    public void onViewClicked(View view) {
        // Hides the keyboard before any popup or dialog opens so it does not cover them.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.rl_card_type:
                // The type list is fetched again on every tap; nothing is cached.
                new getIdCardTypeListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
                break;
            case R.id.leftBtn:
                finish();
                break;
            case R.id.bt_verification:
                new VerificationAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
                break;
            case R.id.rl_certificate_phone:
                selectDocumentPhoto();
                break;
            case R.id.bt_change_bank_card:
                // Asks for confirmation first; Cancel leaves every field untouched.
                AlertDialog dialog = new AlertDialog(this).builder();
                dialog.setTitle("提示");
                dialog.setMsg("是否更换银行卡？");
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns the form to an unverified bank state: verify button back, city
                        // and branch rows hidden, bank inputs and ids cleared to -1 and empty
                        // names, card number editable again. The city rows stay hidden until a
                        // verification response asks for them.
                        btChangeBankCard.setVisibility(View.GONE);
                        btVerification.setVisibility(View.VISIBLE);
                        rlBankCity.setVisibility(View.GONE);
                        rlBankSub.setVisibility(View.GONE);
                        tvBankcardNumber.setText("");
                        tvBankCity.setText("");
                        tvBankSub.setText("");
                        provid = -1;
                        cityid = -1;
                        provinceName = "";
                        cityName = "";
                        tvBankcardNumber.setEnabled(true);
                        tagIcon5.setBackgroundResource(R.mipmap.icon_input);
                        IsChangeBankCard = true;
                    }
                });
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                dialog.show();
                break;
            case R.id.rl_bank_city:
                selectCity();
                break;
            case R.id.rl_entrance:
                selectGraduationYear();
                break;
        }
    }
    /**
     * 选择毕业年月
     */
    private void selectGraduationYear() {
        // Lazy load: when the list is empty, the fetch task calls this method again once it has
        // filled the list.
        if (graduationYearArraylist.size() > 0) {
            ChoseDatePopu popu = new ChoseDatePopu(this, 2, 0, 0, 0);
            popu.setYearList(graduationYearArraylist);
            // Preselects the year whose text equals EntranceYear. If none matches, for example "0"
            // for an unset year, the popup keeps its own default.
            for (int i = 0; i < graduationYearArraylist.size(); i++) {
                if (TextUtils.equals(graduationYearArraylist.get(i),EntranceYear)) {
                    popu.setYearItem(i);
                    break;
                }
            }
            // Months are 1-based but the wheel is 0-based, so "7" selects item 6. An empty string
            // or "0" selects item 0. A non-numeric string would throw from Integer.valueOf.
            popu.setMonthItem(!TextUtils.isEmpty(EntranceMonth) && Integer.valueOf(EntranceMonth)>0?Integer.valueOf(EntranceMonth)-1:0);
            popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popu.setChoosepacker(new ChoseDatePopu.chooseCallback() {
                @Override
                public void setChoose(String year, String month, String day) {
                    // Shows the year and month joined by a dot, then saves the pair to the server
                    // at once with ModifyEntranceDate, apart from verification.
                    tvEntrance.setText(year+"."+month);
                    EntranceYear = year;
                    EntranceMonth = month;
                    new ModifyEntranceDate(MySalaryCardActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();

                }

                @Override
                public void dismiss() {

                }
            });
        } else {
            new getGraduationYearListHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }
    private void selectCity() {
        // When the tree is not loaded yet, this only starts a fetch with a dialog. That task does
        // not reopen the picker, so the user taps again after it finishes.
        if (provinceList.size() > 0) {
            if (dialog == null) {
                dialog = new SelectAddressDialog(MySalaryCardActivity.this, 2, null, provinceList);
            }
            dialog.showDialog();
            // The callback is set again on every show. It stores the ids and names that
            // verification sends and shows "province city" in the row.
            dialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {
                @Override
                public void setChoose(String str_province, String str_city, String str_area,int pro_id,int city_id,int area_id) {

                    provid = pro_id;
                    cityid = city_id;

                    provinceName = str_province;
                    cityName = str_city;


                    tvBankCity.setText(str_province + " " + str_city);
                }


            });
            // After a card change the wheels start at the first province and city. Otherwise the
            // loop finds the province whose id equals provid, then the city whose id equals
            // cityid, and stops at the first city match. With provid -1 nothing matches and the
            // wheels keep their earlier position.
            if (IsChangeBankCard){
                dialog.getmViewProvince().setCurrentItem(0);
                dialog.getmViewCity().setCurrentItem(0);
            }else {
                for (int i =0;i<provinceList.size();i++){
                    ProvinceModel provinceModel = provinceList.get(i);
                    if (provinceModel.getId() == provid){
                        dialog.getmViewProvince().setCurrentItem(i);
                        List<CityModel> cityList = provinceModel.getCityList();
                        for (int j =0;j<cityList.size();j++){
                            CityModel cityModel = cityList.get(j);
                            if (cityModel.getId() == cityid){
                                dialog.getmViewCity().setCurrentItem(j);
                                return;
                            }
                        }
                    }


                }
            }



        } else {
            new getProCityAreaTask(this, Configuration.SHOW_DIALOG, "").execute();
        }

    }

    private void selectDocumentPhoto() {
        // Photo state 2 (shown as verified) locks the photo, so the tap does nothing. With no card
        // info loaded yet, picking is allowed.
        if (salaryInfo != null && salaryInfo.getIDCardPicState() == 2) {
            return;
        }
        Intent intent = new Intent(this, SelectPictureActivity.class);
        // Request code 111 must match the check in onActivityResult.
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves idCardFilePath and the preview
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 111) {
                // Only the path is kept here; the bytes are read from this file when verification
                // runs.
                idCardFilePath = data.getExtras().getString("filePath");
                // Hides the upload-state label so it does not sit over the new preview.
                tvCertificatePhoneState.setVisibility(View.GONE);
                Glide.with(this).load(new File(idCardFilePath)).dontAnimate().into(imageCertificatePhone);
            }
        }
    }

    /**
     * Fetches the ID card type list and, on success, opens the single-choice picker with it.
     */
    private class getIdCardTypeListAsyncTask extends MyAsyncTask {

        public getIdCardTypeListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            HashMap<String, Object> params_hashmap = new HashMap<>();
            OkUtil http = new OkUtil();


            // Empty parameters still go through getRequestMap, which builds the request map from
            // them.
            return http.postOkNew("http://api.example/Common/GetIDCardType/", getRequestMap(params_hashmap), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Both a transport state of 0 and an interface state of 200 are needed before the body
            // is parsed. Otherwise the result text is shown as a toast.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    IdCardType idCardType = gson.fromJson(netWorkResult.getResult(), IdCardType.class);
                    showSingleChoiceDialog(idCardType);
                } else {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private class getSalaryCardInfoAsyncTask extends MyAsyncTask {

        public getSalaryCardInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            HashMap<String, Object> params_hashmap = new HashMap<>();
            OkUtil http = new OkUtil();


            return http.postOkNew("http://api.example/User/GetSalaryCard", getRequestMap(params_hashmap), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Stops the pull-to-refresh spinner before any branch, so it ends even on failure or
            // empty data.
            refreshLayout.finishRefresh(0);
            if (netWorkResult.getState() == 0) {
                BankCardInfoBean bankCardInfoBean = gson.fromJson(netWorkResult.getResult(), BankCardInfoBean.class);
                salaryInfo = bankCardInfoBean.getData();

                // A response without data leaves the screen as it was.
                if (salaryInfo == null) return;

                // BankFlag 1 locks the card number and shows the verified icon; any other value
                // makes it editable.
                if (salaryInfo.getBankFlag() == 1) {
                    tvBankcardNumber.setEnabled(false);
                    tagIcon5.setBackgroundResource(R.mipmap.renzheng);
                } else {
                    tvBankcardNumber.setEnabled(true);
                    tagIcon5.setBackgroundResource(R.mipmap.icon_input);
                }
                // IDCardFlag 1 locks name, card type, photo row and ID number together; any other
                // value unlocks them all.
                if (salaryInfo.getIDCardFlag() == 1) {
                    tvName.setEnabled(false);
                    rlCardType.setEnabled(false);
                    rlCertificatePhone.setEnabled(false);
                    tvCertificateNumber.setEnabled(false);
                    tagIcon1.setBackgroundResource(R.mipmap.renzheng);
                    tagIcon2.setBackgroundResource(R.mipmap.renzheng);
                    tagIcon3.setBackgroundResource(R.mipmap.renzheng);

                } else {
                    tvName.setEnabled(true);
                    rlCardType.setEnabled(true);
                    rlCertificatePhone.setEnabled(true);
                    tvCertificateNumber.setEnabled(true);
                    tagIcon1.setBackgroundResource(R.mipmap.icon_input);
                    tagIcon2.setBackgroundResource(R.mipmap.salary_down);
                    tagIcon3.setBackgroundResource(R.mipmap.icon_input);
                }
                // The change-card button appears only when both flags are 1. In every other case
                // the verify button shows instead.
                if (salaryInfo.getBankFlag() == 1 && salaryInfo.getIDCardFlag() == 1) {
                    btVerification.setVisibility(View.GONE);
                    btChangeBankCard.setVisibility(View.VISIBLE);
                } else {
                    btVerification.setVisibility(View.VISIBLE);
                    btChangeBankCard.setVisibility(View.GONE);
                }
                // The bank city and branch rows show only when the server asks for them. The ids
                // and names are copied only when both province and city names are non-empty;
                // otherwise the earlier values stay.
                if (salaryInfo.isShowBankCityInfo()) {
                    rlBankCity.setVisibility(View.VISIBLE);
                    rlBankSub.setVisibility(View.VISIBLE);
                    String bankProvince = salaryInfo.getBankProvince();
                    String bankCity = salaryInfo.getBankCity();
                    if (!TextUtils.isEmpty(bankProvince) && !TextUtils.isEmpty(bankCity)) {
                        tvBankCity.setText(bankProvince + " " + bankCity);
                        provid = salaryInfo.getBankProvinceId();
                        provinceName = bankProvince;
                        cityid = salaryInfo.getBankCityId();
                        cityName = salaryInfo.getBankCity();
                    }
                    if (!TextUtils.isEmpty(salaryInfo.getBranchName())) {
                        tvBankSub.setText(salaryInfo.getBranchName());
                    }
                } else {
                    rlBankCity.setVisibility(View.GONE);
                    rlBankSub.setVisibility(View.GONE);
                }

                // Photo states other than 0, 1 and 2 leave the label and icon as they were.
                switch (salaryInfo.getIDCardPicState()) {
                    case 0:
                        tvCertificatePhoneState.setText("未上传");
                        tagIcon4.setBackgroundResource(R.mipmap.icon_picture);
                        break;
                    case 1:
                        tvCertificatePhoneState.setText("已上传");
                        tagIcon4.setBackgroundResource(R.mipmap.icon_picture);
                        break;
                    case 2:
                        tvCertificatePhoneState.setText("已验证");
                        tagIcon4.setBackgroundResource(R.mipmap.renzheng);
                        break;
                }

                // These lines overwrite whatever the user typed, so a refresh drops any edits that
                // were not sent.
                idCardTypeId = salaryInfo.getIDCardTypeID();
                tvName.setText(salaryInfo.getName());
                tvCardType.setText(salaryInfo.getIDCardType());
                tvCertificateNumber.setText(salaryInfo.getIDCard());
                tvBankcardNumber.setText(salaryInfo.getBankCard());
                tvBottomTip.setText(salaryInfo.getBottomContent());

                // Both values are stored even when unset. A year of 0 shows an empty row but
                // leaves EntranceYear as "0".
                EntranceYear = String.valueOf(bankCardInfoBean.getData().getEntranceYear());
                EntranceMonth = String.valueOf(bankCardInfoBean.getData().getEntranceMonth());

                if (bankCardInfoBean.getData().getEntranceYear() == 0) {
                    tvEntrance.setText("");
                } else {
                    tvEntrance.setText(EntranceYear + "." + EntranceMonth);
                }


            } else {
                // On failure the card info is cleared, which also unlocks the photo picker.
                salaryInfo = null;
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private class getGraduationYearListHttp extends MyAsyncTask {
        public getGraduationYearListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // This request body comes from InterfaceDataUtil instead of getRequestMap.
            JSONObject json = InterfaceDataUtil.getIdentityWorkListRQ(MySalaryCardActivity.this);
            OkUtil http = new OkUtil();
            return http.postOkNew("http://api.example/Common/GetBiYeYear", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            if (netWorkResult.getState() == 0) {
                String result = netWorkResult.getResult();
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONArray data_array = obj.optJSONArray("data");
                    // Each entry's "Name" is added to the list, then the picker is reopened. An
                    // empty array leaves the list empty and opens nothing.
                    if (data_array.length() > 0) {
                        String Name = "";
                        for (int i = 0; i < data_array.length(); i++) {
                            Name = data_array.getJSONObject(i).optString("Name");
                            graduationYearArraylist.add(Name);
                        }
                        selectGraduationYear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void showSingleChoiceDialog(final IdCardType idCardType) {
        // Names are added in server order, so the index the popup returns also indexes
        // idCardType.getData().
        final ArrayList<String> list_string = new ArrayList<>();
        for (IdCardType.DataBean dataBean : idCardType.getData()) {
            list_string.add(dataBean.getName());
        }
        ChoseStringPopu popu = new ChoseStringPopu(this, list_string);
        popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String string, int select_int) {
                tvCardType.setText(string);

                // The chosen entry's Key is parsed as an int; a non-numeric key would throw here.
                idCardTypeId = Integer.valueOf(idCardType.getData().get(select_int).getKey());
            }

            @Override
            public void dismiss() {

            }
        });
    }

    private class VerificationAsyncTask extends MyAsyncTask {

        public VerificationAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Runs in the background and reads the current view contents directly.
            Map<String, Object> params_hashmap = new HashMap<>();

            String name = tvName.getText().toString();
            // A name containing "*" is the displayed text, not the real value, so
            // salaryInfo.getNameNew() is sent instead.
            if (name.contains("*")) {
                name = salaryInfo.getNameNew();
            }

            params_hashmap.put("Name", name);

            String idCard = tvCertificateNumber.getText().toString();
            // When the ID field holds the same text as the verified label,
            // salaryInfo.getIDCardNew() is sent instead.
            if (idCard.equals("已验证")) {
                idCard = salaryInfo.getIDCardNew();
            }

            params_hashmap.put("IDCard", idCard);
            params_hashmap.put("IDCardType", idCardTypeId);

            // The photo goes up only when one was picked in this session; otherwise no "bytes"
            // entry is sent.
            if (!TextUtils.isEmpty(idCardFilePath)) {
                byte[] fileBytes = BitmapUtils.picFileToByte(idCardFilePath);
                params_hashmap.put("bytes", fileBytes);
            }

            // Bank fields are always sent, even as -1 ids and empty names when no city was chosen.
            params_hashmap.put("IsChangeBankCard", IsChangeBankCard);
            params_hashmap.put("BankCard", tvBankcardNumber.getText().toString());
            params_hashmap.put("BankCityName", cityName);
            params_hashmap.put("BankCityId", cityid);
            params_hashmap.put("BankProviceName", provinceName);
            params_hashmap.put("BankProviceId", provid);
            params_hashmap.put("BankSubName",tvBankSub.getText().toString());
            params_hashmap.put("EntranceYear",EntranceYear);
            params_hashmap.put("EntranceMonth",EntranceMonth);

            OkUtil http = new OkUtil();
            return http.postOkNew("http://api.example/User/DentityAndBankCardVerificationV3/", getRequestMap(params_hashmap), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            try {

                // The body is parsed as JSON without checking the transport state. Any parse
                // failure is only logged.
                String result = netWorkResult.getResult();
                JSONObject obj = new JSONObject(result);
                boolean success = obj.optBoolean("success");
                String msg = obj.optString("msg");
                JSONObject data = obj.optJSONObject("data");
                // Without a data object only the message is shown and nothing else changes.
                if (data == null) {
                    Toast.makeText(MySalaryCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else {
                    // On success the change flag is cleared and card info reloads with a dialog.
                    // On failure the server's ShowBankCityInfo decides whether the city and branch
                    // rows appear, so it can ask for those fields before the next attempt.
                    if (success) {
                        IsChangeBankCard = false;
                        new getSalaryCardInfoAsyncTask(MySalaryCardActivity.this, Configuration.SHOW_DIALOG, "").execute();
                    } else {
                        if (data.optBoolean("ShowBankCityInfo")) {
                            rlBankCity.setVisibility(View.VISIBLE);
                            rlBankSub.setVisibility(View.VISIBLE);
                        } else {
                            rlBankCity.setVisibility(View.GONE);
                            rlBankSub.setVisibility(View.GONE);
                        }
                    }
                    // The server message is shown after both outcomes.
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    private class getProCityAreaTask extends MyAsyncTask{

        public getProCityAreaTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {

            // The request body comes from InterfaceDataUtil; the response is a three-level tree of
            // provinces, cities and areas.
            JSONObject json = InterfaceDataUtil.proCityAreaRQ(MySalaryCardActivity.this);
            OkUtil http = new OkUtil();
            return http.postOkNew("http://api.example/Common/ProCityArea", json, false);


        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject obj = new JSONObject(result);
                        boolean success = obj.optBoolean("success");
                        String msg = obj.optString("msg");
                        if (success) {
                            // A new list is built on success only; on failure the earlier list,
                            // possibly empty, is kept.
                            provinceList = new ArrayList<>();
                            JSONArray data = obj.optJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ProvinceModel provinceModel = new ProvinceModel();
                                List<DistrictModel> districtList = new ArrayList<>();
                                List<CityModel> cityList = new ArrayList<>();


                                // Each level reads the same "ID" and "Name" keys. Children are
                                // under "City" for a province and "Area" for a city.
                                int id = data.optJSONObject(i).optInt("ID");
                                String name = data.optJSONObject(i).optString("Name");
                                provinceModel.setId(id);
                                provinceModel.setName(name);
                                JSONArray cityJsonArray = data.optJSONObject(i).optJSONArray("City");
                                for (int j = 0; j < cityJsonArray.length(); j++) {
                                    CityModel cityModel = new CityModel();
                                    int city_id = cityJsonArray.optJSONObject(j).optInt("ID");
                                    cityModel.setId(city_id);
                                    String city_name = cityJsonArray.optJSONObject(j).optString("Name");
                                    cityModel.setName(city_name);


                                    JSONArray area = cityJsonArray.optJSONObject(j).optJSONArray("Area");
                                    for (int k = 0; k < area.length(); k++) {
                                        DistrictModel districtModel = new DistrictModel();
                                        districtModel.setId(area.optJSONObject(k).optInt("ID"));
                                        districtModel.setName(area.optJSONObject(k).optString("Name"));

                                        districtList.add(districtModel);
                                    }

                                    cityModel.setDistrictList(districtList);
                                    cityList.add(cityModel);
                                }

                                provinceModel.setCityList(cityList);
                                provinceList.add(provinceModel);

                            }


                        } else {
                            Toast.makeText(MySalaryCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    Toast.makeText(MySalaryCardActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(MySalaryCardActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }
    private class ModifyEntranceDate extends MyAsyncTask {

        public ModifyEntranceDate(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {


            // Reads EntranceYear and EntranceMonth when the task runs, so it sends the values the
            // picker callback has just set.
            JSONObject json= InterfaceDataUtil.ModifyEntranceDate(MySalaryCardActivity.this,EntranceYear,EntranceMonth);
            OkUtil http = new OkUtil();
            return http.postOkNew("http://api.example/User/ModifyEntranceDate", json, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            if (netWorkResult.getState() == 0) {


                // The reply's message is shown whatever it says; nothing on the screen is changed
                // or rolled back.
                BaseRequestBean baseRequestBean= gson.fromJson(netWorkResult.getResult(),BaseRequestBean.class);

                showToast(baseRequestBean.getMsg());

            }else{
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }



        }
    }
}
