/*
 * Shows and edits a user's profile: on creation it fetches the profile, fills the form views and
 * keeps the matching IDs in fields beside them. Most tappable rows open a picker. When the option
 * list behind a picker is still empty, a nested MyAsyncTask subclass fetches it, fills the list
 * and calls the same select method again, so a second tap is not needed. Picker callbacks write
 * both the visible text and an ID field. The save button's submitDataHttp reads those fields and
 * views back into one request, and only after that succeeds is a newly picked head picture sent by
 * ModifyHeadPicHttp. The certificate slot holds either an image path (certificateUrl) or a local
 * PDF path (pdfPath); a non-empty pdfPath wins wherever both are read, and a PDF's first page is
 * rendered with Pdfium as the thumbnail.
 */
package com.zendetec.personal.activity.personalProfile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.GsonBuilder;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.IntTypeAdapter;
import com.zendetec.personal.bean.MyInfoBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.SchoolModel;
import com.zendetec.personal.bean.Station;
import com.zendetec.personal.bean.SubwayLine;
import com.zendetec.personal.custom.ChoseDatePopu;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.custom.GlideCircleTransform;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.custom.SelectSubwayDialog;
import com.zendetec.personal.filepicker.PickerManager;
import com.zendetec.personal.filepicker.model.FileEntity;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.FileUtils;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.RxFileTool;
import com.zendetec.personal.util.SoftKeyboardUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人信息
 */

public class MyInfoActivity extends BaseActivity {
    private static final String TAG = "MyInfoActivity";
    /**
     * Request code matched in the else branch of onActivityResult, so it is handled even when the
     * result is not RESULT_OK or carries no extras; the chosen files are then read from
     * PickerManager rather than from the Intent.
     */
    private static final int SELECET_CERTIFICATE = 104;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.sex_man)
    RadioButton sexMan;
    @BindView(R.id.sex_gril)
    RadioButton sexGril;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.change_phone)
    TextView change_phone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_height)
    EditText tvHeight;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_subway)
    TextView tvSubway;
    @BindView(R.id.ll_subway)
    LinearLayout llSubway;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.tv_major)
    EditText tvMajor;
    @BindView(R.id.ll_major)
    LinearLayout llMajor;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.ll_educational)
    LinearLayout llEducational;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tv_health_date)
    TextView tvHealthDate;
    @BindView(R.id.ll_health_date)
    LinearLayout llHealthDate;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.ll_advantage)
    LinearLayout llAdvantage;
    @BindView(R.id.iv_icon_user)
    ImageView imageHead;
    @BindView(R.id.image_certificate)
    ImageView imageCertificate;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.tv_graduation_year)
    TextView tvGraduationYear;
    @BindView(R.id.ll_graduation_year)
    LinearLayout llGraduationYear;
    /**
     * Region IDs and names. They are set by the profile load and by the address dialog and sent
     * unchanged on save. CityName is also handed to the subway dialog, and CityID is the city used
     * by the subway list request.
     */
    private int CityID;
    private String CityName;
    private String ProvinceName;
    private String AreaName;
    private int ProvinceID;
    private int AreaID;
    /**
     * Subway line and station IDs, set together by the profile load or by the subway dialog
     * callback.
     */
    private int SubID;
    private int StationID;
    /**
     * Set from the "schoolId" extra of the school drop-down result (default 0) or from
     * selectSchool; sent as SchoolID while the name sent is whatever tvSchool shows.
     */
    private int SchoolID;
    private int EducationID;
    /**
     * Numeric key of the chosen health certificate type, taken from healthIdArraylist at the index
     * the user picked.
     */
    private int HealthCertificate;
    /**
     * Set to the picker index plus one in selectSex (first entry gives 1, second gives 2); the
     * Gender value sent on save is computed from sexMan instead.
     */
    private int sexId;
    /**
     * pdfUrl is the remote certificate address when it contains "pdf"; pdfPath is the local PDF
     * file. A non-empty pdfPath takes precedence over certificateUrl both when the certificate is
     * tapped and when it is saved.
     */
    private String pdfUrl, pdfPath;
    /**
     * Option caches kept for the life of the activity; an empty list is what makes the select
     * methods fetch instead of showing a picker.
     */
    List<ProvinceModel> provinceList = new ArrayList<>();
    List<SubwayLine> subwayLineList = new ArrayList<>();
    ArrayList<SchoolModel> schoolList = new ArrayList<>();
    /**
     * Both adapters are built once in onCreate over the same list objects that the fetch tasks
     * clear and refill, so notifyDataSetChanged on them reflects the new contents; each item's
     * flag marks it as ticked.
     */
    private MyFavoriteJobAdapter myLanguageAdapter;
    private MyFavoriteJobAdapter myFavoriteJobAdapter;
    private ArrayList<Identity> mLanguageArrayList = new ArrayList<>();
    private ArrayList<Identity> mFavriteWorkArrayList = new ArrayList<>();
    /**
     * Parallel lists: the name at index i in educatinArraylist belongs to the ID at index i in
     * educatinIdArraylist, and the same pairing holds for healthArraylist and healthIdArraylist,
     * because the pickers report only an index.
     */
    private ArrayList<String> educatinArraylist = new ArrayList<>();
    private ArrayList<String> healthArraylist = new ArrayList<>();
    private ArrayList<Integer> educatinIdArraylist = new ArrayList<>();
    private ArrayList<String> graduationYearArraylist = new ArrayList<>();
    private ArrayList<Integer> healthIdArraylist = new ArrayList<>();
    /**
     * IDs of the ticked languages and abilities. They are rebuilt from the profile on load and
     * from the flagged items when a popup is confirmed, and sent as Languages and Ablilitys.
     */
    private ArrayList<Integer> languaryIds = new ArrayList<>();
    private ArrayList<Integer> advantageIds = new ArrayList<>();
    private static final int CHANGE_NUM = 102;
    private static final int DROPDOWN_SCHOOL = 103;
    /**
     * Graduation year and month kept as strings, with "0" when unset; EntranceMonth is passed to
     * Integer.valueOf in selectGraduationYear, so it has to stay a plain integer string.
     */
    private String EntranceYear = "0";
    private String EntranceMonth = "0";
    /**
     * True once a new head image has been picked; on a successful save it causes ModifyHeadPicHttp
     * to run as a second request.
     */
    private boolean upHeadPic = false;
    /**
     * Local file for the head picture: the picked image's path, or the copy saved from the remote
     * head picture after the profile loads.
     */
    private String headFilePath = "";
    private static final int REQUEST_CODE_STORAGE = 1001;
    private static final int REQUEST_CODE_PICK_CERTIFICATE = 105;
    private static final int REQUEST_CODE_PICK_IMAGE = 111;
    /**
     * Either the remote certificate image address from the profile or the local path of a picked
     * picture; on save it is read as a file with BitmapUtils.picFileToByte.
     */
    private String certificateUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credit);

        // Replaces gson with one that uses IntTypeAdapter for both boxed and primitive int, so
        // numeric fields of MyInfoBean and BaseRequestBean are parsed through that adapter in
        // onPostExecute.
        gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                .registerTypeAdapter(int.class, new IntTypeAdapter())
                .create();
        // Views must be bound before the adapters and the load task touch them; the load task
        // fills them in onPostExecute.
        ButterKnife.bind(this);
        rightBtn.setText(R.string.save);
        myLanguageAdapter = new MyFavoriteJobAdapter(this, mLanguageArrayList);
        myFavoriteJobAdapter = new MyFavoriteJobAdapter(this, mFavriteWorkArrayList);
        // The profile is fetched again on every onCreate, so a recreated activity reloads from the
        // server instead of restoring edited values.
        new GetUserInfoDataAsyncTask(this, Configuration.SHOW_DIALOG, "正在获取个人资料...").execute();
    }

    /**
     * Registered as a field initializer, which runs before onCreate; registerForActivityResult has
     * to be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> pdfSelectLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a missing result Intent shows the toast; an OK result whose
                // Uri is null is ignored without a message.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri pdfUri = result.getData().getData();
                    if (pdfUri != null) {
                        handlePdfUri(pdfUri); // 处理PDF
                    }
                } else {
                    Toast.makeText(this, "未选择PDF文件", Toast.LENGTH_SHORT).show();
                }
            });


    /**
     * ll_height and ll_major are bound but have no case in the switch, so tapping them only hides
     * the keyboard.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.change_phone, R.id.rightBtn, R.id.leftBtn, R.id.ll_sex, R.id.rl_headImage,
            R.id.ll_birthday, R.id.ll_address, R.id.ll_subway, R.id.ll_school, R.id.ll_educational,
            R.id.ll_health, R.id.ll_health_date, R.id.ll_language, R.id.ll_advantage,
            R.id.image_certificate, R.id.ll_certificate, R.id.ll_graduation_year,
            R.id.ll_height, R.id.ll_major})
    public void onViewClicked(View view) {
        // Runs before every branch, since name, height and major are EditTexts that may hold focus
        // and keep the keyboard over the popups.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.image_certificate:
                // A local PDF is previewed in VideoWebView with the file path as its url;
                // otherwise the image viewer opens with the single certificate address, and with
                // neither set the tap does nothing.
                if (!TextUtils.isEmpty(pdfPath)) {
                    Intent intent = new Intent(this, VideoWebView.class);
                    intent.putExtra("title", "示例招聘");
                    intent.putExtra("IsUseWide", "true");
                    intent.putExtra("url", pdfPath);
                    startActivity(intent);

                } else {
                    if (TextUtils.isEmpty(certificateUrl)) {
                        return;
                    }
                    // putStringArrayListExtra takes an ArrayList, so the one address is wrapped in
                    // a mutable list of size one.
                    ArrayList<String> url = new ArrayList<>(Collections.singletonList(certificateUrl));
                    Intent intent = new Intent(this, ShowImagePicActivity.class);
                    intent.putStringArrayListExtra("imageUrls", url);
                    startActivity(intent);
                }
                break;

            case R.id.ll_certificate:
                uploadCertificate();
                break;

            case R.id.ll_graduation_year:
                selectGraduationYear();
                break;

            case R.id.change_phone:
                // The current number goes out as "currentNum"; the new one comes back as "content"
                // under CHANGE_NUM in onActivityResult.
                Intent intent = new Intent(this, ChangePhoneNumActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("currentNum", tvPhone.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent, CHANGE_NUM);
                break;
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rightBtn:
                // Every field is sent in one request; the head picture follows only after this one
                // succeeds.
                new submitDataHttp(this, Configuration.SHOW_DIALOG, "").execute();
                break;
            case R.id.rl_headImage:
                selectHeadImage();
                break;
            case R.id.ll_sex:
                selectSex();
                break;
            case R.id.ll_birthday:
                selectBirthday();
                break;
            case R.id.ll_address:
                selectAddress();
                break;
            case R.id.ll_subway:
                selectSubway();
                break;
            case R.id.ll_school:
                // The school row opens a separate drop-down screen rather than selectSchool; its
                // result arrives under DROPDOWN_SCHOOL with "content" and "schoolId" extras.
                Intent intent0 = new Intent(this, SchoolDropDownListViewActivity.class);
                Bundle bundle0 = new Bundle();
                bundle0.putString("title", "学校");
                bundle0.putInt("type", DROPDOWN_SCHOOL);
                intent0.putExtras(bundle0);
                startActivityForResult(intent0, DROPDOWN_SCHOOL);
                break;
            case R.id.ll_educational:
                selectEducational();
                break;
            case R.id.ll_health:
                selectHealth();
                break;
            case R.id.ll_health_date:
                selectHealthDate();
                break;
            case R.id.ll_language:
                selectLanguage();
                break;
            case R.id.ll_advantage:
                selectAdvantage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with extras reach the switch; a cancelled or extra-less result falls
        // through to the SELECET_CERTIFICATE check.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            switch (requestCode) {
                case DROPDOWN_SCHOOL:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String content = bundle.getString("content");
                        tvSchool.setText(content);
                        SchoolID = bundle.getInt("schoolId", 0);
                    }
                    break;
                case CHANGE_NUM:
                    Bundle bundle1 = data.getExtras();
                    if (null != bundle1) {
                        String content0 = bundle1.getString("content");
                        tvPhone.setText(content0);
                    }

                    break;
                case REQUEST_CODE_PICK_CERTIFICATE:
                    // Choosing a picture clears pdfPath first, so save and tap use the image; an
                    // empty returned path then returns with pdfPath already cleared and
                    // certificateUrl unchanged.
                    pdfPath = "";
                    String path = data.getExtras().getString("filePath");
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    certificateUrl = path;
                    Glide.with(this).load(new File(path)).into(imageCertificate);
                    break;
                case REQUEST_CODE_PICK_IMAGE:
                    // The head picture is only shown and flagged here; it is uploaded after the
                    // next successful save.
                    headFilePath = data.getExtras().getString("filePath");
                    upHeadPic = true;
                    Glide.with(this).load(new File(headFilePath)).dontAnimate().bitmapTransform(new GlideCircleTransform(this)).into(imageHead);

                    break;
            }
        } else if (requestCode == SELECET_CERTIFICATE) {
            // Each file overwrites pdfPath and renders its own thumbnail, so with several files
            // the last one is what is shown and saved.
            for (FileEntity fileEntity :PickerManager.getInstance().files){
                this.certificateUrl="";
                this.pdfPath=fileEntity.getPath();
                showPdfThumbnail(pdfPath);
            }
        }
    }

    /**
     * Offers two choices in a bottom popup; index 0 opens the picture picker for
     * REQUEST_CODE_PICK_CERTIFICATE and any other index opens the system PDF picker.
     */
    private void uploadCertificate() {
        ArrayList<String> mList = new ArrayList<>();
        mList.add("选择图片");
        mList.add("选择PDF");

        ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, mList);
        choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String content, int select_int) {
                // 0:图片，1:pdf文件

                if (select_int==0) {
                    // 选择图片
                    Intent intent = new Intent(MyInfoActivity.this, SelectPictureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_PICK_CERTIFICATE);
                }else {
                    // 选择pdf文件
                    launchPdfFilePicker();
                }
            }

            @Override
            public void dismiss() {

            }
        });
    }


    // 启动系统文件管理器
    @SuppressLint("QueryPermissionsNeeded")
    private void launchPdfFilePicker() {
        // ACTION_OPEN_DOCUMENT returns a content Uri that is read through the ContentResolver
        // rather than as a file path, which is why handlePdfUri copies it.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT); // KITKAT+ 跨应用文件访问
        intent.addCategory(Intent.CATEGORY_OPENABLE); // 只显示可打开的文件
        intent.setType("application/pdf"); // 只选PDF文件

        Intent chooserIntent = Intent.createChooser(intent, "选择PDF文件");

        // The unwrapped intent is resolved, not the chooser, because a chooser resolves to the
        // system chooser even when no app can open PDF documents.
        if (intent.resolveActivity(getPackageManager()) != null) {
            pdfSelectLauncher.launch(chooserIntent);
        } else {
            // 兜底：没有文件管理器
            Toast.makeText(this, "未找到文件管理器应用", Toast.LENGTH_SHORT).show();
        }
    }


    // 处理选中的PDF Uri：复制到本地后展示缩略图
    private void handlePdfUri(Uri pdfUri) {
        // Copies the picked document to the fixed name selected.pdf in the app's "PDF" external
        // files folder, so each new pick overwrites the last, then renders its first page; any
        // failure in opening, copying or rendering setup goes to the catch and shows a toast.
        try {
            Log.i(TAG, "选中PDF的Uri：" + pdfUri.toString());
            InputStream is = getContentResolver().openInputStream(pdfUri);
            File pdfFile = new File(getExternalFilesDir("PDF"), "selected.pdf");
            // pdfPath is set before the copy, and certificateUrl is left as it was; pdfPath still
            // takes precedence wherever both are read.
            pdfPath = pdfFile.getPath();
            copyInputStreamToFile(is, pdfFile);
            showPdfThumbnail(pdfFile.getAbsolutePath());

        } catch (Exception e) {
            Log.e(TAG, "处理PDF Uri失败：", e);
            Toast.makeText(this, "读取PDF文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 读取流写入本地文件
    private void copyInputStreamToFile(InputStream in, File file) throws Exception {
        // Copies with a 1024-byte buffer until read returns -1, writing only the bytes actually
        // read; a 2500-byte file is written as 1024, 1024 and 452 bytes. The input stream is
        // closed here as well as the output.
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            fos.write(buffer, 0, read);
        }
        in.close();
        fos.flush();
        fos.close();
    }


    /**
     * 修改头像
     */
    private void selectHeadImage() {
        // The result comes back under REQUEST_CODE_PICK_IMAGE with a "filePath" extra.
        Intent intent = new Intent(this, SelectPictureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 选择优势
     */
    private void selectAdvantage() {
        // With no cached abilities the list is fetched and getAbilityListListHttp calls this
        // method again to open the popup.
        if (mFavriteWorkArrayList.size() > 0) {

            View contentView = LayoutInflater.from(this).inflate(R.layout.outstanding_ability_layout, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height, and
            // focusable so taps outside can dismiss it.
            PopupWindow mPopWindow = new PopupWindow(contentView,
                    -1, -2, true);
            mPopWindow.setContentView(contentView);
            TextView cancer = (TextView) contentView.findViewById(R.id.cancel);
            TextView comfirm = (TextView) contentView.findViewById(R.id.ok);
            cancer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm rebuilds advantageIds from the flagged items only. Names are joined
                    // with a trailing comma that is cut at its last index, so "A,B," becomes
                    // "A,B"; with nothing flagged the text is cleared and the ID list is empty.
                    mPopWindow.dismiss();
                    advantageIds.clear();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Identity identity : mFavriteWorkArrayList) {
                        if (identity.isFlag()) {
                            // The fetch sets every flag to false, so abilities loaded from the
                            // profile are not pre-ticked, and confirming replaces advantageIds
                            // with exactly what is ticked now.
                            advantageIds.add(identity.getID());
                            stringBuilder.append(identity.getName()).append(",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        tvAdvantage.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                    } else {
                        tvAdvantage.setText("");
                    }
                }
            });
            GridView gvOutStand = (GridView) contentView.findViewById(R.id.gv_outstanding);
            gvOutStand.setAdapter(myFavoriteJobAdapter);
            gvOutStand.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap toggles the item's flag in the shared list; the adapter is told to
                    // redraw so the tick appears.
                    mFavriteWorkArrayList.get(position).setFlag(!mFavriteWorkArrayList.get(position).isFlag());
                    myFavoriteJobAdapter.notifyDataSetChanged();
                }
            });
            mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            // A background drawable with a null bitmap is set so that outside touches are
            // delivered and dismiss the popup.
            mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            mPopWindow.setTouchable(true);
            mPopWindow.setOutsideTouchable(true);
        } else {
            new getAbilityListListHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }

    /**
     * 体检日期
     */
    private void selectHealthDate() {
        // The dialog opens on today's date each time, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so month index 2 is written as 3; no zero padding
                // is added, so day 5 stays "5" in the year-month-day text.
                tvHealthDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        };
        DatePickerDialog datePicker = new DatePickerDialog(this,
                0, listener, year, month, dayOfMonth);
        datePicker.show();
    }

    /**
     * 选择健康证类型
     */
    private void selectHealth() {
        if (healthArraylist.size() > 0) {
            ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, healthArraylist);
            choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
                @Override
                public void setChoose(String content, int select_int) {
                    tvHealth.setText(content);
                    // select_int is the position in healthArraylist, and the parallel
                    // healthIdArraylist gives the key sent as HealthCertificate.
                    HealthCertificate = healthIdArraylist.get(select_int);
                }

                @Override
                public void dismiss() {

                }
            });
        } else {
            new GetHealthCertificateHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }

    }

    /**
     * 选择语言
     */
    private void selectLanguage() {
        if (mLanguageArrayList.size() > 0) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.outstanding_ability_layout, null);

            PopupWindow mPopWindow = new PopupWindow(contentView,
                    -1, -2, true);
            mPopWindow.setContentView(contentView);
            TextView cancer = (TextView) contentView.findViewById(R.id.cancel);
            TextView comfirm = (TextView) contentView.findViewById(R.id.ok);
            cancer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    languaryIds.clear();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Identity identity : mLanguageArrayList) {
                        if (identity.isFlag()) {
                            languaryIds.add(identity.getID());
                            stringBuilder.append(identity.getName()).append(",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        tvLanguage.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                    } else {
                        tvLanguage.setText("");
                    }
                }
            });
            GridView gvOutStand = (GridView) contentView.findViewById(R.id.gv_outstanding);
            gvOutStand.setAdapter(myLanguageAdapter);
            gvOutStand.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mLanguageArrayList.get(position).setFlag(!mLanguageArrayList.get(position).isFlag());
                    myLanguageAdapter.notifyDataSetChanged();
                }
            });
            mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            mPopWindow.setTouchable(true);
            mPopWindow.setOutsideTouchable(true);
        } else {
            new getLanguageListHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }


    /**
     * 学历
     */

    private void selectEducational() {
        // The ID list decides whether to fetch, and the name list is shown; getEducationListHttp
        // fills both before calling back.
        if (educatinIdArraylist.size() > 0) {
            ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, educatinArraylist);
            choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
                @Override
                public void setChoose(String content, int select_int) {
                    tvEducational.setText(content);
                    // The picker index maps to the education ID by position in the parallel list.
                    EducationID=educatinIdArraylist.get(select_int);
                }

                @Override
                public void dismiss() {

                }
            });
        } else {
            new getEducationListHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }

    /**
     * 毕业年月
     */
    private void selectGraduationYear() {
        // With no year list cached the years are fetched and getGraduationYearListHttp calls this
        // method again.
        if (graduationYearArraylist.size() > 0) {
            ChoseDatePopu choseStringPopu = new ChoseDatePopu(this, 2, 0, 0, 0);
            choseStringPopu.setYearList(graduationYearArraylist);
            // Preselects the year equal to EntranceYear; if no entry matches, no year item is set
            // and the popup keeps its default.
            for (int i = 0; i < graduationYearArraylist.size(); i++) {
                if (TextUtils.equals(graduationYearArraylist.get(i), EntranceYear)) {
                    choseStringPopu.setYearItem(i);
                    break;
                }
            }
            // Month items are 0-based while EntranceMonth is 1-based: "7" selects item 6, and "0"
            // (unset) selects item 0.
            choseStringPopu.setMonthItem((Integer.valueOf(EntranceMonth)>0?Integer.valueOf(EntranceMonth)-1:0));
            choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            choseStringPopu.setChoosepacker(new ChoseDatePopu.chooseCallback() {
                @Override
                public void setChoose(String year, String month, String day) {
                    // Year and month are stored as the strings the popup returns and shown as
                    // "year.month".
                    tvGraduationYear.setText(year + "." + month);
                    EntranceYear = year;
                    EntranceMonth = month;
                }

                @Override
                public void dismiss() {

                }
            });
        } else {
            new getGraduationYearListHttp(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }


    /**
     * Called from getSchoolListTask after it fills schoolList; the school row itself opens
     * SchoolDropDownListViewActivity instead.
     */
    private void selectSchool() {
        if (schoolList.size() > 0) {
            ArrayList<String> mSchoolList = new ArrayList<>();
            for (SchoolModel schoolModel : schoolList) {
                mSchoolList.add(schoolModel.getName());
            }
            ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, mSchoolList);
            choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
                @Override
                public void setChoose(String content, int select_int) {
                    tvSchool.setText(content);
                    // The picker reports an index into the name list built from schoolList in the
                    // same order, so the same index gives the school's ID.
                    SchoolID = schoolList.get(select_int).getID();
                }

                @Override
                public void dismiss() {

                }
            });
        } else {
            new getSchoolListTask(MyInfoActivity.this, Configuration.SHOW_DIALOG, "").execute();
        }
    }

    /**
     * 选择地铁
     */
    private void selectSubway() {
        // Lines are cached after the first fetch; the request uses CityID as it was at that
        // moment.
        if (subwayLineList.size() > 0) {
            SelectSubwayDialog selectSubwayDialog = new SelectSubwayDialog(MyInfoActivity.this, null, subwayLineList,CityName);
            selectSubwayDialog.showDialog();
            selectSubwayDialog.setChoosepacker(new SelectSubwayDialog.chooseCallback() {
                @Override
                public void setChoose(String lineName, String stationName, int lineId, int stationId) {
                    // Line and station names are joined with no separator, matching how the
                    // profile load fills this view.
                    tvSubway.setText(lineName + stationName);
                    SubID = lineId;
                    StationID = stationId;
                }
            });
        } else {
            new geSubwayStationListTask(MyInfoActivity.this, Configuration.SHOW_DIALOG, "").execute();
        }
    }

    /**
     * 选择地区
     */
    private void selectAddress() {
        if (provinceList.size() > 0) {
            // Passes the cached province tree; the callback returns names and IDs for all three
            // levels at once.
            SelectAddressDialog selectAddressDialog = new SelectAddressDialog(this, 3, null, provinceList);
            selectAddressDialog.showDialog();
            selectAddressDialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {
                @Override
                public void setChoose(String province, String city, String district, int provinceId, int cityId, int districtId) {

                    tvAddress.setText(province + city + district);
                    ProvinceName = province;
                    CityName = city;
                    AreaName = district;
                    ProvinceID = provinceId;
                    CityID = cityId;
                    AreaID = districtId;
                }
            });

        } else {
            new getProCityAreaTask(this, Configuration.SHOW_DIALOG, "").execute();
        }
    }

    /**
     * 身高
     */
    private void selectHeight() {
        // Builds 41 entries, 150 through 190 inclusive; the pick only changes the text, which is
        // what save sends as Hight.
        ArrayList<String> height = new ArrayList<>();
        for (int i = 150; i <= 190; i++) {
            height.add(String.valueOf(i));
        }
        ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, height);
        choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String content, int select_int) {
                tvHeight.setText(content);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * 出生年
     */
    private void selectBirthday() {
        ArrayList<String> birthdayList = new ArrayList<>();
        // Builds 40 year entries, 1980 through 2019 inclusive; only the text is stored, and save
        // sends that text as Year.
        for (int i = 1980; i <= 2019; i++) {
            birthdayList.add(String.valueOf(i));
        }
        ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, birthdayList);
        choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String content, int select_int) {
                tvBirthday.setText(content);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * 选择性别
     */
    private void selectSex() {
        ArrayList<String> mSexList = new ArrayList<>();
        mSexList.add("男");
        mSexList.add("女");
        ChoseStringPopu choseStringPopu = new ChoseStringPopu(this, mSexList);
        choseStringPopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        choseStringPopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void setChoose(String content, int select_int) {
                tvSex.setText(content);
                // Index 0 maps to 1 with sexMan checked, index 1 to 2 with sexGril checked; save
                // sends 1 when sexMan is checked and 2 otherwise, so with neither checked it sends
                // 2.
                sexId = select_int + 1;
                sexMan.setChecked(select_int == 0);
                sexGril.setChecked(select_int == 1);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * 查询个人资料
     */
    private class GetUserInfoDataAsyncTask extends MyAsyncTask {

        public GetUserInfoDataAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getUserInfoRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/User/GetUserInfo", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // A non-zero state means the request failed; the result text is shown as the toast and
            // no field is changed.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            String result = netWorkResult.getResult();
            MyInfoBean myInfoBean = gson.fromJson(result, MyInfoBean.class);
            MyInfoBean.DataBean data = myInfoBean.getData();
            tvName.setText(data.getName());
            // Gender 1 checks the man button and 2 the other; any other value leaves both
            // unchecked.
            sexMan.setChecked(data.getGenderInt() == 1);
            sexGril.setChecked(data.getGenderInt() == 2);
            tvPhone.setText(data.getMobile());
            // Year and height are numbers turned into text, so an unset value shows as "0" and is
            // sent back as "0" on save.
            tvBirthday.setText(String.valueOf(data.getYear()));
            tvHeight.setText(String.valueOf(data.getHight()));
            tvAddress.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());

            ProvinceID = data.getProvinceId();
            ProvinceName = data.getProvinceName();
            CityID = data.getCityId();
            CityName = data.getCityName();
            AreaID = data.getAreaId();
            AreaName = data.getAreaName();

            tvSubway.setText(data.getSubWay() + data.getStation());
            SubID = data.getSubwayid();
            StationID = data.getSubwayStationid();
            tvSchool.setText(data.getSchoolName());
            SchoolID = data.getSchoolId();
            tvMajor.setText(data.getMajor());
            tvEducational.setText(data.getEducation());
            EducationID = data.getEducationid();
            // The year and month are kept as strings even when the year is 0, so the field stays
            // "0" while the view is blank, and a year Y with month M shows as "Y.M" with no zero
            // padding.
            EntranceYear = String.valueOf(data.getEntranceYear());
            EntranceMonth = String.valueOf(data.getEntranceMonth());
            if (data.getEntranceYear() == 0) {
                tvGraduationYear.setText("");
            } else {
                tvGraduationYear.setText(EntranceYear + "." + EntranceMonth);
            }
            StringBuilder stringBuilder = new StringBuilder();
            languaryIds.clear();
            // Languages are joined by name with the trailing comma cut, as in the popups, and
            // their IDs rebuild languaryIds so that saving without opening the popup keeps them.
            for (MyInfoBean.DataBean.LanguagesBean languagesBean : data.getLanguages()) {
                stringBuilder.append(languagesBean.getName()).append(",");
                languaryIds.add(languagesBean.getID());
            }
            if (stringBuilder.length() > 0) {
                tvLanguage.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
            } else {
                tvLanguage.setText("");
            }

            tvHealth.setText(data.getHealthCertificateName());

            HealthCertificate = data.getHealthCertificate();
            tvHealthDate.setText(data.getHealthVaildDate());
            StringBuilder stringBuilder1 = new StringBuilder();
            advantageIds.clear();
            // Abilities use the tag name and the user tag ID from the profile to fill
            // advantageIds.
            for (MyInfoBean.DataBean.AblilitysBean ablilitysBean : data.getAblilitys()) {
                stringBuilder1.append(ablilitysBean.getTagName()).append(",");
                advantageIds.add(ablilitysBean.getUTagId());
            }
            if (stringBuilder1.length() > 0) {
                tvAdvantage.setText(stringBuilder1.substring(0, stringBuilder1.lastIndexOf(",")));
            } else {
                tvAdvantage.setText("");
            }

            Glide.with(MyInfoActivity.this).load(data.getHeadPic()).dontAnimate().bitmapTransform(new GlideCircleTransform(MyInfoActivity.this)).into(imageHead);
            // The branch is chosen by whether "pdf" appears anywhere in the certificate address:
            // with it the file is downloaded and its first page rendered, without it the address
            // is loaded directly as an image and kept in certificateUrl.
            int pdfState = data.getOtherCertificateUrl().indexOf("pdf");
            if (pdfState > -1) {
                pdfUrl = data.getOtherCertificateUrl();
                startDownPdf();
            } else {
                certificateUrl = data.getOtherCertificateUrl();
                Glide.with(MyInfoActivity.this).load(data.getOtherCertificateUrl()).dontAnimate().into(imageCertificate);
            }
            // Glide fetches the same head picture as bytes and saves them through
            // BitmapUtils.savaBitmap under "idcard", so headFilePath points to a local file even
            // before a new head image is picked.
            Glide.with(context).load(data.getHeadPic()).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                    try {
                        String path = BitmapUtils.savaBitmap("idcard", resource);
                        if (!TextUtils.isEmpty(path)) {
                            headFilePath = path;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


    /**
     * 根据城市ID查询地铁
     */
    private class geSubwayStationListTask extends MyAsyncTask {

        public geSubwayStationListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.subwayStationListRQ(MyInfoActivity.this, CityID);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/SubwayStationList", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.optBoolean("success");
                String msg = jsonObject.optString("msg");
                // The cache is cleared before parsing so a second fetch does not append duplicate
                // lines.
                subwayLineList.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // If "data" or a line's "Station" array is absent, optJSONArray gives null and
                // length() throws; the catch logs it, the dialog does not open, and lines already
                // parsed stay in subwayLineList.
                for (int i = 0; i < jsonArray.length(); i++) {
                    List<Station> stations = new ArrayList<>();
                    SubwayLine subwayLine = new SubwayLine();
                    int lineId = jsonArray.optJSONObject(i).optInt("ID");
                    String lineName = jsonArray.optJSONObject(i).optString("Name");
                    subwayLine.setId(lineId);
                    subwayLine.setName(lineName);
                    JSONArray stationArray = jsonArray.optJSONObject(i).optJSONArray("Station");
                    for (int j = 0; j < stationArray.length(); j++) {
                        Station station = new Station();

                        int stationId = stationArray.optJSONObject(j).optInt("ID");
                        String stationName = stationArray.optJSONObject(j).optString("Name");
                        station.setId(stationId);
                        station.setName(stationName);
                        stations.add(station);
                    }
                    subwayLine.setStationList(stations);
                    subwayLineList.add(subwayLine);
                }
                // Calls back into selectSubway so the dialog opens with the list just parsed.
                selectSubway();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 学校
     */
    private class getSchoolListTask extends MyAsyncTask {

        public getSchoolListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.schoolListRQ1(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/SchoolList", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // Parsed schools are appended to schoolList, which is not cleared first; an absent
                // "data" array throws on length() and is logged by the catch.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SchoolModel schoolModel = new SchoolModel();
                        schoolModel.setID(jsonArray.getJSONObject(i).optInt("ID"));
                        schoolModel.setName(jsonArray.getJSONObject(i).optString("Name"));
                        schoolList.add(schoolModel);
                    }
                }
                // Opens the school picker through selectSchool once the list is filled.
                selectSchool();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取省市区数据列表
     */
    private class getProCityAreaTask extends MyAsyncTask {

        public getProCityAreaTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.proCityAreaRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/ProCityArea", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                // Cleared first so a refetch does not duplicate provinces; an absent "City" or
                // "Area" array throws on length() and stops the parse in the catch, leaving the
                // provinces added so far.
                provinceList.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ProvinceModel provinceModel = new ProvinceModel();
                        provinceModel.setId(jsonArray.optJSONObject(i).optInt("ID"));
                        provinceModel.setName(jsonArray.optJSONObject(i).optString("Name"));
                        List<CityModel> cityList = new ArrayList<>();
                        JSONArray cityArray = jsonArray.optJSONObject(i).optJSONArray("City");
                        if (cityArray.length() > 0) {
                            for (int j = 0; j < cityArray.length(); j++) {
                                CityModel cityModel = new CityModel();
                                cityModel.setId(cityArray.optJSONObject(j).optInt("ID"));
                                cityModel.setName(cityArray.optJSONObject(j).optString("Name"));
                                JSONArray districtArray = cityArray.optJSONObject(j).optJSONArray("Area");
                                List<DistrictModel> districtList = new ArrayList<>();
                                if (districtArray.length() > 0) {
                                    for (int h = 0; h < districtArray.length(); h++) {
                                        DistrictModel districtModel = new DistrictModel();
                                        districtModel.setId(districtArray.optJSONObject(h).optInt("ID"));
                                        districtModel.setName(districtArray.optJSONObject(h).optString("Name"));
                                        districtList.add(districtModel);
                                    }
                                }
                                cityModel.setDistrictList(districtList);
                                cityList.add(cityModel);
                            }
                        }
                        provinceModel.setCityList(cityList);
                        provinceList.add(provinceModel);
                    }
                }
                selectAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 提交数据
     */
    private class submitDataHttp extends MyAsyncTask {
        public submitDataHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<>();
            map.put("RealName", tvName.getText().toString());
            // Gender comes from the radio state, not from sexId.
            map.put("Gender", (sexMan.isChecked() ? 1 : 2));
            map.put("Year", tvBirthday.getText().toString());
            map.put("Hight", tvHeight.getText().toString());
            map.put("ProvinceID", ProvinceID);
            map.put("ProvinceName", ProvinceName);
            map.put("CityID", CityID);
            map.put("CityName", CityName);
            map.put("AreaID", AreaID);
            map.put("AreaName", AreaName);
            map.put("SchoolID", SchoolID);
            map.put("SchoolName", tvSchool.getText().toString());
            map.put("Major", tvMajor.getText().toString());
            map.put("HealthCertificate", HealthCertificate);
            map.put("HealthVaildDate", tvHealthDate.getText().toString());
            map.put("SubID", SubID);
            map.put("StationID", StationID);
            map.put("EducationID", EducationID);
            // The ID lists are put in the map as they are, so the request carries the IDs ticked
            // at the last confirm or loaded from the profile.
            map.put("Ablilitys", advantageIds);
            map.put("Languages", languaryIds);
            map.put("EntranceYear", EntranceYear);
            map.put("EntranceMonth", EntranceMonth);
            // Certificate bytes are read from the local file at pdfPath, or otherwise from
            // certificateUrl; with both empty no "bytes" key is sent.
            if (!TextUtils.isEmpty(pdfPath)) {
                map.put("bytes", BitmapUtils.picFileToByte(pdfPath));
            } else if (!TextUtils.isEmpty(certificateUrl)) {
                map.put("bytes", BitmapUtils.picFileToByte(certificateUrl));
            }

            // getRequestMap turns the map into the JSON body that OkUtil posts.
            JSONObject object = getRequestMap(map);

            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("https://api02.jobservice.example/User/ModifyPersonInfoV2/", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();
            BaseRequestBean baseRequestBean = gson.fromJson(result, BaseRequestBean.class);
            // When a new head image was picked, the success toast is left to ModifyHeadPicHttp;
            // otherwise the server's message from BaseRequestBean is shown.
            if (upHeadPic) {
                new ModifyHeadPicHttp(MyInfoActivity.this, Configuration.SHOW_DIALOG, "").execute();
            } else {
                Toast.makeText(MyInfoActivity.this, baseRequestBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 修改头像
     */
    private class ModifyHeadPicHttp extends MyAsyncTask {

        public ModifyHeadPicHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The file at headFilePath is read into bytes and Base64-encoded with the project's
            // Base64 class before modifyIDCardPicRQ builds the request.
            byte[] file = BitmapUtils.picFileToByte(headFilePath);
            JSONObject object = InterfaceDataUtil.modifyIDCardPicRQ(MyInfoActivity.this, com.zendetec.personal.util.Base64.encode(file));
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/User/ModifyHeadPic", object, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MyInfoActivity.this, "保存成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 获取语言列表
     */
    private class getLanguageListHttp extends MyAsyncTask {

        public getLanguageListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getIdentityWorkListRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/LanguageList", object, false);
        }

        @Override

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.optBoolean("success");
                String msg = jsonObject.optString("msg");
                // The cache is cleared first; getInt and getString throw when "ID" or "Name" is
                // missing, which stops the parse in the catch with only the earlier items kept.
                mLanguageArrayList.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        Identity identity = new Identity();
                        int ID = jsonArray.getJSONObject(i).getInt("ID");
                        String Name = jsonArray.getJSONObject(i).getString("Name");
                        // Every option starts unticked, so languages from the profile are not
                        // shown as ticked in the popup.
                        identity.setFlag(false);
                        identity.setID(ID);
                        identity.setName(Name);

                        mLanguageArrayList.add(identity);
                    }
                }
                selectLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 获取特长列表
     */
    private class getAbilityListListHttp extends MyAsyncTask {

        public getAbilityListListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getIdentityWorkListRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/AbilityList", object, false);
        }

        @Override

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                mFavriteWorkArrayList.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        Identity identity = new Identity();
                        int ID = jsonArray.getJSONObject(i).getInt("ID");
                        String Name = jsonArray.getJSONObject(i).getString("Name");
                        identity.setFlag(false);
                        identity.setID(ID);
                        identity.setName(Name);

                        mFavriteWorkArrayList.add(identity);
                        // The adapter is told to redraw after each added item; the popup is only
                        // built afterwards in selectAdvantage.
                        myFavoriteJobAdapter.notifyDataSetChanged();
                    }
                }
                selectAdvantage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取健康证列表
     */
    private class GetHealthCertificateHttp extends MyAsyncTask {

        public GetHealthCertificateHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getIdentityWorkListRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/GetHealthCertificate", object, false);
        }

        @Override

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String key = jsonArray.getJSONObject(i).optString("Key");
                        String name = jsonArray.getJSONObject(i).optString("Name");
                        healthArraylist.add(name);
                        // "Key" arrives as a string and is parsed with Integer.valueOf; a
                        // non-numeric key throws NumberFormatException and ends the parse in the
                        // catch. The lists are not cleared first, and this task only runs while
                        // they are empty.
                        healthIdArraylist.add(Integer.valueOf(key));
                    }
                }
                selectHealth();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 获取学历列表
     */
    private class getEducationListHttp extends MyAsyncTask {

        public getEducationListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getIdentityWorkListRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/EducationList", object, false);
        }

        @Override

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // Both parallel lists are cleared together before refilling, so names and IDs stay
                // aligned by index.
                educatinIdArraylist.clear();
                educatinArraylist.clear();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        int key = jsonArray.getJSONObject(i).optInt("ID");
                        String name = jsonArray.getJSONObject(i).optString("Name");
                        educatinArraylist.add(name);
                        educatinIdArraylist.add(Integer.valueOf(key));
                    }
                }
                selectEducational();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取毕业年份列表
     */
    private class getGraduationYearListHttp extends MyAsyncTask {

        public getGraduationYearListHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject object = InterfaceDataUtil.getIdentityWorkListRQ(MyInfoActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.jobservice.example/Common/GetBiYeYear", object, false);
        }

        @Override

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }

            String result = netWorkResult.getResult();

            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                educatinIdArraylist.clear();
                educatinArraylist.clear();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Only "Name" is read from each entry; the year strings are compared with
                        // EntranceYear to preselect an item.
                        String name = jsonArray.getJSONObject(i).optString("Name");
                        graduationYearArraylist.add(name);
                    }
                }
                selectGraduationYear();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On REQUEST_CODE_STORAGE the PDF picker opens once permission is granted; a denial or an
        // empty result array shows a toast instead.
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchPdfFilePicker();
            } else {
                Toast.makeText(this, "需要存储权限才能选择PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void startDownPdf() {
        downPdf();
    }

    // 下载PDF并展示缩略图
    private void downPdf() {
        // Downloads the remote certificate PDF to a fixed name in the external cache folder, so
        // each load overwrites the previous copy.
        File downFile = new File(getExternalCacheDir(), "otherCertificate.pdf");
        FileUtils.downloadFile(this.pdfUrl, downFile, new FileUtils.DownLoadFileCallBack() {
            @Override
            public void onSuccess(String path) {
                // On success the downloaded file becomes pdfPath, so tapping and saving use it; on
                // failure nothing changes and no thumbnail is shown.
                pdfPath = path;
                showPdfThumbnail(path);
            }

            @Override
            public void onFaill() {

            }
        });
    }

    // 展示第一页缩略图
    private void showPdfThumbnail(String filePath) {
        // Opens the file through a content Uri from RxFileTool and reads it with Pdfium, which
        // takes a ParcelFileDescriptor.
        Uri uri = RxFileTool.getUriForFile(this, new File(filePath));
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        PdfDocument pdfDocument = null;
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(uri, "r");
            pdfDocument = pdfiumCore.newDocument(fd);
            pdfiumCore.openPage(pdfDocument, 0);
            // Page size in points is used directly as the bitmap size in pixels: a 595 by 842
            // point page gives a 595 by 842 ARGB_8888 bitmap of 595 × 842 × 4 = 2,003,960 bytes.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Renders the whole of page 0 at the bitmap's full size, then closes the document
            // before the bitmap is used.
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height);
            pdfiumCore.closeDocument(pdfDocument);

            // 主线程显示
            Bitmap finalBitmap = bitmap;
            // The bitmap is compressed to PNG bytes and loaded through Glide on the UI thread;
            // runOnUiThread runs at once when already on that thread.
            this.runOnUiThread(() -> {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                // Glide.with refuses a destroyed activity, so loading is skipped once the activity
                // is finishing.
                if (!this.isFinishing()) {
                    Glide.with(this).load(byteArray).into(imageCertificate);
                }
            });

        } catch (Exception e) {

        }
    }


}
