/*
 * Search entry screen for job keywords: it shows saved search history from a local store, fetches
 * hot-search tags from the server once on creation, and opens the results screen for a typed
 * keyword, a history row or a tapped tag. Typed and tag searches are first saved through
 * HistoryDao under the name "history", and onResume reloads that store into the shared list, so
 * coming back from the results screen shows the new entry. The list object handed to the adapter
 * is never replaced, only cleared and refilled, so notifyDataSetChanged is enough to redraw it.
 * Typed keywords and history rows reach the results screen as a "keyValue" string extra, while
 * tags go as an integer "hotId" extra.
 */
package com.zendetec.personal.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.HistoryAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.History;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.LinearLineWrapLayout;
import com.zendetec.personal.custom.RoundAngleTextView;
import com.zendetec.personal.db.HistoryDao;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSearchPageActivity extends BaseActivity {
    private EditText et_jobsearch;
  //清除搜索内容按钮
  private ImageButton ib_etclear;
  private HistoryAdapter adapter;
  /**
   * Shared with the adapter by reference; initDatas and the clear button change this same instance
   * instead of assigning a new list, which the adapter would not see.
   */
  private List<History> historyList=new ArrayList<History>();
  private ListView lv_searchHistory;
  private Button btn_clear;
  private TextView cancel;
  private LinearLineWrapLayout hot_keyword;
  //Tag标签的颜色
  private int[] tag_color={R.color.tag1,R.color.tag2,R.color.tag3,R.color.tag4,R.color.tag5};
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_job_search_page);
    // Views and the adapter must exist before the task starts, because onPostExecute adds tag
    // views into hot_keyword.
    initViews();
      //从服务器获取热搜标签
    new getHotSearchListAsyncTask(this,Configuration.SHOW_DIALOG,getString(R.string.geting_data)).execute();
  }
  private void initViews(){
    cancel=(TextView)findViewById(R.id.tv_cancel);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    hot_keyword=(LinearLineWrapLayout)findViewById(R.id.hot_keyword);

    et_jobsearch=(EditText)findViewById(R.id.et_jobsearch);
    ib_etclear=(ImageButton)findViewById(R.id.ib_etclear);
    //搜索历史列表
      adapter=new HistoryAdapter(JobSearchPageActivity.this,historyList);
    lv_searchHistory=(ListView)findViewById(R.id.lv_searchHistory);
    lv_searchHistory.setAdapter(adapter);
    lv_searchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          Intent intent=new Intent(JobSearchPageActivity.this,SearchResultActivity.class);
          Bundle bundle=new Bundle();
          // position indexes historyList directly, which is the list the adapter displays in the
          // same order.
          bundle.putString("keyValue",historyList.get(position).getKeyword());
          intent.putExtras(bundle);
          startActivity(intent);
        }
    });
    btn_clear=(Button)findViewById(R.id.btn_clear);
    btn_clear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Deletes the stored history first, then empties the in-memory list so the screen matches
        // at once instead of at the next onResume.
        new HistoryDao(JobSearchPageActivity.this,"history").deleteHistory();
        historyList.clear();
        adapter.notifyDataSetChanged();
      }
    });
    et_jobsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是“SEARCH”键
        if(actionId== EditorInfo.IME_ACTION_SEARCH){
          // The check is on the raw text, so whitespace-only input passes; the history record
          // keeps the raw text while the extra below carries the trimmed text.
          if(!et_jobsearch.getText().toString().equals("")){
              HistoryDao historyDao = new HistoryDao(JobSearchPageActivity.this, "history");
              History history = new History();
              history.setKeyword(et_jobsearch.getText().toString());
              history.setTime(DateUtil.gettodayDate());
              historyDao.saveHistory(history);

            Intent intent=new Intent(JobSearchPageActivity.this,SearchResultActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("keyValue",et_jobsearch.getText().toString().trim());
            intent.putExtras(bundle);
            startActivity(intent);
          }
        }
        return false;
      }
    });
    et_jobsearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          // beforeTextChanged sees the text before the edit and onTextChanged sees it after, so
          // the later call decides; deleting the last character leaves length 0 there and hides
          // the button.
          if (et_jobsearch.getText().length()>0){
              ib_etclear.setVisibility(View.VISIBLE);
          }else {
              // INVISIBLE rather than GONE keeps the button's space, so the field does not shift
              // as text appears or disappears.
              ib_etclear.setVisibility(View.INVISIBLE);
          }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (et_jobsearch.getText().length()>0){
          ib_etclear.setVisibility(View.VISIBLE);
        }else {
          ib_etclear.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    ib_etclear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Setting empty text fires the watcher above, which then hides this button.
        et_jobsearch.setText("");
      }
    });
  }
  @Override
  public void onResume() {
    super.onResume();
    // Runs after onCreate and on every return from the results screen, picking up history saved
    // just before navigating there.
    initDatas();
  }
  /**
   * Replaces the list contents with everything the store returns; the adapter check only matters
   * if this ran before initViews, which onCreate prevents by creating the adapter first.
   */
  private void initDatas() {
    List<History> tempList=new HistoryDao(this,"history").findAllHistory();
    historyList.clear();
    historyList.addAll(tempList);
    if (adapter!=null){
      adapter.notifyDataSetChanged();
    }

  }
  /**
   * 获取热搜标签列表
   */
  private class getHotSearchListAsyncTask extends MyAsyncTask{
    public getHotSearchListAsyncTask(Context context, int type, String message){
      super(context,type,message);
    }

    @Override
    protected NetWorkResult doInBackground(Void... params) {
      // Runs off the UI thread and only builds and sends the request; all view work is left to
      // onPostExecute.
      JSONObject object= InterfaceDataUtil.commonNodataRQ(JobSearchPageActivity.this);
      OkUtil ok=new OkUtil();
      NetWorkResult result=ok.postOkNew("http://api02.jobportal.example/Common/HotSearchList",object,false);
      return result;
    }

    @Override
    protected void onPostExecute(NetWorkResult netWorkResult) {
      super.onPostExecute(netWorkResult);
      // Both a state of 0 and an interface status of 200 are required before parsing; otherwise
      // the result text is shown as a toast.
      if (netWorkResult.getState()==0){
        if (netWorkResult.getInterfacestate()==200){
          String resultStr=netWorkResult.getResult();
          try {
            JSONObject object=new JSONObject(resultStr);
            boolean success=object.optBoolean("success");
            String msg=object.optString("msg");
            // A false success flag shows the server's msg instead of building tags.
            if (success){
              JSONArray data=object.optJSONArray("data");
              if (data.length()>0){
                for (int i=0;i<data.length();i++){
                  final String name=data.optJSONObject(i).optString("Name");
                  RoundAngleTextView tv=new RoundAngleTextView(JobSearchPageActivity.this);
                  tv.setText(name);
                  tv.setTextColor(getResources().getColor(R.color.white));
                  // Two-character names get a tab inserted between the characters, e.g. "AB" is
                  // shown as "A\tB", widening short tags.
                  if (name.length()==2){
                    StringBuffer stringBuffer=new StringBuffer(data.optJSONObject(i).optString("Name"));
                    stringBuffer.insert(1,"\t");
                    tv.setText(stringBuffer);
                  }
                  tv.setTextSize(15);
                  tv.setGravity(Gravity.CENTER);
                  // The 30dp height and 5dp padding are converted to pixels for the current screen
                  // density.
                  tv.setHeight(Utils.dip2px(JobSearchPageActivity.this,30));
                  tv.setBackgroundResource(tag_color[i%5]);
                  int pandding=Utils.dip2px(JobSearchPageActivity.this,5);
                  tv.setPadding(pandding,0,pandding,0);

                  // Each tag sits in its own padded LinearLayout, giving a 5dp gap around every
                  // tag inside the wrapping layout.
                  LinearLayout item= new LinearLayout(JobSearchPageActivity.this);
                  item.setPadding(pandding,pandding,pandding,pandding);
                  item.addView(tv);
                  hot_keyword.addView(item);
                  // The layout has one listener, set again on each pass; the index of the tapped tag
                  // picks its name and hotid.
                  hot_keyword.setOnClickLineWrapKeywordListener(new LinearLineWrapLayout.OnClickLineWrapKeywordListener() {
                    @Override
                    public void onClickKeyword(int index) {
                      // index is looked up in the data array, which works because the loop adds
                      // tags to hot_keyword in array order.
                      String name=data.optJSONObject(index).optString("Name");
                      int hotid=data.optJSONObject(index).optInt("ID");
                      et_jobsearch.setText(name);
                      //保存搜索记录
                      HistoryDao historyDao = new HistoryDao(JobSearchPageActivity.this, "history");
                      History history = new History();
                      history.setKeyword(name);
                      history.setTime(DateUtil.gettodayDate());
                      historyDao.saveHistory(history);

                      Intent intent=new Intent(JobSearchPageActivity.this,SearchResultActivity.class);
                      // Only the numeric hotId is passed on, with no keyValue; the name goes to
                      // the search field and to history.
                      intent.putExtra("hotId",hotid);
                      startActivity(intent);
                    }
                  });
                }
              }
            }else {
              Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
          }catch (Exception e){
            e.printStackTrace();
          }
        }else {
          Toast.makeText(JobSearchPageActivity.this,netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
        }
      }else {
        Toast.makeText(JobSearchPageActivity.this,netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
      }
    }
  }


}
