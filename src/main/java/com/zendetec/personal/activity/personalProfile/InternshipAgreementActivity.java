/*
 * Shows the part-time internship agreement in a WebView and lets the user sign it by hand. On
 * start, userIsSignTask asks the server whether the user has signed, stores the returned token,
 * loads the agreement page, and lets refreshData switch between the unsigned and signed panels.
 * The signature is drawn on a LinePathView in a bottom popup; signSubmit saves it as a JPEG,
 * uploads its bytes, and then shows the image in both signature slots. Pressing the title-bar back
 * button with the agreement box ticked sends ModifySignTask, which hands over to MainActivity on
 * success; otherwise the screen simply closes.
 */
package com.zendetec.personal.activity.personalProfile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.UploadPicBean;
import com.zendetec.personal.custom.LinePathView;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.HandlerUtil;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实习兼职协议
 */
public class InternshipAgreementActivity extends BaseActivity {

    public static VideoWebView.SignWork signWork;

    private CheckBox protocol_cb;


    private TextView top_title;
    private Button top_back;

    private TextView tv_signtime;
    private LinearLayout ll_nosign, ll_signed;
    private String signTime, signUrl;
    private boolean isSign;
    private String autographUrl;


    ProgressDialog progressDialog;

    private Button rightBtn;
    private RelativeLayout msg_top_bar;
    private Boolean islandport = true;

    //视频播放相关的变量
    private WebView videowebview;

    private FrameLayout videoview;
    private VideoWebView.xWebChromeClient xwebchromeclient;
    private View xCustomView;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private String url = "http://look.newsfeed.example/mobile_api.php?mod=news&id=12604";
    /**
     * Fixed to "true", so initwidget takes the wide-viewport branch unless this value is changed.
     */
    private String IsUseWide = "true";

    ImageView signView;

    TextView signature;

    ImageView signView2;

    TextView signature2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internship_agreement);
        initwidget();

        initViews();

        // Started after initwidget and initViews, because its result calls loadUrl on the WebView
        // and toggles the signed and unsigned panels.
        userIsSignTask userIsSignTask = new userIsSignTask(InternshipAgreementActivity.this, Configuration.SHOW_DIALOG, getString(R.string.geting_data));
        userIsSignTask.execute();



    }

    /**
     * Configures the WebView before any page is loaded. JavaScript and DOM storage are enabled so
     * that the agreement page's scripts and localStorage can run.
     */
    private void initwidget() {
        videowebview = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = videowebview.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //根据IsUseWide决定是否使用宽视口
        if (IsUseWide.equals("false")) {
            webSettings.setUseWideViewPort(false);
        } else {
            webSettings.setUseWideViewPort(true);
        }

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);

        // enable navigator.geolocation
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

        webSettings.setDomStorageEnabled(true); //设置可以使用localStorage 缓存
        // The WebView does not save downloads itself; the listener hands each download URL to
        // another app.
        videowebview.setDownloadListener(new MyWebViewDownLoadListener());


        videowebview.setWebChromeClient(xwebchromeclient);
        // Keeps ordinary links inside the WebView and hands mailto, geo and tel links to the
        // system.
        videowebview.setWebViewClient(new xWebViewClientent());


        // A long press only logs the address of an image under the finger. Returning false leaves
        // the WebView's default long-press handling in place.
        videowebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = videowebview.getHitTestResult();
                // 长按图片时记录图片地址
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    Log.i("post", result.getExtra());
                }
                return false;
            }
        });


    }


    private void initViews() {

        top_back = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        top_title = (TextView) findViewById(R.id.title_caption);

        rightBtn.setVisibility(View.INVISIBLE);

        top_title.setText("实习兼职协议");

        ll_nosign = findViewById(R.id.ll_nosign);
        ll_signed = findViewById(R.id.ll_signed);


        protocol_cb = (CheckBox) findViewById(R.id.protocol_chexbox);

        tv_signtime = findViewById(R.id.tv_signtime);

        signView = findViewById(R.id.sign_view);

        signView2 = findViewById(R.id.sign_view2);

        signature = findViewById(R.id.signature);

        signature2 = findViewById(R.id.signature2);


        // autographUrl is the signature already on file, passed in by the launching screen. Both
        // signature slots use it. With a URL, the image is shown and the tap-to-sign text is
        // hidden. With a null or empty value, the text is shown so the user can tap it to open the
        // signing popup.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            autographUrl = bundle.getString("autographUrl");

            Glide.with(InternshipAgreementActivity.this).load(autographUrl).into(signView);

            signView.setVisibility(TextUtils.isEmpty(autographUrl) ? View.GONE : View.VISIBLE);

            signature.setVisibility(TextUtils.isEmpty(autographUrl) ? View.VISIBLE : View.GONE);


            Glide.with(InternshipAgreementActivity.this).load(autographUrl).into(signView2);

            signView2.setVisibility(TextUtils.isEmpty(autographUrl) ? View.GONE : View.VISIBLE);

            signature2.setVisibility(TextUtils.isEmpty(autographUrl) ? View.VISIBLE : View.GONE);


        }





        // With the agreement box ticked, this button saves the signing through ModifySignTask and
        // leaves only when the server accepts it. With the box unticked, the screen closes and no
        // request is sent. The hardware back key is handled separately in onKeyDown.
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (protocol_cb.isChecked()) {
                    String string = getString(R.string.save_data);
                    ModifySignTask modifySignTask = new ModifySignTask(InternshipAgreementActivity.this, Configuration.SHOW_DIALOG, string);
                    modifySignTask.execute();
                } else
                    finish();
            }
        });


        // Both prompts open the same popup. signSubmit fills both image slots afterwards, so
        // either prompt can be used.
        signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignWindow();
            }
        });

        signature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignWindow();
            }
        });


    }


    /**
     * 监听返回键，webview返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It first steps back through the WebView's history and
        // closes the activity only when there is no history left. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videowebview.canGoBack()) {
                videowebview.goBack();
            } else {
                finish();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    /**
     * 查询是否已签署合同
     */

    private class userIsSignTask extends MyAsyncTask {
        public userIsSignTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(InternshipAgreementActivity.this);
            OkUtil okUtil = new OkUtil();
            NetWorkResult response = okUtil.postOkNew("http://api02.jobsite.example/User/UserIsSign", jsonObject, false);
            return response;
        }

        @Override
        protected void onPostExecute(NetWorkResult networkResult) {
            super.onPostExecute(networkResult);
            // Three checks run in turn: state 0 means a response arrived, the interface state must
            // be 200, and the JSON success flag must be true. Each failed check shows a toast. A
            // body that is not valid JSON only prints a stack trace, and the panels stay as they
            // were.
            if (networkResult.getState() == 0) {
                int interfacestate = networkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String netresult = networkResult.getResult();

                    try {
                        JSONObject jsonObject2 = new JSONObject(netresult);
                        boolean response_isresult = jsonObject2.optBoolean("success");
                        String response_msg = jsonObject2.optString("msg");
                        if (response_isresult) {
                            // Each successful reply carries a token, which overwrites the stored
                            // one so that later requests use it.
                            String response_token = jsonObject2.optString("token");        //update token
                            SharedPreferencesUtil.setSetting(InternshipAgreementActivity.this, "token", response_token);

                            // If the reply has no data object, jsonObject1 is null and the next
                            // read throws. The catch below only prints the stack trace, so the
                            // screen keeps its initial layout.
                            JSONObject jsonObject1 = jsonObject2.optJSONObject("data");

                            isSign = jsonObject1.optBoolean("IsSign");
                            signTime = jsonObject1.optString("SignTime");

                            signUrl = jsonObject1.optString("SignUrl");

                            // optString returns an empty string for a missing SignUrl. In that
                            // case a fixed home page is loaded in place of the agreement.
                            if (TextUtils.isEmpty(signUrl)) {
                                videowebview.loadUrl("http://www.jobsite.example/");
                            } else {
                                videowebview.loadUrl(signUrl);
                            }


                            // Called only after isSign, signTime and signUrl are set, because
                            // refreshData reads all three.
                            refreshData();

                        } else {
                            Toast.makeText(context, response_msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(InternshipAgreementActivity.this, networkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(InternshipAgreementActivity.this, networkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 页面刷新
     */
    private void refreshData() {


        // Reads the fields that userIsSignTask has just filled. optString never returns null, so
        // signUrl is at least an empty string here.
        Log.i("InternshipA", signUrl);

        if (isSign) {
            ll_nosign.setVisibility(View.GONE);
            ll_signed.setVisibility(View.VISIBLE);

            // Keeps the first ten characters of SignTime and appends 已签订. A SignTime shorter than
            // ten characters throws StringIndexOutOfBoundsException, which nothing here catches.
            tv_signtime.setText(signTime.substring(0, 10) + "已签订");

        } else {
            ll_nosign.setVisibility(View.VISIBLE);
            ll_signed.setVisibility(View.GONE);
        }
    }


    /**
     * 修改签署合同
     */

    private class ModifySignTask extends MyAsyncTask {
        public ModifySignTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // Sends the same common request fields as userIsSignTask. No signature data is part of
            // this request.
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(InternshipAgreementActivity.this);
            OkUtil okUtil = new OkUtil();
            NetWorkResult response = okUtil.postOkNew("http://api02.jobsite.example/User/ModifySign", jsonObject, false);
            return response;
        }

        @Override
        protected void onPostExecute(NetWorkResult networkResult) {
            super.onPostExecute(networkResult);
            if (networkResult.getState() == 0) {
                int interfacestate = networkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String netresult = networkResult.getResult();

                    try {
                        JSONObject jsonObject2 = new JSONObject(netresult);
                        boolean response_isresult = jsonObject2.optBoolean("success");
                        String response_msg = jsonObject2.optString("msg");
                        if (response_isresult) {
                            String response_token = jsonObject2.optString("token");        //update token
                            SharedPreferencesUtil.setSetting(InternshipAgreementActivity.this, "token", response_token);

                            Toast.makeText(InternshipAgreementActivity.this, response_msg, Toast.LENGTH_SHORT).show();
                            // On success this screen does not call finish itself. It passes
                            // control to MainActivity.startActivity with the value 4.
                            MainActivity.startActivity(InternshipAgreementActivity.this, 4);
                        } else {
                            Toast.makeText(context, response_msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(InternshipAgreementActivity.this, networkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(InternshipAgreementActivity.this, networkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void showSignWindow() {
        // The popup view is inflated fresh on every call, so each opening starts with an empty
        // signature pad and new listeners.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sign, null);
        LinePathView mPathView = view.findViewById(R.id.sign_view);
        TextView bt_clear = view.findViewById(R.id.bt_clear);
        TextView bt_submit = view.findViewById(R.id.bt_submint);
        TextView sign_url = view.findViewById(R.id.sign_url);
        TextView work_norm = view.findViewById(R.id.work_norm);

        // Clear wipes the pad and leaves the popup open.
        bt_clear.setOnClickListener(v -> mPathView.clear());
        sign_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the agreement address stored under SignUrl in preferences, not the signUrl
                // field that userIsSignTask fills.
                String SignUrl = SharedPreferencesUtil.getSetting(InternshipAgreementActivity.this, "SignUrl");
                Intent intent = new Intent(InternshipAgreementActivity.this, VideoWebView.class);
                intent.putExtra("IsUseWide", "false");
                intent.putExtra("url", SignUrl);
                intent.putExtra("title", "实习劳务兼职协议");
                startActivity(intent);
            }
        });
        work_norm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workNormUrl = SharedPreferencesUtil.getSetting(InternshipAgreementActivity.this, "work_norm");
                Intent intent = new Intent(InternshipAgreementActivity.this, VideoWebView.class);
                intent.putExtra("IsUseWide", "false");
                intent.putExtra("url", workNormUrl);
                intent.putExtra("title", "工作规范");
                startActivity(intent);
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and is as
        // tall as its content. true makes it focusable.
        final PopupWindow mPopWindow = new PopupWindow(view, -1, -2, true);
        // Submit passes both the pad and the popup so that signSubmit can close the popup after a
        // successful upload.
        bt_submit.setOnClickListener(v -> signSubmit(mPathView, mPopWindow));
        //rootView是根布局
        View rootView = getWindow().getDecorView();
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(true);//点击外部隐藏
    }

    private void signSubmit(LinePathView mPathView, final PopupWindow mPopWindow) {
        //把签名写入本地文件，以用户id来命名
        final String muserId = SharedPreferencesUtil.getSetting(this, "muserId");
        File signFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), muserId + ".jpg");

        // Saving, reading back and posting all run as one job posted to the handler from
        // getChildHandler, not inside the click itself.
        HandlerUtil.getInstance().getChildHandler().post(() -> {
            try {
                // The pad must be written to disk before picFileToByte reads the file back. The
                // resulting byte array is what the upload sends, under the key bytes.
                mPathView.save(signFile.getAbsolutePath());
                Map<String, Object> maps = new HashMap<>();
                byte[] bytes = BitmapUtils.picFileToByte(signFile.getAbsolutePath());
                maps.put("bytes", bytes);
                // getRequestMap builds the JSON body from the map, and its string form is posted
                // with the context and callback.
                JSONObject jsonObject = getRequestMap(maps);
                OkhttpUtil.getInstance().PostOkNet(this, "http://api02.jobsite.example/User/AutographPic", jsonObject.toString(), true, new InterfaceCallBack() {
                    @Override
                    public void onSuccess(String responseBean) {
                        super.onSuccess(responseBean);
                        showToast("提交成功");
                        UploadPicBean uploadPicBean = gson.fromJson(responseBean, UploadPicBean.class);
                        Glide.with(InternshipAgreementActivity.this).load(signFile).into(signView);
                        Glide.with(InternshipAgreementActivity.this).load(signFile).into(signView2);

                        signView.setVisibility(View.VISIBLE);
                        signature.setVisibility(View.GONE);

                        signView2.setVisibility(View.VISIBLE);
                        signature2.setVisibility(View.GONE);
                        mPopWindow.dismiss();

                    }

                    @Override
                    public void onError(String responseBean) {
                        super.onError(responseBean);
                        showToast("提交失败");
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        });


    }


    //监听系统下载
    private class MyWebViewDownLoadListener implements DownloadListener {
        /**
         * Every download is handed to the system as a VIEW intent for its URL. The user agent,
         * content disposition, MIME type and length are not used.
         */
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    public class xWebViewClientent extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // These schemes have no page to render, so they go to the matching app, and returning
            // true stops the WebView from loading them. Every other URL returns false and loads in
            // place.
            if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Both full-screen callbacks have empty bodies, so entering or leaving a page's custom view
     * does nothing in this class.
     */
    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override

        public void onShowCustomView(View view, CustomViewCallback callback) {
        }


        @Override
        public void onHideCustomView() {
        }
    }

}
