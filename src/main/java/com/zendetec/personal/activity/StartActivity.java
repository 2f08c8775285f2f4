/*
 * Shows a splash screen that fades in over two seconds while a background request fetches optional
 * start-page advertisement data, then sends the user on. The request's onPostExecute fills the ad
 * fields (image, target kind, job ids, web address) on the UI thread. goHome reads those fields
 * when the fade ends, so an ad appears only if the response arrived first and carried an image
 * address. With an ad, a dialog shows the image and a five-second countdown. Skipping, timing out
 * or tapping the image each close the dialog and open the main screen or the login screen,
 * depending on whether a stored user id exists.
 */
package com.zendetec.personal.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.findJob.JobDetailsActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.json.JSONObject;

public class StartActivity extends BaseActivity {
    private static final int GO_HOME = 1000;
    /**
     * 去引导页
     */
    private static final int GO_GUIDE = 1001;

    private TextView seconds;
    /**
     * Job and requirement ids start at -1. Tapping the ad opens job details only when the
     * start-page response has replaced both of them.
     */
    private int JobID = -1;
    private int RequirementID = -1;
    /**
     * Stays empty until a successful start-page response supplies an image address. goHome treats
     * empty as no ad, and a failed image load resets it to empty so the retry takes the plain
     * route.
     */
    private String ImgUrl = "";
    private String WebUrl = "";
    /**
     * Ad target kind from the response's Type field: 1 opens job details, 2 opens WebUrl in the
     * in-app web view, and any other value, including the default 0, just continues to the next
     * screen.
     */
    private int type = 0;
    public DisplayImageOptions options;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The one ad popup instance. The skip handler, the image handler, the load listener and the
     * countdown all show or dismiss this same dialog.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initStatusBar();
        super.onCreate(savedInstanceState);

        View view = View.inflate(this, R.layout.start, null);
        setContentView(view);

        // Every loading state falls back to the same drawable. The image is cached in memory and
        // on disk and decoded as RGB_565, which uses two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.arrow_pressed) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.arrow_pressed)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.arrow_pressed) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();// 构建完成
        // Started before the animation so the request can finish within the two-second fade. If it
        // has not finished, ImgUrl is still empty when goHome runs and the ad is skipped for this
        // launch.
        new StartPageAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        // 设置动画显示时间
        aa.setDuration(2000);
        view.startAnimation(aa);
        // goHome runs only from onAnimationEnd, so navigation always waits for the full fade,
        // whatever the state of the network request.
        aa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                goHome();
            }
        });
    }

    /**
     * 进入主页
     */
    private void goHome() {
        // A missing "muserId" reads as "0". Every branch here treats that as no signed-in user and
        // sends it to the login screen with the first-login type.
        SharedPreferences preferences = getSharedPreferences("ZendeTecPreFile", MODE_PRIVATE);
        final String uid = preferences.getString("muserId", "0");
        if (!ImgUrl.equals("")) {
            dialog = new Dialog(StartActivity.this, R.style.Transparent);
            dialog.setContentView(R.layout.advertisement_popu);
            // Being cancelable lets back dismiss the popup, but the countdown keeps running and
            // still navigates when it ends.
            dialog.setCancelable(true);

            ImageView iamge_advertise = (ImageView) dialog.findViewById(R.id.advertise_image);
            iamge_advertise.setScaleType(ImageView.ScaleType.CENTER_CROP);

            seconds = (TextView) dialog.findViewById(R.id.minuit);
            // The countdown label doubles as the skip control: it closes the popup and navigates
            // at once instead of waiting for the timer.
            seconds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (!uid.equals("0")) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", ConstantDef.first_login);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            /**
             * advertisement image Click event
             */
            iamge_advertise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The next screen starts first and the ad target is launched on top of it.
                    // Leaving the target therefore returns to the main or login screen rather than
                    // to this finished splash.
                    startActivity(nextIntent(uid));
                    if (type == 2) {//跳转到自己的webview
                        if (!WebUrl.equals("")) {
                            Intent intent = new Intent(StartActivity.this, VideoWebView.class);
                            intent.putExtra("url", WebUrl);
                            intent.putExtra("title", "示例应用");
                            startActivity(intent);
                        }
                    } else if (type == 1) {//跳转到职位详情
                        if (JobID != -1 && RequirementID != -1) {
                            Intent intent = new Intent(StartActivity.this, JobDetailsActivity.class);
                            intent.putExtra("name", "");
                            intent.putExtra("jobid", JobID);
                            intent.putExtra("requirementid", RequirementID);
                            intent.putExtra("requirementid", RequirementID);
                            intent.putExtra("showOption", true);
                            intent.putExtra("fromPage", 0);
                            startActivity(intent);
                        }
                    }
                    // Finishing here makes isFinishing() true, so the still-running countdown's
                    // onFinish does nothing.
                    finish();
                }
            });
            // 加载广告页并且点击跳转
            imageLoader.displayImage(ImgUrl, iamge_advertise,
                    options, new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            // Clearing the address before calling goHome again makes the second
                            // call take the no-ad branch, so the retry ends in one step.
                            ImgUrl = "";
                            goHome();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            // 计时功能
                            if (loadedImage != null) {
                                // Five seconds in one-second steps. The countdown label it updates
                                // was looked up above before the image load began.
                                new MyCount(5000, 1000).start();
                                // If the activity is already finishing, the popup is not shown,
                                // and the countdown's own isFinishing check keeps it from
                                // navigating.
                                if (!isFinishing()) {
                                    dialog.show();
                                }
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
        } else {
            if (!uid.equals("0")) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", ConstantDef.first_login);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * 进入引导页
     */
    private void goGuide() {
        startActivity(new Intent(StartActivity.this, GuidanceActivity.class));
        finish();
    }

    /**
     * Builds the intent for the screen after the splash: the main screen for a stored user id,
     * otherwise login. For login it sets the first-login type as a direct extra under the same
     * "type" key that the bundle-based branches use.
     */
    private Intent nextIntent(String uid) {
        if (!uid.equals("0")) {
            return new Intent(StartActivity.this, MainActivity.class);
        }
        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
        intent.putExtra("type", ConstantDef.first_login);
        return intent;
    }

    /**
     * Drives the ad popup's countdown label and, when the time runs out, closes the popup and
     * navigates.
     */
    public class MyCount extends CountDownTimer {
        private long millisInFuture;
        private long countDownInterval;

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            // Skipped when the skip label or the ad image already finished the activity, so the
            // next screen is not opened twice.
            if (!isFinishing()) {
                dialog.dismiss();
                SharedPreferences preferences = getSharedPreferences("ZendeTecPreFile", MODE_PRIVATE);
                // The user id is read again here rather than captured from goHome, with the same
                // "0" default for no signed-in user.
                String uid = preferences.getString("muserId", "0");
                if (!uid.equals("0")) {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", ConstantDef.first_login);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds left. For example, 3400 ms with a 1000 ms
            // interval shows "3".
            seconds.setText(millisUntilFinished / countDownInterval + "");
        }
    }

    /**
     * Fetches the start-page ad data on a background thread and stores its fields for goHome to
     * read on the UI thread.
     */
    private class StartPageAsyncTask extends MyAsyncTask {
        public StartPageAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject json = InterfaceDataUtil.commonNodataRQ(StartActivity.this);
            return new OkUtil().postOkNew("https://api02.sample-company.example/Common/StartPage", json, false);
        }

        @Override
        protected void onPostExecute(final NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // The body is parsed only for a state of 0 with an interface state of 200. Any other
            // result's text is shown as a toast, and the ad fields keep their initial values.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Fields are overwritten only when a data object is present. Missing
                            // keys come back as 0 or empty strings from the opt getters.
                            if (data != null) {
                                JobID = data.optInt("JobID");
                                RequirementID = data.optInt("RequirementID");
                                ImgUrl = data.optString("ImgUrl");
                                type = data.optInt("Type");
                                WebUrl = data.optString("WebUrl");
                            }
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A malformed body is only logged. The splash then continues without an ad
                        // because ImgUrl stays empty.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(StartActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(StartActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

    }

}
