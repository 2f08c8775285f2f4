/*
 * Shows the credit screen and, once at creation, posts a request for the user's honor-class data
 * in the background with a progress dialog shown. A false success flag in the reply is shown as a
 * toast carrying the server's message. A transport failure or a non-200 interface state is shown
 * as a toast carrying the result text.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import org.json.JSONObject;

/**
 * Has no fields or views to bind; the layout and the single task started in onCreate are all it
 * holds.
 */
public class MyCreditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credit);
        new getHonorClassAsyncTask(this,Configuration.SHOW_DIALOG,"").execute();
    }

    /**
     * Posts the common request body to the honor-class endpoint, then handles the reply on the UI
     * thread.
     */
    private class getHonorClassAsyncTask extends MyAsyncTask{

        public getHonorClassAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(MyCreditActivity.this);
            OkUtil okUtil=new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew("http://api02.jobhub.example/User/HonorClass",jsonObject,false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // State 0 means a response arrived; the interface state then separates a 200 reply
            // from other replies.
            if (netWorkResult.getState() == 0){
                if (netWorkResult.getInterfacestate() == 200){
                    String requestPass = netWorkResult.getResult();
                    try {
                        JSONObject object = new JSONObject(requestPass);
                        boolean success = object.optBoolean("success");
                        String msg = object.optString("msg");
                        if (success){
                            JSONObject data = object.optJSONObject("data");
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A reply that is not valid JSON is only logged, with no toast.
                        e.printStackTrace();
                    }

                }else {
                    String result = netWorkResult.getResult();
                    Toast.makeText(MyCreditActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            }else {
                String result = netWorkResult.getResult();
                Toast.makeText(MyCreditActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
