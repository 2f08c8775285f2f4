/*
 * Shows a paged, pull-to-refresh list of job search results for a keyword, and lets the user
 * narrow it by work type, by city and district, and by a start and end work date, each picked in a
 * drop-down popup. Every filter lives in activity fields (type, cityID, areaID, worktime,
 * endworktime). The job-list tasks read these fields, together with the keyword text, the page
 * counter skip, hotID and ActivityType, when they build the JobList request. Pull-to-refresh and
 * the keyboard search action clear the list and fetch page 1 through getJobListAsyncTask,
 * load-more appends the next page, and committing or resetting a filter replaces the list through
 * getFilteredJobListAsyncTask. The type and area filters feed each other: committing or resetting
 * a type reloads the city list for that type, and committing or resetting an area reloads the type
 * options for that city and district. Callbacks on each result row apply for or cancel a job and
 * flip the matching rows' posted flag.
 */
package com.zendetec.personal.activity.findJob;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.AreaAdapter;
import com.zendetec.personal.adapter.CityAdapter;
import com.zendetec.personal.adapter.MyFavoriteJobAdapter;
import com.zendetec.personal.adapter.SearchWorkAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.Identity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.RecommendWorkBean;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

//搜索结果页面
public class SearchResultActivity extends BaseActivity implements View.OnClickListener {
    private Button leftBtn;

    /**
     * Search box whose current text is the keyword; each job-list task copies it in its
     * constructor, so the text at the moment a task is created is what gets sent.
     */
    private EditText et_jobsearch;
    private ImageButton ib_etclear;
    private TextView tv_time;
    private TextView tv_area;
    private TextView tv_type;
    private ListView lv_searchResult;
    private android.widget.RelativeLayout rl_time;
    private android.widget.RelativeLayout rl_type;
    private android.widget.RelativeLayout rl_area;
    /**
     * At most one of these three popups is meant to be open; onClick dismisses and nulls any that
     * is showing before it builds a fresh one.
     */
    private PopupWindow popupWindowType;
    private PopupWindow popupWindowArea;
    private PopupWindow popupWindowTime;
    /**
     * Each Identity's flag marks the type currently picked in the grid. The list is handed by
     * reference to myFavoriteJobAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Identity> mFavriteWorkArrayList = new ArrayList<>();//工作类型列表
    private MyFavoriteJobAdapter myFavoriteJobAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Shared by reference with cityAdapter; CityAreaByWorkTask clears and refills this same
     * instance and then notifies the adapter, which only works while both point at one list.
     */
    private ArrayList<CityModel> cityModelArrayList = new ArrayList<>();
    /**
     * Districts of the city tapped last in the area popup; positions tapped in city_list index
     * into this list, so it must match what areaAdapter was built from.
     */
    private List<DistrictModel> arealist = new ArrayList<>();
    /**
     * Label being built for tv_area: it is set to the city name when a city with districts is
     * tapped, and gets the district name and an arrow appended on commit.
     */
    private String areaShow = "";
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private SearchWorkAdapter searchWorkAdapter;
    /**
     * Given by reference to searchWorkAdapter in initViews, so every task clears or appends to
     * this same list and then calls notifyDataSetChanged.
     */
    private ArrayList<RecommendWorkBean> recommendWorkBeanArrayList; //工作搜索结果列表
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Keyword passed in through the intent extras and shown in the search box; the keyboard search
     * action overwrites it with the trimmed box text.
     */
    private String keyValue;
    /**
     * Current user id read from shared preferences, "0" when none is stored; sent with every
     * JobList request.
     */
    private String muid;
    /**
     * cityID and areaID hold numeric strings, "0" meaning no filter; getWorkTypeByWorkHttp parses
     * both with Integer.valueOf, so they must never be null or non-numeric.
     */
    private String cityID;
    private String areaID;
    //筛选时间
    private String worktime;
    /**
     * worktime and endworktime hold "yyyy-MM-dd" text from the time popup, or "" when no date
     * filter is set; both go into the JobList request as they are.
     */
    private String endworktime;
    //筛选工作类型
    private int type;
    /**
     * Name of the selected type, written into tv_type when the type popup is committed.
     */
    private String typename;
    //筛选城市 区域
    private String cityName;
    private String areaName;

    /**
     * Read from the "hotId" intent extra with a default of 0, and passed unchanged in every
     * JobList request.
     */
    private int hotID;//热门标识

    private String name;
    /**
     * 1-based page number sent to JobList. Being static it is shared by every instance of this
     * activity, so each fresh search sets it back to 1 before requesting.
     */
    private static int skip = 1;
    /**
     * Read from the extras with a default of "", and forwarded as is in every JobList request.
     */
    private String ActivityType;

    /**
     * Reads the launch extras and the stored user id, sets every filter to its default, wires the
     * views, then starts loading the work-type options and the city list with those defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // getExtras can return null when the intent carries no extras, so keyValue stays null and
        // ActivityType stays null in that case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyValue = bundle.getString("keyValue");
            ActivityType = bundle.getString("ActivityType", "");
        }
        hotID = getIntent().getIntExtra("hotId", 0);
        muid = getSharedPreferences("ZendeTecPreFile", 0).getString("muserId", "0");
        // Must run before initViews and before the two tasks: getWorkTypeByWorkHttp parses cityID
        // and areaID, and the job-list requests read the filter fields, so none of them may still
        // be null.
        initTimePickerData();
        initViews();
        // The two tasks run without a dialog; with cityID and areaID at "0" and type at 0, they
        // fetch the type options and cities for the unfiltered results.
        new getWorkTypeByWorkHttp(this, Configuration.NOT_SHOW_DIALOG, "").execute();
        new CityAreaByWorkTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();

    }

    /**
     * Binds the views and listeners, creates the result list and its adapter, sets up refresh and
     * load-more, and builds the city and type adapters that the popups and load tasks share.
     */
    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        et_jobsearch = (EditText) findViewById(R.id.et_jobsearch);
        ib_etclear = (ImageButton) findViewById(R.id.ib_etclear);
        // Put the incoming keyword in the box before any task is built, since every job-list task
        // copies its keyword from this box.
        et_jobsearch.setText(keyValue);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_type = (TextView) findViewById(R.id.tv_type);
        rl_time = (RelativeLayout) findViewById(R.id.rl_time);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        rl_area = (RelativeLayout) findViewById(R.id.rl_area);
        leftBtn.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_area.setOnClickListener(this);

        // Keeps the clear button visible only while the box has text. beforeTextChanged sees the
        // old text and onTextChanged sees the new text, so the state after an edit comes from
        // onTextChanged.
        et_jobsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (et_jobsearch.getText().length() > 0) {
                    ib_etclear.setVisibility(View.VISIBLE);
                } else {
                    ib_etclear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_jobsearch.getText().length() > 0) {
                    ib_etclear.setVisibility(View.VISIBLE);
                } else {
                    ib_etclear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Handles the keyboard's search key. Any other editor action returns false so the default
        // handling still runs.
        et_jobsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empties the list and resets skip to 1 before the request, so the new
                    // keyword's first page is not appended to the old results.
                    recommendWorkBeanArrayList.clear();
                    searchWorkAdapter.notifyDataSetChanged();
                    skip = 1;
                    keyValue=et_jobsearch.getText().toString().trim();
                    // This task copies its own keyword from the box, untrimmed, when it is built;
                    // the trimmed keyValue field set just above is a separate variable.
                    new getJobListAsyncTask(SearchResultActivity.this, Configuration.SHOW_DIALOG,"").execute();
                    return true;
                }
                return false;
            }
        });

        // Emptying the box fires the text watcher, which then hides this button again.
        ib_etclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_jobsearch.setText("");
            }
        });
        // The list must exist before the adapter, the editor action and the refresh listener use
        // it, and it is never reassigned afterwards.
        recommendWorkBeanArrayList = new ArrayList<>();
        searchWorkAdapter = new SearchWorkAdapter(SearchResultActivity.this, recommendWorkBeanArrayList);
        lv_searchResult = (ListView) findViewById(R.id.lv_searchResult);
        lv_searchResult.setAdapter(searchWorkAdapter);

        // Opens the job detail screen for the tapped row, passing its job name, job id and
        // requirement id, plus showOption set to true.
        lv_searchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendWorkBean recommendWorkBean = recommendWorkBeanArrayList.get(position);
                Intent intent = new Intent(SearchResultActivity.this, JobDetailsActivity.class);
                intent.putExtra("name",recommendWorkBean.getJobName());
                intent.putExtra("jobid",recommendWorkBean.getJobId());
                intent.putExtra("requirementid",recommendWorkBean.getRequirementId());
                intent.putExtra("showOption", true);
                startActivity(intent);
            }
        });

        // Row buttons report a job id and requirement id as strings. applywork runs
        // CollectionJobTask and cancellations runs CancelJobTask, each with a progress dialog
        // showing the save_data string.
        searchWorkAdapter.setDayWorksCallback(new SearchWorkAdapter.DayWorksCallback() {
            @Override
            public void applywork(String jobid, String requirementID) {
                String tipmessage = getString(R.string.save_data);
                new CollectionJobTask(SearchResultActivity.this, Configuration.SHOW_DIALOG, tipmessage, jobid, requirementID).execute();
            }

            @Override
            public void cancellations(String jobid, String requirementID) {
                String tipmessage = getString(R.string.save_data);
                new CancelJobTask(SearchResultActivity.this, Configuration.SHOW_DIALOG, tipmessage, jobid, requirementID).execute();
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Starts the header refresh animation; the refresh listener set just below is the code
        // that clears the list and requests page 1.
        refreshLayout.autoRefresh();
        // A refresh restarts paging. It clears the list, sets skip to 1 and re-enables load-more,
        // which may have been switched off when an earlier page came back empty.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            recommendWorkBeanArrayList.clear();
            searchWorkAdapter.notifyDataSetChanged();
            skip = 1;
            refreshLayout.setLoadmoreFinished(false);
            new getJobListAsyncTask(SearchResultActivity.this, Configuration.SHOW_DIALOG,"").execute();
        });
        // skip is raised before the request, and getJobListAsyncTask appends what comes back. If
        // the load fails, finishFailedLoad lowers skip again so the same page is asked for next
        // time.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            skip++;
            new getJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG,"").execute();
        });

        // Both adapters wrap the activity's lists by reference; the load tasks later fill those
        // lists and call notifyDataSetChanged on these adapter instances.
        cityAdapter = new CityAdapter(this, cityModelArrayList);
        myFavoriteJobAdapter = new MyFavoriteJobAdapter(this, mFavriteWorkArrayList);

    }

    //日期初始化
    private void initTimePickerData() {
        // Besides the picker's selected date and its start and end bounds, this sets every filter
        // back to its default: type 0, cityID and areaID "0", empty dates and empty names.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        //起始日期2013-01-23
        startDate.set(2013, 0, 23);
        endDate = Calendar.getInstance();
        //结束日期2019-12-21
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

    //年月日
    private void TimePickerSelect(final EditText editText) {
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                editText.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                //设置时间
                .setDate(selectedDate)
                //设置时间范围
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();

    }

    //年月日
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //比较日期大小
    private boolean dateCompare(String start, String end) {
        // Returns true only when both strings parse as yyyy-MM-dd and the start is strictly
        // earlier than the end, so passing the same date twice gives false.
        boolean result = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);//设置日期格式
        try {
            Date dt1 = df.parse(start);
            Date dt2 = df.parse(end);
            // Date.before is strict: an end date equal to the start date gives false, and the time
            // popup then rejects the range.
            if (dt1.before(dt2)) {
                result = true;
            }
        } catch (ParseException e) {
            // A parse failure leaves result false, so malformed text counts as an invalid range
            // rather than throwing.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The back button closes the screen. Each of the three filter headers first dismisses and
     * clears whichever popup is open, then builds and shows its own popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rl_time:
                // The same three checks repeat in every case. Nulling the reference after dismiss
                // leaves no stale popup object for the next click to test.
                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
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
            case R.id.rl_type:
                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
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
                showWorkType();
                break;
            case R.id.rl_area:
                if (popupWindowTime != null && popupWindowTime.isShowing()) {
                    popupWindowTime.dismiss();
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
                showAreas();
                break;
        }

    }


    /**
     * Deselects every work-type option and redraws the grid, so at most one type is highlighted
     * after an item click or a reset.
     */
    private void cleanFlags() {
        for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
            mFavriteWorkArrayList.get(i).setFlag(false);
        }
        myFavoriteJobAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the work-type popup on the shared myFavoriteJobAdapter. A grid tap only records type
     * and typename; the popup's confirm button applies the choice and its reset button clears it,
     * and both refresh the results and the city list.
     */
    private void showWorkType() {
        View view = LayoutInflater.from(this).inflate(R.layout.worktype, null);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below sets it back to 1.
        darkenBackground(0.5f);
        // The final true makes the popup focusable, so it takes key and touch focus from the
        // activity while open.
        popupWindowType = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindowType.setContentView(view);

        GridView gv_worktime = (GridView) view.findViewById(R.id.gv_worktime);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_commend = (Button) view.findViewById(R.id.btn_commend);
        gv_worktime.setAdapter(myFavoriteJobAdapter);

        // Tapping an option clears all flags, then flags every entry sharing the tapped id, and
        // stores that id and name as the pending type.
        gv_worktime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cleanFlags();
                int identityID = mFavriteWorkArrayList.get(position).getID();
                // Matching is by id, not by position, so two entries with the same id would both
                // be flagged; type and typename end up from the last match.
                for (int i = 0; i < mFavriteWorkArrayList.size(); i++) {
                    if (identityID == mFavriteWorkArrayList.get(i).getID()) {
                        mFavriteWorkArrayList.get(i).setFlag(true);
                        type = identityID;
                        typename = mFavriteWorkArrayList.get(i).getName();

                    }
                    ;

                }
                myFavoriteJobAdapter.notifyDataSetChanged();


            }
        });

        // Reset clears the type filter to 0, restores the header label, reloads page 1 of results,
        // and reloads the city list for all types.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFlags();
                tv_type.setText("工作类型 ▼");
                type = 0;
                popupWindowType.dismiss();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                new CityAreaByWorkTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
        // Confirm refuses to proceed while type is 0, which happens when no option has been tapped
        // since the last reset.
        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    Toast.makeText(SearchResultActivity.this, "请选择工作类型", Toast.LENGTH_SHORT).show();
                } else {
                    tv_type.setText(typename);
                    popupWindowType.dismiss();
                    new getJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG,"").execute();
                    refreshLayout.setLoadmoreFinished(false);
                    skip = 1;
                    new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                    // Reloads the city list through CityAreaByWorkTask, which sends the newly
                    // chosen type, so the area popup offers only cities that have that type.
                    new CityAreaByWorkTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();


                }
            }
        });
        // Anchors the popup below the type header, offset 5 pixels right and down.
        popupWindowType.showAsDropDown(rl_type, 5, 5);
        // These settings let the popup take touches and close when the user taps outside it;
        // closing it in any way runs the dismiss listener.
        popupWindowType.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindowType.setTouchable(true);
        popupWindowType.setOutsideTouchable(true);
        popupWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });


    }

    /**
     * Builds the city and district popup. It snapshots the current area filter, starts the popup
     * from no selection, and restores the snapshot if the popup closes without a confirm or a
     * reset.
     */
    private void showAreas() {
        View view = LayoutInflater.from(this).inflate(R.layout.workarea, null);
        darkenBackground(0.5f);
        popupWindowArea = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindowArea.setContentView(view);

        ListView province_list = (ListView) view.findViewById(R.id.province_list);
        ListView city_list = (ListView) view.findViewById(R.id.city_list);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        Button btn_commend = (Button) view.findViewById(R.id.btn_commend);
        // The previous city and area values are captured as finals so the dismiss listener can put
        // them back.
        final String prevCityID = cityID;
        final String prevAreaID = areaID;
        final String prevCityName = cityName;
        final String prevAreaName = areaName;
        // A one-element array, because a plain local boolean cannot be changed from inside the
        // anonymous listeners; confirm and reset set it to true.
        final boolean[] applied = {false};
        // Clears both the highlighted city and the filter fields, so the popup opens with nothing
        // selected whatever was applied earlier.
        cityAdapter.setCurrentItem(-1);
        cityID = "0";
        cityName = "";
        areaName = "";
        areaID = "0";
        // Reset sets cityID and areaID to "0", restores the header label, marks the popup as
        // applied so the dismiss listener keeps the cleared values, and reloads both the results
        // and the type options.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityAdapter.setCurrentItem(-1);
                cityID = "0";
                areaID = "0";
                tv_area.setText("区域▼");
                applied[0] = true;
                popupWindowArea.dismiss();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                new getWorkTypeByWorkHttp(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
        province_list.setAdapter(cityAdapter);

        // Tapping a city highlights it and stores its id and name. If it has districts, the
        // district list is shown on a new AreaAdapter.
        province_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setCurrentItem(position);
                cityAdapter.notifyDataSetChanged();
                CityModel cityModel = cityModelArrayList.get(position);
                cityID = String.valueOf(cityModel.getId());
                cityName = cityModel.getName();
                arealist = cityModel.getDistrictList();
                // For a city with districts, areaShow starts as the bare city name, and confirm
                // appends the district name to it.
                if (arealist.size() > 0) {
                    areaAdapter = new AreaAdapter(SearchResultActivity.this, arealist);
                    city_list.setAdapter(areaAdapter);
                    areaShow = cityName;
                } else {
                    areaID = "0";
                    String cityShow=cityModelArrayList.get(position).getName();
                    areaShow=cityShow+"▼";
                    popupWindowArea.dismiss();
                }
                // Any district chosen under a previously tapped city is dropped, so confirm needs
                // a district of the current city.
                areaName = "";
                areaID = "0";


            }
        });

        // Records the tapped district's id and name from arealist; arealist must still be the list
        // behind areaAdapter for the position to match.
        city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setCurrentItem(position);
                areaAdapter.notifyDataSetChanged();
                areaID = String.valueOf(arealist.get(position).getId());
                areaName = arealist.get(position).getName();


            }
        });
        // Confirm applies the city and district, rewrites the header label, reloads page 1 of
        // results, and reloads the type options for that city and district.
        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are "0" rather than "" when nothing is picked, so in practice only the
                // two names block confirm. Both a city and a district must have been tapped.
                if (!(cityID.equals("") || cityName.equals("") || areaName.equals("") || areaID.equals(""))) {
                    // For example, a city named "A" with district "B" gives areaShow "A" and then
                    // the label "AB▼".
                    areaShow = areaShow + areaName + "▼";
                    tv_area.setText(areaShow);
                    applied[0] = true;
                    popupWindowArea.dismiss();
                    refreshLayout.setLoadmoreFinished(false);
                    skip = 1;
                    new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                    new getWorkTypeByWorkHttp(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();


                }
            }
        });
        popupWindowArea.showAsDropDown(rl_area, 5, 5);
        popupWindowArea.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindowArea.setTouchable(true);
        popupWindowArea.setOutsideTouchable(true);
        // Restores full brightness, and brings back the pre-popup city and area values unless
        // confirm or reset set applied.
        popupWindowArea.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
                if (!applied[0]) {
                    cityID = prevCityID;
                    areaID = prevAreaID;
                    cityName = prevCityName;
                    areaName = prevAreaName;
                }
            }
        });


    }

    /**
     * Builds the work-date popup with two fields, each filled from a date dialog. Confirm sets
     * worktime and endworktime only for a strictly increasing range; reset clears both; each of
     * them reloads the results.
     */
    private void showPopTime() {
        View view = LayoutInflater.from(this).inflate(R.layout.worktime, null);
        darkenBackground(0.5f);
        popupWindowTime = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindowTime.setContentView(view);

        EditText et_starttime = (EditText) view.findViewById(R.id.et_starttime);
        EditText et_endtime = (EditText) view.findViewById(R.id.et_endtime);
        Button brn_reset = (Button) view.findViewById(R.id.brn_reset);
        Button btn_commend = (Button) view.findViewById(R.id.btn_commend);

        // The date dialog opens on today's date each time, whatever the field already holds.
        et_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择日期
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);//获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号碼
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1: a picked month value of 2
                        // is written as the third month, passed through StringUtil.int2StringAdd0
                        // like the day.
                        et_starttime.setText(year + "-" + StringUtil.int2StringAdd0(month + 1) + "-" + StringUtil.int2StringAdd0(day));
                    }
                };
                // Theme argument 0 leaves the dialog on the default theme.
                DatePickerDialog dialog = new DatePickerDialog(SearchResultActivity.this, 0,
                        listener, mYear, mMonth, mDay);
                dialog.show();

            }
        });
        et_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);//获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号碼
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        et_endtime.setText(year + "-" + StringUtil.int2StringAdd0(month + 1) + "-" + StringUtil.int2StringAdd0(day));
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(SearchResultActivity.this, 0,
                        listener, mYear, mMonth, mDay);
                dialog.show();
            }
        });
        // Reset empties both fields and the label, and reloads results with no date filter.
        brn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_starttime.setText("");
                et_endtime.setText("");
                tv_time.setText("工作时间 ▼");
                popupWindowTime.dismiss();
                // Both fields were just set to "", so worktime and endworktime become empty
                // strings, meaning no date filter in the request.
                worktime = et_starttime.getText().toString();
                endworktime = et_endtime.getText().toString();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();

            }
        });
        // Confirm needs both dates filled in, and the start strictly before the end according to
        // dateCompare; otherwise it shows a toast and the popup stays open.
        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_starttime.getText().toString().equals("")) {
                    Toast.makeText(SearchResultActivity.this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (et_endtime.getText().toString().equals("")) {
                    Toast.makeText(SearchResultActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    boolean result = dateCompare(et_starttime.getText().toString(), et_endtime.getText().toString());  //结束日期大于开始日期
                    if (result) {
                        // The header shows the start date and the end date on two lines.
                        tv_time.setText(et_starttime.getText().toString() + "\n" + et_endtime.getText().toString());
                        popupWindowTime.dismiss();
                        worktime = et_starttime.getText().toString();
                        endworktime = et_endtime.getText().toString();
                        refreshLayout.setLoadmoreFinished(false);
                        skip = 1;
                        new getFilteredJobListAsyncTask(SearchResultActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                    } else {
                        Toast.makeText(SearchResultActivity.this, "开始时间要小于结束时间", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        popupWindowTime.showAsDropDown(rl_time, 5, 5);
        popupWindowTime.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindowTime.setTouchable(true);
        popupWindowTime.setOutsideTouchable(true);
        popupWindowTime.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

    }
    /**
     * Ends the spinner of the load that failed. For page 1 it finishes the refresh; for a later
     * page it lowers skip by one first, so after page 3 fails skip goes back to 2 and the next
     * load-more asks for 3 again.
     */
    private void finishFailedLoad() {
        if (skip == 1) {
            refreshLayout.finishRefresh(0);
        } else {
            skip--;
            refreshLayout.finishLoadmore(0);
        }
    }

    /*添加背景透明*/
    private void darkenBackground(Float alpha) {
        // Changes the alpha of the whole activity window: 0.5 while a filter popup is open and 1
        // when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // FLAG_DIM_BEHIND is added every call and never cleared here, so it stays set after the
        // alpha returns to 1.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //获取工作类型列表
    private class getIdentityWorkListHttp extends MyAsyncTask {
        public getIdentityWorkListHttp(Context context, int is_show_dialog_state, String message) {
            super(context, is_show_dialog_state, message);
        }

        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(SearchResultActivity.this);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/Common/WorkType", jsonObject, false);
            return netWorkResult;

        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {
                            myFavoriteJobAdapter = new MyFavoriteJobAdapter(SearchResultActivity.this, mFavriteWorkArrayList);

                            JSONArray array = object.optJSONArray("data");

                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    Identity identity = new Identity();
                                    int id = array.getJSONObject(i).getInt("ID");
                                    String name = array.getJSONObject(i).getString("Name");
                                    identity.setFlag(false);
                                    identity.setID(id);
                                    identity.setName(name);
                                    mFavriteWorkArrayList.add(identity);
                                    Log.i("mFavriteWorkArrayList", mFavriteWorkArrayList.toString());
                                    myFavoriteJobAdapter.notifyDataSetChanged();
                                }

                            }

                        } else {

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取省市地区列表
    private class getProCityAreaTask extends MyAsyncTask {
        public getProCityAreaTask(Context context, int is_show_dialog_state, String message) {
            super(context, is_show_dialog_state, message);
        }

        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.proCityAreaRQ(context);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/Common/ProCityArea", jsonObject, false);
            return netWorkResult;

        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {

                            JSONArray array = object.optJSONArray("data");

                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONArray citys = array.optJSONObject(i).optJSONArray("City");
                                    if (citys.length() > 0) {
                                        for (int j = 0; j < citys.length(); j++) {
                                            CityModel cityModel = new CityModel();

                                            cityModel.setId(citys.optJSONObject(j).optInt("ID"));
                                            cityModel.setName(citys.optJSONObject(j).optString("Name"));

                                            JSONArray district = citys.optJSONObject(j).optJSONArray("Area");
                                            List<DistrictModel> districts = new ArrayList<>();
                                            if (district.length() > 0) {
                                                for (int k = 0; k < district.length(); k++) {
                                                    DistrictModel districtModel = new DistrictModel();

                                                    districtModel.setId(district.optJSONObject(k).optInt("ID"));
                                                    districtModel.setName(district.optJSONObject(k).optString("Name"));

                                                    districts.add(districtModel);
                                                }
                                                cityModel.setDistrictList(districts);
                                                cityModelArrayList.add(cityModel);
                                            }

                                        }
                                    }


                                }

                            }
                            Log.i("cityModelArrayList", cityModelArrayList.size() + "个");
                            cityAdapter = new CityAdapter(SearchResultActivity.this, cityModelArrayList);


                        } else {

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    //获取搜索出来的位置地区列表
    private class CityAreaByWorkTask extends MyAsyncTask {
        /**
         * Fetches the cities and districts that have jobs of the current type and refills
         * cityModelArrayList in place for the area popup.
         */
        public CityAreaByWorkTask(Context context, int is_show_dialog_state, String message) {
            super(context, is_show_dialog_state, message);
        }

        protected NetWorkResult doInBackground(Void... params) {
            // Sends the type field as it stands when the task runs on the background thread, so
            // type should be set before execute is called.
            JSONObject jsonObject = InterfaceDataUtil.cityAreaByWorkRQ(context,type);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/Common/CityAreaByWork", jsonObject, false);
            return netWorkResult;

        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Only a state of 0 together with an interface state of 200 leads to parsing; any
            // other value shows getResult() as a toast.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {
                            // Cleared only once the server reports success, so a failed reload
                            // keeps the previous city list.
                            cityModelArrayList.clear();
                            JSONArray array = object.optJSONArray("data");

                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    CityModel cityModel = new CityModel();
                                    //获取城市信息
                                    cityModel.setId(array.optJSONObject(i).optInt("ID"));
                                    cityModel.setName(array.optJSONObject(i).optString("Name"));
                                    //获取地区信息
                                    JSONArray shopArea = array.optJSONObject(i).optJSONArray("Area");
                                    List<DistrictModel> districts = new ArrayList<>();
                                    // A city is added only when its Area array has at least one
                                    // entry, so cities without districts never appear in the
                                    // popup.
                                    if (shopArea.length() > 0) {
                                        for (int j = 0; j < shopArea.length(); j++) {
                                            DistrictModel districtModel = new DistrictModel();

                                            districtModel.setId(shopArea.optJSONObject(j).optInt("ID"));
                                            districtModel.setName(shopArea.optJSONObject(j).optString("Name"));
                                            districts.add(districtModel);
                                        }
                                        cityModel.setDistrictList(districts);
                                        cityModelArrayList.add(cityModel);
                                    }


                                }

                            }
                            Log.i("cityModelArrayList", cityModelArrayList.size() + "个");
                            // Notifies the adapter created in initViews, which wraps this same
                            // list.
                            cityAdapter.notifyDataSetChanged();


                        } else {

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取搜索出来的工作类型列表
    private class getWorkTypeByWorkHttp extends MyAsyncTask {
        /**
         * Fetches the work types that have jobs in the selected city and district and refills
         * mFavriteWorkArrayList in place for the type popup.
         */
        public getWorkTypeByWorkHttp(Context context, int is_show_dialog_state, String message) {
            super(context, is_show_dialog_state, message);
        }

        protected NetWorkResult doInBackground(Void... params) {
            // Integer.valueOf throws NumberFormatException for non-numeric text; cityID and areaID
            // are only ever set to "0" or to String.valueOf of an int id.
            JSONObject jsonObject = InterfaceDataUtil.workTypeByWorkRQ(SearchResultActivity.this, Integer.valueOf(cityID), Integer.valueOf(areaID));
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/Common/WorkTypeByWork", jsonObject, false);
            return netWorkResult;

        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {

                            // Cleared only after a successful response. The new options all start
                            // unflagged, so a type highlighted earlier no longer shows as
                            // selected.
                            mFavriteWorkArrayList.clear();
                            JSONArray array = object.optJSONArray("data");

                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    Identity identity = new Identity();
                                    int id = array.getJSONObject(i).getInt("ID");
                                    String name = array.getJSONObject(i).getString("Name");
                                    identity.setFlag(false);
                                    identity.setID(id);
                                    identity.setName(name);
                                    mFavriteWorkArrayList.add(identity);
                                }

                            }
                            // Notifies the adapter that wraps this list, so an open type grid
                            // updates.
                            myFavoriteJobAdapter.notifyDataSetChanged();


                        } else {

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    //工作搜索查询接口
    private class getFilteredJobListAsyncTask extends MyAsyncTask {
        /**
         * Copy of the keyword taken from the search box when the task is built; inside this task
         * it hides the activity's keyValue field.
         */
        private String keyValue;

        public getFilteredJobListAsyncTask(Context context, int progress_dialog_state, String message) {
            super(context, progress_dialog_state, message);
            keyValue = et_jobsearch.getText().toString();
        }


        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Every other filter value, including skip, is read from the activity fields when this
            // runs on the background thread, not when the task is built.
            JSONObject jsonObject = InterfaceDataUtil.getJobListRQ(SearchResultActivity.this, muid, keyValue, cityID, areaID, worktime, type, skip, hotID, endworktime, ActivityType);
            OkUtil okUtil = new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("https://api02.portal.example/User/JobList", jsonObject, false);
            return netWorkResult;
        }

        /**
         * On success, the new first page replaces the list and the returned token is stored. This
         * task does not end the refresh or load-more spinners.
         */
        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");

                        if (success) {
                            // Cleared only after success, so a failed filter request leaves the
                            // old results on screen.
                            recommendWorkBeanArrayList.clear();
                            // The token from each successful response is saved under "token" in
                            // the app settings.
                            String token = object.optString("token");
                            SharedPreferencesUtil.setSetting(SearchResultActivity.this, "token", token);

                            JSONArray array = object.optJSONArray("data");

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
                            // One notification after the loop redraws every replaced row at once.
                            searchWorkAdapter.notifyDataSetChanged();
                            Log.i("IF-ReWorks", recommendWorkBeanArrayList.toString());

                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    //工作搜索查询接口
    private class getJobListAsyncTask extends MyAsyncTask {
        /**
         * Copy of the keyword taken from the search box when the task is built; it is what the
         * request sends, not the activity's keyValue field.
         */
        private String keyValue;

        public getJobListAsyncTask(Context context, int progress_dialog_state, String message) {
            super(context, progress_dialog_state, message);
            keyValue = et_jobsearch.getText().toString();
        }


        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Builds the same JobList request as the filtered task; skip decides which page comes
            // back.
            JSONObject jsonObject = InterfaceDataUtil.getJobListRQ(SearchResultActivity.this, muid, keyValue, cityID, areaID, worktime, type, skip, hotID, endworktime, ActivityType);
            OkUtil okUtil = new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("https://api02.portal.example/User/JobList", jsonObject, false);
            return netWorkResult;
        }

        /**
         * Appends the returned page to the list and ends whichever spinner started the load:
         * refresh for page 1, load-more for later pages. Any failure path goes through
         * finishFailedLoad.
         */
        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");

                        // Rows are appended without clearing; callers that start a new search
                        // clear the list and set skip to 1 before executing.
                        if (success) {

                            JSONArray array = object.optJSONArray("data");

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

                            // skip 1 means this was a refresh or a new search, so the header is
                            // finished; any other page came from load-more.
                            if (skip == 1) {
                                Log.i("rerefreshLayout11111", refreshLayout.toString());
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                                // An empty later page turns load-more off until a refresh, a new
                                // search or a filter change turns it back on.
                                if (array.length() == 0) {
                                    refreshLayout.setLoadmoreFinished(true);
                                }

                            }
                            searchWorkAdapter.notifyDataSetChanged();
                            Log.i("ReWorks", recommendWorkBeanArrayList.toString());

                        } else {
                            finishFailedLoad();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A JSON error, such as a missing data array making optJSONArray return
                        // null, ends up here and finishes the spinner like the other failures.
                        finishFailedLoad();
                        e.printStackTrace();
                    }
                } else {
                    finishFailedLoad();
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                finishFailedLoad();
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    //申请工作
    private class CollectionJobTask extends MyAsyncTask {
        /**
         * jobid and requirementID are kept as the strings the row callback passed in; after the
         * request succeeds, only jobid is used, to find the rows to update.
         */
        private String jobid;
        private String requirementID;

        public CollectionJobTask(Context context, int is_show_dialog_state, String message, String jobid, String requirementid) {
            super(context, is_show_dialog_state, message);
            this.jobid = jobid;
            this.requirementID = requirementid;
        }

        /**
         * Posts the job and requirement ids to CollectionJob; the body is built the same way as
         * CancelJobTask's, and only the endpoint differs.
         */
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.collectionJobRQ(SearchResultActivity.this, jobid, requirementID);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/User/CollectionJob", jsonObject, false);
            return netWorkResult;


        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {
                            String token = object.optString("token");
                            SharedPreferencesUtil.setSetting(SearchResultActivity.this, "token", token);

                            // Each loaded row whose job id, turned into text, equals jobid is
                            // marked posted, so rows that share a job id but differ in requirement
                            // id all change.
                            for (int i = 0; i < recommendWorkBeanArrayList.size(); i++) {
                                if ((String.valueOf(recommendWorkBeanArrayList.get(i).getJobId())).equals(jobid)) {
                                    recommendWorkBeanArrayList.get(i).setPost(true);

                                }
                            }
                            searchWorkAdapter.notifyDataSetChanged();
                            Toast.makeText(SearchResultActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mirror of CollectionJobTask: on success it stores the token and clears the posted flag on
     * every loaded row with the same job id.
     */
    private class CancelJobTask extends MyAsyncTask {
        private String jobid;
        private String requirementID;

        public CancelJobTask(Context context, int is_show_dialog_state, String message, String jobid, String requirementid) {
            super(context, is_show_dialog_state, message);
            this.jobid = jobid;
            this.requirementID = requirementid;
        }

        protected NetWorkResult doInBackground(Void... params) {
            // Same request body as the apply task, sent to the CancelJob endpoint.
            JSONObject jsonObject = InterfaceDataUtil.collectionJobRQ(SearchResultActivity.this, jobid, requirementID);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.portal.example/User/CancelJob", jsonObject, false);
            return netWorkResult;


        }

        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String data = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success) {
                            String token = object.optString("token");
                            SharedPreferencesUtil.setSetting(SearchResultActivity.this, "token", token);

                            // Matching by job id only clears the flag on every row for that job,
                            // whatever its requirement id.
                            for (int i = 0; i < recommendWorkBeanArrayList.size(); i++) {
                                if ((String.valueOf(recommendWorkBeanArrayList.get(i).getJobId())).equals(jobid)) {
                                    recommendWorkBeanArrayList.get(i).setPost(false);

                                }
                            }
                            searchWorkAdapter.notifyDataSetChanged();
                            Toast.makeText(SearchResultActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SearchResultActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
