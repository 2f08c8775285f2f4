/*
 * Shows and edits a user's salary bank card record: bank city, bank name, branch, card number,
 * account name, ID number, and photos of the bank card and the ID card. onCreate reads the stored
 * user id, sends a user without one back to MainActivity, and otherwise binds the views and starts
 * two background tasks: one loads the card record into the String fields and calls refreshData,
 * the other loads the province/city/area tree used by the city picker. Text fields are edited in
 * child activities started for result, and onActivityResult writes each returned "content" extra
 * into both the field and its TextView. The city and the two photos are instead posted to the
 * server at once by their own tasks. Every task checks state 0 and interface state 200 before
 * parsing success, msg and token, and the back button and back key both pass through CheckData.
 */
package com.zendetec.personal.activity.bankCard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.custom.iosDialog.AlertDialog;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;
import com.zendetec.personal.util.Base64;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的薪资卡
 */
public class BankCardActivity extends BaseActivity implements
        View.OnClickListener {


    /**
     * Request codes for child activities. The DROPDOWN_ and EDIT_ values also go out as the "type"
     * extra, and coming back as requestCode they tell onActivityResult which field the returned
     * "content" belongs to.
     */
    private static final int DROPDOWN_BANK_NAME = 50;
    private static final int DROPDOWN_CITY = 51;
    private static final int EDIT_BANK_CITY = 100;
    private static final int EDIT_SUB_BANK = 101;
    private static final int EDIT_BANK_NO = 102;
    private static final int EDIT_RNAME = 103;
    private static final int EDIT_CARD_NO = 104;
    public static final String TAG = "BankCardActivity";

    /**
     * Set only by the address dialog callback and read by ModifyBankCityHttp when it builds its
     * request.
     */
    private String proname; // 所在省份
    private String cityname;
    private TextView tv_bbcity; // 银行城市
    private TextView tv_bankname; // 银行名称
    private TextView tv_branchename; // 所属支行
    private TextView tv_banknum; // 银行卡号
    private TextView tv_accountname; // 户名
    private TextView tv_idcard; // 身份证号
    private TextView tv_bankcardPic; // 银行卡照片
    private TextView tv_idcardPic; // 身份证照片

    /**
     * Card record values, filled by GetSalaryCardTask, changed by onActivityResult and the photo
     * upload tasks, and read by CheckData to decide whether leaving needs confirmation.
     */
    private String bbcity; // String	银行所在城市
    private String bankname; // String	银行名称
    private String branchename; // String	所属支行
    private String banknum; // String	银行卡号
    private String accountname; // String	户名
    private String idcard; // String	身份证号
    private String bankcardPhoto; // String	银行卡照片
    private String idcardPhoto; // String	身份证照片
    /**
     * refreshData reads these states: 1 marks the photo as uploaded, and 2 marks it verified and
     * also locks the related rows. 0 or any other value leaves the row as laid out.
     */
    private int BankPicState; // int	银行卡照片状态 1：已上传 2：已验证
    private int IDCardPicState; // int	身份证照片状态 1：已上传 2：已验证

    private ImageView iv_icon1, iv_icon2;
    private ImageView iv_bbcity, iv_bankname, iv_branchename, iv_banknum, iv_accountname, iv_idcard;
    private ImageView iv_bankcardPic; // 银行卡照片
    private ImageView iv_idcardPic; // 身份证照片

    private RelativeLayout rl_bbcity; // 银行所在地区
    private RelativeLayout rl_bankname; // 银行名称
    private RelativeLayout rl_branchname; // 所属支行
    private RelativeLayout rl_banknum; // 银行卡号
    private RelativeLayout rl_accountname; // 户名
    private RelativeLayout rl_idcard; // 身份证号
    private RelativeLayout rl_bankcardPhoto; // 银行卡照片
    private RelativeLayout rl_idcardPhoto; // 身份证照片
    private RelativeLayout rl_headImage;
    private ImageView iv_clear_show;

    private Button leftBtn, rightBtn;
    private TextView title;
    /**
     * Stays null until getProCityAreaTask succeeds. The city row checks it on each tap and fetches
     * the tree again when it is null or empty.
     */
    List<ProvinceModel> provinceList = null;

    /**
     * 0 sends the top-left button through onBackClick; any other value makes it jump to
     * MainActivity with the original extras.
     */
    private int from = 0;

    private String muid ;

    /**
     * Path returned by SelectPictureActivity. It is copied into bankcardPhoto only after the
     * server reports success, so a failed upload leaves CheckData unaffected.
     */
    private String bankCardPhotoPath;
    private File bankCardPhotoFile;

    private String idCardPhotoPath;
    private File idCardPhotoFile;

    /**
     * Kept so the top-left button can forward the launching extras to MainActivity.
     */
    private Bundle bundle;

    /**
     * Built on the first city tap that finds provinceList loaded, then reused, so a list fetched
     * later does not reach an existing dialog.
     */
    private SelectAddressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // Bundle.getInt returns 0 when "from" is absent, so a launch without extras behaves like
        // from == 0.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("from");
        }
        SharedPreferences sp = this.getSharedPreferences("ZendeTecPreFile",
                Context.MODE_PRIVATE);
        // "0" is the fallback when no user id is stored, so the equality check below also catches
        // a user who never logged in.
        muid = sp.getString("muserId", "0");
        // In this branch initViews is not called and no task starts, so no view field is bound.
        if (muid.equals("0")) {// 未登录
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            initViews();
            // The two tasks start back to back and fill separate state: the card record here and
            // provinceList in the next task.
            new GetSalaryCardTask(this, Configuration.SHOW_DIALOG, "正在获取个人资料...").execute();
            new getProCityAreaTask(this, Configuration.SHOW_DIALOG, "").execute();
        }

    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        // The right button is hidden but still gets a listener; onClick has no case for its id, so
        // a click does nothing.
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText("我的薪资卡");

        // 文本信息
        tv_bbcity = (TextView) findViewById(R.id.tv_bbcity);
        tv_bankname = (TextView) findViewById(R.id.tv_bankname);
        tv_branchename = (TextView) findViewById(R.id.tv_branchename);
        tv_banknum = (TextView) findViewById(R.id.tv_banknum);
        tv_accountname = (TextView) findViewById(R.id.tv_accountname);
        tv_idcard = (TextView) findViewById(R.id.tv_idcard);
        tv_bankcardPic = (TextView) findViewById(R.id.tv_bankcardPic);
        tv_idcardPic = (TextView) findViewById(R.id.tv_idcardPic);

        // 按钮
        rl_bbcity = (RelativeLayout) findViewById(R.id.rl_bbcity);
        rl_bankname = (RelativeLayout) findViewById(R.id.rl_bankname);
        rl_branchname = (RelativeLayout) findViewById(R.id.rl_branchname);
        rl_banknum = (RelativeLayout) findViewById(R.id.rl_banknum);
        rl_accountname = (RelativeLayout) findViewById(R.id.rl_accountname);
        rl_idcard = (RelativeLayout) findViewById(R.id.rl_idcard);
        rl_bankcardPhoto = (RelativeLayout) findViewById(R.id.rl_bankcardPhoto);
        rl_idcardPhoto = (RelativeLayout) findViewById(R.id.rl_idcardPhoto);
        rl_headImage = (RelativeLayout) findViewById(R.id.rl_headImage);

        iv_clear_show = (ImageView) findViewById(R.id.iv_clear_show);
        iv_bankcardPic = (ImageView) findViewById(R.id.iv_bankcardPic);
        iv_idcardPic = (ImageView) findViewById(R.id.iv_idcardPic);

        iv_bbcity = (ImageView) findViewById(R.id.iv_bbcity);
        iv_bankname = (ImageView) findViewById(R.id.iv_bankname);
        iv_branchename = (ImageView) findViewById(R.id.iv_branchename);
        iv_banknum = (ImageView) findViewById(R.id.iv_banknum);
        iv_accountname = (ImageView) findViewById(R.id.iv_accountname);
        iv_idcard = (ImageView) findViewById(R.id.iv_idcard);

        iv_icon1 = (ImageView) findViewById(R.id.iv_icon1);
        iv_icon2 = (ImageView) findViewById(R.id.iv_icon2);


        // 监听
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        iv_clear_show.setOnClickListener(this);
        rl_bbcity.setOnClickListener(this);
        rl_bankname.setOnClickListener(this);
        rl_branchname.setOnClickListener(this);
        rl_banknum.setOnClickListener(this);
        rl_accountname.setOnClickListener(this);
        rl_idcard.setOnClickListener(this);
        rl_bankcardPhoto.setOnClickListener(this);
        rl_idcardPhoto.setOnClickListener(this);

    }

    /**
     * Routes each tappable row to a child activity, a dialog or a back action. Rows that
     * refreshData made unclickable no longer reach this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 顶部左右两个按钮
            case R.id.leftBtn:// 后退
                if (from == 0) {
                    onBackClick();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    // bundle is non-null here, because from can only be non-zero when onCreate
                    // found extras.
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.iv_clear_show: // 关闭顶部提示
                rl_headImage.setVisibility(View.GONE);
                break;
            // 点击‘我的银行卡’界面的‘银行卡照片’弹出照片上传提示框
            case R.id.rl_bankcardPhoto:// 点击 银行卡照片 去上传
                showBankPhotoDialog();
                break;
            // 点击‘我的银行卡’界面的‘身份证照片’弹出照片上传提示框
            case R.id.rl_idcardPhoto:// 点击 身份证照片 去上传
                showIdCardPhotoDialog();
                break;

            // 点击‘我的银行卡’的‘所在省份’弹出省市区控件
            case R.id.rl_bbcity:// 所在省份

                // With no loaded regions the tap only refetches them; the user must tap again once
                // getProCityAreaTask has filled the list.
                if (provinceList != null && provinceList.size() > 0) {
                    if (dialog == null) {
                        dialog = new SelectAddressDialog(BankCardActivity.this,
                                2, null,
                                provinceList);

                    }

                    dialog.showDialog();

                    // The callback is set again on every tap and replaces the previous one, so it
                    // always refers to this activity's current fields.
                    dialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {

                        @Override
                        public void setChoose(String provice, String city,
                                              String county, int proid, int cityid, int countyid) {
                            // Only the picker's names are used; the ids passed in are ignored. The
                            // label shows province and city joined with no separator, and the same
                            // two names are sent to the server right away.
                            proname = provice; // 省份
                            cityname = city; // 城市
                            tv_bbcity.setText(provice + city);
                            String content = getString(R.string.save_data);
                            new ModifyBankCityHttp(BankCardActivity.this, Configuration.SHOW_DIALOG,
                                    content).execute();
                        }
                    });
                } else {
                    new getProCityAreaTask(this, Configuration.SHOW_DIALOG, "").execute();
                }

                break;

            // 点击‘我的银行卡’界面的‘开户银行’跳转到 ：bankdropdown
            case R.id.rl_bankname:// 银行名称

                // The bank name comes from a list activity rather than free input; its choice
                // returns under DROPDOWN_BANK_NAME with a "content" extra.
                Intent bank_intent = new Intent(this, BankDropDownListViewActivity.class);
                Bundle bank_bundle = new Bundle();
                bank_bundle.putString("title", "银行名称");
                bank_bundle.putInt("type", DROPDOWN_BANK_NAME);
                bank_intent.putExtras(bank_bundle);
                startActivityForResult(bank_intent, DROPDOWN_BANK_NAME);
                break;

            case R.id.rl_branchname:// 所属支行

                // Each free-text field sends its current label as "content" so the input screen
                // can prefill it, and expects the edited value back under the same key.
                Intent intent_sub = new Intent(this, BankInputActivity.class);
                Bundle bundle_sub = new Bundle();
                bundle_sub.putString("title", "所属支行");
                bundle_sub.putString("content", tv_branchename.getText().toString());
                bundle_sub.putInt("type", EDIT_SUB_BANK);
                intent_sub.putExtras(bundle_sub);
                startActivityForResult(intent_sub, EDIT_SUB_BANK);

                break;
            case R.id.rl_accountname:// 户名

                Intent intent_rname = new Intent(this, BankInputActivity.class);
                Bundle bundle_rname = new Bundle();
                bundle_rname.putString("title", "户名");
                bundle_rname.putString("content", tv_accountname.getText().toString());
                bundle_rname.putInt("type", EDIT_RNAME);
                intent_rname.putExtras(bundle_rname);
                startActivityForResult(intent_rname, EDIT_RNAME);

                break;
            case R.id.rl_banknum:// 银行卡号

                Intent intent_card = new Intent(this, BankInputActivity.class);
                Bundle bundle_card = new Bundle();
                bundle_card.putString("title", "银行卡号");
                bundle_card.putString("content", tv_banknum.getText().toString());
                bundle_card.putInt("type", EDIT_BANK_NO);
                intent_card.putExtras(bundle_card);
                startActivityForResult(intent_card, EDIT_BANK_NO);

                break;
            case R.id.rl_idcard:// 身份证号

                Intent intent_IDcard = new Intent(this, BankInputActivity.class);
                Bundle bundle_IDcard = new Bundle();
                bundle_IDcard.putString("title", "身份证号");
                bundle_IDcard.putString("content", tv_idcard.getText().toString());
                bundle_IDcard.putInt("type", EDIT_CARD_NO);
                intent_IDcard.putExtras(bundle_IDcard);
                startActivityForResult(intent_IDcard, EDIT_CARD_NO);

                break;

        }
    }

    /**
     * 选择银行卡照片
     */
    private void showBankPhotoDialog() {
        // Request code 111 marks a bank card photo; onActivityResult reads the chosen file path
        // from the "filePath" extra.
        Intent intent = new Intent(this, SelectPictureActivity.class);
        startActivityForResult(intent, 111);
    }

    /**
     * 选择身份证照片
     */
    private void showIdCardPhotoDialog() {
        // Request code 112 marks an ID card photo and follows the same "filePath" contract as 111.
        Intent intent = new Intent(this, SelectPictureActivity.class);
        startActivityForResult(intent, 112);
    }

    /**
     * Copies the loaded record into the labels, then applies each photo state to its own group of
     * rows: the bank card state to the bank rows and the ID card state to the name and ID rows.
     */
    private void refreshData() {
        tv_bbcity.setText(bbcity);
        tv_bankname.setText(bankname);
        tv_branchename.setText(branchename);
        tv_banknum.setText(banknum);
        tv_accountname.setText(accountname);
        tv_idcard.setText(idcard);

        switch (BankPicState) {
            case 0:
                break;
            case 1:
                iv_bankcardPic.setVisibility(View.GONE);
                tv_bankcardPic.setText("已上传");
                break;
            case 2:
                iv_bankcardPic.setVisibility(View.GONE);
                tv_bankcardPic.setText("已验证");

                // 隐藏小箭头，点击事件
                iv_bbcity.setVisibility(View.INVISIBLE);
                iv_bankname.setVisibility(View.INVISIBLE);
                iv_branchename.setVisibility(View.INVISIBLE);
                iv_banknum.setVisibility(View.INVISIBLE);

                iv_icon1.setVisibility(View.INVISIBLE);

                rl_bbcity.setClickable(false);
                rl_bankname.setClickable(false);
                rl_branchname.setClickable(false);
                rl_banknum.setClickable(false);

                rl_bankcardPhoto.setClickable(false);
                break;

            default:
                break;
        }

        switch (IDCardPicState) {
            case 0:

                break;
            case 1:
                iv_idcardPic.setVisibility(View.GONE);
                tv_idcardPic.setText("已上传");
                break;
            case 2:
                iv_idcardPic.setVisibility(View.GONE);
                tv_idcardPic.setText("已验证");

                // 隐藏小箭头，点击事件
                iv_accountname.setVisibility(View.INVISIBLE);
                iv_idcard.setVisibility(View.INVISIBLE);

                iv_icon2.setVisibility(View.INVISIBLE);

                rl_accountname.setClickable(false);
                rl_idcard.setClickable(false);
                rl_idcardPhoto.setClickable(false);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for the back key, so leaving always goes through the
        // completeness check in onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns true only when all seven values are non-empty; the branch name is not checked. The
     * photo values count once they are loaded from the server or set after a successful upload.
     */
    private boolean CheckData() {
        if (TextUtils.isEmpty(bbcity))
            return false;
        if (TextUtils.isEmpty(bankname))
            return false;
        if (TextUtils.isEmpty(banknum))
            return false;
        if (TextUtils.isEmpty(accountname))
            return false;
        if (TextUtils.isEmpty(idcard))
            return false;
        if (TextUtils.isEmpty(bankcardPhoto))
            return false;
        if (TextUtils.isEmpty(idcardPhoto))
            return false;
        return true;
    }


    /**
     * Incomplete data asks for confirmation; "确定" finishes the activity and "取消" has an empty
     * handler, so the user stays. Complete data finishes at once.
     */
    private void onBackClick() {
        if (!CheckData()) {
            // show dialog
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setTitle("提示");
            dialog.setMsg("信息填写不完整，是否退出？");
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Text edits are taken whenever data and its extras are present, whatever the resultCode.
     * Photo results need RESULT_OK and start an upload task.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String content;
        switch (requestCode) {
            case DROPDOWN_BANK_NAME:
                if (data != null) {
                    Bundle datas = data.getExtras();
                    if (datas != null) {
                        // getString returns null when "content" is missing, so the field becomes
                        // null and CheckData treats it as empty.
                        content = datas.getString("content");
                        bankname = content;
                        tv_bankname.setText(content);
                    }
                }
                break;

            case EDIT_BANK_CITY:

                break;

            case EDIT_SUB_BANK:

                if (data != null) {
                    Bundle datas = data.getExtras();
                    if (datas != null) {
                        content = datas.getString("content");
                        branchename = content;
                        tv_branchename.setText(content);
                    }
                }
                break;

            case EDIT_BANK_NO:
                if (data != null) {
                    Bundle datas = data.getExtras();
                    if (datas != null) {
                        content = datas.getString("content");
                        banknum = content;
                        tv_banknum.setText(content);
                    }
                }
                break;

            case EDIT_RNAME:

                if (data != null) {
                    Bundle datas = data.getExtras();
                    if (datas != null) {
                        content = datas.getString("content");
                        accountname = content;
                        tv_accountname.setText(content);
                    }
                }
                break;
            case EDIT_CARD_NO:

                if (data != null) {
                    Bundle datas = data.getExtras();
                    if (datas != null) {
                        content = datas.getString("content");
                        idcard = content;
                        tv_idcard.setText(content);
                    }
                }
                break;


            case 111:

                if (resultCode == RESULT_OK) {
                    // The path is kept both as a String, which becomes bankcardPhoto on success,
                    // and as a File, which the task reads in the background.
                    bankCardPhotoPath = data.getExtras().getString("filePath");
                    bankCardPhotoFile = new File(bankCardPhotoPath);
                    new ModifyBankPicTask(BankCardActivity.this, Configuration.SHOW_DIALOG, "提交图片中...").execute();
                }

                break;

            case 112:
                if (resultCode == RESULT_OK) {
                    // Same flow as 111, but for the ID card; ModifyIDCardPicTask reads
                    // idCardPhotoFile and sets idcardPhoto on success.
                    idCardPhotoPath = data.getExtras().getString("filePath");
                    idCardPhotoFile = new File(idCardPhotoPath);
                    new ModifyIDCardPicTask(BankCardActivity.this, Configuration.SHOW_DIALOG, "提交图片中...").execute();
                }
                break;


        }
        // Called after the switch, so the activity's own fields are updated before the base class
        // sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The quoted IMG is a literal in the pattern; for example 2:05:09 PM on the 3rd of the month
     * yields card_IMG_YYYYMM03_140509.jpg, with the year and month digits filled in.
     */
    private String getCardNOPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return "card_" + dateFormat.format(date) + ".jpg";
    }


    /**
     * Same timestamp pattern as getCardNOPhotoFileName, prefixed card2_.
     */
    private String getUploadCardNOPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return "card2_" + dateFormat.format(date) + ".jpg";
    }


    /**
     * Same timestamp pattern, prefixed bank_.
     */
    private String getBankNOPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return "bank_" + dateFormat.format(date) + ".jpg";
    }


    /**
     * Same timestamp pattern, prefixed bank2_.
     */
    private String getUploadBankNOPhotoFileName() {

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return "bank2_" + dateFormat.format(date) + ".jpg";
    }


    /**
     * 修改银行所在城市
     */
    private class ModifyBankCityHttp extends MyAsyncTask {

        public ModifyBankCityHttp(Context context, int dialog_state,
                                  String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // proname and cityname are read when the background work runs, so they hold the values
            // from the picker callback that started this task.
            JSONObject object = InterfaceDataUtil.modifyBankCitylRQ(
                    BankCardActivity.this, proname, cityname);
            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew(
                    "https://api.jobs.example/User/ModifyBankCity", object, false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // A non-zero state or an interface state other than 200 shows result.getResult() as a
            // toast, and nothing is parsed.
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String content = result.getResult();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            // A successful reply carries a token, which replaces the stored
                            // "token" setting.
                            SharedPreferencesUtil.setSetting(BankCardActivity.this, "token", token);
                            Toast.makeText(BankCardActivity.this, msg, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取省市区数据
     */
    private class getProCityAreaTask extends MyAsyncTask {

        public getProCityAreaTask(Context context, int dialog_state,
                                  String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.proCityAreaRQ(BankCardActivity.this);
            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew("https://api.jobs.example/Common/ProCityArea",
                    object, false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String content = result.getResult();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // A new list is assigned before parsing, so an exception partway
                            // leaves only the provinces parsed so far.
                            provinceList = new ArrayList<ProvinceModel>();
                            JSONArray pro = jsonObject.optJSONArray("data");

                            // Expected shape: data is an array of provinces with ID, Name and
                            // City; each city has ID, Name and Area; each area has ID and Name.
                            // These become ProvinceModel, CityModel and DistrictModel lists.
                            for (int i = 0; i < pro.length(); i++) {
                                ProvinceModel provinceModel = new ProvinceModel();
                                List<CityModel> cityList = new ArrayList<CityModel>();

                                provinceModel.setId(pro.optJSONObject(i).optInt("ID"));
                                provinceModel.setName(pro.optJSONObject(i).optString(
                                        "Name"));

                                JSONArray cit = pro.optJSONObject(i).optJSONArray(
                                        "City");

                                for (int j = 0; j < cit.length(); j++) {
                                    CityModel cityModel = new CityModel();
                                    List<DistrictModel> districtList = new ArrayList<DistrictModel>();
                                    cityModel.setId(cit.optJSONObject(j).optInt("ID"));
                                    cityModel.setName(cit.optJSONObject(j).optString(
                                            "Name"));

                                    JSONArray dis = cit.optJSONObject(j).optJSONArray(
                                            "Area");

                                    for (int k = 0; k < dis.length(); k++) {
                                        DistrictModel districtModel = new DistrictModel();
                                        districtModel.setId(dis.optJSONObject(k)
                                                .optInt("ID"));
                                        districtModel.setName(dis.optJSONObject(k)
                                                .optString("Name"));

                                        districtList.add(districtModel);
                                    }

                                    cityModel.setDistrictList(districtList);
                                    cityList.add(cityModel);
                                }
                                provinceModel.setCityList(cityList);
                                provinceList.add(provinceModel);
                            }

                        } else {
                            Toast.makeText(BankCardActivity.this, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 银行卡照片上传
     */
    private class ModifyBankPicTask extends MyAsyncTask {
        public ModifyBankPicTask(Context context, int dialog_state,
                               String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {

            // Reads the chosen image into a buffer sized to the file length, Base64-encodes it,
            // and sends the text inside the request JSON.
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(bankCardPhotoFile.getPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[(int) bankCardPhotoFile.length()];
            try {
                fis.read(buffer);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The encoded image string is wrapped into the request object by InterfaceDataUtil
            // before posting.
            JSONObject object = InterfaceDataUtil.modifyIDCardPicRQ(
                    BankCardActivity.this, Base64.encode(buffer).toString());

            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew(
                    "https://api.jobs.example/User/ModifyBankPic", object, false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String content = result.getResult();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // Storing the local path makes CheckData see the bank photo as
                            // present; the row shows uploaded without reloading the record.
                            bankcardPhoto = bankCardPhotoPath;
                            iv_bankcardPic.setVisibility(View.GONE);
                            tv_bankcardPic.setText("已上传");

                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(BankCardActivity.this, "token", token);
                            Toast.makeText(BankCardActivity.this, msg, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 更换身份证照片
     */
    private class ModifyIDCardPicTask extends MyAsyncTask {

        public ModifyIDCardPicTask(Context context, int dialog_state,
                                   String dialog_message) {
            super(context, dialog_state, dialog_message);

        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {

            // Same read-and-encode steps as the bank photo, applied to the ID card file.
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(idCardPhotoFile.getPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            byte[] buffer = new byte[(int) idCardPhotoFile.length()];
            try {
                fis.read(buffer);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject object = InterfaceDataUtil.modifyIDCardPicRQ(
                    BankCardActivity.this, Base64.encode(buffer).toString());

            OkUtil okUtil = new OkUtil();
            NetWorkResult result = okUtil.postOkNew(
                    "https://api.jobs.example/User/ModifyIDCardPic", object, false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String content = result.getResult();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // The local path becomes idcardPhoto, so CheckData counts the ID photo
                            // as present and the row shows uploaded.
                            idcardPhoto = idCardPhotoPath;

                            iv_idcardPic.setVisibility(View.GONE);
                            tv_idcardPic.setText("已上传");

                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(BankCardActivity.this, "token", token);
                            Toast.makeText(BankCardActivity.this, msg, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取薪资卡信息
     */
    private class GetSalaryCardTask extends MyAsyncTask {

        /**
         * Loads the saved card record; its success path is the only caller of refreshData.
         */
        public GetSalaryCardTask(Context context, int dialog_state,
                                 String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil
                    .getSalaryCardRQ(BankCardActivity.this);

            OkUtil okUtil = new OkUtil();

            NetWorkResult result = okUtil.postOkNew(
                    "https://api.jobs.example/User/GetSalaryCard", object, false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String content = result.getResult();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {

                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(BankCardActivity.this, "token", token);

                            // optString gives "" for a missing key and optInt gives 0, so a field
                            // the server leaves out shows blank and its photo row stays unchanged.
                            JSONObject data = jsonObject.optJSONObject("data");

                            bbcity = data.optString("BankCity");
                            bankname = data.optString("BankName");
                            branchename = data.optString("BranchName");
                            banknum = data.optString("BankCard");
                            accountname = data.optString("Name");
                            idcard = data.optString("IDCard");
                            bankcardPhoto = data.optString("BankPic");
                            idcardPhoto = data.optString("IDCardPic");
                            BankPicState = data.optInt("BankPicState");
                            IDCardPicState = data.optInt("IDCardPicState");

                            // Runs after all fields are assigned, because refreshData reads both
                            // the text values and the two photo states.
                            refreshData();

                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BankCardActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
