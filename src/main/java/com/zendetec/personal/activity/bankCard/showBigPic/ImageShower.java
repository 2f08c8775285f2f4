/*
 * Shows one remote image full screen and lets the user delete it on the server. onCreate reads
 * "imageUrl" and "urlID" from the intent, hands the URL to the image loader and shows a loading
 * dialog that closes after a fixed one-second delay, whatever the load progress. The delete icon
 * starts an async task that posts the ID to the remove endpoint. On a successful reply the task
 * stores the returned token, sets RESULT_OK and closes the activity; any touch that no view
 * handles simply closes it.
 */
package com.zendetec.personal.activity.bankCard.showBigPic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.personalProfile.MyWorkPicActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

public class ImageShower extends Activity {
    private String imageUrl;
    private String UrlID;
    private ImageView imageView;
    private ImageView iv_delete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageshower);

        imageUrl = getIntent().getExtras().getString("imageUrl");
        // urlID is used only by the delete request.
        UrlID = getIntent().getExtras().getString("urlID");
        imageView = (ImageView) this.findViewById(R.id.show_max_imageview);
        iv_delete = (ImageView) this.findViewById(R.id.iv_delete);
        ImageLoader.getInstance().displayImage(imageUrl,
                imageView);
        // Dismissed by the delayed runnable below, not by the image loader, so it always stays for
        // 1000 ms.
        final ImageLoadingDialog dialog = new ImageLoadingDialog(ImageShower.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();

            }
        }, 1000);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dialog_message=getString(R.string.save_data);

                // Passes the SHOW_DIALOG flag and the save_data text to MyAsyncTask's constructor;
                // the network call runs in doInBackground.
                new RmoveWorkPicTask(ImageShower.this, Configuration.SHOW_DIALOG, dialog_message).execute();
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called only for touches that no view consumes, so tapping outside the delete icon closes
        // the viewer without setting a result.
        finish();
        return true;
    }
    private class RmoveWorkPicTask extends MyAsyncTask {

        public RmoveWorkPicTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // Builds the request body from the picture ID and posts it with the final flag false.
            JSONObject json_para= InterfaceDataUtil.rmoveWorkPicRQ(ImageShower.this,UrlID);
            NetWorkResult result=new OkUtil().postOkNew("http://api02.jobsite.example/User/RmoveWorkPic",json_para,false);
            return result;
        }
        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);

            // Parses the body only when state is 0 and the interface status is 200; in every other
            // case getResult() is shown as a toast.
            if(result.getState()==0){
                if(result.getInterfacestate()==200){
                    String result_content=result.getResult();
                    try {
                        /**
                         *{"success":true,"msg":"...","token":"..."}
                         */
                        JSONObject josn_result=new JSONObject(result_content);
                        // optBoolean gives false when "success" is missing, so a reply without it
                        // is treated as a failure and its msg is only shown.
                        boolean success=josn_result.optBoolean("success");
                        String msg=josn_result.optString("msg");
                        if(success){
                            // On success the returned token replaces the stored "token" setting.
                            String token=josn_result.optString("token");
                            SharedPreferencesUtil.setSetting(ImageShower.this,"token",token);
                            Toast.makeText(ImageShower.this, msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ImageShower.this,MyWorkPicActivity.class);
                            // setResult hands this intent back to whichever activity started the
                            // viewer, with RESULT_OK; the class in the intent is not launched.
                            setResult(RESULT_OK,intent);
                            finish();
                            return;
                        }else{
                            Toast.makeText(ImageShower.this, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }catch (Exception e){
                        // A body that is not valid JSON only prints the stack trace, with no toast
                        // and no result set.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(ImageShower.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }

            }else{
                Toast.makeText(ImageShower.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
