/*
 * Shows the user's name, avatar and QR image from the server and fetches them again on a timer the
 * server sets. getMyQrCode runs on each onResume. Its success callback stores the returned token,
 * updates the views and reschedules runable on handler after refurbishTime seconds. runable simply
 * calls getMyQrCode again, which forms a loop. onPause and onDestroy remove the pending runable,
 * so the loop runs only while the screen is in the foreground. Tapping the avatar opens it full
 * size in a dialog that closes on tap.
 */
package com.zendetec.personal.activity.personalProfile;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.dialog.HeadImageDialog;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 我的二维码界面
 */
public class ShowBarCodeActivity extends BaseActivity {

    private Button leftBtn;
    private TextView title;
    private TextView mTvMyname;
    private ImageView mIvMyUser;
    private String name;
    private String headPic;
    private String qrImagUrl;
    private ImageView mIvBarcode;
    /**
     * Carries the refresh loop. The no-argument constructor binds it to the looper of the thread
     * that creates the activity.
     */
    private  Handler handler = new Handler();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bar_code);
        initViews();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        title = (TextView) findViewById(R.id.title_caption);
        title.setText("我的二维码");
        mTvMyname = (TextView) findViewById(R.id.tv_myname);
        mIvMyUser = (ImageView) findViewById(R.id.iv_my_user);
        mIvBarcode = (ImageView) findViewById(R.id.iv_barcode);
        leftBtn.setOnClickListener(v -> finish());
        mIvMyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // headPic is set only by a successful fetch, so until then a tap does nothing.
                if (TextUtils.isEmpty(headPic)) {
                    return;
                }
                final HeadImageDialog dialog = new HeadImageDialog(ShowBarCodeActivity.this);
                dialog.setContentView(R.layout.activity_show_image_pic);
                // The PhotoView belongs to the dialog's layout, so it is looked up on the dialog
                // rather than on the activity.
                PhotoView photoView = (PhotoView) dialog.findViewById(R.id.photoview);
                photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float v, float v1) {
                        dialog.dismiss();
                    }
                });
                Glide.with(ShowBarCodeActivity.this).load(headPic).into(photoView);
                dialog.show();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        getMyQrCode();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Dropping the pending refresh stops requests while the screen is hidden. onResume fetches
        // at once and restarts the cycle.
        handler.removeCallbacks(runable);
    }
    /**
     * Each run fetches again, and that fetch schedules the next run, so the loop keeps itself
     * going.
     */
    private Runnable runable = () -> {
        getMyQrCode();
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runable);
        // Passing null clears every callback and message still queued on handler, not only
        // runable.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取二维码，并按返回的刷新间隔定时重新获取
     */

    private void getMyQrCode() {

        HashMap map = new HashMap<>();
        OkhttpUtil.getInstance().PostOkNet(this, "http://api.jobhub.example/User/MyQrCode", OkhttpUtil.getRequestMap(getBaseContext(), map),
                false, new InterfaceCallBack() {
                    @Override
                    public void onSuccess(String responseBean) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBean);
                            String token = jsonObject.optString("token");
                            JSONObject data = jsonObject.optJSONObject("data");
                            name = data.optString("Name");
                            headPic = data.optString("HeadPic");
                            qrImagUrl = data.optString("QRImgUrl");
                            String refurbishTime = data.optString("refurbishTime");
                            // The token from the response is saved in shared preferences under the
                            // key token.
                            SharedPreferencesUtil.setSetting(ShowBarCodeActivity.this, "token", token);
                            mTvMyname.setText(name);
                            ImageLoader.getInstance().displayImage(headPic, mIvMyUser);
                            ImageLoader.getInstance().displayImage(qrImagUrl, mIvBarcode);
                            // Removing first keeps at most one refresh queued when a fetch
                            // finishes while another run is already scheduled. refurbishTime is in
                            // seconds; a value of 30 delays the next fetch by 30000 ms.
                            handler.removeCallbacks(runable);
                            handler.postDelayed(runable,Integer.parseInt(refurbishTime)*1000);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String responseBean) {
                        super.onError(responseBean);
                        try {
                            // Error bodies are read as JSON with a msg field. A body that is not
                            // JSON is only printed, with no toast.
                            JSONObject jsonObject = new JSONObject(responseBean);
                            String msg_error = jsonObject.optString("msg");
                            showToast(msg_error);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
