/*
 * Shows a user's resume fetched from the server and lets the user open editors for personal info,
 * work history and self-evaluation, view the head picture full size, and preview or upload a
 * video. Each onResume starts getResumeInfoAsyncTask, which fills the views and stores HeadPicUrl,
 * video_url and maxVideoFileSize for the click handlers to read. A picked video comes back through
 * onActivityResult, is compressed to a new file, and then goes to UploadVideoAsyncTask. That task
 * checks the size against maxVideoFileSize, posts the bytes, deletes the compressed file and
 * fetches the resume again, so the video row switches to preview mode.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.adapter.OtherWorkInfoJobListAdapter;
import com.zendetec.personal.adapter.WorkInfoJobListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.MyResumeBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.GlideCircleTransform;
import com.zendetec.personal.dialog.HeadImageDialog;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.FileUtils;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.PermissionManager;
import com.zendetec.personal.videocompressor.VideoCompress;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyResumeActivity extends BaseActivity {
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView txTitle;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.subway)
    TextView subway;
    @BindView(R.id.university)
    TextView university;
    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.health)
    TextView health;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.change_info)
    TextView changeInfo;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_subway)
    LinearLayout layoutSubway;
    @BindView(R.id.layout_university)
    LinearLayout layoutUniversity;
    @BindView(R.id.layout_language)
    LinearLayout layoutLanguage;
    @BindView(R.id.layout_health_type)
    LinearLayout layoutHealthType;
    @BindView(R.id.edit_work_experience)
    TextView editWorkExperience;
    @BindView(R.id.recycleview_other_work)
    RecyclerView recycleviewOtherWork;
    @BindView(R.id.edit_evaluation)
    TextView editEvaluation;
    @BindView(R.id.my_evaluation)
    TextView myEvaluation;
    @BindView(R.id.icon_video)
    TextView iconVideo;
    @BindView(R.id.icon_video2)
    TextView iconVideo2;
    @BindView(R.id.layout_video)
    LinearLayout layoutVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Starts empty in onCreate; each successful fetch replaces its rows with the resume's main
     * work-experience list.
     */
    WorkInfoJobListAdapter adapter;
    /**
     * Holds the resume's other-work-experience list and is refilled on every successful fetch,
     * like adapter.
     */
    OtherWorkInfoJobListAdapter otherWorkInfoJobListAdapter;
    /**
     * Set only when a fetch reports a video; the layout_video click opens it in the web view when
     * it is non-empty.
     */
    private String video_url;
    /**
     * Head picture address from the last fetch; an empty or null value makes the head-picture
     * click do nothing.
     */
    private String HeadPicUrl;
    /**
     * Upload limit in megabytes, taken from getCompressTime on each fetch. It stays 0 until a
     * fetch succeeds, so an upload before that rejects any file longer than 0 bytes.
     */
    private int maxVideoFileSize;

    /**
     * Request code that onActivityResult matches to recognise a finished video pick.
     */
    public static final int FILE_PICKER_VIDEO = 101;
    /**
     * Pattern ".0" keeps exactly one decimal and no required integer digit: 45.67f gives "45.7"
     * and 0.5f gives ".5".
     */
    DecimalFormat decimalFormat = new DecimalFormat(".0");//压缩进度保留一位小数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        ButterKnife.bind(this);
        // Both lists are created empty here and only receive data in
        // getResumeInfoAsyncTask.onPostExecute.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkInfoJobListAdapter(new ArrayList<>());
        recycleview.setAdapter(adapter);

        otherWorkInfoJobListAdapter = new OtherWorkInfoJobListAdapter(new ArrayList<>());
        recycleviewOtherWork.setLayoutManager(new LinearLayoutManager(this));
        recycleviewOtherWork.setAdapter(otherWorkInfoJobListAdapter);

        // Registered in onCreate so it is in place before any click reaches
        // goToStorageUploadResume.
        PermissionManager.getInstance().registerStorageForActivityResult(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from MyInfoActivity, WorkHistoryActivity or
        // PersonalEvaluationActivity shows the edited resume without extra wiring; no progress
        // dialog is shown.
        new getResumeInfoAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
    }

    @OnClick({R.id.leftBtn, R.id.image_head, R.id.change_info, R.id.edit_work_experience, R.id.edit_evaluation, R.id.icon_video2, R.id.layout_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            // Starts a fresh upload. This icon is visible only when the last fetch reported a
            // video, so it acts as the replace button.
            case R.id.icon_video2:
                PermissionManager.getInstance().goToStorageUploadResume(this);
                break;
            case R.id.change_info://完善信息
                Intent intent = new Intent(this, MyInfoActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.edit_work_experience://求职经验
                Intent workHistoryIntent = new Intent(this, WorkHistoryActivity.class);
                startActivity(workHistoryIntent);
                break;
            case R.id.edit_evaluation://自我评价
                Intent evaluationintent = new Intent(this, PersonalEvaluationActivity.class);
                // Passes the currently shown evaluation so the editor opens with the existing
                // text.
                evaluationintent.putExtra("content",myEvaluation.getText().toString());
                startActivity(evaluationintent);
                break;
            case R.id.image_head:
                // Shows the full-size picture in a dialog only when a head picture address is
                // known.
                if (!TextUtils.isEmpty(HeadPicUrl)) {
                    final HeadImageDialog dialog = new HeadImageDialog(this);
                    dialog.setContentView(R.layout.activity_show_image_pic);
                    final PhotoView photoView = dialog.findViewById(R.id.photoview);
                    // A tap anywhere on the zoomable photo closes the dialog.
                    photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                        @Override
                        public void onViewTap(View view, float x, float y) {
                            dialog.dismiss();
                        }
                    });
                    Glide.with(this).load(HeadPicUrl).into(photoView);
                    dialog.show();
                }
                break;
            case R.id.layout_video:
                // iconVideo2 is GONE when the last fetch reported no video, so a tap on the row
                // starts an upload instead of a preview.
                if (iconVideo2.getVisibility() == View.GONE) {//上传视频
                    PermissionManager.getInstance().goToStorageUploadResume(this);
                    break;
                }

                // With a video on record, the row opens its address in VideoWebView, if an address
                // was received.
                if (!TextUtils.isEmpty(video_url)) {
                    Intent intent1 = new Intent(this, VideoWebView.class);
                    intent1.putExtra("url", video_url);
                    intent1.putExtra("title", "视频预览");
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only a completed pick of this code
        // proceeds.
        if (requestCode == FILE_PICKER_VIDEO && resultCode == RESULT_OK) {//选择完毕视频
            if (data != null) {
                File zendeTecFile = FileUtils.getZendeTecFile();
                // The output name is the current time in milliseconds, so successive picks write
                // to separate files in the app's file folder.
                String destPath = new File(zendeTecFile, System.currentTimeMillis() + ".mp4").getAbsolutePath();
                // Converts the picked content URI to a file-system path, which the compressor
                // reads.
                String selectVideoPath = FileUtils.getPath(this, data.getData());

                ProgressDialog dialog = new ProgressDialog(this);
                // The dialog stays up until compression succeeds or fails; touches outside it do
                // not close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                VideoCompress.compressVideoLow(selectVideoPath, destPath, new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        dialog.dismiss();
                        // Upload starts only after compression has finished, using the compressed
                        // file at destPath rather than the picked original.
                        new UploadVideoAsyncTask(MyResumeActivity.this, Configuration.SHOW_DIALOG, "正在上传", destPath).execute();

                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                        Toast.makeText(MyResumeActivity.this, "视频压缩失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onProgress(float percent) {//压缩的时候回调
                        String format = decimalFormat.format(percent);
                        // For example, percent 37.25 shows as "正在压缩:37.2%" through decimalFormat
                        // (half-even rounding).
                        dialog.setMessage("正在压缩:" + format + "%");

                    }
                });
            }
        }
    }

    /**
     * Fetches the resume with an empty parameter map wrapped by getRequestMap; state 0 is success
     * and any other state carries a message in the result text.
     */
    private class getResumeInfoAsyncTask extends MyAsyncTask {

        public getResumeInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            Map params = new HashMap<>();
            return new OkUtil().postOkNew("https://api02.resume-service.example/User/MyResume/", getRequestMap(params), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            // On failure the message is shown and all views keep their previous contents.
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            MyResumeBean bean = gson.fromJson(netWorkResult.getResult(), MyResumeBean.class);
            MyResumeBean.DataBean data = bean.getData();

            // Stored for UploadVideoAsyncTask's size check on the next upload.
            maxVideoFileSize = data.getCompressTime();
            HeadPicUrl = data.getHeadPic();
            // Loads the head picture as a circle at low priority, falling back to the default grey
            // image while loading, on error and when the address is null.
            Glide.with(MyResumeActivity.this).load(data.getHeadPic()).diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .bitmapTransform(new GlideCircleTransform(MyResumeActivity.this)).thumbnail(0.8f).placeholder(R.drawable.mine_photo_default_glay)
                    .priority(Priority.LOW).error(R.drawable.mine_photo_default_glay).fallback(R.drawable.mine_photo_default_glay).
                    into(imageHead);
            tvName.setText(data.getRealName());
            txTitle.setText(data.getRealName());
            phone.setText(data.getMobile());
            info.setText(data.getInfo());
            address.setText(data.getAddress());
            // Each optional row is hidden when its value is empty. The address is trimmed first,
            // so an address of only spaces also hides its row.
            layoutAddress.setVisibility(TextUtils.isEmpty(data.getAddress().trim()) ? View.GONE : View.VISIBLE);
            subway.setText(data.getMetro());
            layoutSubway.setVisibility(TextUtils.isEmpty(data.getMetro()) ? View.GONE : View.VISIBLE);
            university.setText(data.getStudyState());
            layoutUniversity.setVisibility(TextUtils.isEmpty(data.getStudyState()) ? View.GONE : View.VISIBLE);
            language.setText(data.getLanguageStr());
            layoutLanguage.setVisibility(TextUtils.isEmpty(data.getLanguageStr()) ? View.GONE : View.VISIBLE);
            health.setText(data.getHealthCN());
            layoutHealthType.setVisibility(TextUtils.isEmpty(data.getHealthCN()) ? View.GONE : View.VISIBLE);

            tvAdvantage.setText(data.getTagNameStr());
            myEvaluation.setText(data.getSelfAssessment());

            // setNewData replaces the list contents rather than appending, so repeated fetches do
            // not duplicate rows.
            adapter.setNewData(data.getList());

            otherWorkInfoJobListAdapter.setNewData(data.getOtherWorkExperienceList());
            // Switches the video row between preview mode and upload mode; onViewClicked decides
            // which one applies from iconVideo2's visibility.
            if (data.isHaveVideo()) {
                video_url = data.getVideoUrl();
                tvVideo.setText("[视频预览");
                iconVideo.setBackgroundResource(R.drawable.play_video);
                iconVideo2.setVisibility(View.VISIBLE);
            } else {
                tvVideo.setText("[上传视频");
                iconVideo.setBackgroundResource(R.drawable.upload_video);
                iconVideo2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 上传视频
     */
    private class UploadVideoAsyncTask extends MyAsyncTask {
        /**
         * Path of the compressed video. It is deleted only after a successful upload.
         */
        private String filePath;

        public UploadVideoAsyncTask(Context context, int dialog_state, String dialog_message, String filePath) {
            super(context, dialog_state, dialog_message);
            this.filePath = filePath;
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            File file = new File(filePath);
            // Rejects files over the limit without any network call. With maxVideoFileSize 20, the
            // limit is 20 × 1024 × 1024 = 20,971,520 bytes, and a 25 MB file gets state 2 with a
            // "max 20M" message, which onPostExecute shows as a toast.
            if (file.length() > (maxVideoFileSize * 1024 * 1024)) {
                NetWorkResult netWorkResult = new NetWorkResult();
                netWorkResult.setState(2);
                netWorkResult.setResult(String.format("文件不能超过%dM", maxVideoFileSize));
                return netWorkResult;
            }
            // The whole compressed file is read into memory and sent as one byte array under the
            // "bytes" key.
            byte[] videoByte = BitmapUtils.picFileToByte(filePath);

            Map params = new HashMap<>();
            params.put("bytes", videoByte);
            return new OkUtil().postOkNew("https://api02.resume-service.example/User/UploadVideo/", getRequestMap(params), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() != 0) {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                return;
            }
            // After a successful upload the compressed copy is removed and the resume is fetched
            // again, so the row switches to preview with the new video's address.
            new File(filePath).delete();
            new getResumeInfoAsyncTask(MyResumeActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
        }
    }
}
