/*
 * Lets the user pick a school from a server-loaded list, narrowing it by substring as they type,
 * and returns the choice to the caller through setResult. The full list lives in dropdownList and
 * is loaded once by getSchoolListTask in onCreate. filterData and refreshData copy from it into
 * the adapter, so searching never changes the master list. Picking a row returns content and
 * schoolId. The right-hand title action opens AddSchoolActivity instead, and its result is passed
 * straight back with content only. The screen title comes from the caller's title extra.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.points.ClearEditText;
import com.zendetec.personal.adapter.SchoolAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.SchoolModel;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述： 学校列表下拉列表
 */

public class SchoolDropDownListViewActivity extends BaseActivity {
    public static final String TAG = "SchoolDropDownListViewActivity";
    /**
     * Request code for AddSchoolActivity; onActivityResult acts only on results carrying it.
     */
    private static final int Add_School = 100;
    private Button leftBtn;
    private TextView tv_right;
    private TextView title;
    private TextView choose_city;
    private RecyclerView dropdownListView;
    private ClearEditText titleSearchEdt;
    private ImageButton searchclearBtn;
    private LinearLayout noDataLayout;
    private int selectedSchoolId;
    private String selectedSchoolName;
    private SchoolAdapter dropDownAdapter = null;
    /**
     * Master list filled by the network task. Searches read it and copy from it but never modify
     * it.
     */
    private ArrayList<SchoolModel> dropdownList = new ArrayList<>();
    /**
     * Initial, empty backing list for the adapter. refreshData and filterData pass in new lists
     * instead of adding to this one.
     */
    private ArrayList<SchoolModel> showListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_drop_down_list_view);
        setUpViews();
        new getSchoolListTask(this, Configuration.SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private void setUpViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        tv_right = (TextView) findViewById(R.id.tv_right);
        title = (TextView) findViewById(R.id.title_caption);
        // The caller supplies the title text under the title extra.
        title.setText(getIntent().getStringExtra("title"));

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before closing so it does not stay up over the previous
                // screen. With no focused view there is nothing to hide.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = SchoolDropDownListViewActivity.this.getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolDropDownListViewActivity.this, AddSchoolActivity.class);
                // A result from AddSchoolActivity also ends this screen; see onActivityResult.
                startActivityForResult(intent, Add_School);
            }
        });

        // 绑定view
        searchclearBtn = (ImageButton) this.findViewById(R.id.search_clear);
        titleSearchEdt = (ClearEditText) this.findViewById(R.id.et_title_search);
        choose_city = (TextView) this.findViewById(R.id.choose_city);

        dropdownListView = (RecyclerView) findViewById(R.id.dropdown_listview);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);

        dropdownListView.setLayoutManager(new LinearLayoutManager(this));
        // Both the list and the empty layout stay hidden until a load or a search decides which
        // one to show.
        dropdownListView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);

        dropDownAdapter = new SchoolAdapter(showListData);
        dropdownListView.setAdapter(dropDownAdapter);

        dropDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current, possibly filtered list, so the item is
                // taken from the adapter rather than from dropdownList.
                SchoolModel selectItemData = dropDownAdapter.getItem(position);
                selectedSchoolId = selectItemData.getID();
                selectedSchoolName = selectItemData.getName();
                Intent intent = new Intent();
                Bundle bunde = new Bundle();
                bunde.putString("content", selectedSchoolName);
                bunde.putInt("schoolId", selectedSchoolId);
                intent.putExtras(bunde);
                // The caller receives content as the chosen name and schoolId as its ID, then this
                // screen closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        titleSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text. The list is refiltered on
                // every change, using the whole field text rather than the CharSequence argument.
                if (titleSearchEdt.getText().length() > 0) {
                    searchclearBtn.setVisibility(View.VISIBLE);
                } else {
                    searchclearBtn.setVisibility(View.INVISIBLE);
                }
                String strInput = titleSearchEdt.getText().toString();
                filterData(strInput);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchclearBtn.setOnClickListener(new View.OnClickListener() {// 取消按钮被点击了

            @Override
            public void onClick(View arg0) {
                // Setting the text fires onTextChanged, which already filters; the explicit call
                // below runs the same full-list restore again.
                titleSearchEdt.setText("");
                String strInput = titleSearchEdt.getText().toString();
                filterData(strInput);
            }
        });
    }

    /**
     * Builds a new list of schools whose name contains the search text as a case-sensitive
     * substring, or a copy of the whole list when StringUtil.isNotBlank rejects the text, and then
     * shows either that list or the empty layout. For example, typing one character keeps every
     * name containing it, and clearing the field brings back all of dropdownList. The adapter only
     * gets new data in the non-empty branch, so on zero matches it still holds the previous rows
     * behind the hidden list.
     */
    private void filterData(final String mSearchText) {
        ArrayList<SchoolModel> filterDataList = new ArrayList<SchoolModel>();
        if (StringUtil.isNotBlank(mSearchText)) {
            // 过滤出符合条件的数据
            for (SchoolModel item : dropdownList) {
                String str_depName = item.getName();
                if (str_depName.indexOf(mSearchText) != -1 || StringUtil.isBlank(mSearchText)) {
                    filterDataList.add(item);
                }
            }
        } else {
            // clone makes a shallow copy, so the adapter's list is a separate object from the
            // master list even though the items are shared.
            filterDataList = (ArrayList<SchoolModel>) dropdownList.clone();
        }
        if (filterDataList != null && filterDataList.size() == 0) {
            dropdownListView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            dropdownListView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            dropDownAdapter.setNewData(filterDataList);
        }
    }


    /**
     * Shows the full master list after a load, or the empty layout when the master list has no
     * entries.
     */
    private void refreshData() {
        // 列表为空时显示空提示页面
        if (dropdownList != null && dropdownList.size() == 0) {
            dropdownListView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            dropdownListView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            dropDownAdapter.setNewData((ArrayList<SchoolModel>) dropdownList.clone());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying Add_School is handled whatever its resultCode. If it has extras,
        // their content string is forwarded to this screen's caller with RESULT_OK and no
        // schoolId.
        if (requestCode == Add_School) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String content = extras.getString("content");
                    Intent intent = new Intent();
                    Bundle bunde = new Bundle();
                    bunde.putString("content", content);
                    intent.putExtras(bunde);
                    setResult(RESULT_OK, intent);
                    // Closing here returns the added school directly to the screen that opened
                    // this picker.
                    finish();
                }
            }
        }
    }

    private class getSchoolListTask extends MyAsyncTask {
        public getSchoolListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // schoolListRQ1 builds the request body. The post blocks this background thread, and
            // its result is handled in onPostExecute.
            JSONObject jsonObject = InterfaceDataUtil.schoolListRQ1(SchoolDropDownListViewActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api.jobhub.example/Common/SchoolList", jsonObject, false);
        }

        @Override
        protected void onPostExecute(final NetWorkResult NetWorkResult) {
            super.onPostExecute(NetWorkResult);
            // Checks run in order: transport state 0, interface state 200, then the success flag,
            // with a toast on each failure.
            if (NetWorkResult.getState() == 0) {
                if (NetWorkResult.getInterfacestate() == 200) {
                    String result = NetWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            // Rows are appended to dropdownList, so each run adds to what is
                            // already there; the task runs once per onCreate. An empty array never
                            // reaches refreshData, so the list and the empty layout both stay
                            // hidden.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    SchoolModel model = new SchoolModel();
                                    // Only ID and Name are read from each item; optInt and
                                    // optString supply defaults when a key is missing.
                                    model.setID(jsonArray.getJSONObject(i).optInt("ID"));
                                    model.setName(jsonArray.getJSONObject(i).optString("Name"));
                                    dropdownList.add(model);
                                }
                                Logs.i(TAG, dropdownList.size() + "hhhhhhhhhhhh");
                                refreshData();
                            }

                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(SchoolDropDownListViewActivity.this, NetWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SchoolDropDownListViewActivity.this, NetWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
