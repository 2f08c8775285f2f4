/*
 * Drives the job-finding home screen: a pull-to-refresh list of recommended jobs, a horizontal
 * strip of quality jobs, an ad banner, and three drop-down filters for work type, area and work
 * time. A refresh fires four independent requests. Three of them fill the shared recommended, ad
 * and quality lists and notify their adapters, and the fourth decides whether bt_forward is shown.
 * The filter popups write the shared fields type, cityID, areaID, worktime and endworktime, which
 * getJobListByCondition sends as its query. Choosing a type reloads the city list for that type,
 * and choosing an area reloads the type list for that area. A stored reject_recommend setting
 * blocks refreshes and empties the lists while it is on.
 */
package com.zendetec.personal.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LocationOverlayActivity;
import com.zendetec.personal.activity.findJob.ForwardListActivity;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.findJob.JobSearchPageActivity;
import com.zendetec.personal.activity.findJob.SearchResultActivity;
import com.zendetec.personal.adapter.AreaAdapter;
import com.zendetec.personal.adapter.CityAdapter;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.adapter.RecommendWorkAdapter;
import com.zendetec.personal.adapter.RecyclerViewAdapter;
import com.zendetec.personal.bean.AdWorkBean;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.QualityWorkBean;
import com.zendetec.personal.bean.RecommendWorkBean;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.util.GlideImageLoader;
import com.zendetec.personal.util.GlideImageLoader2;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.MyUtil;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找工作主页
 */
public class FindJobFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so its value is shared by every instance of this fragment; fresh loads and most
     * filter changes set it back to 1.
     */
    private static int skip = 1;
    private RelativeLayout rl_type, rl_time, rl_area;
    private TextView tv_type, tv_time, tv_area;

    private PopupWindow popupWindowArea, popupWindowTime, popupWindowType;//popupWindow
    private Banner banner;

    private TimePickerView pvTime;

    private ProgressDialog progress;
    private String versionName;
    private String description = "";
    private final int DOWM_INSTALL_APK = 1;

    private RecyclerView rv_list;
    private RefreshLayout refreshLayout;

    private LinearLayout bt_forward;
    private TextView tv_jobsearch;//搜索框

    /**
     * Banner entries parsed from the ad response, kept in the same order as images so a banner
     * position can be mapped back to its entry.
     */
    private ArrayList<AdWorkBean> adWorkBeanArrayList;
    /**
     * Image URLs handed to the banner; rebuilt together with adWorkBeanArrayList on each
     * successful ad response.
     */
    private List<String> images = new ArrayList<String>();

    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Backs the horizontal quality-job strip; once recyclerViewAdapter holds this list object, it
     * is cleared and refilled in place rather than replaced.
     */
    private ArrayList<QualityWorkBean> qualityWorkBeanArrayList;

    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Sent as the name parameter of both job-list requests.
     */
    private String keyValue = "";//关键字
    private String name;//职位名称
    /**
     * type is the selected work-type ID; 0 is what reset stores and what confirm refuses, so it
     * stands for no type filter. It is sent with job-list requests and also decides which cities
     * CityAreaByWorkTask loads. hotID stays 0 and is sent as hotid.
     */
    private int type, hotID = 0;//工作类型
    /**
     * Held as strings with "0" for no selection; getWorkTypeByWorkHttp parses cityID and areaID
     * with Integer.valueOf, so they must stay numeric strings.
     */
    private String cityID, areaID, cityName, areaName;//城市ID
    /**
     * worktime and endworktime are yyyy-MM-dd strings, or empty for no time filter; areaShow
     * builds the label for the area header while the area popup is open.
     */
    private String worktime, endworktime, areaShow = "";//工作开始时间,结束时间

    /**
     * User ID read from preferences in onCreateView, "0" when none is stored, and sent as uid with
     * job-list requests.
     */
    private String muid;

    private RecommendWorkAdapter recommendWorkAdapter;
    private ArrayList<RecommendWorkBean> recommendWorkBeanArrayList;

    private TextView bt_reject;//拒绝推荐，接受推荐

    private LinearLayout ll_map;

    private ListView lv_works;

    /**
     * Inflates the layout, wires the views, sets default filter values, then starts the two
     * requests that fill the work-type grid and the city list. No job request is made here; job
     * data is loaded by refushJobList when the refresh layout fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_find_job, container,
                false);
        initView(rootView);
        // Must run before the tasks below, because getWorkTypeByWorkHttp parses cityID and areaID,
        // which are null until initTimePicker sets them to "0".
        initTimePicker();

        muid = getActivity().getSharedPreferences("ZendeTecPreFile", 0).getString("muserId", "0");

        // Both start with the default filters: type 0 for the city list and city and area "0" for
        // the type list.
        new getWorkTypeByWorkHttp(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
        new CityAreaByWorkTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();

        return rootView;
    }

    /**
     * Looks up every view, attaches click handlers, creates the lists and adapters, and shows the
     * stored reject_recommend setting on bt_reject. The popup adapters are created here too, so
     * they exist before any response handler or popup touches them.
     */
    private void initView(View view) {
        tv_jobsearch = (TextView) view.findViewById(R.id.tv_jobsearch);
        tv_jobsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JobSearchPageActivity.class);
                startActivity(intent);
            }
        });
        ll_map = (LinearLayout) view.findViewById(R.id.ll_map);//查看地图
        bt_reject = (TextView) view.findViewById(R.id.bt_reject);


        // The button text names the action a tap will perform: the accept label while
        // recommendations are rejected, the reject label otherwise.
        boolean reject_recommend = SharedPreferencesUtil.getSettingBoolean(getContext(), "reject_recommend");
        bt_reject.setText(reject_recommend ? "接受推荐" : "拒绝推荐");


        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen opens only for a logged-in user; otherwise a toast is shown and
                // nothing else happens.
                if (!MyUtil.isLogin()) {
                    Toast.makeText(getContext(), "请先进行登录！", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), LocationOverlayActivity.class);
                    startActivity(intent);
                }
            }
        });

        bt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the setting fresh rather than trusting the label, then stores its inverse;
                // the local reject_recommend still holds the old value below.
                boolean reject_recommend = SharedPreferencesUtil.getSettingBoolean(getContext(), "reject_recommend");

                SharedPreferencesUtil.setSetting(getContext(), "reject_recommend", !reject_recommend);

                bt_reject.setText(!reject_recommend ? "接受推荐" : "拒绝推荐");

                // Old value false means recommendations were just rejected, so both job lists are
                // emptied and their adapters redrawn. Old value true means they were just
                // accepted, so autoRefresh fires the refresh listener, which calls refushJobList
                // and reloads everything.
                if (!reject_recommend) {
                    qualityWorkBeanArrayList.clear();
                    recommendWorkBeanArrayList.clear();

                    recommendWorkAdapter.notifyDataSetChanged();
                    recyclerViewAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.autoRefresh();
                }
            }
        });

        // These lists must exist before the adapters below receive them and before any request
        // callback clears them.
        recommendWorkBeanArrayList = new ArrayList<RecommendWorkBean>();
        qualityWorkBeanArrayList = new ArrayList<QualityWorkBean>();
        adWorkBeanArrayList = new ArrayList<AdWorkBean>();

        banner = (Banner) view.findViewById(R.id.banner);

        bt_forward = (LinearLayout) view.findViewById(R.id.bt_forward);
        bt_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ForwardListActivity.class);
                startActivity(intent);

            }
        });

        lv_works = (ListView) view.findViewById(R.id.lv_works);
        recommendWorkAdapter = new RecommendWorkAdapter(getActivity(), recommendWorkBeanArrayList);
        lv_works.setAdapter(recommendWorkAdapter);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        // Every pull-to-refresh, and the autoRefresh started from bt_reject, ends up in
        // refushJobList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                refushJobList();
            }
        });
        // Load-more is switched off, so the lists are filled only by refresh and filter requests.
        refreshLayout.setEnableLoadmore(false);//是否启用加载更多功能

        lv_works.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes recommendWorkBeanArrayList directly, which matches the rows
                // because recommendWorkAdapter was built on this same list.
                RecommendWorkBean recommendWorkBean = recommendWorkBeanArrayList.get(position);

                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                intent.putExtra("name", recommendWorkBean.getJobName());
                intent.putExtra("jobid", recommendWorkBean.getJobId());
                intent.putExtra("requirementid", recommendWorkBean.getRequirementId());
                // showOption true is passed by every entry point in this file that opens
                // JobDetailsActivity.
                intent.putExtra("showOption", true);
                startActivity(intent);
            }
        });


        // Replaces the list created a few lines above before the quality adapter is built, so the
        // adapter and all later callbacks share this second object.
        qualityWorkBeanArrayList = new ArrayList<QualityWorkBean>();
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);

        /**创建默认的线性LayoutManager*/
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation turns the quality-job list into a side-scrolling strip.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平显示

        /**设置LayoutManager*/
        rv_list.setLayoutManager(mLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter(getContext(), qualityWorkBeanArrayList);
        rv_list.setAdapter(recyclerViewAdapter);
        rv_list.setItemAnimator(new DefaultItemAnimator());

        recyclerViewAdapter.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {


                // Reads the field at click time, which is the same list object recyclerViewAdapter
                // holds.
                QualityWorkBean qualityWorkBean = qualityWorkBeanArrayList.get(position);
                Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                intent.putExtra("name", qualityWorkBean.getJobName());
                intent.putExtra("jobid", qualityWorkBean.getJobId());
                intent.putExtra("requirementid", qualityWorkBean.getRequirementID());
                intent.putExtra("showOption", true);
                startActivity(intent);
            }

        });


        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_area = (TextView) view.findViewById(R.id.tv_area);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        rl_time = (RelativeLayout) view.findViewById(R.id.rl_time);
        rl_type = (RelativeLayout) view.findViewById(R.id.rl_type);
        rl_area = (RelativeLayout) view.findViewById(R.id.rl_area);
        // The three filter headers share this fragment's onClick, which switches on the view ID.
        rl_time.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_area.setOnClickListener(this);

        // Both popup adapters are built once on the field lists and reused each time a popup
        // opens, while the response handlers refill those lists in place. The field initializers
        // run at construction, so the lists are non-null here even though they are declared lower
        // in the class.
        cityAdapter = new CityAdapter(getActivity(), cityModelArrayList);
        myFavoriteJobAdapter = new MyFavoriteJobAdapter(getActivity(), mFavriteWorkArrayList);
    }

    /**
     * Public entry point for a full reload: it either refuses because recommendations are
     * rejected, or clears the recommended list and fires the four loads.
     */
    public void refushJobList() {

        boolean reject_recommend = SharedPreferencesUtil.getSettingBoolean(getContext(), "reject_recommend");
        if (reject_recommend) {
            // Pulses bt_reject from 80% to full size around its centre; the pivot is half the
            // width and height, e.g. a 200 by 80 pixel button scales around (100, 40).
            ScaleAnimation anim = new ScaleAnimation(
                    0.8f, 1.0f, 0.8f, 1.0f, bt_reject.getWidth() / 2.0f,//以按钮中心缩放
                    bt_reject.getHeight() / 2.0f);
            anim.setDuration(1000);//设置动画持续时间
            anim.setFillAfter(true);
            bt_reject.startAnimation(anim);

            Toast.makeText(getContext(), "请接受推荐工作", Toast.LENGTH_SHORT).show();
            // The refresh spinner is stopped here because none of the loading requests run on this
            // path.
            refreshLayout.finishRefresh();

        } else {

            if (recommendWorkBeanArrayList == null) {
                return;
            }
            // Cleared here because getJobListAsyncTask appends to the list rather than clearing
            // it.
            recommendWorkBeanArrayList.clear();
            recommendWorkAdapter.notifyDataSetChanged();
            skip = 1;
            // The four requests are independent of each other; both getJobListAsyncTask and
            // getJobHighListAsyncTask call finishRefresh when they handle their response.
            getJobListAsyncTask();
            new getJobAdsenseListAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
            new getJobHighListAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();

            getForwardInfo();

        }
    }
    /**
     * Asks the server whether the user is a campus agent and shows bt_forward only when it is; an
     * empty parameter map is passed to getRequestMap.
     */
    private void getForwardInfo() {



        HashMap<String, Object> map = new HashMap<>();



        OkhttpUtil.getInstance().PostOkNet(getActivity(), "http://api02.portal.example/User/GetIsCampusAgent", OkhttpUtil.getRequestMap(getContext(), map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                try {

                    JSONObject jsonObject = new JSONObject(responseBean);
                    JSONObject data = jsonObject.getJSONObject("data");

                    boolean isCampusAgent = data.getBoolean("IsCampusAgent");

                    // A missing data object or IsCampusAgent flag throws JSONException, which
                    // leaves the button's visibility as it was.
                    bt_forward.setVisibility(isCampusAgent ? View.VISIBLE : View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Prepares the three calendars, two of them with fixed bounds, and sets every filter field to
     * its empty value: type 0, IDs "0", names and dates empty.
     */
    private void initTimePicker() {

        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        endDate = Calendar.getInstance();
        endDate.set(2019, 11, 21);

        type = 0;
        name = "";
        cityID = "0";
        areaID = "0";
        worktime = "";
        endworktime = "";
        cityName = "";
        areaName = "";
    }

    /**
     * Formats a date with the same yyyy-MM-dd pattern that dateCompare parses.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The time header closes any open popup before showing its own; the area and type headers
     * close only the time popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_time: {

                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
                    // The field is nulled after dismissing so later checks treat the popup as gone
                    // until it is rebuilt.
                    popupWindowTime = null;
                }

                if (popupWindowArea != null && popupWindowArea.isShowing()) {
                    popupWindowArea.dismiss();
                    popupWindowArea = null;
                }

                if (popupWindowType != null && popupWindowType.isShowing()) {
                    popupWindowType.dismiss();
                    popupWindowType = null;
                }

                showPopTime();
                break;
            }
            case R.id.rl_area:

                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
                    popupWindowTime = null;
                }

                showAreas();
                break;
            case R.id.rl_type:

                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
                    popupWindowTime = null;
                }

                showWorkType();
                break;
        }
    }

    /**
     * Builds a fresh type popup on every call, reusing myFavoriteJobAdapter for its grid. Tapping
     * a grid item marks a choice and sets type and typename; the confirm button applies it by
     * relabelling the header, reloading jobs and reloading the cities for the new type.
     */
    private void showWorkType() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.worktype_index, null);
        // Dims the activity window while the popup shows; the dismiss listener sets full opacity
        // again.
        darkenBackground(0.5f);
        // The true argument makes the popup focusable, so it receives touches and the back key
        // while open.
        popupWindowType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowType.setContentView(contentView);
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_worktime);
        Button btn_reset = (Button) contentView.findViewById(R.id.btn_reset);
        Button btn_commend = (Button) contentView.findViewById(R.id.btn_commend);

        gridView.setAdapter(myFavoriteJobAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared first so only one type stays marked.
                cleanFlags();
                // Matches by ID rather than index, so if the response held duplicate IDs all of
                // them would be marked and the last match would set typename.
                int selectedId = mFavriteWorkArrayList.get(position).getID();//选中的ID
                for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {

                    int itemId = mFavriteWorkArrayList.get(i).getID();
                    if (selectedId == itemId) {
                        mFavriteWorkArrayList.get(i).setFlag(true);//是否被选中

                        type = selectedId;
                        typename = mFavriteWorkArrayList.get(i).getName();

                    }

                }
                myFavoriteJobAdapter.notifyDataSetChanged();

            }
        });

        // Reset sets type back to 0, restores the header label, and reloads jobs and cities with
        // no type filter.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFlags();
                tv_type.setText("工作类型 ▼");
                type = 0;
                popupWindowType.dismiss();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                getJobListByCondition();

                // The city list depends on type, so it is reloaded after any type change.
                new CityAreaByWorkTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });

        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 means no type has been picked in this or any earlier opening, so confirm
                // refuses with a toast.
                if (type == 0) {
                    Toast.makeText(getActivity(), "请选择工作类型", Toast.LENGTH_SHORT).show();
                } else {
                    tv_type.setText(typename + " ▼");
                    popupWindowType.dismiss();
                    refreshLayout.setLoadmoreFinished(false);
                    skip = 1;
                    getJobListByCondition();

                    new CityAreaByWorkTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
                }
            }
        });
        // Shown 5 pixels right of and below the type header.
        popupWindowType.showAsDropDown(rl_type, 5, 5);

        popupWindowType.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindowType.setOutsideTouchable(true);
        popupWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                darkenBackground(1f);

            }
        });

    }


    //清除flag
    private void cleanFlags() {
        // Unmarks every type and redraws the grid; called before marking a new choice and on
        // reset.
        for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
            mFavriteWorkArrayList.get(i).setFlag(false);
        }
        myFavoriteJobAdapter.notifyDataSetChanged();
    }

    /**
     * Created per chosen city in showAreas, so it is null until a city with districts is tapped.
     */
    private AreaAdapter areaAdapter;
    private CityAdapter cityAdapter;

    /**
     * Opens the city and district popup. It snapshots the current selection, clears it, and lets
     * the user pick a city and then a district. Only reset or a valid confirm set applied; any
     * other dismissal restores the snapshot.
     */
    private void showAreas() {
        View areaView = LayoutInflater.from(getActivity()).inflate(R.layout.workarea_index, null);
        darkenBackground(0.5f);
        popupWindowArea = new PopupWindow(areaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowArea.setContentView(areaView);
        ListView cityListView = (ListView) areaView.findViewById(R.id.province_list);
        final ListView districtListView = (ListView) areaView.findViewById(R.id.city_list);
        Button btn_reset = (Button) areaView.findViewById(R.id.btn_reset);
        Button btn_commend = (Button) areaView.findViewById(R.id.btn_commend);
        // The snapshot is held in final locals so the dismiss listener can restore it.
        final String oldCityID = cityID, oldAreaID = areaID, oldCityName = cityName, oldAreaName = areaName;
        // A one-element array, because anonymous listeners can capture only final locals yet must
        // change this flag.
        final boolean[] applied = {false};
        // -1 is passed to clear the highlighted city. With the names emptied below, a confirm
        // without fresh picks is refused.
        cityAdapter.setCurrentItem(-1);//清除
        cityID = "0";
        cityName = "";
        areaName = "";
        areaID = "0";

        // Reset sets applied so the cleared IDs survive the dismiss listener, then reloads jobs
        // and the work types for all areas.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityAdapter.setCurrentItem(-1);//清除
                cityID = "0";
                areaID = "0";
                applied[0] = true;
                tv_area.setText("区域▼");
                popupWindowArea.dismiss();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                getJobListByCondition();
                new getWorkTypeByWorkHttp(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
        cityListView.setAdapter(cityAdapter);

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped city and redraws the city list.
                cityAdapter.setCurrentItem(position);//刷新
                cityAdapter.notifyDataSetChanged();

                CityModel cityModel = cityModelArrayList.get(position);
                cityID = String.valueOf(cityModel.getId());
                cityName = cityModel.getName();
                // The tapped city's district list becomes the data behind districtListView.
                arealist = cityModel.getDistrictList();
                // A city with districts fills the right-hand list and starts the label with the
                // city name. A city without districts dismisses the popup at once, and since
                // applied is still false the dismiss listener restores the snapshot.
                // CityAreaByWorkTask adds only cities with at least one area.
                if (arealist.size() > 0) {
                    areaAdapter = new AreaAdapter(getActivity(), arealist);
                    districtListView.setAdapter(areaAdapter);
                    areaShow = cityName;
                } else {
                    areaID = "0";
                    String area_now = cityModelArrayList.get(position).getName();
                    areaShow = area_now + "▼";
                    popupWindowArea.dismiss();
                }
                // Any earlier district pick is dropped whenever a city is tapped, so confirm needs
                // a district of the current city.
                areaName = "";
                areaID = "0";
            }
        });
        districtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // areaAdapter is the one built for the currently chosen city, so position lines up
                // with arealist.
                areaAdapter.setCurrentItem(position);

                areaAdapter.notifyDataSetChanged();
                areaID = String.valueOf(arealist.get(position).getId());
                areaName = arealist.get(position).getName();

            }
        });
        // Returns silently until both a city and a district are chosen. It then builds the header
        // label from areaShow plus the district name, e.g. city "A" with district "B" gives "AB▼".
        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityID.equals("") || cityName.equals("")) {
                    return;
                } else if (areaName.equals("") || areaID.equals("")) {
                    return;
                } else {
                    areaShow = areaShow + areaName + "▼";
                    applied[0] = true;
                    tv_area.setText(areaShow);
                    popupWindowArea.dismiss();

                    refreshLayout.setLoadmoreFinished(false);
                    skip = 1;
                    getJobListByCondition();

                    // Work types depend on the area, so they are reloaded after any area change.
                    new getWorkTypeByWorkHttp(getActivity(), Configuration.NOT_SHOW_DIALOG, "").execute();
                }
            }
        });

        // Shown 5 pixels right of and below the area header.
        popupWindowArea.showAsDropDown(rl_area, 5, 5);
        popupWindowArea.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindowArea.setOutsideTouchable(true);
        popupWindowArea.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                darkenBackground(1f);
                // Restores the snapshot unless reset or confirm ran. Example: with city "5" and
                // area "12" applied, opening the popup sets both to "0"; tapping a city and then
                // outside the popup brings back "5" and "12".
                if (!applied[0]) {
                    cityID = oldCityID;
                    areaID = oldAreaID;
                    cityName = oldCityName;
                    areaName = oldAreaName;
                }

            }
        });
    }

    /**
     * Opens the time-range popup with two date fields. Dates are entered through DatePickerDialog.
     * Confirm checks that both are set and that start is before end, then stores them in worktime
     * and endworktime and reloads jobs.
     */
    private void showPopTime() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.worktime_index, null);
        darkenBackground(0.5f);
        popupWindowTime = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowTime.setContentView(contentView);
        final EditText et_starttime = (EditText) contentView.findViewById(R.id.et_starttime);
        final EditText et_endtime = (EditText) contentView.findViewById(R.id.et_endtime);
        Button btn_reset = (Button) contentView.findViewById(R.id.brn_reset);
        Button btn_commend = (Button) contentView.findViewById(R.id.btn_commend);


        et_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on today's date every time, not on the date already in the
                // field.
                final Calendar instace = Calendar.getInstance();
                int year = instace.get(Calendar.YEAR);
                int monthOfYear = instace.get(Calendar.MONTH);
                int dayOfMonth = instace.get(Calendar.DATE);
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months run 0 to 11, so one is added: picking the third month
                        // delivers 2, which becomes 3 before int2StringAdd0 formats it.
                        monthOfYear = monthOfYear + 1;
                        et_starttime.setText(year + "-" + StringUtil.int2StringAdd0(monthOfYear) + "-" + StringUtil.int2StringAdd0(dayOfMonth));
                        // Reloads jobs as soon as a start date is picked, but worktime is not
                        // changed here, so the request still carries the previously applied range.
                        getJobListByCondition();
                    }
                };
                DatePickerDialog picker = new DatePickerDialog(getActivity(), 0, listener, year, monthOfYear, dayOfMonth);
                picker.show();
            }
        });

        et_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar instace = Calendar.getInstance();
                int year = instace.get(Calendar.YEAR);
                int monthOfYear = instace.get(Calendar.MONTH);
                int dayOfMonth = instace.get(Calendar.DATE);
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the field text changes here; the range takes effect through
                        // confirm.
                        monthOfYear = monthOfYear + 1;
                        et_endtime.setText(year + "-" + StringUtil.int2StringAdd0(monthOfYear) + "-" + StringUtil.int2StringAdd0(dayOfMonth));
                    }
                };
                DatePickerDialog picker = new DatePickerDialog(getActivity(), 0, listener, year, monthOfYear, dayOfMonth);
                picker.show();
            }
        });
        // Empties both fields first and then copies them, so worktime and endworktime become empty
        // strings and the time filter is removed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_starttime.setText("");
                et_endtime.setText("");

                tv_time.setText("工作时间 ▼");
                popupWindowTime.dismiss();
                worktime = et_starttime.getText().toString();
                endworktime = et_endtime.getText().toString();

                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                getJobListByCondition();
            }
        });

        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_starttime.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (et_endtime.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // dateCompare returns false for equal dates or unparseable text, so using the
                    // same day as both start and end is refused with a toast.
                    if (dateCompare(et_starttime.getText().toString(), et_endtime.getText().toString())) {
                        // The header shows start and end on two lines.
                        tv_time.setText(et_starttime.getText().toString() + "\n" + et_endtime.getText().toString());
                        popupWindowTime.dismiss();
                        worktime = et_starttime.getText().toString();
                        endworktime = et_endtime.getText().toString();

                        refreshLayout.setLoadmoreFinished(false);
                        skip = 1;
                        getJobListByCondition();
                    } else {
                        Toast.makeText(getActivity(), "开始时间要小于结束时间", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // The -50, -50 offset moves the popup up and left from the header's lower-left corner.
        popupWindowTime.showAsDropDown(rl_time, -50, -50);
        popupWindowTime.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindowTime.setOutsideTouchable(true);
        // Only opacity is restored on dismiss; the date fields live in this popup's views and are
        // rebuilt empty next time.
        popupWindowTime.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                darkenBackground(1f);

            }
        });
    }

    /**
     * Parses both yyyy-MM-dd strings and reports whether start is strictly earlier; equal dates
     * give false, and a parse failure is logged and also gives false.
     */
    private boolean dateCompare(String startDate, String endDate) {
        boolean flag = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date d1 = dateFormat.parse(startDate);
            Date d2 = dateFormat.parse(endDate);
            flag = d1.before(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Districts of the city last tapped in the area popup, taken by reference from that CityModel.
     */
    private List<DistrictModel> arealist = new ArrayList<>();


    /**
     * Name of the type last tapped in the grid, shown on the header after confirm.
     */
    private String typename;

    /**
     * Work types shown in the type grid, each with a flag marking the current pick; refilled by
     * getWorkTypeByWorkHttp.
     */
    private ArrayList<Identity> mFavriteWorkArrayList = new ArrayList<>();
    private MyFavoriteJobAdapter myFavoriteJobAdapter;


    /**
     * Cities for the area popup, refilled in place by CityAreaByWorkTask.
     */
    private ArrayList<CityModel> cityModelArrayList = new ArrayList<>();//全部城市信息


    //根据工作类型查询区域
    private class CityAreaByWorkTask extends MyAsyncTask {
        /**
         * Loads the cities and their districts for the current type in the background and rebuilds
         * cityModelArrayList. Only state 0 with interface state 200 reaches the parser; every
         * other result shows its text as a toast.
         */
        public CityAreaByWorkTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            // type is read when the task runs, so the value set just before execute is the one
            // sent.
            JSONObject jsonobj = InterfaceDataUtil.cityAreaByWorkRQ(context, type);
            return new OkUtil().postOkNew("http://api02.portal.example/Common/CityAreaByWork", jsonobj, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult workResult) {
            super.onPostExecute(workResult);
            if (workResult.getState() == 0) {
                if (workResult.getInterfacestate() == 200) {
                    String jsonStr = workResult.getResult();
                    try {
                        JSONObject jsonobj = new JSONObject(jsonStr);
                        boolean success = jsonobj.optBoolean("success");
                        String errormsg = jsonobj.optString("msg");
                        if (success) {
                            // Cleared only when success is true; a failed response keeps the
                            // previous cities.
                            cityModelArrayList.clear();

                            JSONArray jsonArray = jsonobj.optJSONArray("data");
                            if (jsonArray.length() > 0) {

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    CityModel cityModel = new CityModel();

                                    cityModel.setId(jsonArray.optJSONObject(i).optInt("ID"));

                                    cityModel.setName(jsonArray.optJSONObject(i).optString("Name"));

                                    JSONArray areas = jsonArray.optJSONObject(i).optJSONArray("Area");

                                    List<DistrictModel> listd = new ArrayList<>();

                                    // A city is added only inside this branch, so cities with no
                                    // areas are left out of the list.
                                    if (areas.length() > 0) {

                                        for (int j = 0; j < areas.length(); j++) {

                                            DistrictModel districtModel = new DistrictModel();

                                            districtModel.setId(areas.optJSONObject(j).optInt("ID"));

                                            districtModel.setName(areas.optJSONObject(j).optString("Name"));

                                            listd.add(districtModel);
                                        }
                                        cityModel.setDistrictList(listd);

                                        cityModelArrayList.add(cityModel);
                                    }

                                }
                            }

                            Log.i("cityModelArrayList", cityModelArrayList.size() + "个");

                            // cityAdapter was built on this same list in initView, so a notify is
                            // enough to redraw it.
                            cityAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(context, errormsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }


    //根据地区查询工作类型
    private class getWorkTypeByWorkHttp extends MyAsyncTask {
        /**
         * Loads the work types available for the current city and area and rebuilds
         * mFavriteWorkArrayList; every type starts unflagged, so any earlier grid selection is
         * dropped.
         */
        public getWorkTypeByWorkHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // When the fragment is no longer attached, an empty result is returned instead of
            // building a request.
            if (getActivity() == null) {
                return new NetWorkResult();
            }
            // cityID and areaID go through Integer.valueOf, so "0" is what is sent when nothing is
            // chosen.
            JSONObject jsonobj = InterfaceDataUtil.workTypeByWorkRQ(getActivity(), Integer.valueOf(cityID), Integer.valueOf(areaID));

            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/Common/WorkTypeByWork", jsonobj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult workResult) {
            super.onPostExecute(workResult);
            if (workResult.getState() == 0) {
                if (workResult.getInterfacestate() == 200) {
                    String jsonStr = workResult.getResult();

                    try {
                        JSONObject jsonobj = new JSONObject(jsonStr);
                        boolean success = jsonobj.optBoolean("success");
                        String errormsg = jsonobj.optString("msg");
                        if (success) {

                            // Cleared before parsing so the grid shows only the types for the new
                            // area.
                            mFavriteWorkArrayList.clear();
                            JSONArray array = jsonobj.optJSONArray("data");

                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    Identity identity = new Identity();
                                    // getInt and getString throw on a missing field, unlike the
                                    // opt calls elsewhere; that abandons the loop, keeps the types
                                    // parsed so far, and skips the notify below.
                                    int ID = array.getJSONObject(i).getInt("ID");
                                    String Name = array.getJSONObject(i).getString("Name");
                                    identity.setFlag(false);
                                    identity.setID(ID);
                                    identity.setName(Name);
                                    mFavriteWorkArrayList.add(identity);
                                }
                            }
                            myFavoriteJobAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(context, errormsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    //根据各种条件筛选工作
    private void getJobListByCondition() {
        // Requests the job list with every current filter and replaces recommendWorkBeanArrayList
        // with the result. Unlike getJobListAsyncTask, it clears the list inside its own callback,
        // stores the response token, and does not finish a refresh.
        HashMap<String, Object> map = new HashMap<>();

        map.put("uid", muid);
        map.put("name", keyValue);
        map.put("city", cityID);
        map.put("area", areaID);
        map.put("worktime", worktime);
        // type goes in as an int while city and area go in as strings, matching the field types.
        map.put("type", type);
        map.put("hotid", hotID);

        map.put("endworktime", endworktime);
        map.put("ActivityType", "");

        OkhttpUtil.getInstance().PostOkNet(getActivity(), "https://api02.portal.example/User/JobList", OkhttpUtil.getRequestMap(getActivity(), map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);

                try {
                    JSONObject jsonobj = new JSONObject(responseBean);

                    // Cleared only after the response parses as JSON, so a malformed response
                    // keeps the old list.
                    recommendWorkBeanArrayList.clear();

                    // optString yields an empty string when token is absent, and that value is
                    // still written to preferences.
                    String token = jsonobj.optString("token");
                    SharedPreferencesUtil.setSetting(getActivity(), "token", token);

                    JSONArray array = jsonobj.optJSONArray("data");


                    // The null check covers a missing data array, which leaves the list empty
                    // after the clear above.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            RecommendWorkBean recommendWorkBean = new RecommendWorkBean();
                            recommendWorkBean.setCompanyName(array.optJSONObject(i).optString("CompanyName"));
                            recommendWorkBean.setHighLight(array.optJSONObject(i).optString("Highlight"));

                            recommendWorkBean.setPost(array.optJSONObject(i).optBoolean("IsPost"));

                            recommendWorkBean.setJobId(array.optJSONObject(i).optInt("JobID"));
                            recommendWorkBean.setRequirementId(array.optJSONObject(i).optInt("RequirementID"));
                            recommendWorkBean.setJobName(array.optJSONObject(i).optString("JobName"));

                            recommendWorkBean.setAreaName(array.optJSONObject(i).optString("AreaName"));
                            recommendWorkBean.setCityName(array.optJSONObject(i).optString("CityName"));
                            recommendWorkBean.setSalary(array.optJSONObject(i).optString("Salary"));

                            recommendWorkBean.setLatitude(array.optJSONObject(i).optDouble("Latitude"));
                            recommendWorkBean.setLongitude(array.optJSONObject(i).optDouble("Longitude"));

                            recommendWorkBean.setVacancy(array.optJSONObject(i).optInt("Vacancy"));
                            recommendWorkBean.setSettlementType(array.optJSONObject(i).optString("SettlementType"));
                            recommendWorkBean.setJobLocationType(array.optJSONObject(i).optString("JobLocationType"));
                            recommendWorkBean.setTimeRemark(array.optJSONObject(i).optString("TimeRemark"));
                            recommendWorkBeanArrayList.add(recommendWorkBean);

                        }
                    }
                    recommendWorkAdapter.notifyDataSetChanged();

                    Log.i("IF-ReWorks", recommendWorkBeanArrayList.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //工作列表
    private void getJobListAsyncTask() {
        // Sends the same request and parameters as getJobListByCondition but appends to
        // recommendWorkBeanArrayList, relying on refushJobList to clear it first, and ends the
        // pull-to-refresh.
        HashMap<String, Object> map = new HashMap<>();


        map.put("uid", muid);
        map.put("name", keyValue);
        map.put("city", cityID);
        map.put("area", areaID);
        map.put("worktime", worktime);
        map.put("type", type);
        map.put("hotid", hotID);

        map.put("endworktime", endworktime);
        map.put("ActivityType", "");

        OkhttpUtil.getInstance().PostOkNet(getActivity(), "https://api02.portal.example/User/JobList", OkhttpUtil.getRequestMap(getActivity(), map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);


                try {
                    JSONObject jsonobj = new JSONObject(responseBean);
                    JSONArray array = jsonobj.optJSONArray("data");

                    // finishRefresh runs before the array is read, so the spinner stops even when
                    // the data is unusable.
                    refreshLayout.finishRefresh();

                    // Without a null check, a missing data array throws into the catch below,
                    // which logs it and skips the notify.
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            RecommendWorkBean recommendWorkBean = new RecommendWorkBean();
                            recommendWorkBean.setCompanyName(array.optJSONObject(i).optString("CompanyName"));
                            recommendWorkBean.setHighLight(array.optJSONObject(i).optString("Highlight"));

                            recommendWorkBean.setPost(array.optJSONObject(i).optBoolean("IsPost"));

                            recommendWorkBean.setJobId(array.optJSONObject(i).optInt("JobID"));
                            recommendWorkBean.setRequirementId(array.optJSONObject(i).optInt("RequirementID"));
                            recommendWorkBean.setJobName(array.optJSONObject(i).optString("JobName"));

                            recommendWorkBean.setAreaName(array.optJSONObject(i).optString("AreaName"));
                            recommendWorkBean.setCityName(array.optJSONObject(i).optString("CityName"));
                            recommendWorkBean.setSalary(array.optJSONObject(i).optString("Salary"));

                            recommendWorkBean.setLatitude(array.optJSONObject(i).optDouble("Latitude"));
                            recommendWorkBean.setLongitude(array.optJSONObject(i).optDouble("Longitude"));

                            recommendWorkBean.setVacancy(array.optJSONObject(i).optInt("Vacancy"));
                            recommendWorkBean.setSettlementType(array.optJSONObject(i).optString("SettlementType"));
                            recommendWorkBean.setJobLocationType(array.optJSONObject(i).optString("JobLocationType"));
                            recommendWorkBean.setTimeRemark(array.optJSONObject(i).optString("TimeRemark"));
                            recommendWorkBeanArrayList.add(recommendWorkBean);

                        }
                    }
                    recommendWorkAdapter.notifyDataSetChanged();

                    Log.i("ReWorks", recommendWorkBeanArrayList.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //FocusedImage
    private class getJobAdsenseListAsyncTask extends MyAsyncTask {
        /**
         * Loads the banner ads and starts the banner. With no ads, or when parsing throws, the
         * banner shows one local default image through GlideImageLoader2; otherwise it shows the
         * ad URLs through GlideImageLoader with a click handler.
         */
        public getJobAdsenseListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobj = InterfaceDataUtil.commonNodataRQ(getActivity());
            return new OkUtil().postOkNew("http://api02.portal.example/User/JobAdsenseList", jsonobj, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult workResult) {
            super.onPostExecute(workResult);
            if (workResult.getState() == 0) {
                if (workResult.getInterfacestate() == 200) {
                    String jsonStr = workResult.getResult();
                    try {
                        JSONObject jsonobj = new JSONObject(jsonStr);
                        boolean success = jsonobj.optBoolean("success");
                        String errormsg = jsonobj.optString("msg");
                        if (success) {
                            // images and adWorkBeanArrayList are rebuilt together so index i in
                            // one matches index i in the other.
                            images.clear();
                            adWorkBeanArrayList.clear();
                            JSONArray array = jsonobj.optJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    final AdWorkBean adWorkBean = new AdWorkBean();
                                    adWorkBean.setJobId(array.optJSONObject(i).optInt("JobID"));
                                    adWorkBean.setRequirementID(array.optJSONObject(i).optInt("RequirementID"));
                                    adWorkBean.setJobImgUrl(array.optJSONObject(i).optString("JobImgUrl"));
                                    adWorkBean.setActivityType(array.optJSONObject(i).optString("ActivityType"));
                                    adWorkBean.setShowJonInfo(array.optJSONObject(i).optBoolean("IsShowJonInfo"));
                                    images.add(array.optJSONObject(i).optString("JobImgUrl"));
                                    adWorkBeanArrayList.add(adWorkBean);
                                }
                            }
                            Log.i("AdWorks", adWorkBeanArrayList.size() + "个");
                            // An empty data array reaches here with images empty, and the default
                            // image is shown instead.
                            if (images.size() == 0) {

                                // This local images hides the field and holds a resource ID rather
                                // than a URL, and a separate loader is used for it.
                                List<Integer> images = new ArrayList<>();
                                images.add(R.mipmap.banner_default);
                                banner.setImages(new ArrayList<>(images)).setImageLoader(new GlideImageLoader2()).start();
                            } else {
                                // The click handler is attached only when real ads exist, so the
                                // default image has no click action.
                                banner.setImages(images).setImageLoader(new GlideImageLoader()).setOnBannerClickListener(new OnBannerClickListener() {
                                    @Override
                                    public void OnBannerClick(int position) {

                                        // Subtracting one assumes the banner reports positions
                                        // from 1; position 1 maps to the first entry of
                                        // adWorkBeanArrayList.
                                        AdWorkBean adWorkBean = adWorkBeanArrayList.get(position - 1);
                                        // Ads flagged to show job info open the job details with
                                        // an empty name and the ad's job and requirement IDs.
                                        if (adWorkBean.isShowJonInfo()) {
                                            Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
                                            intent.putExtra("name", "");
                                            intent.putExtra("jobid", adWorkBean.getJobId());
                                            intent.putExtra("requirementid", adWorkBean.getRequirementID());
                                            intent.putExtra("showOption", true);
                                            startActivity(intent);
                                        } else {
                                            // Other ads open SearchResultActivity with an empty
                                            // keyword and the ad's ActivityType.
                                            Intent intent2 = new Intent(getContext(), SearchResultActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("keyValue", "");
                                            bundle.putString("ActivityType", adWorkBean.getActivityType());
                                            intent2.putExtras(bundle);
                                            startActivity(intent2);
                                        }


                                    }
                                }).start();
                            }
                        } else {
                            Toast.makeText(context, errormsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any parse error falls back to the default banner image.
                        List<Integer> images = new ArrayList<>();
                        images.add(R.mipmap.banner_default);
                        banner.setImages(new ArrayList<>(images)).setImageLoader(new GlideImageLoader2()).start();

                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    //全部优质工作
    private class getJobHighListAsyncTask extends MyAsyncTask {
        /**
         * Loads the quality jobs into qualityWorkBeanArrayList for the horizontal strip.
         */
        public getJobHighListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobj = InterfaceDataUtil.commonNodataRQ(getActivity());
            return new OkUtil().postOkNew("http://api02.portal.example/User/JobHighList", jsonobj, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult workResult) {
            super.onPostExecute(workResult);
            if (workResult.getState() == 0) {
                if (workResult.getInterfacestate() == 200) {
                    String jsonStr = workResult.getResult();

                    try {
                        JSONObject jsonobj = new JSONObject(jsonStr);
                        boolean success = jsonobj.optBoolean("success");
                        String errormsg = jsonobj.optString("msg");
                        if (success) {

                            // Cleared and refilled in place because recyclerViewAdapter holds this
                            // list object.
                            qualityWorkBeanArrayList.clear();
                            JSONArray array = jsonobj.optJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    QualityWorkBean qualityWorkBean = new QualityWorkBean();

                                    qualityWorkBean.setJobId(array.optJSONObject(i).optInt("JobID"));
                                    qualityWorkBean.setRequirementID(array.optJSONObject(i).optInt("RequirementID"));
                                    qualityWorkBean.setJobName(array.optJSONObject(i).optString("JobName"));
                                    qualityWorkBean.setAreaName(array.optJSONObject(i).optString("AreaName"));
                                    qualityWorkBean.setCityName(array.optJSONObject(i).optString("CityName"));
                                    qualityWorkBean.setSalary(array.optJSONObject(i).optString("Salary"));
                                    qualityWorkBean.setSettlementType(array.optJSONObject(i).optString("SettlementType"));

                                    qualityWorkBeanArrayList.add(qualityWorkBean);
                                }
                            }
                            // The refresh ends here only on a successful response; other paths
                            // rely on getJobListAsyncTask to stop it.
                            refreshLayout.finishRefresh();
                            recyclerViewAdapter.notifyDataSetChanged();

                            Log.i("QualityWorkCount", qualityWorkBeanArrayList.size() + "个");

                        } else {
                            Toast.makeText(context, errormsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, workResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sets the activity window's alpha: 0.5 dims the screen behind a popup and 1 restores it;
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Creates the fragment with msg stored under "args" in its arguments bundle.
     */
    public static FindJobFragment newInstance(String msg) {
        FindJobFragment fragment = new FindJobFragment();
        Bundle bdl = new Bundle();
        bdl.putString("args", msg);
        fragment.setArguments(bdl);
        return fragment;

    }


}
