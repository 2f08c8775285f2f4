/*
 * Shows a searchable list of banks fetched from the server and, once one is tapped, sends the
 * chosen bank name to the server and returns it to the calling screen. onCreate reads the "type"
 * extra, builds the views and then starts getBankListTask, whose reply is appended to dropdownList
 * before refreshData shows it. Each keystroke in the search box runs filterData, which hands the
 * adapter a filtered list and leaves dropdownList unchanged. A tap runs ModifyBankNameTask; on
 * success it stores the returned token, sets result code -1 with selectedData under "content", and
 * finishes.
 */
package com.zendetec.personal.activity.bankCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.BankListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.BankBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.Logs;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankDropDownListViewActivity extends BaseActivity {

    public static final String TAG = "DropDownListViewActivity";
    private RecyclerView dropdownListView;
    private LinearLayout dropdownLayout;
    private LinearLayout noDataLayout;
    private EditText titleSearchEdt;
    private ImageButton searchclearBtn;
    /**
     * Holds only copies built by filterData or refreshData, so search results never alter
     * dropdownList.
     */
    private BankListAdapter dropDownAdapter = null;
    /**
     * Master list of every bank received; getBankListTask only appends to it and never clears it.
     */
    private ArrayList<BankBean> dropdownList = new ArrayList<BankBean>();
    /**
     * Set on the UI thread before ModifyBankNameTask starts, then read by that task's request and
     * by the result Intent.
     */
    private String selectedData;
    /**
     * Taken from the "type" extra; only a value of DROPDOWN_BANK_NAME (50) makes a tap record the
     * tapped name.
     */
    private int dropdown_type;
    private static final int DROPDOWN_BANK_NAME = 50;
    private static final int DROPDOWN_CITY = 51;

    public BankDropDownListViewActivity() {
        super(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_drop_down_list_view);
        // The launching Intent must carry an extras Bundle; a missing "type" key makes getInt
        // return 0, which equals neither constant.
        dropdown_type = getIntent().getExtras().getInt("type");
        // Views must exist before the request starts, because its completion calls refreshData,
        // which uses the layouts and the adapter.
        setUpViews();
        //获取银行列表
        new getBankListTask(BankDropDownListViewActivity.this, Configuration.SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private void setUpViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        rightBtn.setVisibility(View.INVISIBLE);
        TextView captionTV = (TextView) findViewById(R.id.title_caption);
        captionTV.setText(getIntent().getStringExtra("title"));
        searchclearBtn = (ImageButton) findViewById(R.id.search_clear);
        titleSearchEdt = (EditText) findViewById(R.id.et_title_search);
        dropdownListView = (RecyclerView) findViewById(R.id.dropdown_listview);
        dropdownLayout = (LinearLayout) findViewById(R.id.dropdown_layout);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);
        // Both layouts start hidden; one of them appears only after refreshData or filterData
        // runs, so a failed request or an empty array leaves both hidden.
        dropdownLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        dropdownListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and gets its rows later through setNewData.
        dropDownAdapter=new BankListAdapter(new ArrayList<BankBean>());
        dropdownListView.setAdapter(dropDownAdapter);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard the search box may have opened before leaving, so it does not
                // stay over the previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
                finish();
            }
        });
        dropDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which may be filtered, so getItem
                // returns the row shown and not the entry at that index in dropdownList.
                BankBean bank = dropDownAdapter.getItem(position);
                // Only the bank-name type records the tapped name; the other branch starts the
                // same request with selectedData as it stands.
                if (dropdown_type == DROPDOWN_BANK_NAME) {
                    selectedData = bank.getName();
                    String saveDataText = getString(R.string.save_data);
                    new ModifyBankNameTask(BankDropDownListViewActivity.this, Configuration.SHOW_DIALOG, saveDataText).execute();
                } else {
                    String saveDataText = getString(R.string.save_data);
                    new ModifyBankNameTask(BankDropDownListViewActivity.this, Configuration.SHOW_DIALOG, saveDataText).execute();
                }
            }
        });
        titleSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the box holds text.
                if (titleSearchEdt.getText().length() > 0) {
                    searchclearBtn.setVisibility(View.VISIBLE);
                } else {
                    searchclearBtn.setVisibility(View.INVISIBLE);
                }
                // The whole box text is re-filtered on every change, so deleting characters widens
                // the result again.
                String mSearchText = titleSearchEdt.getText().toString();
                filterData(mSearchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchclearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box also fires onTextChanged; the call below filters with an empty
                // string, which restores the full list.
                titleSearchEdt.setText("");
                String mSearchText = titleSearchEdt.getText().toString();
                filterData(mSearchText);
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test through indexOf: with the search "Bank", "City
     * Bank" is kept and "city bank" is not. Text that StringUtil counts as blank skips the loop
     * and uses a copy of the whole list. When nothing matches, the no-data layout is shown and
     * setNewData is not called, so the adapter keeps its previous rows while hidden.
     */
    private void filterData(String mSearchText) {
        ArrayList<BankBean> mFilterList = new ArrayList<BankBean>();

        if (StringUtil.isNotBlank(mSearchText)) {
            for (BankBean bank : dropdownList) {
                if (bank.getName().indexOf(mSearchText) != -1 || StringUtil.isBlank(mSearchText)) {
                    mFilterList.add(bank);
                }
            }
        } else {
            // clone makes a shallow copy, a separate ArrayList holding the same BankBean objects,
            // so the adapter's list and dropdownList can change independently.
            mFilterList = (ArrayList<BankBean>) dropdownList.clone();
        }

        if (mFilterList != null && mFilterList.size() == 0) {
            dropdownLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            dropdownLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            dropDownAdapter.setNewData(mFilterList);
        }
    }

    //刷新显示列表
    private void refreshData() {
        // Uses the same empty-or-not rule as filterData but on the full list and ignores the
        // search text, so a reply that arrives after typing shows every bank.
        if (dropdownList != null && dropdownList.size() == 0) {
            dropdownLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            dropdownLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            dropDownAdapter.setNewData((ArrayList<BankBean>) dropdownList.clone());
        }
    }

    private class getBankListTask extends MyAsyncTask {
        String data;

        public getBankListTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // The request body comes from InterfaceDataUtil for this activity and is posted
            // through OkUtil.postOkNew.
            JSONObject reRequestQ = InterfaceDataUtil.bankListRQ(BankDropDownListViewActivity.this);
            String method = "https://api02.hiring-portal.example/Common/BankList";
            final OkUtil net = new OkUtil();
            NetWorkResult nwr = net.postOkNew(method, reRequestQ, false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            // Results are checked in two stages: getState 0 means the call went through, then
            // getInterfacestate 200 means the reply can be parsed; any other case shows getResult
            // as a toast.
            super.onPostExecute(nwr);
            //地址成功
            if (nwr.getState() == 0) {

                //success
                if (nwr.getInterfacestate() == 200) {
                    String netJsonString = nwr.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(netJsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");

                        if (success) {

                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            // optJSONArray returns null when "data" is missing or is not an array;
                            // the length call then throws, the catch below prints it, and the list
                            // stays unchanged. An empty array skips refreshData, so both layouts
                            // stay hidden.
                            if (dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    BankBean bankBean = new BankBean();
                                    // optInt gives 0 for a missing "ID" and optString gives an
                                    // empty name for a missing "Name"; each entry is appended, so
                                    // a second reply would duplicate rows.
                                    bankBean.setID(dataArray.getJSONObject(i).optInt("ID"));
                                    bankBean.setName(dataArray.getJSONObject(i).optString("Name"));
                                    dropdownList.add(bankBean);
                                }
                                Logs.i(TAG, dropdownList.size() + "hhhhhhhhhhhh");
                                refreshData();
                            }

                        } else {
                            // A reply with success false shows the server's "msg" text and leaves
                            // the list as it is.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(BankDropDownListViewActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
                }

                //地址失败
            } else {
                Toast.makeText(BankDropDownListViewActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class ModifyBankNameTask extends MyAsyncTask {


        public ModifyBankNameTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // The request carries selectedData as it was when the tap started this task.
            JSONObject reRequestQ = InterfaceDataUtil.modifyBankNameRQ(BankDropDownListViewActivity.this, selectedData);
            String method = "https://api02.hiring-portal.example/User/ModifyBankName";
            final OkUtil net = new OkUtil();
            NetWorkResult nwr = net.postOkNew(method, reRequestQ, false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            super.onPostExecute(nwr);
            //地址成功
            if (nwr.getState() == 0) {

                //success
                if (nwr.getInterfacestate() == 200) {
                    String netJsonString = nwr.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(netJsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");

                        if (success) {
                            // The reply's "token" overwrites the stored "token" setting before the
                            // screen closes.
                            String tempToken = jsonObject.optString("token");

                            SharedPreferencesUtil.setSetting(BankDropDownListViewActivity.this, "token", tempToken);

                            Toast.makeText(BankDropDownListViewActivity.this, msg, Toast.LENGTH_SHORT).show();

                            // The result goes to whichever activity started this one for a result;
                            // the class named in the Intent does not route it. -1 is the value of
                            // Activity.RESULT_OK.
                            Intent intent = new Intent(BankDropDownListViewActivity.this, BankCardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("content", selectedData);
                            intent.putExtras(bundle);
                            //返回修改后的结果
                            BankDropDownListViewActivity.this.setResult(-1, intent);
                            finish();

                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(BankDropDownListViewActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
                }

                //地址失败
            } else {
                Toast.makeText(BankDropDownListViewActivity.this, nwr.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
