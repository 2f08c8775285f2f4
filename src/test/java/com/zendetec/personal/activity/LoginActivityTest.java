package com.zendetec.personal.activity;

import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.OkUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest {

    /** Whether the server lets the mobile and password log in (TEMPORARY until LoginActivity compiles). */
    public static boolean logIn(String mobile, String password) throws Exception {
        NetWorkResult result = new OkUtil().postOkNew("http://api.sample-host.example/User/Login",
                InterfaceDataUtil.loginRQ(RuntimeEnvironment.getApplication(), mobile, password, 2), false);
        return new JSONObject(result.getResult()).optBoolean("success");
    }
}
