/*
 * Posts encrypted JSON off the main thread with a shared OkHttpClient and reports the result on
 * the main thread through NetWorlkInterface. getRequestMap builds the plain payload from stored
 * settings. PostOkNet passes that payload to DES.encryptDES, wraps the result as {"requeststr":
 * …}, runs the call on an IO scheduler, then parses the reply as BaseRequestBean to choose
 * onSuccess or onError. Requests are tagged with the Activity so cancleAll can cancel them.
 * initClient must run before PostOkNet or cancleAll, because getClient only returns the stored
 * field.
 */
package com.zendetec.personal.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.base.BaseRequestBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单例模式，框架用的是okhttp3
 */

public class OkhttpUtil {

    /**
     * Stays null until initClient sets it.
     */
    private static OkHttpClient Client;
    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the
     * instance once. SomeThing.INSTANCE holds a separate OkhttpUtil, so the two accessors return
     * different objects.
     */
    public static OkhttpUtil getInstance() {
        return OkhttpUtilsHolder.instance;
    }
    private static class OkhttpUtilsHolder{
       public static final OkhttpUtil instance = new OkhttpUtil();
    }
    public enum SomeThing{
        INSTANCE;
        private OkhttpUtil instance;
        SomeThing(){
            instance = new OkhttpUtil();
        }

        public OkhttpUtil getInstance() {
            return instance;
        }
    }
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * post请求
     * @param url     url地址
     * @param json    请求参数
     */
    public  void PostOkNet(final Activity context, final String url, final String json, boolean isShowLodingDialog,
            final NetWorlkInterface netWorlkInterface){
        // The dialog is created whatever the flag says. isShowLodingDialog only controls the extra
        // show() call, and both observer paths dismiss it.
        final TaskProgressDialog progressDialog = TaskProgressDialog.show(context, "正在加载中");
        if (isShowLodingDialog){
            progressDialog.show();
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                String s = DES.encryptDES(json.toString());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("requeststr",s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(JSON,jsonObject.toString() );
                // Tagging with the Activity lets cancleAll(activity) find this call in the
                // dispatcher.
                Request request = new Request.Builder()
                        .url(url)
                        .tag(context)
                        .post(body)
                        .build();
                try {
                    // Runs synchronously on the IO thread. Each path emits at most one value, and
                    // onComplete is never signalled. An IOException while the Activity is
                    // finishing emits nothing, so no callback runs.
                    Response response = OkhttpUtil.getClient().newCall(request).execute();
                    String responseBody = response.body().string();
                    Log.d("post数据", url);
                    Log.d("post数据", json);
                    Log.d("post数据", responseBody);
                    // A non-2xx reply is emitted as "", which the observer treats as a failure.
                    if (response.isSuccessful()){
                        emitter.onNext(responseBody);
                    } else {
                        Log.d("post数据", url);
                        Log.d("post数据", json);
                        Log.d("post数据","请求数据失败");
                        emitter.onNext("");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("post数据", url);
                    Log.d("post数据", json);
                    Log.d("post数据","请求数据失败");

                    if (!context.isFinishing()){
                        emitter.onNext("");
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            private Disposable mDisposable;
            @Override
            public void onSubscribe(Disposable d) {
              mDisposable=d;
            }

            @Override
            public void onNext(String s) {
                // Disposes on the first value, since only one is ever expected.
                mDisposable.dispose();
                progressDialog.dismiss();
                // No callback runs once the Activity is finishing.
                if (!context.isFinishing()){
                    if (!TextUtils.isEmpty(s)){
                        try {

                            // If parsing fails or isSuccess throws, the error is only logged and
                            // neither callback runs.
                            BaseRequestBean baseRequestBean = new Gson().fromJson(s, BaseRequestBean.class);
                            if (baseRequestBean.isSuccess()) {
                                netWorlkInterface.onSuccess(s);
                            } else {
                                netWorlkInterface.onError(s);
                            }
                        } catch (Exception e) {
                            Log.e("post数据","失败 = " + e.getMessage());
                        }

                    }else {
                        // An empty body, whether from a failed request or a blank reply, shows a
                        // toast and calls onError("").
                        Toast.makeText(context,"请求数据失败",Toast.LENGTH_SHORT).show();
                        netWorlkInterface.onError("");

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached when subscribe throws something other than an IOException, for example
                // from encryptDES or response.body().
                progressDialog.dismiss();
                Log.e("post数据","失败 = " + e.getMessage());
                if (!context.isFinishing()){
                    Toast.makeText(context,"请求数据失败",Toast.LENGTH_SHORT).show();
                    netWorlkInterface.onError("");
                }
            }

            @Override
            public void onComplete() {

            }
        });


    }


    public interface NetWorlkInterface{
        void  onSuccess(String s);
        void onError(String s);
    }
    /**
     * 初始化请求客户端
     * @param okHttpClient
     */
    public static void initClient(OkHttpClient okHttpClient) {
        Client = okHttpClient;
    }
    public static OkHttpClient getClient() {
        return Client;
    }

    /**
     * 获取请求map
     * @param dataMap
     * @return
     */
    public static String getRequestMap(Context context, Map dataMap) {
        Gson gson = new Gson();
        String userId = SharedPreferencesUtil.getSetting(context, "muserId");
        String token = SharedPreferencesUtil.getSetting(context, "token");
        String mobile = SharedPreferencesUtil.getSetting(context, "mobile");
        String pwd = SharedPreferencesUtil.getSetting(context, "password");
        Map<String, Object> auth = new HashMap<>();
        Map<String, Object> parmap = new HashMap<>();
        // An empty stored user id is sent as "0".
        if (userId.equals("")){
            auth.put("userid", "0");
        }else {
            auth.put("userid", userId);
        }

        auth.put("token", token);
        if (TextUtils.isEmpty(pwd)){
            // With no stored password, pwd is the result of SecurityUtil.getMD5String on an empty
            // string.
            auth.put("pwd", SecurityUtil.getMD5String(""));
        }else {
            auth.put("pwd", pwd);
        }
        auth.put("mobile", mobile);

        parmap.put("auth", auth);
        parmap.put("source", 25);
        parmap.put("data", gson.toJson(dataMap));
        String s = gson.toJson(parmap);
        return s;
    }

    /**
     * 将json格式转换成map对象
     * @param jsonStr
     * @return
     */
    public static Map<String, Object> JsonToMap(String jsonStr) {
        Gson gson = new Gson();
        // Gson maps JSON numbers to Double for Object values, so {"n":1} yields 1.0.
        Map<String,Object> retMap = gson.fromJson(jsonStr,new TypeToken<HashMap<String,Object>>(){}.getType());
        return retMap;
    }
    public static void cancleAll(Object tag) {
        Dispatcher mDispatcher;
        mDispatcher = getClient().dispatcher();
        // Holding the dispatcher lock while walking both queues keeps them stable. Only calls
        // whose tag equals the given tag are cancelled.
        synchronized (mDispatcher) {
            for (Call call : mDispatcher.queuedCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
            for (Call call : mDispatcher.runningCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
        }
    }
}
