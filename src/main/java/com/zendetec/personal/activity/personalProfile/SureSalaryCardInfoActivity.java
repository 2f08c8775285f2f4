/*
 * Shows an identity-confirmation form that loads the user's saved salary-card record on open, lets
 * the user pick an ID type and a document photo, and submits them for verification. onCreate
 * starts the record load, and its result decides which fields are editable, which tag icons appear
 * and whether the verify button shows. Tapping the card-type row fetches the ID-type list and
 * opens a bottom picker that writes the chosen key into idCardTypeId. The photo row launches a
 * picture picker whose returned path is kept in idCardFilePath. The verify task posts the form
 * fields with those two values and, when the response parses, returns IDCardflag to the caller and
 * closes.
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
import com.zendetec.personal.bean.BankCardInfoBean;
import com.zendetec.personal.bean.IdCardType;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//身份确认界面
public class SureSalaryCardInfoActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tag_icon1)
    ImageView tagIcon1;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tag_icon2)
    ImageView tagIcon2;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.tv_certificate_number)
    EditText tvCertificateNumber;
    @BindView(R.id.tag_icon3)
    ImageView tagIcon3;
    @BindView(R.id.image_certificate_phone)
    ImageView imageCertificatePhone;
    @BindView(R.id.tag_icon4)
    ImageView tagIcon4;
    @BindView(R.id.rl_certificate_phone)
    RelativeLayout rlCertificatePhone;
    @BindView(R.id.rl_bankcard_number)
    RelativeLayout rlBankNumber;
    @BindView(R.id.tv_bankcard_number)
    EditText tvBankcardNumber;
    @BindView(R.id.tag_icon5)
    ImageView tagIcon5;
    @BindView(R.id.bt_verification)
    Button btVerification;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_certificate_phone_state)
    TextView tvCertificatePhoneState;
    /**
     * Last server record, assigned only when the info task's response succeeds.
     */
    private BankCardInfoBean.DataBean salaryInfo;
    /**
     * Starts at 0, is overwritten by the loaded record and then by any picker choice, so whichever
     * happened last is what gets submitted.
     */
    private int idCardTypeId = 0; // 选中的证件ID
    /**
     * Read from the launching Intent's "jobid" extra, defaulting to 0, and sent unchanged with the
     * verification request.
     */
    private int jobid=0;
    /**
     * Stays empty until a picture comes back; while empty, the verification request carries no
     * "bytes" entry.
     */
    private String idCardFilePath = ""; // 证件照片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_salary);
        ButterKnife.bind(this);
        jobid=getIntent().getIntExtra("jobid",0);
        titleCaption.setText("身份确认");
        // The bank-card row stays hidden here, though the info task still fills its field and
        // toggles whether it is enabled.
        rlBankNumber.setVisibility(View.GONE);
        // Fields start editable so the form can be used before the record arrives; the info task
        // may lock them afterwards.
        tvName.setEnabled(true);
        rlCardType.setEnabled(true);
        rlCertificatePhone.setEnabled(true);
        tvCertificateNumber.setEnabled(true);
        // The record loads once per creation behind a progress dialog, and its result is applied
        // in the task's onPostExecute.
        new getSalaryCardInfoAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
    }

    @OnClick({R.id.leftBtn, R.id.rl_card_type, R.id.rl_certificate_phone, R.id.bt_verification})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every handled click, including the back button.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rl_card_type:
                // The type list is fetched again on every tap, without a dialog, and the picker
                // opens only after the response returns.
                new getIdCardTypeListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
                break;
            case R.id.rl_certificate_phone:
                selectPic();
                break;
            case R.id.bt_verification:
                new VerificationAsyncTask(this, Configuration.SHOW_DIALOG, "").execute();
                break;
        }
    }

    private void selectPic() {
        Intent intent = new Intent(this, SelectPictureActivity.class);
        // Request code 111 must match the check in onActivityResult, or the picked photo is
        // ignored.
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data for request 111 is used; a cancelled pick
        // keeps the previous path and preview.
        if (resultCode == RESULT_OK && data != null && requestCode == 111) {
            // The picker is expected to return the image path under the "filePath" extra.
            idCardFilePath = data.getExtras().getString("filePath");
            // Hiding the state label lets the preview image take the place of the upload-state
            // text.
            tvCertificatePhoneState.setVisibility(View.GONE);
            Glide.with(this).load(new File(idCardFilePath)).dontAnimate().into(imageCertificatePhone);
        }
    }

    /**
     * Posts the form for identity verification and, on a parsable reply, hands IDCardflag back to
     * the starting screen.
     */
    private class VerificationAsyncTask extends MyAsyncTask {
        public VerificationAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            // Values are taken as typed, so empty fields are sent as empty strings.
            map.put("Name", tvName.getText().toString());
            map.put("IDCard", tvCertificateNumber.getText().toString());
            map.put("IDCardType", idCardTypeId);
            map.put("jobid",jobid);
            // Photo bytes go out only when a picture was picked on this screen; an earlier upload
            // is not resent.
            if (!TextUtils.isEmpty(idCardFilePath))
                map.put("bytes", BitmapUtils.picFileToByte(idCardFilePath));
            // The map passes through the base class's getRequestMap before posting.
            return new OkUtil().postOkNew("https://api02.jobportal.example/User/DentityVerification/", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A nonzero state means the request failed, and the result text is shown as the
            // message.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                String result = netWorkResult.getResult();
                String msg = "";//返回得到的消息

                // This first parse only shows the reply's msg; a body that is not JSON is caught
                // and nothing is shown.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    msg = jsonObject.optString("msg");

                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // When "data" is absent, optJSONObject returns null and the following optInt
                // throws, which is caught so the screen stays open. For example,
                // {"msg":"ok","data":{"IDCardflag":1}} puts 1 in the result extra and finishes.
                try {
                    JSONObject jsonObject = new JSONObject(netWorkResult.getResult());
                    msg = jsonObject.optString("msg");
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    int IDCardflag = jsonObject1.optInt("IDCardflag");
                    showToast(msg);
                    Intent intent = new Intent();
                    intent.putExtra("IDCardflag",IDCardflag);
                    // RESULT_OK together with the IDCardflag extra lets the starting screen read
                    // the new state in its own onActivityResult.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * Loads the saved record with an empty request map and sets the form's contents, icons and
     * editable state from it.
     */
    private class getSalaryCardInfoAsyncTask extends MyAsyncTask {
        public getSalaryCardInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            return new OkUtil().postOkNew("http://api02.jobportal.example/User/GetSalaryCard", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                // gson comes from the base class; the whole screen state below depends on
                // getData().
                BankCardInfoBean bankCardInfoBean = gson.fromJson(netWorkResult.getResult(), BankCardInfoBean.class);
                salaryInfo = bankCardInfoBean.getData();
                // 银行卡验证
                if (salaryInfo.getBankFlag() == 1) {// 已验证
                    tvBankcardNumber.setEnabled(false);
                    tagIcon5.setBackgroundResource(R.mipmap.renzheng);
                } else {// 未验证
                    tvBankcardNumber.setEnabled(true);
                    tagIcon5.setBackgroundResource(R.mipmap.icon_picture);
                }
                // 身份确认
                if (salaryInfo.getIDCardFlag() == 1) {// 已验证
                    tvName.setEnabled(false);
                    rlCardType.setEnabled(false);
                    rlCertificatePhone.setEnabled(false);
                    tvCertificateNumber.setEnabled(false);
                    btVerification.setVisibility(View.GONE);
                    tagIcon1.setBackgroundResource(R.mipmap.renzheng);
                    tagIcon2.setBackgroundResource(R.mipmap.renzheng);
                    tagIcon3.setBackgroundResource(R.mipmap.renzheng);
                } else {// 未认证
                    tvName.setEnabled(true);
                    rlCardType.setEnabled(true);
                    rlCertificatePhone.setEnabled(true);
                    tvCertificateNumber.setEnabled(true);
                    btVerification.setVisibility(View.VISIBLE);
                    tagIcon1.setBackgroundResource(R.mipmap.icon_input);
                    tagIcon2.setBackgroundResource(R.mipmap.salary_down);
                    tagIcon3.setBackgroundResource(R.mipmap.icon_input);
                }
                // This check overrides the button visibility set just above. For example, with
                // IDCardFlag 1 and BankFlag 0, the button is first hidden and then shown again
                // here.
                if (salaryInfo.getBankFlag() == 1 && salaryInfo.getIDCardFlag() == 1) {
                    // 银行卡已验证，身份已验证，全部隐藏
                    btVerification.setVisibility(View.GONE);
                } else {
                    // 其他情况显示
                    btVerification.setVisibility(View.VISIBLE);
                }
                // Values other than 0, 1 or 2 leave the label text and icon unchanged.
                switch (salaryInfo.getIDCardPicState()) {
                    case 0:// 未上传
                        tvCertificatePhoneState.setText("未上传");
                        tagIcon4.setBackgroundResource(R.mipmap.icon_picture);
                        break;
                    case 1:// 已上传
                        tvCertificatePhoneState.setText("已上传");
                        tagIcon4.setBackgroundResource(R.mipmap.icon_picture);
                        break;
                    case 2:// 已验证
                        tvCertificatePhoneState.setText("已验证");
                        tagIcon4.setBackgroundResource(R.mipmap.renzheng);
                        break;
                }
                // The saved type id is kept so that submitting without reopening the picker sends
                // the stored type.
                idCardTypeId = salaryInfo.getIDCardTypeID();
                tvName.setText(salaryInfo.getName());
                tvCardType.setText(salaryInfo.getIDCardType());
                tvCertificateNumber.setText(salaryInfo.getIDCard());
                tvBankcardNumber.setText(salaryInfo.getBankCard());
            }
        }
    }

    /**
     * Fetches the list of ID types for the picker. Besides a zero state, it also requires an
     * interface state of 200 before parsing.
     */
    private class getIdCardTypeListAsyncTask extends MyAsyncTask {
        public getIdCardTypeListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            return new OkUtil().postOkNew("http://api02.jobportal.example/Common/GetIDCardType/", getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                if (netWorkResult.getInterfacestate() != 200) {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                } else {
                    IdCardType idCardType = gson.fromJson(netWorkResult.getResult(), IdCardType.class);
                    showSingleChoiceDialog(idCardType);
                }
            }
        }
    }

    // 单选小框
    private void showSingleChoiceDialog(final IdCardType idCardType) {
        // Names are listed in the server's order, so the picker index maps straight back to the
        // same getData() entry.
        final ArrayList<String> dialog_string_list = new ArrayList<>();
        for (IdCardType.DataBean dataBean : idCardType.getData()) {
            dialog_string_list.add(dataBean.getName());
        }
        final ChoseStringPopu pop = new ChoseStringPopu(this, dialog_string_list);
        // The popup is anchored to the bottom centre of the window's decor view.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String data, int select_int) {
                tvCardType.setText(data);
                // For example, with data [{Name "A", Key "1"}, {Name "B", Key "2"}], tapping the
                // second row gives select_int 1 and idCardTypeId 2. A key that is not numeric
                // makes Integer.valueOf throw.
                idCardTypeId = Integer.valueOf(idCardType.getData().get(select_int).getKey());
            }

            @Override
            public void dismiss() {

            }
        });
    }
}
