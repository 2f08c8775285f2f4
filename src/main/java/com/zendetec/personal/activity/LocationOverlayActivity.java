/*
 * Shows job openings as markers on a Baidu map around the user's position, and lets the user
 * narrow them with three drop-down filters: a date range, a work type, and a city with a district.
 * The filter choices live in fields such as cityID, areaID, type, worktime and endworktime, which
 * three background tasks read when they run. getJobListAsyncTask redraws the markers and refills
 * the job list; getWorkTypeByWorkHttp refills the work-type grid for the chosen place;
 * CityAreaByWorkTask refills the city list for the chosen type. Every commit or reset button in a
 * popup reruns the job list, and the type and area popups also reload the other filter's choices.
 * Each marker carries its job's JSON row as its title, which the marker click parses into a bubble
 * that opens JobDetailsActivity. Location tracking starts only once both location permissions are
 * granted.
 */
package com.zendetec.personal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.TimePickerView;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.adapter.AreaAdapter;
import com.zendetec.personal.adapter.CityAdapter;
import com.zendetec.personal.adapter.MapRecommendWorkAdapter;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.RecommendWorkBean;
import com.zendetec.personal.custom.LinearLineWrapLayout;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationOverlayActivity extends Activity {
	/**
	 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
	 * both places must use this same value.
	 */
	private static final int REQUEST_LOCATION_PERMISSION = 100;
	Button requestLocButton;
	/**
	 * Display mode of the user's own position. The mode button cycles it NORMAL to FOLLOWING to
	 * COMPASS and back to NORMAL.
	 */
	private MyLocationConfiguration.LocationMode mCurrentMode;
	/**
	 * Icon for the user's own position. Null means the map's default icon; the radio group
	 * switches it between null and a custom icon.
	 */
	BitmapDescriptor mCurrentMarker;
	BaiduMap mBaiduMap;

	MapView mMapView;
	// UI相关
	RadioGroup.OnCheckedChangeListener radioButtonListener;
	LocationClient mLocClient;
	/**
	 * The single listener instance registered in location() and unregistered in onDestroy.
	 * Unregistering only works with the same object that was registered, which is why it is kept
	 * in a field.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	private List<Map<String, Object>> moreChanceList = new ArrayList<Map<String, Object>>();
	PopupWindow mPopupWindow = null;
	LayoutInflater inflate = null;

	private int city = 0;
	private int area = 0;


	private String StartTime = "";
	private String endTime = "";
	private String tag = "";
	private String keyword = "", muid;
	private int[] tag_color = { R.color.tag1, R.color.tag2, R.color.tag3,
			R.color.tag4, R.color.tag5 };
	/**
	 * One icon shared by every job marker that getJobListAsyncTask adds to the map.
	 */
	BitmapDescriptor bdA = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_marka);

	/**
	 * Holds the bubble built on the latest marker click. Each click replaces it, and
	 * showInfoWindow shows only this one.
	 */
	private InfoWindow mInfoWindow;

	/**
	 * 第一次定位
	 */
	boolean isFirstLoc = true;
	private TextView searchBtn ;
	private ImageView iv_back ;
	private Button job_list_button ;// 列表按钮
	private EditText search_et_input; // 搜索
	/**
	 * Search text sent as the keyword of every job list request; it starts empty.
	 */
	private String keyValue = ""; // 搜索返回值

	/**
	 * Label of the date-range filter. After a commit it shows the start and end dates on two
	 * lines; a reset puts back the default caption.
	 */
	private TextView tag_text;//类别选择项
	/**
	 * Label of the work-type filter; it shows typename after a commit.
	 */
	private TextView city_textview;//地址选择项
	private TextView search_text;//搜索内容
	/**
	 * Label of the district filter; it shows areaShow after a commit.
	 */
	private TextView worktime_text;//工作时间

	private LinearLineWrapLayout tag_keyword;

	/**
	 * Id of the chosen work type, where 0 means none is chosen. It is sent to both the job list
	 * and the city and area requests, and the type commit button refuses to proceed while it is 0.
	 */
	private int type; //工种选择
	/**
	 * Sent with every job list request; it stays 0 here.
	 */
	private int hotID  = 0;
	private String typename; //工种名称

	/**
	 * Clickable filter headers: tag_layout opens the date popup, city_layout opens the work-type
	 * popup, and worktime_layout opens the city and district popup.
	 */
	private RelativeLayout tag_layout, city_layout, worktime_layout;

	private String name; //岗位信息
	/**
	 * City id held as text, "0" when none is chosen. getWorkTypeByWorkHttp parses it with
	 * Integer.valueOf, so it must always hold integer text.
	 */
	private String cityID; //城市id
	private String areaID; //区域id
	/**
	 * Start and end dates in yyyy-MM-dd form, or empty when no date filter is set; both are sent
	 * with each job list request.
	 */
	private String worktime; //工作时间
	private String endworktime; //结束工作时间
	private String cityName; //城市名称
	private String areaName; //区域名称

	/**
	 * Each show method builds a fresh popup and stores it here. A click handler reads the field
	 * only to dismiss the popup that is currently open.
	 */
	private PopupWindow popupWindowTime; //时间弹出框
	private PopupWindow popupWindowType ; //工种
	private PopupWindow popupWindowArea; //地址

	private MapRecommendWorkAdapter recommendWorkAdapter;
	/**
	 * Jobs from the latest successful job list response. It is shared with recommendWorkAdapter,
	 * and the bottom dialog indexes it by clicked position, so the two must always stay the same
	 * list.
	 */
	private ArrayList<RecommendWorkBean> recommendWorkBeanArrayList;

	/**
	 * Adapter for the work-type grid, wrapping mFavriteWorkArrayList; the Identity flag of each
	 * entry marks the highlighted choice.
	 */
	private MyFavoriteJobAdapter myFavoriteJobAdapter;

	private TimePickerView pvTime;
	private Calendar selectedDate;
	private Calendar startDate;
	private Calendar endDate;

	/**
	 * Paging offset sent with each job list request. It is static, so it is shared by all
	 * instances of this activity.
	 */
	private static int skip = 0; // 数据skip


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
		// The user id comes from private preferences, with "0" when none is stored. It is read
		// here so that it is set before any job list request builds its body.
		muid = getSharedPreferences("ZendeTecPreFile", 0).getString("muserId", "0");
		// initData must come before init, because init starts tasks whose results call
		// notifyDataSetChanged on the adapters that initData creates.
		initData();
		init();
	}

	private void init() {
		// All three lookups start with the default filters. Only this job list task passes isfirst
		// as true, which caps the first batch of markers at 100.
		new getWorkTypeByWorkHttp(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
		new CityAreaByWorkTask(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
		new getJobListAsyncTask(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"",true).execute();

		requestLocButton = (Button) findViewById(R.id.button1);
		// The button label starts as the name of the current mode and is updated on every click,
		// so the label always matches mCurrentMode.
		mCurrentMode = LocationMode.NORMAL;
		requestLocButton.setText("普通");
		OnClickListener btnClickListener = new OnClickListener() {
			public void onClick(View v) {
				// Each branch advances to the next mode and re-applies the configuration with the
				// current mCurrentMarker, so the chosen icon survives mode changes.
				switch (mCurrentMode) {
					case NORMAL:
						requestLocButton.setText("跟随");
						mCurrentMode = LocationMode.FOLLOWING;
						mBaiduMap
								.setMyLocationConfigeration(new MyLocationConfiguration(
										mCurrentMode, true, mCurrentMarker));
						break;
					case COMPASS:
						requestLocButton.setText("普通");
						mCurrentMode = LocationMode.NORMAL;
						mBaiduMap
								.setMyLocationConfigeration(new MyLocationConfiguration(
										mCurrentMode, true, mCurrentMarker));
						break;
					case FOLLOWING:
						requestLocButton.setText("罗盘");
						mCurrentMode = LocationMode.COMPASS;
						mBaiduMap
								.setMyLocationConfigeration(new MyLocationConfiguration(
										mCurrentMode, true, mCurrentMarker));
						break;
					default:
						break;
				}
			}
		};
		requestLocButton.setOnClickListener(btnClickListener);

		RadioGroup group = (RadioGroup) this.findViewById(R.id.radioGroup);
		radioButtonListener = new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The two radio ids choose the default or the custom position icon. Both keep the
				// current mode; any other id changes nothing.
				if (checkedId == R.id.defaulticon) {
					// 传入null则，恢复默认图标
					mCurrentMarker = null;
					mBaiduMap
							.setMyLocationConfigeration(new MyLocationConfiguration(
									mCurrentMode, true, null));
				}
				if (checkedId == R.id.customicon) {
					// 修改为自定义marker
					mCurrentMarker = BitmapDescriptorFactory
							.fromResource(R.mipmap.icon_geo);
					mBaiduMap
							.setMyLocationConfigeration(new MyLocationConfiguration(
									mCurrentMode, true, mCurrentMarker ));
				}
			}
		};
		group.setOnCheckedChangeListener(radioButtonListener);

		// 地图初始化
		mMapView = (MapView) findViewById(R.id.bmapView);
		// mBaiduMap must be assigned here, before inteOverlay registers its marker listener and
		// before any location fix arrives. The map first centres on fixed coordinates, which the
		// first fix later replaces.
		mBaiduMap = mMapView.getMap();
		MapStatusUpdate u = MapStatusUpdateFactory
				.newLatLng(new LatLng(31.23, 121.47));
		mBaiduMap.animateMapStatus(u);

		// 建立覆盖在地图上的页面
		inteOverlay();

		// 有定位权限时开始定位，否则先申请
		startLocationOrAskPermission();

		//隐藏缩放控件
		hintChangeZoom();


	}

	/**
	 * 缩放控件隐藏
	 */
	private void hintChangeZoom() {
		// Scans only the map view's direct children and hides the first ZoomControls found. If
		// none exists, nothing changes.
		View zoom = null;
		int childCount = mMapView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = mMapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				zoom = child;
				break;
			}
		}
		if (zoom != null) {
			zoom.setVisibility(View.GONE);
		}
	}


	private void location() {
		try {
			// 开启定位图层
			mBaiduMap.setMyLocationEnabled(true);
			// 定位初始化
			mLocClient = new LocationClient(this);
			// The listener is registered before start() so that the first fix is delivered to it.
			// The bd09ll coordinate type matches the map's coordinates, and scans repeat every
			// 1000 ms.
			mLocClient.registerLocationListener(myListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);// 打开gps
			option.setCoorType("bd09ll"); // 设置坐标类型
			option.setScanSpan(1000);
			mLocClient.setLocOption(option);
			mLocClient.start();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 初始化界面默认值
	 */
	private void initData() {
		// These defaults mean "no filter": type 0, cityID and areaID "0", and empty dates. The
		// first requests started in init send them as they are.
		type = 0;
		name = "";
		cityID = "0";
		areaID = "0";
		worktime = "";
		endworktime = "";
		cityName = "";
		areaName = "";
		recommendWorkBeanArrayList = new ArrayList<RecommendWorkBean>();
		// Both adapters wrap the field lists themselves. The tasks therefore refresh the UI by
		// clearing and refilling those lists and calling notifyDataSetChanged, never by swapping
		// in a new list. The field initialisers have already run, so the lists are non-null here.
		cityAdapter = new CityAdapter(this,cityModelArrayList);
		myFavoriteJobAdapter = new MyFavoriteJobAdapter(this, mFavriteWorkArrayList);
	}

	/**
	 * 覆盖物初始化
	 */
	@SuppressLint("NewApi")
	private void inteOverlay() {
		// Binds the search bar, the filter headers and the job list button, then attaches every
		// click listener and the marker click listener.
		inflate = LayoutInflater.from(this);
		search_et_input = ((EditText) findViewById(R.id.search_et_input));
		searchBtn = (TextView) findViewById(R.id.searchBtn);
		job_list_button = (Button) findViewById(R.id.job_list_button);
		iv_back = ((ImageView) findViewById(R.id.iv_back));
		tag_text = ((TextView)findViewById(R.id.tag_textview));
		city_textview = ((TextView) findViewById(R.id.city_textview));
		worktime_text = ((TextView) findViewById(R.id.worktime_text));
		tag_layout = (RelativeLayout) findViewById(R.id.tag_layout);
		city_layout = (RelativeLayout)findViewById(R.id.city_layout);
		worktime_layout = (RelativeLayout) findViewById(R.id.worktime_layout);

		searchBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label is "搜索" while the search box has text and "取消" when it is empty. A
				// click closes the activity only in the second case and does nothing otherwise.
				if(!searchBtn.getText().toString().equals("搜索")){
					finish();
				}
			}
		});

		iv_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		//底部工作单列表
		job_list_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a new dialog on every click. recommendWorkAdapter is assigned only when a
				// job list response succeeds, and the empty-data text is shown whenever no jobs
				// are loaded.
				Dialog dialog = new Dialog(LocationOverlayActivity.this,
						R.style.dialog);
				dialog.setContentView(R.layout.location_map_dialog);
				ListView dialog_job_list = (ListView) dialog
						.findViewById(R.id.dialog_job_list);
				TextView no_data = (TextView) dialog.findViewById(R.id.no_data);
				dialog_job_list.setAdapter(recommendWorkAdapter);
				//数据为空
				if(recommendWorkBeanArrayList.size()>0){
					dialog_job_list.setVisibility(View.VISIBLE);
					no_data.setVisibility(View.GONE);
				}else{
					dialog_job_list.setVisibility(View.GONE);
					no_data.setVisibility(View.VISIBLE);
				}
				dialog_job_list.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The position maps straight into recommendWorkBeanArrayList, which works
						// because the adapter wraps that same list.
						RecommendWorkBean bean = recommendWorkBeanArrayList.get(position);
						Intent intent = new Intent(LocationOverlayActivity.this,JobDetailsActivity.class);
						intent.putExtra("name",bean.getJobName());
						intent.putExtra("jobid",bean.getJobId());
						intent.putExtra("requirementid",bean.getRequirementId());
						// Uses the same extra keys (name, jobid, requirementid, showOption) as the
						// marker bubble, so JobDetailsActivity receives the same input from both
						// paths.
						intent.putExtra("showOption",true);
						startActivity(intent);
					}
				});
				dialog.show();

			}
		});


		// 时间设置 --时间选择
		//添加下拉选择的时间
		tag_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭其他window
				if (popupWindowTime != null && popupWindowTime.isShowing()) {
					// Open popups are closed first, and the field is cleared so the next open
					// builds a new one.
					popupWindowTime.dismiss();
					popupWindowTime = null;
				}
				if(popupWindowArea != null && popupWindowArea.isShowing()){
					popupWindowArea.dismiss();
					popupWindowArea = null;
				}
				//新建popupWindow
				showPopTime();
			}
		});
		//工种设置
		city_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//关闭其他弹窗
				if(popupWindowTime != null && popupWindowTime.isShowing()){
					popupWindowTime.dismiss();
					popupWindowTime = null;
				}
				// Only the date popup is closed here before the work-type popup opens.
				showWorkType();
			}
		});

		//区域选择
		worktime_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(popupWindowTime != null && popupWindowTime.isShowing()){
					popupWindowTime.dismiss();
					popupWindowTime = null;
				}
				// Only the date popup is closed here before the city and district popup opens.
				showAreas();
			}
		});

		// 对Marker的点击
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			// The marker title holds the job's JSON row, set when the marker was added. It is
			// parsed to fill a bubble button whose click opens the job details.
			public boolean onMarkerClick(Marker marker) {
				Button button = new Button(getApplicationContext());
				button.setTextColor(Color.BLACK);
				// 设置气泡显示的背景
				button.setBackgroundResource(R.mipmap.popup);
				// 将mark中的详细信息显示在气泡中
				try {
					// If the title is not valid JSON, the trace is printed and no bubble is shown,
					// but the click is still consumed.
					final JSONObject map = new JSONObject(marker.getTitle());
					button.setText(map.optString("JobName"));
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(LocationOverlayActivity.this,JobDetailsActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("name",map.optString("JobName"));
							bundle.putInt("jobid",map.optInt("JobID"));
							bundle.putInt("requirementid",map.optInt("RequirementID"));
							bundle.putBoolean("showOption",true);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
					// 获取marker的位置经纬度后展现在地图上
					LatLng ll = marker.getPosition();

					// The bubble sits at the marker's position, with a vertical offset of -47
					// passed to InfoWindow.
					mInfoWindow = new InfoWindow(button, ll,  -47);
					// 使用显示InfoWindow的方法：
					mBaiduMap.showInfoWindow(mInfoWindow);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Returning true marks the marker click as handled by this listener.
				return true;
			}
		});

		search_et_input.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Returning true consumes every keyboard action from the search box, so pressing
				// the action key has no effect here.
				return true;
			}
		});
		// The watcher only toggles the search button label; it does not change keyValue or run a
		// search.
		search_et_input
				.addTextChangedListener(new EditChangedListener());
	}

	/** 初始化popuWindow */
	public void initPopuWindow(View view) {
		// 配置popuWindow
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The popup wraps the given view at full width and content height, with outside touches
		// enabled and a background drawable set.
		mPopupWindow.update();
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);
		view.setFocusableInTouchMode(true);
	}

	@Override
	protected void onPause() {
		// The MapView is told of each lifecycle change so the map can pause and resume its own
		// rendering.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// mLocClient stays null when permission was never granted, so it is stopped only if
		// location() created it.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		// mMapView is set to null after it is destroyed; the location listener checks for null and
		// drops any fix that arrives later.
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Ignores missing fixes and fixes that arrive after onDestroy, when mMapView is null.
			if (location == null || mMapView == null){
				return;
			}
			// The dot uses the fix's accuracy radius and its coordinates; the direction is a fixed
			// value.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);

			// Only the first fix moves the camera. Later fixes only update the position data, so
			// the map does not jump back after the user pans.
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				mBaiduMap.animateMapStatus(u);
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * 格式化日期
	 * @param date
	 * @return
	 */
	private String getTime(Date date) {//可根据需要自行截取数据显示
		// Renders just the calendar date as yyyy-MM-dd, in the same form that dateCompare parses.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/**
	 * 比较日期大小
	 * @param startTime
	 * @param endtime
	 * @return
     */
	private boolean dateCompare(String startTime, String endtime) {
		// Returns true only when the start is strictly before the end. The same date for both
		// gives false, and text that fails to parse also gives false after the trace is printed.
		boolean filter = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" ,Locale.CHINA);
		try {
			Date dt1 = sdf.parse(startTime);
			Date dt2 = sdf.parse(endtime);
			if (dt1.before(dt2)) {
                filter = true;
            }
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return filter;
	}

	/**时间选择器**/
	private void TimePickerSelect(final EditText editText){
		// Builds a year, month and day picker over the range startDate to endDate, starting at
		// selectedDate. The chosen date is written into editText through getTime. This method
		// builds pvTime but does not show it.
		pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
                editText.setText(getTime(date));
			}
		})
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
				.setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)// 起始终止年月日设定
				.setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
				.setDecorView(null)
				.build();
	}


	/**设置屏幕背景透明效果 **/
	private void darkenBackground(Float bgcolor){
		// Sets the window's alpha to the given value and turns on dimming behind it. For example,
		// 0.5f half-fades the window and 1f restores it.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgcolor;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
	}

	private void showPopTime(){
		// Builds a fresh date-range popup on each call. Its fields start empty, so earlier dates
		// are not shown again.
		View popTimerView =  LayoutInflater.from(this).inflate(R.layout.worktime,null);
		popupWindowTime = new PopupWindow(popTimerView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindowTime.setContentView(popTimerView);
		final EditText et_starttime = (EditText) popTimerView.findViewById(R.id.et_starttime);
		final EditText et_endtime = (EditText) popTimerView.findViewById(R.id.et_endtime);
		Button btn_reset = (Button) popTimerView.findViewById(R.id.brn_reset);
		Button btn_commend = (Button) popTimerView.findViewById(R.id.btn_commend);
		//开始时间
		et_starttime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both pickers open on today's date.
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);
				int date = c.get(Calendar.DATE);

				DatePickerDialog.OnDateSetListener onCorpDateListener = new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker picker, int year,
										  int month, int date) {
						// DatePickerDialog gives a zero-based month, so 1 is added before the
						// yyyy-MM-dd text is built for dateCompare to parse.
						et_starttime.setText(
								year + "-" + StringUtil.int2StringAdd0(month + 1) + "-"
								+ StringUtil.int2StringAdd0(date));

					}
				};
				new DatePickerDialog(LocationOverlayActivity.this, 0, onCorpDateListener, year, month, date).show();
			}
		});
		//结束时间
		et_endtime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);
				int date = c.get(Calendar.DATE);

				DatePickerDialog.OnDateSetListener onCorpDateListener = new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker picker, int year,
										  int month, int date) {
						et_endtime.setText(
								year + "-" + StringUtil.int2StringAdd0(month + 1) + "-"
								+ StringUtil.int2StringAdd0(date));

					}
				};
				new DatePickerDialog(LocationOverlayActivity.this, 0, onCorpDateListener, year, month, date).show();
			}
		});
		//重置
		btn_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Both fields are cleared first, so the reads below store empty strings into
				// worktime and endworktime. The reloaded job list then goes out without a date
				// range.
				et_starttime.setText("");
				et_endtime.setText("");
				tag_text.setText("工作时间 ▼");
				popupWindowTime.dismiss();
				worktime = et_starttime.getText().toString();
				endworktime = et_endtime.getText().toString();
				new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
			}
		});
		//提交
		btn_commend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// A commit needs both dates and a start strictly before the end. Any failing check
				// shows a toast and leaves the popup open, with the filter fields unchanged.
				if (et_starttime.getText().toString().equals("")) {
					Toast.makeText(LocationOverlayActivity.this, "请选择开始时间", Toast.LENGTH_SHORT)
							.show();
				} else if (et_endtime.getText().toString().equals("")) {
					Toast.makeText(LocationOverlayActivity.this, "请选择结束时间", Toast.LENGTH_SHORT)
							.show();
				} else if (dateCompare(et_starttime.getText().toString(), et_endtime.getText().toString())){
						// The label shows both dates, and the fields are set before the reload so
						// that the request carries the new range.
						tag_text.setText(et_starttime.getText().toString()+ "\n" + et_endtime.getText().toString());
						popupWindowTime.dismiss();
						worktime = et_starttime.getText().toString();
						endworktime = et_endtime.getText().toString();
				new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
				}else{
					Toast.makeText(LocationOverlayActivity.this, "开始时间要小于结束时间", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		// The popup drops below tag_layout, offset by -50 on both axes. The touch flags set after
		// showing take effect only the next time PopupWindow shows or updates.
		popupWindowTime.showAsDropDown(tag_layout, -50, -50);
		popupWindowTime.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		popupWindowTime.setTouchable(false);
		popupWindowTime.setOutsideTouchable(false);
		popupWindowTime.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}


	private void showWorkType(){
		// Builds the work-type popup over the shared grid adapter, so the highlighted entry from
		// an earlier opening stays flagged.
		View workType = LayoutInflater.from(this).inflate(R.layout.worktype,null);
		popupWindowType = new PopupWindow(workType,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindowType.setContentView(workType);
		GridView gv_work = (GridView) workType.findViewById(R.id.gv_worktime);
		Button btn_reset = (Button) workType.findViewById(R.id.btn_reset);
		Button btn_commend = (Button) workType.findViewById(R.id.btn_commend);

		gv_work.setAdapter(myFavoriteJobAdapter);
		gv_work.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Every flag is cleared, then each entry whose id matches the tapped one is
				// flagged and becomes type and typename. If ids repeat, the last match sets
				// typename.
				cleanFlags();
				int tag_id = mFavriteWorkArrayList.get(position).getID();
				for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
					int favrite_id = mFavriteWorkArrayList.get(i).getID();
					if(tag_id == favrite_id){
						mFavriteWorkArrayList.get(i).setFlag(true);
						type = tag_id;
						typename = mFavriteWorkArrayList.get(i).getName();
					}
				}
				myFavoriteJobAdapter.notifyDataSetChanged();
			}
		});
		//重置
		btn_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets type to 0 and reloads both the job list and the cities for all types.
				cleanFlags();
				city_textview.setText("工作类型 ▼");
				type = 0;
				popupWindowType.dismiss();
                new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                // 更新城市区域
               new CityAreaByWorkTask(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();

			}
		});
		//提交
		btn_commend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// type carries over between openings, so a choice committed earlier also passes
				// this check.
				if (type == 0) {
					Toast.makeText(LocationOverlayActivity.this, "请选择工作类型", Toast.LENGTH_SHORT)
							.show();
				} else {
					city_textview.setText(typename);
					popupWindowType.dismiss();
                    new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                    // 更新城市区域
                    new CityAreaByWorkTask(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
				}
			}
		});

		// The popup is shown below city_layout, offset 5 pixels right and down.
		popupWindowType.showAsDropDown(city_layout, 5, 5);
		popupWindowType.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		popupWindowType.setTouchable(false);
		popupWindowType.setOutsideTouchable(false);
		popupWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}

	/**
	 * Unflags every work type and redraws the grid.
	 */
	private void cleanFlags() {
		for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
				mFavriteWorkArrayList.get(i).setFlag(false);
		}
		myFavoriteJobAdapter.notifyDataSetChanged();
	}


	/**
	 * 区域选择弹窗
	 */
	private void showAreas(){
		// Opening this popup clears the city and district selection fields and the city highlight.
		// Until a new choice is committed, any request sent uses "0" for both ids.
		View view =  LayoutInflater.from(this).inflate(R.layout.workarea,null);
		popupWindowArea = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindowArea.setContentView(view);
		ListView province_list = (ListView) view.findViewById(R.id.province_list);
		final ListView city_list = (ListView) view.findViewById(R.id.city_list);
		Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
		Button btn_commend = (Button) view.findViewById(R.id.btn_commend);

		cityAdapter.setCurrentItem(-1);
		cityID = "0";
		cityName = "";
		areaName = "";
		areaID = "0";
		btn_reset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                // Clears the city and district ids and the label, then reloads the job list and
                // the work types for no place.
                cityAdapter.setCurrentItem(-1);
				cityID = "0";
				areaID = "0";
				worktime_text.setText("区域▼");
				popupWindowArea.dismiss();
                new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                // 更新工作类型
                new getWorkTypeByWorkHttp(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
			}
		});

		province_list.setAdapter(cityAdapter);
		province_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping a city records its id and name and loads its districts into the
				// right-hand list. areaShow takes the city name, and the district name is appended
				// on commit.
				cityAdapter.setCurrentItem(position);
				cityAdapter.notifyDataSetChanged();
				CityModel model = cityModelArrayList.get(position);
				cityID = String.valueOf(model.getId());
				cityName = model.getName();
				arealist = model.getDistrictList();
				if(arealist.size() > 0){
					areaAdapter = new AreaAdapter(LocationOverlayActivity.this,arealist);
					city_list.setAdapter(areaAdapter);
					areaShow = cityName;
				}else {
					// A city without districts closes the popup with the label text prepared in
					// areaShow, but no request is sent and the label is not updated.
					areaID = "0";
					String cityShowName = cityModelArrayList.get(position).getName();
					areaShow = cityShowName + "▼";
					popupWindowArea.dismiss();

				}
				// The district choice is cleared after every city tap, so a district from the
				// previous city cannot carry over.
				areaName = "";
				areaID = "0";
			}
		});
		city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes arealist, which holds the districts of the last tapped
				// city, the same list areaAdapter was built from.
				areaAdapter.setCurrentItem(position);
				areaAdapter.notifyDataSetChanged();
				areaID = String.valueOf(arealist.get(position).getId());
				areaName = arealist.get(position).getName();
			}
		});
		//提交
		btn_commend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A commit needs a city and a district with non-empty names. Otherwise the click
				// does nothing.
				if (!cityID.equals("") && !cityName.equals("")
						&& !areaName.equals("") && !areaID.equals("")) {
					// For example, a city named A with a district named B gives the label "AB▼".
					areaShow = areaShow + areaName + "▼";
					worktime_text.setText(areaShow);
					popupWindowArea.dismiss();
					//更新列表
                    new  getJobListAsyncTask(LocationOverlayActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                    // 更新工作类型
                    new getWorkTypeByWorkHttp(LocationOverlayActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
				}
			}
		});

		// The popup is shown below worktime_layout, offset 5 pixels right and down.
		popupWindowArea.showAsDropDown(worktime_layout, 5, 5);
		popupWindowArea.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		popupWindowArea.setTouchable(false);
		popupWindowArea.setOutsideTouchable(false);
		popupWindowArea.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}



	/**
	 * Keeps the search button label in step with whether the search box holds any text.
	 */
	private class EditChangedListener implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence text, int arg1, int arg2,
								  int arg3) {
			if (!"".equals(text.toString())) {
				searchBtn.setText("搜索");
			} else {
				searchBtn.setText("取消");
			}
		}

		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}
	}

	public void startLocationOrAskPermission(){
		// Tracking starts only when both coarse and fine location are granted. Otherwise both are
		// requested together, and the result arrives in onRequestPermissionsResult.
		if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
			location();
		}else{
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_LOCATION_PERMISSION);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case REQUEST_LOCATION_PERMISSION:
				// Only the first result, coarse location, decides whether tracking starts; the
				// fine location result is not checked.
				if(grantResults.length >0){
					boolean isPermit = grantResults[0] == PackageManager.PERMISSION_GRANTED;
					if(isPermit){
						location();
					}else{
						Log.i("BankCardActivity","没有权限操作这个请求");
					}
				}else {
					// An empty result array leads to a new request on API levels above 22, where
					// permissions are granted at run time.
					if (Build.VERSION.SDK_INT > 22){
						ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_LOCATION_PERMISSION);
					}
				}
				break;
			default:
		}
	}

	/**
	 * Removes every overlay, job markers included. The View parameter matches the signature of a
	 * layout onClick handler.
	 */
	public void clearOverlay(View view) {
		mBaiduMap.clear();
	}

	/**
	 * Work types for the grid. The list is cleared and refilled only by getWorkTypeByWorkHttp, and
	 * its order defines the grid positions used in showWorkType.
	 */
	private ArrayList<Identity> mFavriteWorkArrayList = new ArrayList<>();
	//岗位Type查询
	private class getWorkTypeByWorkHttp extends MyAsyncTask{
		public getWorkTypeByWorkHttp(Context context, int dialog_state, String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... voids) {
			// cityID and areaID are read when the task runs, so the request always carries the
			// latest committed place.
			org.json.JSONObject requestData = InterfaceDataUtil.workTypeByWorkRQ(LocationOverlayActivity.this,Integer.valueOf(cityID),Integer.valueOf(areaID));
			OkUtil okutil = new OkUtil();
			return okutil.postOkNew("http://api02.example/Common/WorkTypeByWork", requestData, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult result) {
			super.onPostExecute(result);
			// A state of 0 and an HTTP status of 200 are both required before the body is parsed.
			// In either failure case, the result text is shown as a toast.
			if (result.getState() == 0) {// 请求无异常
				if (result.getInterfacestate() == 200) {// Http状态码返回成功
					String responResult = result.getResult();// 响应出来的字符串
					// 更新列表数据
					try {
						org.json.JSONObject jsonObject = new org.json.JSONObject(
								responResult);
						boolean success = jsonObject.optBoolean("success");
						String message = jsonObject.optString("msg");
						// The list is cleared only when the body reports success, so a failed
						// reply keeps the previous work types on screen.
						if (success) {
							// 更新数据源，刷新列表
                            mFavriteWorkArrayList.clear();
							JSONArray jsonArray  = jsonObject.optJSONArray("data");
							if(jsonArray.length()>0){
								for (int i = 0; i < jsonArray.length(); i++){
									Identity identitys = new Identity();
									int model_id = jsonArray.getJSONObject(i).getInt("ID");
									String model_name = jsonArray.getJSONObject(i).getString("Name");
									identitys.setFlag(false);
									identitys.setID(model_id);
									identitys.setName(model_name);
									mFavriteWorkArrayList.add(identitys);
								}
							}
							myFavoriteJobAdapter.notifyDataSetChanged();
						} else {
							//  操作失败提示
							Toast.makeText(context, message,
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(LocationOverlayActivity.this, result.getResult(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(LocationOverlayActivity.this, result.getResult(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}


	//岗位数据查询
	private class getJobListAsyncTask extends MyAsyncTask {

		/**
		 * True only for the task started in init. It limits markers to the first 100 rows, while
		 * the list still takes every row.
		 */
		private boolean isfirst =false;
		public getJobListAsyncTask(Context context, int dialog_state,
								   String dialog_message) {
			super(context, dialog_state, dialog_message);
		}
		public getJobListAsyncTask(Context context, int dialog_state,
								   String dialog_message,boolean isfirst) {
			super(context, dialog_state, dialog_message);
			this.isfirst = isfirst;
		}
		@Override
		protected NetWorkResult doInBackground(Void... params) {
			OkUtil okutil = new OkUtil();
			// All filter fields are read here, when the task runs, so overlapping tasks each send
			// whatever values are current at that moment.
			org.json.JSONObject requestData = InterfaceDataUtil.getJobListRQ(LocationOverlayActivity.this, muid, keyValue, cityID,
					areaID, worktime, type,skip, hotID , endworktime, "");
			return okutil.postOkNew("http://api02.example/User/JobList",
					requestData, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult result) {
			super.onPostExecute(result);
			if (result.getState() == 0) {// 请求无异常
				if (result.getInterfacestate() == 200) {// Http状态码返回成功
					String responResult = result.getResult();// 响应出来的字符串
					// 更新岗位列表数据
					try {
						org.json.JSONObject jsonObject = new org.json.JSONObject(
								responResult);
						boolean success = jsonObject.optBoolean("success");
						String message = jsonObject.optString("msg");
						// The map is cleared in both branches. On failure the old list stays,
						// while its markers are gone.
						if (!success) {
							mBaiduMap.clear();
							Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
						}else {
							mBaiduMap.clear();
							// 更新数据源，刷新列表
							recommendWorkBeanArrayList.clear();
							JSONArray jsonArray = jsonObject.optJSONArray("data");
							if (jsonArray.length() > 0) {
								for (int i = 0; i < jsonArray.length(); i++) {
									//地点数据源线上地图显示
									RecommendWorkBean jsonArrayBean;
									// Both branches build the same bean. They differ only in that
									// the first load adds markers for rows 0 to 99, so 250 rows
									// give 250 list entries but 100 markers.
									if(isfirst){
										jsonArrayBean = new RecommendWorkBean();
										jsonArrayBean.setCompanyName(jsonArray.optJSONObject(i).optString("CompanyName"));
										jsonArrayBean.setHighLight(jsonArray.optJSONObject(i).optString("Highlight"));
										jsonArrayBean.setPost(jsonArray.optJSONObject(i).optBoolean("IsPost"));
										jsonArrayBean.setJobId(jsonArray.optJSONObject(i).optInt("JobID"));
										jsonArrayBean.setRequirementId(jsonArray.optJSONObject(i).optInt("RequirementID"));
										jsonArrayBean.setJobName(jsonArray.optJSONObject(i).optString("JobName"));
										jsonArrayBean.setAreaName(jsonArray.optJSONObject(i).optString("AreaName"));
										jsonArrayBean.setCityName(jsonArray.optJSONObject(i).optString("CityName"));
										jsonArrayBean.setSalary(jsonArray.optJSONObject(i).optString("Salary"));
										jsonArrayBean.setLatitude(jsonArray.optJSONObject(i).optDouble("Latitude"));
										jsonArrayBean.setLongitude(jsonArray.optJSONObject(i).optDouble("Longitude"));
										jsonArrayBean.setVacancy(jsonArray.optJSONObject(i).optInt("Vacancy"));
										jsonArrayBean.setSettlementType(jsonArray.optJSONObject(i).optString("SettlementType"));
										jsonArrayBean.setJobLocationType(jsonArray.optJSONObject(i).optString("JobLocationType"));
										jsonArrayBean.setTimeRemark(jsonArray.optJSONObject(i).optString("TimeRemark"));


										// 首次加载只在地图上标出前100个岗位
										if (i < 100) {
											LatLng point = new LatLng(
													Double.valueOf(String
															.valueOf(jsonArray.optJSONObject(i).optDouble("Latitude"))),
													Double.valueOf(String.valueOf(jsonArray.optJSONObject(i).optDouble("Longitude"))));
											// 构建MarkerOption，用于在地图上添加Marker
											OverlayOptions option = new MarkerOptions().position(point).icon(bdA).zIndex(9).draggable(true);
											// 在地图上添加Marker，并显示
											Marker clearmarker = (Marker) mBaiduMap.addOverlay(option);
											// The full JSON row is stored as the title because the
											// marker click handler rebuilds the bubble and the
											// details intent from it.
											clearmarker.setTitle(jsonArray.optJSONObject(i).toString());
											Log.i("isfirst", String.valueOf(isfirst));
											Log.i("market", String.valueOf(i));
										}

									}else{
										jsonArrayBean = new RecommendWorkBean();
										jsonArrayBean.setCompanyName(jsonArray.optJSONObject(i).optString("CompanyName"));
										jsonArrayBean.setHighLight(jsonArray.optJSONObject(i).optString("Highlight"));
										jsonArrayBean.setPost(jsonArray.optJSONObject(i).optBoolean("IsPost"));
										jsonArrayBean.setJobId(jsonArray.optJSONObject(i).optInt("JobID"));
										jsonArrayBean.setRequirementId(jsonArray.optJSONObject(i).optInt("RequirementID"));
										jsonArrayBean.setJobName(jsonArray.optJSONObject(i).optString("JobName"));
										jsonArrayBean.setAreaName(jsonArray.optJSONObject(i).optString("AreaName"));
										jsonArrayBean.setCityName(jsonArray.optJSONObject(i).optString("CityName"));
										jsonArrayBean.setSalary(jsonArray.optJSONObject(i).optString("Salary"));
										jsonArrayBean.setLatitude(jsonArray.optJSONObject(i).optDouble("Latitude"));
										jsonArrayBean.setLongitude(jsonArray.optJSONObject(i).optDouble("Longitude"));
										jsonArrayBean.setVacancy(jsonArray.optJSONObject(i).optInt("Vacancy"));
										jsonArrayBean.setSettlementType(jsonArray.optJSONObject(i).optString("SettlementType"));
										jsonArrayBean.setJobLocationType(jsonArray.optJSONObject(i).optString("JobLocationType"));
										jsonArrayBean.setTimeRemark(jsonArray.optJSONObject(i).optString("TimeRemark"));

										// Later loads add a marker for every row, with the same
										// icon, z-index and stored JSON title as on the first
										// load.
										LatLng point = new LatLng(
												Double.valueOf(String
														.valueOf(jsonArray.optJSONObject(i).optDouble("Latitude"))),
												Double.valueOf(String.valueOf(jsonArray.optJSONObject(i).optDouble("Longitude"))));
										// 构建MarkerOption，用于在地图上添加Marker
										OverlayOptions option = new MarkerOptions().position(point).icon(bdA).zIndex(9).draggable(true);
										// 在地图上添加Marker，并显示
										Marker clearmarker = (Marker) mBaiduMap.addOverlay(option);
										clearmarker.setTitle(jsonArray.optJSONObject(i).toString());

									}
									// Beans are added in response order, so a dialog position
									// matches the JSON row index.
									recommendWorkBeanArrayList.add(jsonArrayBean);
									if(isfirst)
									Log.i("FirstReWorks",recommendWorkBeanArrayList.size()+"个");
									Log.i("ReWorks2",recommendWorkBeanArrayList.size()+"个");
								}
							}
							// A new adapter over the same list replaces the old one after each
							// success; the job list dialog picks it up the next time it opens.
							recommendWorkAdapter = new MapRecommendWorkAdapter(LocationOverlayActivity.this, recommendWorkBeanArrayList);
							recommendWorkAdapter.dataList = recommendWorkBeanArrayList;
							recommendWorkAdapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(LocationOverlayActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(LocationOverlayActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * 更新城市地区信息
	 */
	private class CityAreaByWorkTask extends MyAsyncTask {

		public CityAreaByWorkTask(Context context, int dialog_state,
								  String dialog_message) {
			super(context, dialog_state, dialog_message);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			OkUtil okutil = new OkUtil();
			// Cities are filtered by the current type, with 0 sent when no type is chosen.
			org.json.JSONObject requestData = InterfaceDataUtil.cityAreaByWorkRQ(context,
					type);
			return okutil.postOkNew("http://api02.example/Common/CityAreaByWork",
					requestData, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult result) {
			super.onPostExecute(result);
			if (result.getState() == 0) {// 请求无异常
				if (result.getInterfacestate() == 200) {// Http状态码返回成功
					String responResult = result.getResult();// 响应出来的字符串
					// 更新城市列表数据
					try {
						JSONObject jsonObject = new JSONObject(
								responResult);
						boolean success = jsonObject.optBoolean("success");
						String message = jsonObject.optString("msg");
						// On success the city list is cleared and rebuilt; on failure it keeps its
						// previous content and shows the message.
						if (success) {
							// 更新数据源，刷新列表
							cityModelArrayList.clear();
							JSONArray jsonArray = jsonObject.optJSONArray("data");
							CityModel model;
							if (jsonArray.length() > 0) {
								for (int i = 0; i < jsonArray.length(); i++) {
									model = new CityModel();
									model.setId(jsonArray.optJSONObject(i).optInt("ID"));
									model.setName(jsonArray.optJSONObject(i).optString("Name"));
									JSONArray areaArray = jsonArray.optJSONObject(i).optJSONArray("Area");
									List<DistrictModel> listDistricts = new ArrayList<>();
									DistrictModel districtModel;
									// A city is added only when its Area array has at least one
									// entry. For example, three cities where one has no districts
									// give two rows.
									if (areaArray.length() > 0) {
										for (int j = 0; j < areaArray.length(); j++) {
											districtModel = new DistrictModel();
											districtModel.setId(areaArray.optJSONObject(j).optInt("ID"));
											districtModel.setName(areaArray.optJSONObject(j).optString("Name"));
											listDistricts.add(districtModel);
										}
										model.setDistrictList(listDistricts);
										cityModelArrayList.add(model);
									}
								}
							}
							Log.i("cityModelArrayList",cityModelArrayList.size()+"个");
							// cityAdapter wraps cityModelArrayList itself, so notifying it is
							// enough to show the new cities.
							cityAdapter.notifyDataSetChanged();
						} else {
							// 操作失败提示
							Toast.makeText(context, message,
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Cities with their districts, shared with cityAdapter. showAreas indexes it by tapped
	 * position.
	 */
	private ArrayList<CityModel> cityModelArrayList = new ArrayList<>();
	private CityAdapter cityAdapter;
	/**
	 * Districts of the last tapped city, replaced on each city tap and indexed by taps in the
	 * district list.
	 */
	private List<DistrictModel> arealist = new ArrayList<>();
	/**
	 * Rebuilt on each city tap that has districts, and used to highlight the tapped district.
	 */
	private AreaAdapter areaAdapter;
	/**
	 * Label text for the district filter: the city name, with the district name and ▼ appended on
	 * commit.
	 */
	private String areaShow = "";
}
