/*
 * Shows the user's work pictures in a grid and lets them open, add and reload pictures. The
 * picture list comes from the user-info request. That list always ends with an empty bean, which
 * the grid treats as the add cell. Picking a file in the picture selector triggers a Base64
 * upload, and a successful upload reloads the list. Returning from the image viewer also reloads,
 * so the grid reflects any change made there.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.activity.bankCard.showBigPic.ImageShower;
import com.zendetec.personal.adapter.MyWorkPicAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.WorkPicBean;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人中心》我的工作照
 */
public class MyWorkPicActivity extends BaseActivity {

    /**
     * Request code for the image viewer. The picture selector uses the literal 105 instead, and
     * both are dispatched in onActivityResult.
     */
    private static final int EDIT_PIC = 100;
    private GridView gridView;
    private MyWorkPicAdapter adapter;
    /**
     * The same list object is shared with the adapter and rebuilt in place by the load task.
     */
    private ArrayList<WorkPicBean> workPicBeanArrayList;

    private Button leftBtn, rightBtn;
    private TextView title;
    /**
     * The initializer runs at construction and names a file under Configuration.FILEROOT from the
     * current time. A real upload always replaces it with the path returned by the selector.
     */
    private File workPicFile = new File(Configuration.FILEROOT,
            getWorkPicFileName());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work_pic);

        initViews();
        // The first load runs without a progress dialog. The grid stays empty, without even the
        // add cell, until the load succeeds.
        new GetUserInfoDataAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        // The right title button is hidden but still takes up space, which keeps the title
        // centred.
        rightBtn.setVisibility(View.INVISIBLE);

        title.setText("我的工作照");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        gridView = (GridView) findViewById(R.id.gv_wp);
        workPicBeanArrayList = new ArrayList<>();
        adapter = new MyWorkPicAdapter(this, workPicBeanArrayList);
        gridView.setAdapter(adapter);

        // Positions line up with workPicBeanArrayList because the adapter is given that same list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // the last cell is the "add picture" entry
                if (position == workPicBeanArrayList.size() - 1) {
                    showPhotoDialog();
                } else {
                    // Any other cell is a real picture. Its url and id are passed to the viewer,
                    // and the viewer's return triggers a reload under EDIT_PIC.
                    WorkPicBean workPicBean = workPicBeanArrayList.get(position);
                    Intent intent = new Intent(MyWorkPicActivity.this, ImageShower.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", workPicBean.getUrl());
                    bundle.putString("urlID", workPicBean.getUrlID());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, EDIT_PIC);
                }
            }
        });

    }

    /**
     * 打开选择图片页面
     */
    private void showPhotoDialog() {
        Intent intent = new Intent(MyWorkPicActivity.this, SelectPictureActivity.class);

        // The result for 105 arrives in onActivityResult, which reads a filePath extra from it.
        startActivityForResult(intent, 105);
    }

    /**
     * 得到图片文件名称
     */
    private String getWorkPicFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal text. The result is work_IMG_, then an eight-digit date, an
        // underscore, a six-digit time, and .jpg.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return "work_" + dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is never checked. For 105, a null data intent is the only thing that skips
        // the upload, while EDIT_PIC reloads on any return.
        switch (requestCode) {
            case 105:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // The selector is expected to return the chosen image's path under the key
                    // filePath.
                    String filePath = bundle.getString("filePath");
                    workPicFile = new File(filePath);
                    // The upload task reads workPicFile, so this assignment must happen before the
                    // task is executed.
                    if (workPicFile.exists()) {
                        new UploadWorkPicTask(MyWorkPicActivity.this, Configuration.SHOW_DIALOG, "提交图片中...")
                                .execute();
                    }
                }
                break;
            case EDIT_PIC:
                // Reloads after the viewer closes, so a picture changed or removed there
                // disappears from the grid.
                new GetUserInfoDataAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
                break;
        }
    }

    /**
     * 获取资料
     */
    private class GetUserInfoDataAsyncTask extends MyAsyncTask {
        public GetUserInfoDataAsyncTask(Context context, int dialog_state,
                                        String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... arg0) {
            // The request body is built from this activity's context by InterfaceDataUtil.
            JSONObject jsonObject = InterfaceDataUtil
                    .getUserInfoRQ(MyWorkPicActivity.this);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.example/User/GetUserInfo",
                    jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Success needs both a state of 0 and an interface state of 200. Any other combination
            // shows the raw result text as a toast and leaves the list unchanged.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String str = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        boolean suc = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (suc) {
                            // Cleared only after a successful response, so a failed reload keeps
                            // the old cells.
                            workPicBeanArrayList.clear();

                            // Every successful response carries a token, which overwrites the
                            // stored one.
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(MyWorkPicActivity.this,
                                    "token", token);

                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            // Each WorkPics entry becomes one bean holding its UrlID and Url.
                            JSONArray jsonArray = jsonObject1.optJSONArray("WorkPics");

                            if (jsonArray.length() > 0) {
                                WorkPicBean workPicBean;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    workPicBean = new WorkPicBean();
                                    workPicBean.setUrlID(jsonArray.optJSONObject(i)
                                            .optString("UrlID"));
                                    workPicBean.setUrl(jsonArray.optJSONObject(i)
                                            .optString("Url"));
                                    workPicBeanArrayList.add(workPicBean);
                                }
                            }
                            // The empty bean becomes the add cell. With three pictures the size is
                            // four, and tapping position three opens the selector. With no
                            // pictures, position zero does.
                            workPicBeanArrayList.add(new WorkPicBean());

                            Log.i("workPicBeanArrayList", workPicBeanArrayList.size()
                                    + "ge");

                            refreshData();

                            Toast.makeText(MyWorkPicActivity.this, msg, Toast.LENGTH_SHORT)
                                    .show();

                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // A parse failure is only logged, and no toast appears.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MyWorkPicActivity.this, netWorkResult.getResult(),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MyWorkPicActivity.this, netWorkResult.getResult(),
                        Toast.LENGTH_SHORT).show();
            }
        }

        private void refreshData() {
            // Reassigns the same list object the adapter already holds, then redraws the grid.
            adapter.dataList = workPicBeanArrayList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传工作照
     */
    private class UploadWorkPicTask extends MyAsyncTask {
        public UploadWorkPicTask(Context context, int dialog_state,
                                   String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... arg0) {
            // The whole file is read into one buffer whose size is the file's length. The bytes
            // are Base64-encoded and sent as a single-element list.
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(
                        workPicFile.getPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The length is truncated to int, so the buffer holds the whole file only while it
            // fits in that range.
            byte[] buffer = new byte[(int) workPicFile.length()];

            try {
                inputStream.read(buffer);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Base64 base64 = new Base64();
            ArrayList<String> list = new ArrayList<String>();
            list.add(base64.encode(buffer).toString());
            JSONObject jsonObject = InterfaceDataUtil.userWokePicRQ(MyWorkPicActivity.this, list);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("http://api02.example/User/UserWokePic",
                    jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String str = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        boolean suc = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (suc) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(MyWorkPicActivity.this, "token", token);

                            Toast.makeText(MyWorkPicActivity.this, msg, Toast.LENGTH_SHORT).show();
                            workPicBeanArrayList.clear();
                            adapter.notifyDataSetChanged();

                            // The list is emptied before the reload. The grid therefore stays
                            // blank, with no add cell, until GetUserInfoDataAsyncTask succeeds and
                            // rebuilds it.
                            new GetUserInfoDataAsyncTask(MyWorkPicActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MyWorkPicActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MyWorkPicActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
