/*
 * Stops the test backend and posts a request, checking that the network core returns an error
 * state with a message instead of a result.
 */
package com.zendetec.personal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.server.BackendRule;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the other tests leave to the network core: a backend that can't be reached is an error
 * state, not an answer. (The requests themselves, OkUtil's and PostOkNet's DES envelope, are the
 * log-in, account and screen tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void unreachableBackendIsAnErrorState() throws Exception {
        backend.server().stop();
        // The envelope is built from the common request map with no extra parameters, because only
        // the failure path matters here.
        JSONObject envelope = new JSONObject(OkhttpUtil.getRequestMap(RuntimeEnvironment.getApplication(), new HashMap<>()));
        NetWorkResult result = new OkUtil().postOkNew("http://api.sample-host.example/User/Login", envelope, false);
        // With the server stopped the post cannot connect, and postOkNew returns a result in the
        // URL-error state instead of throwing.
        assertEquals(ConstantDef.NetWorkStatus.NETWORK_STATUS_URL_ERROR, result.getState());
        // The result text is not empty even on failure, so callers still get a message to show.
        assertFalse(result.getResult().isEmpty());
    }
}
