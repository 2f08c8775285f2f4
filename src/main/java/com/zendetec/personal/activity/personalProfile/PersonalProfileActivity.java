/*
 * Shows the signed-in user's profile and lets each row be edited and saved to the server. onCreate
 * builds shared image options, binds the views and starts five requests: the profile itself and
 * the ability, language, education and health-certificate lists. The profile response fills plain
 * fields that refreshData copies into the views. Tapping a row opens a picker popup, a dialog or a
 * child activity, and a chosen value is written to its TextView and then sent by a Modify or
 * Update task. Many of those tasks read the value back from that TextView, or map it through
 * gradeMap, educationMap or healthMap, when they are constructed, so the view must be set first
 * and the matching list loaded. Most successful saves store the token returned with the response
 * under "token" in shared preferences.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.Station;
import com.zendetec.personal.bean.SubwayLine;
import com.zendetec.personal.bean.WorkPicBean;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.custom.SelectAddressDialog;
import com.zendetec.personal.custom.SelectSubwayDialog;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;
import com.zendetec.personal.util.Base64;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the click listener for every profile row and for the cancel and ok buttons of the
 * ability and language popups, so all of those clicks go through the single switch on view id in
 * onClick.
 */
public class PersonalProfileActivity extends BaseActivity implements View.OnClickListener {
	
	public static final String TAG = "PersonalProfileActivity";
	private Button leftBtn, rightBtn;
	private TextView title, tv_location, tv_subway, tv_myAbility, tv_school,
			tv_major, tv_grade, tv_tops, tv_more,tv_language ;
	private RelativeLayout rl_headImage, rl_name, rl_sex, rl_phone,
			rl_birth, rl_location, rl_mySubway, rl_myAbility, rl_school,
			rl_major, rl_grade, rl_tops, rl_el, rl_more, rl_language, rl_hc,
			rl_hcd, rl_wx, rl_mwp;
	private LinearLayout ll_more, ll_pp;
	private ImageView iv_icon_user;
	/**
	 * Request codes for startActivityForResult, matched in onActivityResult; DROPDOWN_SCHOOL is
	 * also passed to the school list as its "type" extra, while the head-picture request uses the
	 * literal 105 instead of a constant.
	 */
	private final static int EDIT_WX = 100;
	private final static int EDIT_NAME = 101;
	private final static int CHANGE_NUM = 102;
	private final static int EDIT_MAJOR = 103;
	private final static int DROPDOWN_SCHOOL = 50;
	private final static int DROPDOWN_CITY = 51;
	private final static int EDIT_REFEREE = 104;
	private RadioGroup rg1, rg2;
	private RadioButton mMale, mFemale, mCam, mGra;
	/**
	 * Profile values as last received from GetUserInfo; ablityStr starts empty because the ability
	 * names are appended to it.
	 */
	private String subWay,
			ablityStr = "", schoolName, grade, year,
			name, gender,  station, major, weixin, cityName,
			areaName, headPic, mobile, education, healthDate, healthCertificateName;
	/**
	 * stuState is 0 when the user is marked as in school ("在校" in rg2) and 1 otherwise; hight is
	 * in centimetres and defaults to 0 when the server omits it.
	 */
	private int  stuState, cityId, hight, healthCertificate;
	private TextView tv_name, tv_phone, tv_changeNum,tv_birth, tv_hc,
			tv_hcd, tv_wx, tv_el;
	private MyFavoriteJobAdapter myFavoriteJobAdapter,myLanguageAdapter;
	/**
	 * Holds whichever ability or language popup was opened last; the cancel and ok cases in
	 * onClick dismiss this one, so they assume one of the show methods has run.
	 */
	private PopupWindow mPopWindow;
	// 照片存放的路径
	private File headPicFile =  new File(Configuration.FILEROOT,getHeadPicFileName());
	private GridView gv_myworkPic;
	private final String ACTION_NAME = "发送广播";
	/**
	 * Static and rebuilt on every onCreate; refreshData passes it to ImageLoader for the head
	 * picture.
	 */
	public static DisplayImageOptions option;

	private HashMap<String, String> genderMap = new HashMap<String, String>();
	/**
	 * new_gender and new_stuState hold the label of the radio button just checked; the gender and
	 * student-state tasks read them in their field initializers.
	 */
	private String languageStr = "",new_gender,new_stuState;
	private ArrayList<String> ablilitys = new ArrayList<String>();
	private ArrayList<WorkPicBean> workPics = new ArrayList<WorkPicBean>();
	/**
	 * Set to true only when the head picture loads with a non-null bitmap, and to false on failure
	 * or a null result.
	 */
	private boolean qrcodeUrlFalse = false;
	/**
	 * gradeMap turns a shown grade name back into its server key; gradeArraylist keeps the names
	 * in server order for the picker, and both are filled by getGradeListHttp.
	 */
	private HashMap<String, String> gradeMap = new HashMap<String, String>();
	private ArrayList<String> gradeArraylist = new ArrayList<String>();
	/**
	 * educationMap maps an education name to its integer ID and educatinArraylist lists the names;
	 * getEducationListHttp clears the map but only appends to the list.
	 */
	private HashMap<String, Integer> educationMap = new HashMap<String, Integer>();
	private ArrayList<String> educatinArraylist = new ArrayList<String>();
	/**
	 * healthMap maps a certificate name to its server key, and healthArraylist feeds the
	 * health-certificate picker.
	 */
	private HashMap<String, String> healthMap = new HashMap<String, String>();
	private ArrayList<String> healthArraylist = new ArrayList<String>();
	private String[] genderArr ;
	/**
	 * Cached region tree and subway lines; the location and subway rows only fetch these on a tap
	 * when the list is still empty.
	 */
	List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	List<SubwayLine> subwayLineList = new ArrayList<SubwayLine>();
	private SelectAddressDialog dialog;
	private SelectSubwayDialog subwayDialog;
	
	/**
	 * Items shown in the two selection grids; each Identity's flag marks it as selected, and the
	 * adapters read these same list objects, so changes show after notifyDataSetChanged.
	 */
	private ArrayList<Identity> mFavriteWorkArrayList = new ArrayList<Identity>();
	private ArrayList<Identity> mLanguageArrayList = new ArrayList<Identity>();
	/**
	 * IDs selected in the ability and language grids, stored as Integer in raw lists; code that
	 * compares them goes through toString so an Integer and a numeric String give the same match.
	 */
	private ArrayList preTagids = new ArrayList();
	private ArrayList lanpreTagids = new ArrayList();
	
	/**
	 * Tell the shared ok handler which popup is open; each show method sets one of them true and
	 * the other false, so at most one save runs per ok tap.
	 */
	private boolean isChooseAbility = false;
	private boolean isChooseLanguage = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_personal_profile);
		// Gray default image for loading, empty URI and failure, cached in memory and on disk,
		// decoded as RGB_565 and drawn with 30dp corners converted to pixels for this screen.
		option = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.mine_photo_default_glay) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.mine_photo_default_glay) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.mine_photo_default_glay) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				// 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片的解码类型
				.displayer(
						new RoundedBitmapDisplayer(Utils.dip2px(this, 30)))
				.build();
		// The views and adapters must exist before any request returns, because the callbacks
		// write to TextViews and call notifyDataSetChanged on the adapters created here.
		initViews();
		// Each request is started on its own and nothing here orders their results, so a picker
		// opened early may find its list or lookup map still empty.
		new GetUserInfoDataAsyncTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "正在获取个人资料...").execute();
		new getAbilityListListHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
		new getLanguageListHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
		new getEducationListHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
		new GetHealthCertificateHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
		
	}

	private void initViews() {
		leftBtn = (Button) findViewById(R.id.leftBtn);
		rightBtn = (Button) findViewById(R.id.rightBtn);
		title = (TextView) findViewById(R.id.title_caption);
		// INVISIBLE rather than GONE, so the title bar layout keeps its space.
		rightBtn.setVisibility(View.INVISIBLE);
		title.setText("个人信息");
		iv_icon_user = (ImageView) findViewById(R.id.iv_icon_user);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone = (TextView) findViewById(R.id.tx_nowNum);
		tv_changeNum = (TextView) findViewById(R.id.tv_changeNum);
		tv_birth = (TextView) findViewById(R.id.tv_birth);
		tv_location = (TextView) findViewById(R.id.tv_location);
		tv_subway = (TextView) findViewById(R.id.tv_subway);
		tv_myAbility = (TextView) findViewById(R.id.tv_myAbility);
		tv_school = (TextView) findViewById(R.id.tv_school);
		tv_major = (TextView) findViewById(R.id.tv_major);
		tv_grade = (TextView) findViewById(R.id.tv_grade);
		tv_tops = (TextView) findViewById(R.id.tv_tops);
		tv_more = (TextView) findViewById(R.id.tv_more);
		
		leftBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PersonalProfileActivity.this.finish();
			}
		});
		
		ll_pp = (LinearLayout) findViewById(R.id.ll_pp);
		rl_headImage = (RelativeLayout) findViewById(R.id.rl_headImage);
		rl_name = (RelativeLayout) findViewById(R.id.rl_name);
		rl_sex = (RelativeLayout) findViewById(R.id.rl_sex);
		rl_birth = (RelativeLayout) findViewById(R.id.rl_birth);
		rl_location = (RelativeLayout) findViewById(R.id.rl_location);
		rl_mySubway = (RelativeLayout) findViewById(R.id.rl_mySubway);
		rl_myAbility = (RelativeLayout) findViewById(R.id.rl_myAbility);
		rl_school = (RelativeLayout) findViewById(R.id.rl_school);
		rl_major = (RelativeLayout) findViewById(R.id.rl_major);
		rl_grade = (RelativeLayout) findViewById(R.id.rl_grade);
		rl_tops = (RelativeLayout) findViewById(R.id.rl_tops);
		rl_more = (RelativeLayout) findViewById(R.id.rl_more);
		rl_el = (RelativeLayout) findViewById(R.id.rl_el);
		ll_more = (LinearLayout) findViewById(R.id.ll_more);
		rl_language = (RelativeLayout) findViewById(R.id.rl_language);
		rl_hc = (RelativeLayout) findViewById(R.id.rl_hc);
		rl_hcd = (RelativeLayout) findViewById(R.id.rl_hcd);
		rl_wx = (RelativeLayout) findViewById(R.id.rl_wx);
		rl_mwp = (RelativeLayout) findViewById(R.id.rl_mwp);
		
		rg1 = (RadioGroup) findViewById(R.id.rg1);
		rg2 = (RadioGroup) findViewById(R.id.rg2);
		mMale = (RadioButton) findViewById(R.id.male);
		mFemale = (RadioButton) findViewById(R.id.female);
		mCam = (RadioButton) findViewById(R.id.campus);
		mGra = (RadioButton) findViewById(R.id.graduate);
		
		tv_hc = (TextView) findViewById(R.id.tv_hc);
		tv_hcd = (TextView) findViewById(R.id.tv_hcd);
		tv_wx = (TextView) findViewById(R.id.tv_wx);
		tv_language = (TextView) findViewById(R.id.tv_language);
		tv_el = (TextView) findViewById(R.id.tv_el);
		
		tv_changeNum.setOnClickListener(this);
		
		rl_headImage.setOnClickListener(this);
		rl_name.setOnClickListener(this);
		rl_sex.setOnClickListener(this);
		rl_birth.setOnClickListener(this);
		rl_location.setOnClickListener(this);
		rl_mySubway.setOnClickListener(this);
		rl_myAbility.setOnClickListener(this);
		rl_school.setOnClickListener(this);
		rl_major.setOnClickListener(this);
		rl_grade.setOnClickListener(this);
		rl_tops.setOnClickListener(this);
		rl_more.setOnClickListener(this);
		rl_language.setOnClickListener(this);
		rl_hc.setOnClickListener(this);
		rl_hcd.setOnClickListener(this);
		rl_wx.setOnClickListener(this);
		rl_mwp.setOnClickListener(this);
		rl_el.setOnClickListener(this);
		
		// Maps the checked button to its label and saves only when it differs from the gender
		// loaded from the server. refreshData's own setChecked call reaches here too, but then the
		// label equals gender and no request is sent.
		rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (mMale.getId() == checkedId) {
					new_gender = mMale.getText().toString();
				}else if(mFemale.getId() == checkedId){
					new_gender = mFemale.getText().toString();
				}
				if (!gender.equals(new_gender)) {
					String saveMessage = getString(R.string.save_data); 
					new ModifyUserGenderTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
				}
			}
		});
		
		rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (mCam.getId() == checkedId) {
					new_stuState = mCam.getText().toString();
				}else if(mGra.getId() == checkedId){
					new_stuState = mGra.getText().toString();
				}
				// "在校" maps to "0" and any other label to "1"; for example with stuState 0 loaded,
				// checking the graduate button gives "1", which differs, so ModifyStuStateTask
				// sends "1".
				String stuStateValue = new_stuState.equals("在校")?"0":"1";
				if (stuState != Integer.valueOf(stuStateValue)) {
					String saveMessage = getString(R.string.save_data); 
					new ModifyStuStateTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
				}
			}
		});
		
		// One adapter class serves both grids, each bound to its own list; the lists are changed
		// in place, never replaced, so the adapters keep seeing current data.
		myFavoriteJobAdapter = new MyFavoriteJobAdapter(PersonalProfileActivity.this, mFavriteWorkArrayList);
		myLanguageAdapter = new MyFavoriteJobAdapter(PersonalProfileActivity.this, mLanguageArrayList);
		
		
	}

	/**
	 * Replaces healthArraylist with a new list of four fixed labels, dropping anything
	 * GetHealthCertificateHttp added; healthMap is left as it is.
	 */
	private void initData() {
		healthArraylist = new ArrayList<String>();
		healthArraylist.add("无健康证");
		healthArraylist.add("有健康证");
		healthArraylist.add("食品级");
		healthArraylist.add("公共场所级");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_name:
			// Opens the shared text editor with a title, the current text and an edit_type tag;
			// the result comes back under EDIT_NAME.
			Intent intent0 = new Intent(PersonalProfileActivity.this,
					ContentInputActivity.class);
			Bundle bundle0 = new Bundle();
			bundle0.putString("title", "姓名");
			bundle0.putString("content", tv_name.getText().toString());
			bundle0.putString("edit_type", "name");
			intent0.putExtras(bundle0);
			startActivityForResult(intent0, EDIT_NAME);
			break;
		case R.id.rl_birth:
			ArrayList<String> list = new ArrayList<String>();
			// Years 1980 to 2017 inclusive, 38 entries each ending in "年"; ModifyUserBirthYearTask
			// later reads the first four characters, so "1995年" is sent as 1995.
			for (int i = 1980; i<=2017; i++) {
				list.add(i+"年");
			}
			ChoseStringPopu popu = new ChoseStringPopu(PersonalProfileActivity.this, list);
			popu.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			popu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
				
				@Override
				public void setChoose(String packer, int poi) {
					// The text is set before the task is built because the task reads tv_birth in
					// its field initializer.
					tv_birth.setText(packer);
					String saveMessage = getString(R.string.save_data); 
					new ModifyUserBirthYearTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
				}
				
				@Override
				public void dismiss() {
				}
			});
			break;
		case R.id.rl_el:
			// Lists whatever getEducationListHttp has loaded; if that request has not finished or
			// failed, the popup has no choices.
			ChoseStringPopu popu2 = new ChoseStringPopu(PersonalProfileActivity.this, educatinArraylist);
			popu2.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			popu2.setChoosepacker(new ChoseStringPopu.chooseCallback() {
				
				@Override
				public void setChoose(String packer, int poi) {
					// The label goes into tv_el first because ModifyUserEducationTask looks that
					// exact text up in educationMap when it is constructed.
					tv_el.setText(packer);
					String saveMessage = getString(R.string.save_data); 
					new ModifyUserEducationTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
				}
				
				@Override
				public void dismiss() {
				}
			});
			break;
		case R.id.rl_location:
			// The first tap with an empty provinceList only fetches the tree; getProCityAreaTask
			// does not open the dialog, so a second tap is needed. The dialog is built once and
			// reused, but its callback is set again on each tap.
			if (provinceList.size()>0) {
				if (dialog==null) {
					dialog = new SelectAddressDialog(PersonalProfileActivity.this, 3, null, provinceList);
				}
				dialog.showDialog();
				dialog.setChoosepacker(new SelectAddressDialog.chooseCallback() {
					
					@Override
					public void setChoose(String pro, String city, String area, int proid, int cityid,
							int areaid) {
						// Shows the three names joined with no separator, while refreshData shows
						// the city and area separated by a tab.
						tv_location.setText(pro+city+area);
						
						new UpdateLocationTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, getString(R.string.save_data),proid,pro,cityid,city,areaid,area).execute();
					}
				});
			}else{
				new getProCityAreaTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
			}
			break;
		case R.id.rl_mySubway:
			// Unlike the location row, the fetch task here opens the dialog itself once the lines
			// arrive. The dialog is built with the city name known at that moment and then reused.
			if (subwayLineList.size()>0) {
				if (subwayDialog==null) {
					subwayDialog = new SelectSubwayDialog(PersonalProfileActivity.this, null, subwayLineList,cityName);
				}
				subwayDialog.showDialog();
				subwayDialog.setChoosepacker(new SelectSubwayDialog.chooseCallback() {
					
					@Override
					public void setChoose(String line, String station,int lineid,int stationid) {
						tv_subway.setText(line+station);
						String saveMessage = getString(R.string.save_data); 
						new UpdateSubwayStationTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage,lineid,stationid).execute();
					}
				});
			}else{
				new geSubwayStationListTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
			}
			break;
		case R.id.rl_myAbility:
			showAbilityPopup();
			break;
		case R.id.rl_school:
			Intent mIntent = new Intent(PersonalProfileActivity.this,
					SchoolDropDownListViewActivity.class);
			Bundle bun = new Bundle();
			bun.putString("title", "学校");
			bun.putInt("type", DROPDOWN_SCHOOL);
			mIntent.putExtras(bun);
			startActivityForResult(mIntent, DROPDOWN_SCHOOL);
			break;
		case R.id.rl_major:
			Intent intent1 = new Intent(PersonalProfileActivity.this,ContentInputActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putString("title", "专业");
			bundle1.putString("content", tv_major.getText().toString());
			bundle1.putString("edit_type", "major");
			intent1.putExtras(bundle1);
			startActivityForResult(intent1, EDIT_MAJOR);
			break;
		case R.id.rl_grade:
			// Both empty means the grade list has not been fetched; getGradeListHttp opens the
			// picker itself on success, so one tap is enough either way.
			if (gradeArraylist.size()==0&&gradeMap.size()==0) {
				new getGradeListHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, "").execute();
			}else{
				ChoseStringPopu popu1 = new ChoseStringPopu(PersonalProfileActivity.this, gradeArraylist);
				popu1.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				popu1.setChoosepacker(new ChoseStringPopu.chooseCallback() {
					
					@Override
					public void setChoose(String packer, int poi) {
						tv_grade.setText(packer);
						String saveMessage = getString(R.string.save_data); 
						new ModifyUserGradeTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
					}
					
					@Override
					public void dismiss() {
					}
				});
			}
			
			break;
		case R.id.rl_tops:
			ArrayList<String> list1 = new ArrayList<String>();
			// Heights 150 to 200 inclusive, 51 entries; every value has three digits, so
			// ModifyUserHeightTask can take the first three characters, e.g. "175cm" gives "175".
			for (int i = 150; i<=200; i++) {
				list1.add(i+"cm");
			}
			ChoseStringPopu popu1 = new ChoseStringPopu(PersonalProfileActivity.this, list1);
			popu1.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			popu1.setChoosepacker(new ChoseStringPopu.chooseCallback() {
				
				@Override
				public void setChoose(String packer, int poi) {
					tv_tops.setText(packer);
					String saveMessage = getString(R.string.save_data); 
					new ModifyUserHeightTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
				}
				
				@Override
				public void dismiss() {
				}
			});
			break;
		case R.id.rl_more:
			// Reveals the extra section and hides the row that opened it; nothing in this class
			// hides the section again.
			ll_more.setVisibility(View.VISIBLE);
			rl_more.setVisibility(View.GONE);
			break;
		case R.id.rl_language:
			showLanguagePopup();
			break;
		case R.id.rl_hc:
			ChoseStringPopu popu3 = new ChoseStringPopu(PersonalProfileActivity.this, healthArraylist);
			popu3.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			popu3.setChoosepacker(new ChoseStringPopu.chooseCallback() {
				
				@Override
				public void setChoose(String packer, int poi) {
					// The empty check is made on the text just set from the chosen label, so an
					// empty label is shown but not saved.
					tv_hc.setText(packer);
					if (!TextUtils.isEmpty(tv_hc.getText())) {
						String saveMessage = getString(R.string.save_data); 
						new ModifyHealthTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
					}
				}
				
				@Override
				public void dismiss() {
				}
			});
			break;
		case R.id.rl_hcd:
			// The date picker opens on today's date; Calendar.MONTH is zero-based, which is why
			// onDateSet adds one.
			Calendar c = Calendar.getInstance();
			int mYear = c.get(Calendar.YEAR);
			int mMonth = c.get(Calendar.MONTH);
			int mDay = c.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					// Written without zero padding, so year Y, monthOfYear 2 and day 5 show as
					// "Y-3-5".
					tv_hcd.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
					String saveMessage = getString(R.string.save_data); 
					// ModifyHealthTask sends both the certificate type and the date, so changing
					// the date also resends the current type.
					new ModifyHealthTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
					
				}

			};
			// Theme 0 uses the default dialog theme; this local dialog hides the address dialog
			// field only inside this case.
			DatePickerDialog dialog = new DatePickerDialog(this, 0, onDateSetListener, mYear, mMonth, mDay);
			dialog.show();
			break;
		case R.id.rl_wx:
			Intent intent2 = new Intent(PersonalProfileActivity.this,
					ContentInputActivity.class);
			Bundle bundle2 = new Bundle();
			bundle2.putString("title", "微信");
			bundle2.putString("content", tv_wx.getText().toString());
			bundle2.putString("edit_type", "weixin");
			intent2.putExtras(bundle2);
			startActivityForResult(intent2, EDIT_WX);
			break;
		case R.id.rl_mwp:
			startActivity(new Intent(PersonalProfileActivity.this, MyWorkPicActivity.class));
			break;
		case R.id.rl_headImage:
			showPhotoDialog();
			break;
		case R.id.tv_changeNum:
			// Passes the current number to the change screen; the new one returns under
			// CHANGE_NUM.
			Intent intent3 = new Intent(PersonalProfileActivity.this, ChangePhoneNumActivity.class);
			Bundle bundle3 = new Bundle();
			bundle3.putString("currentNum", tv_phone.getText().toString());
			intent3.putExtras(bundle3);
			startActivityForResult(intent3, CHANGE_NUM);
			break;
		// The cancel and ok ids belong to the popup layout, and show*Popup registers this activity
		// as their listener.
		case R.id.cancel:
			mPopWindow.dismiss();
			break;
		case R.id.ok:
			//保存擅长工作
			 if(isChooseAbility){
				 if (preTagids.size()==0)
				 {
					 mPopWindow.dismiss();
					 Toast.makeText(PersonalProfileActivity.this, "请选择我喜欢的工作", 0).show();
					 return;
				 }
				 mPopWindow.dismiss();
				 new saveModifyUserAbilityHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, getString(R.string.save_data)).execute();
			 }
			if(isChooseLanguage)
			{
				if (lanpreTagids.size()==0)
				 {
					 mPopWindow.dismiss();
					 Toast.makeText(PersonalProfileActivity.this, "请选择我擅长的语言", 0).show();
					 return;
				 }
				mPopWindow.dismiss();
				new saveModifyUserLanguageHttp(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, getString(R.string.save_data)).execute();
			}
			break;
		default:
			break;
		}

	}
	
	private void showPhotoDialog() {
		// The picker is expected to return the chosen image path as the "filePath" extra under
		// request code 105.
		Intent intent = new Intent(PersonalProfileActivity.this, SelectPictureActivity.class);
		startActivityForResult(intent,  105);
	}
	
	private String getHeadPicFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, so the name is "pic_IMG_" plus an eight-digit date, an
		// underscore, a six-digit time and ".jpg".
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return "pic_"+dateFormat.format(date) + ".jpg";
	}
	
	private void showAbilityPopup() {
		// Sets the mode flags first so the shared ok handler saves abilities and not languages.
		isChooseAbility = true;
		isChooseLanguage = false;
         //利用layoutInflater获得View
         LayoutInflater inflater = LayoutInflater.from(this);
         View view = inflater.inflate(R.layout.outstanding_ability_layout, null);
          
         // A new focusable window is built on every call and replaces the reference to the
         // previous one.
         mPopWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,true);
         mPopWindow.setContentView(view);

         //设置各个控件的点击响应
         TextView cancel_btn = (TextView) view.findViewById(R.id.cancel);
         TextView ok_btn = (TextView) view.findViewById(R.id.ok);
         cancel_btn.setOnClickListener(this);
         ok_btn.setOnClickListener(this);
         
         GridView grid = (GridView) view.findViewById(R.id.gv_outstanding); 
         grid.setAdapter(myFavoriteJobAdapter);
         
         // Toggles every item sharing the tapped item's ID: a selected item is cleared and its ID
         // removed from preTagids, an unselected one is marked and its ID added.
         grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	 public void onItemClick(AdapterView<?> parent, View view,
     				int position, long id) {
        		int identityId = mFavriteWorkArrayList.get(position).getID();
        		for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
        			if (identityId == mFavriteWorkArrayList.get(i).getID()) {
        				if(mFavriteWorkArrayList.get(i).isFlag()){
        					// Selection starts empty each time the list is loaded, because
        					// getAbilityListListHttp sets every flag to false; the abilities from
        					// the profile are not marked here.
        					for (int j = 0; j < preTagids.size(); j++) {
							
        						if (preTagids.get(j).toString().equals(String.valueOf(identityId))) {
        							preTagids.remove(j);
								}
							}
        					mFavriteWorkArrayList.get(i).setFlag(false);
        				}else {
        					mFavriteWorkArrayList.get(i).setFlag(true);
                		 preTagids.add(identityId);
						}
        			}
				}
        		
        		myFavoriteJobAdapter.notifyDataSetChanged();
        		//去除preTagids中的重复数据
        		 HashSet set = new HashSet(preTagids);
        		//将去掉重复的数据恢复到数组里面    
           	 preTagids = new ArrayList(set);
           	 
           	Logs.i("preTagids", preTagids.toString());
           	
			}
         });
         
         //设置PopupWindow显示的位置
         mPopWindow.showAtLocation(ll_pp, Gravity.BOTTOM, 0, 0);
         
       //设置popWindow背景为空
         mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                 (Bitmap) null));
       //设置popWindow弹出窗体可触摸
         mPopWindow.setTouchable(true);
       //需要设置此参数，Outside属性才有效
         mPopWindow.setOutsideTouchable(true);
        
     }
	
	
	
	private void showLanguagePopup() {
		// Same layout and shared ok handler as the ability popup, but bound to the language
		// adapter, mLanguageArrayList and lanpreTagids.
		isChooseAbility = false;
		isChooseLanguage = true;
		 //利用layoutInflater获得View
         LayoutInflater inflater = LayoutInflater.from(this);
         View view = inflater.inflate(R.layout.outstanding_ability_layout, null);
          
         mPopWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,true);
         mPopWindow.setContentView(view);
		
         //设置各个控件的点击响应
         TextView cancel_btn = (TextView) view.findViewById(R.id.cancel);
         TextView ok_btn = (TextView) view.findViewById(R.id.ok);
         cancel_btn.setOnClickListener(PersonalProfileActivity.this);
         ok_btn.setOnClickListener(PersonalProfileActivity.this);
         
         GridView grid = (GridView) view.findViewById(R.id.gv_outstanding); 
         grid.setAdapter(myLanguageAdapter);
         
         grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	 public void onItemClick(AdapterView<?> parent, View view,
     				int position, long id) {
        		// Same toggle as in the ability grid: a selected item is cleared and its ID
        		// removed from lanpreTagids, an unselected one is marked and its ID added.
        		int identityId = mLanguageArrayList.get(position).getID();
        		for (int i = 0; i < mLanguageArrayList.size(); i++) {
        			if (identityId == mLanguageArrayList.get(i).getID()) {
        				if(mLanguageArrayList.get(i).isFlag()){
        					for (int j= 0; j < lanpreTagids.size(); j++) {
							
        						if (lanpreTagids.get(j).toString().equals(String.valueOf(identityId))) 
        						{
        							lanpreTagids.remove(j);
        						}
							}
        					mLanguageArrayList.get(i).setFlag(false);
        				}else {
        					mLanguageArrayList.get(i).setFlag(true);
        					lanpreTagids.add(identityId);
						}
        			}
				}
        		
        		myLanguageAdapter.notifyDataSetChanged();
        		//去除lanpreTagids中的重复数据
        		 HashSet set = new HashSet(lanpreTagids);
        		//将去掉重复的数据恢复到数组里面    
           	lanpreTagids = new ArrayList(set);
           	 
           	Logs.i("lanpreTagids", lanpreTagids.toString());
           	
			}
         });
         
         //设置PopupWindow显示的位置
         mPopWindow.showAtLocation(ll_pp, Gravity.BOTTOM, 0, 0);
         
       //设置popWindow背景为空
         mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                 (Bitmap) null));
       //设置popWindow弹出窗体可触摸
         mPopWindow.setTouchable(true);
       //需要设置此参数，Outside属性才有效
         mPopWindow.setOutsideTouchable(true);
		
	}
	



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// WeChat, name, phone and major results only update the label; no save request is sent
		// from here for these.
		case EDIT_WX:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String wx = bundle.getString("content");
					tv_wx.setText(wx);
				}
			}
			break;
		case EDIT_NAME:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String mName = bundle.getString("content");
					tv_name.setText(mName);
				}
			}
			break;
		case CHANGE_NUM:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String mPhone = bundle.getString("content");
					tv_phone.setText(mPhone);
				}
			}
			break;
		case EDIT_MAJOR:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String newMajor = bundle.getString("content");
					tv_major.setText(newMajor);
				}
			}
			break;
		// The school screen returns the name under "content" and an int under "schoolId";
		// Bundle.getInt gives 0 when that key is absent, and that value is passed to the task as
		// is.
		case DROPDOWN_SCHOOL:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String newSchool = bundle.getString("content");
					tv_school.setText(newSchool);
					new ModifyUserSchoolTask(PersonalProfileActivity.this, Configuration.SHOW_DIALOG, getString(R.string.save_data), bundle.getInt("schoolId"), newSchool).execute();
				}
			}
			break;
		case 105:
			if (data != null) {
				// getExtras is used without a null check here; the image is shown at once from the
				// file, and the upload starts only if the file exists.
				String filePath =data.getExtras().getString("filePath");
				headPicFile = new File(filePath);
				Glide.with(this).load(headPicFile).into(iv_icon_user);
				
				if (headPicFile.exists()) {
					new ModifyHeadPicTask(PersonalProfileActivity.this, Configuration.SHOW_DIALOG, "提交图片中...").execute();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Copies the profile fields into the views after GetUserInfo parses them; "男" checks male and
	 * any other value checks female.
	 */
	private void refreshData() {
		tv_name.setText(name);
		// setChecked fires the radio listeners, but the labels then match the loaded values, so no
		// save request follows.
		if (gender.equals("男")) {
			mMale.setChecked(true);
		} else {
			mFemale.setChecked(true);
		}
		if (stuState==0) {
			mCam.setChecked(true);
		} else {
			mGra.setChecked(true);
		}
		tv_phone.setText(mobile);
		tv_birth.setText(year);
		tv_location.setText(cityName+"\t"+areaName);
		tv_subway.setText(subWay);
		tv_myAbility.setText(ablityStr);
		tv_school.setText(schoolName);
		tv_major.setText(major);
		tv_grade.setText(grade);
		// hight comes from optInt, so a missing value shows as "0cm".
		tv_tops.setText(hight+"cm");
		tv_language.setText(languageStr);
		tv_hc.setText(healthCertificateName);
		// Android's optString returns the text "null" for a JSON null, hence the extra check;
		// otherwise the first ten characters are kept, so a date-time value shows only its date
		// part.
		if (TextUtils.isEmpty(healthDate)||healthDate.equals("null")) {
			tv_hcd.setText("");
		}else {
			tv_hcd.setText(healthDate.substring(0, 10));
		}
		tv_wx.setText(weixin);
		
		// Replaces the name set above with a placeholder prompt when it is empty.
		if (TextUtils.isEmpty(name)) {
			tv_name.setText("请填写");
		}
		
		// Loads the head picture from its URL through ImageLoader with the shared options and
		// records in qrcodeUrlFalse whether a bitmap arrived.
		if (!TextUtils.isEmpty(headPic)) {
			// 显示圖片的配置
			ImageLoader.getInstance().displayImage(headPic,
					iv_icon_user, option, new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							qrcodeUrlFalse = false;
						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap bitmap) {
							if (bitmap == null) {
								qrcodeUrlFalse = false;
							} else {
								qrcodeUrlFalse = true;
							}
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
						}
					});
			
		}
		
		tv_el.setText(education);
	}
	
	/**
	 * 保存修改健康证信息
	 */
	private class ModifyHealthTask extends MyAsyncTask {
		private String num=healthMap.get(tv_hc.getText().toString());
		private String date = tv_hcd.getText().toString();

		public ModifyHealthTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			// The shared pattern for these tasks: build the request body with InterfaceDataUtil,
			// post it through OkUtil and hand the NetWorkResult to onPostExecute.
			JSONObject rqbodyObject = InterfaceDataUtil.modifyHealthRQ(
					PersonalProfileActivity.this, num,date);
			 String entry_url = "https://api02.staffing.example/User/ModifyHealth";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 获取用户资料任务类
	 */
	private class GetUserInfoDataAsyncTask extends MyAsyncTask {
		public GetUserInfoDataAsyncTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			 JSONObject rqbodyObject = InterfaceDataUtil
					.getUserInfoRQ(PersonalProfileActivity.this);
			String entry_url = "https://api02.staffing.example/User/GetUserInfo";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							// The profile fields are read with opt methods, so missing keys become
							// empty strings or 0 instead of throwing.
							JSONObject data = json.optJSONObject("data");
							headPic = data.optString("HeadPic");
							name = data.optString("Name");
							gender = data.optString("Gender");
							stuState = data.optInt("StuState");
							mobile = data.optString("Mobile");
							year = data.optString("Year");
							cityName = data.optString("CityName");
							cityId = data.optInt("CityId");
							areaName = data.optString("AreaName");
							subWay = data.optString("SubWay");
							station = data.optString("Station");
							schoolName = data.optString("SchoolName");
							major = data.optString("Major");
							grade = data.optString("Grade");
							hight = data.optInt("Hight");  
							healthCertificate = data.optInt("HealthCertificate");
							healthCertificateName = data.optString("HealthCertificateName");
							healthDate = data.optString("HealthVaildDate");
							weixin = data.optString("WeChat");
							education = data.optString("Education");
							// Joins language names with commas and no trailing comma, appending to
							// the current languageStr; names "A" and "B" give "A,B".
							JSONArray languages = data.optJSONArray("Languages");
							if (languages.length()>0) {
								for (int i = 0; i < languages.length(); i++) {
									String language = languages.optJSONObject(i).optString("Name");
									if (i==(languages.length()-1)) {
										languageStr = languageStr + language;
									} else {
										languageStr = languageStr + language
												+",";
									}
									Logs.i("Languages", languages.length()+"个");
									Logs.i("languageStr", languageStr);
								}
							}
							// Ability names go both into ablilitys and into ablityStr, joined the
							// same way as the languages.
							JSONArray ablitys = data.optJSONArray("Ablilitys");
							if (ablitys.length()>0) {
								for (int i = 0; i < ablitys.length(); i++) {
									String abilty = ablitys.optJSONObject(i).optString("TagName");
									if (i==(ablitys.length()-1)) {
										ablilitys.add(abilty);
										ablityStr = ablityStr + abilty;
									}else {
										ablilitys.add(abilty);
										ablityStr = ablityStr + abilty +",";
									}
								}
							}
							
							// Each work picture's UrlID and Url are copied into a WorkPicBean and
							// collected in workPics.
							JSONArray workPicArray = data.optJSONArray("WorkPics");
							if (workPicArray.length()>0) {
								for (int i = 0; i < workPicArray.length(); i++) {
									WorkPicBean workPicBean = new WorkPicBean();
									workPicBean.setUrlID(workPicArray.optJSONObject(i).optString("UrlID"));
									workPicBean.setUrl(workPicArray.optJSONObject(i).optString("Url"));
									workPics.add(workPicBean);
								}
								
							}
							refreshData();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	
	
	/**
	 * 保存修改用户性别
	 */
	private class ModifyUserGenderTask extends MyAsyncTask {
		/**
		 * Captures the new label when the task is created: "男" is sent as "1" and any other label
		 * as "2".
		 */
		private String data = new_gender.equals("男")?"1":"2";
		private String newGender = new_gender;

		public ModifyUserGenderTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyUserGenderRQ(
					PersonalProfileActivity.this, data);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserGender";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// gender changes only after the server accepts the change, so rg1's
							// next comparison is made against the saved value.
							gender = newGender;
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	
	/**
	 * 保存修改是否在校
	 */
	private class ModifyStuStateTask extends MyAsyncTask {
		/**
		 * Same mapping as the rg2 listener: "在校" gives "0" and anything else "1".
		 */
		private String data = new_stuState.equals("在校")?"0":"1";

		public ModifyStuStateTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyStuStateRQ(
					PersonalProfileActivity.this, data);
			 String entry_url = "https://api02.staffing.example/User/ModifyStuState";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// stuState is updated only on success so later radio changes compare
							// against the saved state.
							stuState = Integer.valueOf(data);
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 保存修改出生年份
	 */
	private class ModifyUserBirthYearTask extends MyAsyncTask {
		/**
		 * Parses the first four characters of the label set from the year picker, e.g. "2001年"
		 * gives 2001; a label shorter than four characters would throw here, during construction.
		 */
		private int year = Integer.valueOf(tv_birth.getText().toString().substring(0, 4));

		public ModifyUserBirthYearTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.ModifyUserBirthYearRQ(
					PersonalProfileActivity.this, year);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserBirthYear";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 保存修改年级
	 */
	private class ModifyUserGradeTask extends MyAsyncTask {
		/**
		 * Looks the shown grade name up in gradeMap to get the key sent to the server; the label
		 * must be one of the names loaded by getGradeListHttp.
		 */
		private String eid = gradeMap.get(tv_grade.getText().toString());

		public ModifyUserGradeTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
			Log.i("EID", eid);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyUserGradeRQ(
					PersonalProfileActivity.this, eid);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserGrade";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 保存修改学校（新添加的学校只带回名称）
	 */
	private class ModifyUserSchoolTask extends MyAsyncTask {
		/**
		 * The school ID and name are passed in from the picker result rather than read from a
		 * view.
		 */
		private int eid;
		private String value;

		public ModifyUserSchoolTask(Context context, int dialog_state,
				String dialog_message, int eid, String value) {
			super(context, dialog_state, dialog_message);
			this.eid = eid;
			this.value = value;
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyUserSchoolRQ(
					PersonalProfileActivity.this, eid, value);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserSchool";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			// Unlike the other tasks, the checks are merged and the server's "msg" is shown on
			// both success and failure; the token is stored only on success.
			if (netWorkResult.getState() == 0 && netWorkResult.getInterfacestate() == 200) {
				try {
					JSONObject json = new JSONObject(netWorkResult.getResult());
					if (json.optBoolean("success")) {
						SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", json.optString("token"));
					}
					Toast.makeText(PersonalProfileActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * 保存修改学历
	 */
	private class ModifyUserEducationTask extends MyAsyncTask {
		/**
		 * Resolves the chosen label to its education ID and turns the Integer into a String for
		 * the request.
		 */
		private String eid = educationMap.get(tv_el.getText().toString()).toString();

		public ModifyUserEducationTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.ModifyUserGraderRQ(
					PersonalProfileActivity.this, eid);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserEducation";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 获取学历 列表
	 */
	private class getEducationListHttp extends MyAsyncTask {

		/**
		 * Fetches the education options; like the other list requests it reuses the body built by
		 * getIdentityWorkListRQ.
		 */
		public getEducationListHttp(Context context, int dialog_state,
                String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.getIdentityWorkListRQ(
					PersonalProfileActivity.this);
			String entry_url = "https://api02.staffing.example/Common/EducationList";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							JSONArray data = json.optJSONArray("data");
							// The map is cleared before refilling but educatinArraylist is not, so
							// each run appends its names again.
							educationMap.clear();
							if (data.length() > 0) {
								for (int i = 0; i < data.length(); i++) {
									int key = data.getJSONObject(i).optInt("ID");
									String value = data.getJSONObject(i).optString("Name");
									educationMap.put(value, key);
									educatinArraylist.add(value);
								}

							}
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 获取健康证列表
	 */
	private class GetHealthCertificateHttp extends MyAsyncTask {

		/**
		 * Fetches the certificate types; this one also shows the server's message on success.
		 */
		public GetHealthCertificateHttp(Context context, int dialog_state,
                                        String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.getIdentityWorkListRQ(
					PersonalProfileActivity.this);
			String entry_url = "https://api02.staffing.example/Common/GetHealthCertificate";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
							JSONArray data = json.optJSONArray("data");
							healthMap.clear();
							if (data.length() > 0) {
								for (int i = 0; i < data.length(); i++) {
									String key = data.getJSONObject(i).optString("Key");
									String value = data.getJSONObject(i).optString("Name");
									// The server's "Key" is stored against the display name, which
									// is how ModifyHealthTask turns the chosen label back into a
									// key.
									healthMap.put(value, key);
									healthArraylist.add(value);
								}

							}
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 获取年级列表
	 */
	private class getGradeListHttp extends MyAsyncTask {

		/**
		 * Fetched lazily from the grade row; a successful, non-empty response opens the picker
		 * right away.
		 */
		public getGradeListHttp(Context context, int dialog_state,
                String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.getIdentityWorkListRQ(
					PersonalProfileActivity.this);
			String entry_url = "https://api02.staffing.example/Common/GradeList";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							JSONArray data = json.optJSONArray("data");
							// gradeMap is cleared but gradeArraylist is only appended to; the
							// grade row only fetches while both are empty.
							gradeMap.clear();
							if (data.length() > 0) {
								for (int i = 0; i < data.length(); i++) {
									String key = data.getJSONObject(i).optString("Key");
									String value = data.getJSONObject(i).optString("Name");
									gradeMap.put(value, key);
									gradeArraylist.add(value);
								}
								// The same picker and save callback as the grade row in onClick,
								// so a first tap leads straight to choosing a grade.
								ChoseStringPopu popu = new ChoseStringPopu(PersonalProfileActivity.this, gradeArraylist);
								popu.showAtLocation(ll_pp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
								popu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
									
									@Override
									public void setChoose(String packer, int poi) {
										tv_grade.setText(packer);
										String saveMessage = getString(R.string.save_data); 
										new ModifyUserGradeTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, saveMessage).execute();
									}

									@Override
									public void dismiss() {
									}
								});
							}
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
     * 获取所有技能列表
     */
    private class getAbilityListListHttp extends MyAsyncTask {

        /**
         * Loads every selectable ability into mFavriteWorkArrayList with its selection flag
         * cleared.
         */
        public getAbilityListListHttp(Context context, int dialog_state,
                String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject rqbodyObject = InterfaceDataUtil.getIdentityWorkListRQ(
            		PersonalProfileActivity.this);
            String entry_url = "https://api02.staffing.example/Common/AbilityList";
            return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean isSuccess = json.optBoolean("success");
                        String msg = json.optString("msg");
                        // The list is emptied before success is checked, so a failed response
                        // leaves the grid empty; getInt and getString throw on a missing field,
                        // stopping the loop with the items read so far.
                        mFavriteWorkArrayList.clear();
                        
                        if (isSuccess) {
                            JSONArray data = json.optJSONArray("data");
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                	Identity identity = new Identity();
                                    int id = data.getJSONObject(i).getInt("ID");
                                    String name = data.getJSONObject(i).getString("Name");
                                    identity.setFlag(false);
                                    identity.setID(id);
                                    identity.setName(name);
                                    mFavriteWorkArrayList.add(identity);
                                    
                                    Log.i("mFavriteWorkArrayList", mFavriteWorkArrayList.toString());
                                    myFavoriteJobAdapter.notifyDataSetChanged();
                                }
                           
                            }
                           
                            
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PersonalProfileActivity.this,
                            netWorkResult.getResult(), Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(PersonalProfileActivity.this,
                        netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }
	
    
    /**
     * 获取所有语言列表
     */
    private class getLanguageListHttp extends MyAsyncTask {

        /**
         * Loads every selectable language the same way into mLanguageArrayList, unselected.
         */
        public getLanguageListHttp(Context context, int dialog_state,
                String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject rqbodyObject = InterfaceDataUtil.getIdentityWorkListRQ(
            		PersonalProfileActivity.this);
            String entry_url = "https://api02.staffing.example/Common/LanguageList";
            return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean isSuccess = json.optBoolean("success");
                        String msg = json.optString("msg");
                        // Cleared before the success check, as in the ability list, so a failure
                        // leaves no languages to pick.
                        mLanguageArrayList.clear();
                        if (isSuccess) {
                            JSONArray data = json.optJSONArray("data");
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                	Identity identity = new Identity();
                                    int id = data.getJSONObject(i).getInt("ID");
                                    String name = data.getJSONObject(i).getString("Name");
                                    identity.setFlag(false);
                                    identity.setID(id);
                                    identity.setName(name);
                                    mLanguageArrayList.add(identity);
                                    myLanguageAdapter.notifyDataSetChanged();
                                }
                            }
                           
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PersonalProfileActivity.this,
                            netWorkResult.getResult(), Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(PersonalProfileActivity.this,
                        netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }
	
	
	
	/**
	 * 保存修改用户技能
	 */
	private class saveModifyUserAbilityHttp extends MyAsyncTask {
		
		/**
		 * Sends the selected ability IDs; onClick starts this only when preTagids is not empty.
		 */
		public saveModifyUserAbilityHttp(Context context, int dialog_state,
                                         String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyUserAbilityRQ(
					PersonalProfileActivity.this, preTagids);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserAbility";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// Builds the label by matching each selected ID against the loaded
							// abilities in preTagids order, each name followed by a space; IDs 3
							// and 7 named X and Y give "X Y ". No token is stored here.
							String abilitysStr = "";
							
							for (int i = 0; i < preTagids.size(); i++) {
								for (int j = 0; j < mFavriteWorkArrayList.size(); j++) {
									if (preTagids.get(i).toString().equals(String.valueOf(mFavriteWorkArrayList.get(j).getID()))) {
										abilitysStr = abilitysStr + mFavriteWorkArrayList.get(j).getName() + " ";
									}
								}
								
							}
							
							tv_myAbility.setText(abilitysStr);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	
	/**
	 * 保存修改用户语言
	 */
	private class saveModifyUserLanguageHttp extends MyAsyncTask {
		
		/**
		 * Sends the selected language IDs through the same request builder as the abilities,
		 * posted to the language endpoint; onClick starts this only when lanpreTagids is not
		 * empty.
		 */
		public saveModifyUserLanguageHttp(Context context, int dialog_state,
                                          String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.modifyUserAbilityRQ(
					PersonalProfileActivity.this, lanpreTagids);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserLanguages";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// Names are matched in lanpreTagids order and each is followed by a
							// comma, which the substring below removes, so "A,B," shows as "A,B".
							String languageNames = "";
							
								for (int i = 0; i < lanpreTagids.size(); i++) {
									for (int j = 0; j < mLanguageArrayList.size(); j++) {
										if (lanpreTagids.get(i).toString().equals(String.valueOf(mLanguageArrayList.get(j).getID()))) {
											languageNames = languageNames + mLanguageArrayList.get(j).getName() + ",";
										}
									}
									
								}
							// 去掉末尾的逗号
							tv_language.setText(languageNames.substring(0,languageNames.length()-1));
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 获取省市区列表
	 */
	private class getProCityAreaTask extends MyAsyncTask {
		/**
		 * Fetches the province, city and area tree into provinceList; it only fills the cache, and
		 * the location row opens the dialog on the next tap.
		 */
		public getProCityAreaTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil
					.proCityAreaRQ(PersonalProfileActivity.this);
			String entry_url = "https://api02.staffing.example/Common/ProCityArea";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// Cleared only on success, so a failed refresh keeps any earlier tree.
							provinceList.clear();
							JSONArray data = json.optJSONArray("data");
							if (data.length() > 0) {
								for (int i = 0; i < data.length(); i++) {
									ProvinceModel provinceModel = new ProvinceModel();
									// Builds each province with its cities, and each city with its
									// areas, from the nested "City" and "Area" arrays; an empty
									// array gives an empty child list.
									provinceModel.setId(data.optJSONObject(i)
											.optInt("ID"));
									provinceModel.setName(data.optJSONObject(i)
											.optString("Name"));
									List<CityModel> cityList = new ArrayList<CityModel>();
									JSONArray cityarray = data.optJSONObject(i)
											.optJSONArray("City");
									if (cityarray.length() > 0) {
										for (int j = 0; j < cityarray.length(); j++) {
											CityModel cityModel = new CityModel();
											cityModel.setId(cityarray
													.optJSONObject(j).optInt(
															"ID"));
											cityModel
													.setName(cityarray
															.optJSONObject(j)
															.optString("Name"));
											JSONArray ardata = cityarray
													.optJSONObject(j)
													.optJSONArray("Area");
											List<DistrictModel> districtList = new ArrayList<DistrictModel>();
											if (ardata.length() > 0) {
												for (int k = 0; k < ardata
														.length(); k++) {
													DistrictModel districtModel = new DistrictModel();
													districtModel
															.setId(ardata
																	.optJSONObject(
																			k)
																	.optInt("ID"));
													districtModel
															.setName(ardata
																	.optJSONObject(
																			k)
																	.optString(
																			"Name"));
													districtList
															.add(districtModel);

												}

											}

											cityModel
													.setDistrictList(districtList);
											cityList.add(cityModel);

										}
									}
									provinceModel.setCityList(cityList);
									provinceList.add(provinceModel);

								}

							}
						} else {
							Toast.makeText(PersonalProfileActivity.this, msg,
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 获取地铁列表
	 */
	private class geSubwayStationListTask extends MyAsyncTask {
		/**
		 * Fetches subway lines for the profile's cityId, so it depends on GetUserInfo having
		 * already set that field.
		 */
		public geSubwayStationListTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil
					.subwayStationListRQ(PersonalProfileActivity.this,cityId);
			String entry_url = "https://api02.staffing.example/Common/SubwayStationList";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							// Rebuilds subwayLineList in place; an existing dialog keeps the same
							// list object, so it sees the new lines.
							subwayLineList.clear();
							JSONArray data = json.optJSONArray("data");
							for (int i = 0; i < data.length(); i++) {
								List<Station> stationList = new ArrayList<Station>();
								SubwayLine subwayLine = new SubwayLine();
								subwayLine.setId(data.optJSONObject(i).optInt("ID"));
								subwayLine.setName(data.optJSONObject(i).optString("Name"));
								JSONArray sations = data.optJSONObject(i).optJSONArray("Station");
								for (int j = 0; j < sations.length(); j++) {
									Station station = new Station();
									station.setId(sations.optJSONObject(j).optInt("ID"));
									station.setName(sations.optJSONObject(j).optString("Name"));
									stationList.add(station);
								}
								subwayLine.setStationList(stationList);
								subwayLineList.add(subwayLine);
							}
							// Opens the dialog as soon as the lines are loaded, with the same save
							// callback as the subway row.
							if (subwayDialog==null) {
								subwayDialog = new SelectSubwayDialog(PersonalProfileActivity.this, null, subwayLineList,cityName);
							}
							subwayDialog.showDialog();
							subwayDialog.setChoosepacker(new SelectSubwayDialog.chooseCallback() {
								
								@Override
								public void setChoose(String line, String station,int lineid,int stationid) {
									tv_subway.setText(line+station);
									new UpdateSubwayStationTask(PersonalProfileActivity.this,Configuration.SHOW_DIALOG, getString(R.string.save_data),lineid,stationid).execute();
								}
							});
						} else {
							Toast.makeText(PersonalProfileActivity.this, msg,
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 保存修改地铁站信息
	 */
	private class UpdateSubwayStationTask extends MyAsyncTask {
		/**
		 * The chosen line and station IDs are sent; the names shown in tv_subway are not.
		 */
		private int lineid,stationid;

		public UpdateSubwayStationTask(Context context, int dialog_state,
				String dialog_message,int line_id,int station_id) {
			super(context, dialog_state, dialog_message);
			this.lineid = line_id;
			this.stationid = station_id;
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.updateSubwayStationRQ(
					PersonalProfileActivity.this, lineid,stationid);
			 String entry_url = "https://api02.staffing.example/User/UpdateSubwayStation";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 保存修改地址信息
	 */
	private class UpdateLocationTask extends MyAsyncTask {
		/**
		 * Both the IDs and the names of province, city and area are sent in the request.
		 */
		private String pro,city,area;
		private int proid,cityid,areaid;

		public UpdateLocationTask(Context context, int dialog_state,
				String dialog_message,int proid,String pro,int cityid,String city,int areaid,String area) {
			super(context, dialog_state, dialog_message);
			this.proid = proid;
			this.pro = pro;
			this.cityid = cityid;
			this.city = city;
			this.areaid = areaid;
			this.area = area;
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.updateLocationrRQ(
					PersonalProfileActivity.this, proid, pro, cityid, city, areaid, area);
			 String entry_url = "https://api02.staffing.example/User/UpdateLocation";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * 保存修改身高
	 */
	private class ModifyUserHeightTask extends MyAsyncTask {
		/**
		 * Takes the first three characters of the chosen label, e.g. "168cm" gives "168".
		 */
		private String num=tv_tops.getText().toString().substring(0, 3);

		public ModifyUserHeightTask(Context context, int dialog_state,
				String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject rqbodyObject = InterfaceDataUtil.ModifyUserHeightRQ(
					PersonalProfileActivity.this, num);
			 String entry_url = "https://api02.staffing.example/User/ModifyUserHeight";
			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}

	}
	

	/**
	 * 上传头像照片任务类
	 */
	private class ModifyHeadPicTask extends MyAsyncTask {

		public ModifyHeadPicTask(Context context, int dialog_state,
                                   String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {

			FileInputStream fis = null;
			try {

				fis = new FileInputStream(headPicFile.getPath());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// The buffer is sized from the file length and filled by a single read call, then the
			// stream is closed.
			byte[] buffer = new byte[(int) headPicFile.length()];
			try {
				fis.read(buffer);
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Base64 base64 = new Base64();
			// The bytes are encoded with the project's Base64 class and passed to
			// InterfaceDataUtil.modifyIDCardPicRQ, whose body is posted to the head-picture
			// endpoint.
			String pic = base64.encode(buffer);

			JSONObject rqbodyObject = InterfaceDataUtil.modifyIDCardPicRQ(
					PersonalProfileActivity.this, pic.toString());
			String entry_url = "https://api02.staffing.example/User/ModifyHeadPic";

			return new OkUtil().postOkNew(entry_url, rqbodyObject, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String result = netWorkResult.getResult();
					try {
						JSONObject json = new JSONObject(result);
						Boolean isSuccess = json.optBoolean("success");
						String msg = json.optString("msg");
						if (isSuccess) {
							String token = json.optString("token");
							SharedPreferencesUtil.setSetting(PersonalProfileActivity.this, "token", token);
							Toast.makeText(PersonalProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
							.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(PersonalProfileActivity.this,
							netWorkResult.getResult(), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PersonalProfileActivity.this,
						netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}

		}

	}
}
