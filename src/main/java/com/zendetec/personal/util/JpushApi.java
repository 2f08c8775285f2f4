/*
 * Eager singleton that sends GET or DELETE requests to a full URL through the shared OkHttp client
 * and passes the raw response body to a caller's Handler.
 */
package com.zendetec.personal.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 极光推送设备接口（别名绑定的设备）：请求完成后把应答内容作为 Message.obj 发给 handler，what 为调用方给出的值
 */
public class JpushApi {

    private static final JpushApi instance = new JpushApi();

    public static JpushApi getInstance() {
        return instance;
    }

    /** 查询别名绑定的设备 */
    public void Get(Handler handler, String url, int what) {
        send(handler, new Request.Builder().url(url).get().build(), what);
    }

    /** 删除别名（解除全部绑定设备） */
    public void Delete(Handler handler, String url, int what) {
        send(handler, new Request.Builder().url(url).delete().build(), what);
    }

    private void send(final Handler handler, Request request, final int what) {
        // enqueue runs the callback on an OkHttp worker thread; sending through the handler moves
        // the result onto the handler's thread.
        OkhttpUtil.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged, so the handler receives no message for it.
                Log.d("JPush", "请求失败 " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is sent whatever the HTTP status, so an error body arrives under the
                // same what as a success.
                Message message = handler.obtainMessage(what, response.body().string());
                handler.sendMessage(message);
            }
        });
    }
}
