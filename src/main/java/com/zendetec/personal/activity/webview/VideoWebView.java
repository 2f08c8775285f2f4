/*
 * Shows a web page or a PDF inside a WebView under a title bar. onCreate reads the IsUseWide extra
 * first, and initwidget then configures the WebView using it. After that, the title and url extras
 * choose what to show: a URL containing ".pdf" opens in the bundled pdf.js viewer, any other
 * non-empty URL loads directly, and a missing or empty one loads a fixed default page. The
 * title-bar back button and the hardware back key both step back through WebView history, and
 * finish the activity once there is no history left.
 */
package com.zendetec.personal.activity.webview;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;

public class VideoWebView extends BaseActivity {
    private RelativeLayout msg_top_bar;
    private Button top_back;
    private TextView top_title;
    private WebView videowebview;
    private xWebChromeClient xwebchromeclient;
    private View xCustomView;
    private FrameLayout videoview;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    ProgressDialog progressDialog;
    private Boolean islandport = true;

    private String url = "http://look.appjx.cn/mobile_api.php?mod=news&id=12604";

    /**
     * Any value other than the exact string "false" leaves the wide viewport on; onCreate
     * overwrites it from the intent only when the extra is present.
     */
    private String IsUseWide="true";//是否加WideView模式
    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override
        public void onShowCustomView(View view,
                                     WebChromeClient.CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {
        }
    }
/**
 * Kept in a static field, so one callback is shared by every instance and stays set after the
 * activity finishes.
 */
public static SignWork signWork;
    public static void setSignWork(SignWork s){
        signWork = s;
    }
    public interface SignWork{
         void signBack();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        // Must be read before initwidget runs, because initwidget picks the viewport mode from
        // IsUseWide.
        if (getIntent().getStringExtra("IsUseWide")!=null) {
            IsUseWide=getIntent().getStringExtra("IsUseWide");
        }
        initwidget();
        initListener();
        top_back = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        top_title = (TextView) findViewById(R.id.title_caption);
        msg_top_bar = (RelativeLayout) findViewById(R.id.msg_top_bar);
        top_title.setText("");
        if (getIntent().getStringExtra("title") != null) {

            top_title.setText(getIntent().getStringExtra("title"));
        }
        // A null or empty url extra falls through to the fixed default page.
        if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").equals("")) {
            // Any occurrence of ".pdf" counts, including one inside a query string.
            if (getIntent().getStringExtra("url").indexOf(".pdf") != -1) {
                String url = getIntent().getStringExtra("url");
                WebSettings pdfSettings = videowebview.getSettings();
                // These overrides run after initwidget has turned both settings off, so only the
                // PDF path lets the asset viewer page reach other file URLs.
                pdfSettings.setAllowFileAccessFromFileURLs(true);
                pdfSettings.setAllowUniversalAccessFromFileURLs(true);
                // Uri.encode also escapes slashes and colons, so the whole target URL arrives as
                // one value of the viewer's file parameter.
                videowebview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url));
            } else {
                videowebview.loadUrl(getIntent().getStringExtra("url"));
            }
        } else {
            videowebview.loadUrl("http://www.zendetec.com/");
        }
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as onKeyDown, so the on-screen button and the back key behave
                // alike.
                if (videowebview.canGoBack()) {
                    videowebview.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    // webview加载并设置
    @SuppressLint("SetJavaScriptEnabled")
    private void initwidget() {

        videowebview = (WebView) this.findViewById(R.id.webview);



        WebSettings websettings = videowebview.getSettings();

        websettings.setBuiltInZoomControls(true);

        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Only the exact string "false" turns the wide viewport off.
        if(IsUseWide.equals("false")){
            websettings.setUseWideViewPort(false);
        }
        else{
            websettings.setUseWideViewPort(true);
        }

        websettings.setLoadWithOverviewMode(true);
        websettings.setSavePassword(true);
        websettings.setSaveFormData(true);

        websettings.setJavaScriptEnabled(true);

        // 启用地理定位
        websettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        websettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

        websettings.setDomStorageEnabled(true);
        websettings.setAllowFileAccess(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setAllowFileAccessFromFileURLs(false);
        websettings.setAllowUniversalAccessFromFileURLs(false);


        xwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);

        videowebview.setWebViewClient(new xWebViewClientent());
        videowebview.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                // Only image hits are logged, with the image URL taken from getExtra; returning
                // false lets the default long-press handling still run.
                WebView.HitTestResult result = videowebview.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    Log.i("post", result.getExtra());
                }
                return false;
            }
        });
    }

    // 普通链接在当前页打开，mailto/geo/tel 交给系统处理
    public class xWebViewClientent extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // These schemes go to the system viewer; if no app can handle one, a warning is logged
            // instead of the activity crashing.
            if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("VideoWebView", "No activity for " + url);
                }
                return false;
            } else {
                // Every other URL loads in this same WebView, and returning true tells it the load
                // was handled here.
                view.loadUrl(url);
            }
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videowebview.canGoBack()) {
                videowebview.goBack();
            } else {
                finish();
            }
        }
        // The back key is always consumed (true), whether it went back or finished; because of the
        // short-circuit, only other keys reach super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void initListener() {
    }

}
