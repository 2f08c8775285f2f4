/*
 * Sends one blocking JSON POST through the shared OkHttp client and turns every outcome into a
 * NetWorkResult, catching all exceptions so one is always returned.
 */
package com.zendetec.personal.util;

import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.bean.NetWorkResult;

import java.net.SocketTimeoutException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 同步的 post 请求（在 MyAsyncTask.doInBackground 中调用），用 OkhttpUtil 的客户端
 */
public class OkUtil {

    /**
     * @param url       接口地址
     * @param json      请求参数（auth、source、data）
     * @param isEncrypt 是否像 OkhttpUtil.PostOkNet 那样用 DES 加密为 requeststr
     */
    public NetWorkResult postOkNew(String url, JSONObject json, boolean isEncrypt) {
        NetWorkResult netWorkResult = new NetWorkResult();
        try {
            String body = json.toString();
            if (isEncrypt) {
                // The whole JSON text is DES-encrypted and sent as the single field requeststr.
                body = new JSONObject().put("requeststr", DES.encryptDES(body)).toString();
            }
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(OkhttpUtil.JSON, body))
                    .build();
            // execute blocks, so this must run off the main thread; try-with-resources closes the
            // response.
            try (Response response = OkhttpUtil.getClient().newCall(request).execute()) {
                // State 0 means the server answered and interfacestate holds the HTTP code, so a
                // 500 gives state 0, interfacestate 500 and the fixed failure text.
                netWorkResult.setState(0);
                netWorkResult.setInterfacestate(response.code());
                netWorkResult.setResult(response.isSuccessful() ? response.body().string() : "请求数据失败");
            }
        } catch (SocketTimeoutException e) {
            netWorkResult.setState(ConstantDef.NetWorkStatus.NETWORK_STATUS_TIMEOUT);
            netWorkResult.setResult("网络连接超时，请稍后重试");
        } catch (Exception e) {
            e.printStackTrace();
            // This also covers a JSON error while building the encrypted body.
            netWorkResult.setState(ConstantDef.NetWorkStatus.NETWORK_STATUS_URL_ERROR);
            netWorkResult.setResult("网络连接失败，请检查网络");
        }
        return netWorkResult;
    }
}
