/*
 * Base fragment that holds a Gson instance and builds the same auth envelope as
 * BaseActivity.getRequestMap, reading user id, token, mobile and password from
 * SharedPreferencesUtil with the fragment's context. gson is created in onCreate, so getRequestMap
 * depends on onCreate having run first.
 */
package com.zendetec.personal.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zendetec.personal.util.SecurityUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {
    public Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gson stays null until here; getRequestMap calls gson.toJson, so it must not run before
        // onCreate.
        gson = new Gson();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Produces {auth:{userid,token,pwd,mobile}, source:25, data:<JSON string>}; getContext() is
     * read for each setting, so the fragment must be attached when this runs.
     */
    public JSONObject getRequestMap(Map dataMap) {
        try {
            String userid = SharedPreferencesUtil.getSetting(getContext(),
                    "muserId");
            String token = SharedPreferencesUtil.getSetting(getContext(), "token");
            String mobile = SharedPreferencesUtil.getSetting(getContext(), "mobile");
            String password = SharedPreferencesUtil.getSetting(getContext(), "password");



            Map auth = new HashMap();
            Map authMap = new HashMap();

            // An empty stored user id is sent as "0", and an empty password is replaced by
            // SecurityUtil's MD5 of an empty string.
            if (userid.equals("")) {
                auth.put("userid", "0");
            } else {
                auth.put("userid", userid);
            }
            auth.put("token", token);
            if (TextUtils.isEmpty(password)) {
                auth.put("pwd", SecurityUtil.getMD5String(""));
            } else {
                auth.put("pwd", password);
            }
            auth.put("mobile", mobile);

            authMap.put("auth", auth);
            authMap.put("source", 25);
            authMap.put("data", gson.toJson(dataMap));

            return new JSONObject(gson.toJson(authMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned only when org.json cannot parse the Gson output, leaving the caller an object
        // without auth.
        return new JSONObject();
    }

}
