/*
 * Gives each test its own backend server and drains the app's background work before closing it.
 * before() starts the server and only then sets the system property named by
 * ProjectApplication.BACKEND to its loopback address. after() first waits until the AsyncTask pool
 * and the OkHttp dispatcher are idle, then stops the server, then tears down the image loader, so
 * the next test begins with a new server and a new loader.
 */
package com.zendetec.server;

import android.os.AsyncTask;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zendetec.personal.TestSupport;
import com.zendetec.personal.ProjectApplication;
import com.zendetec.personal.util.OkhttpUtil;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend replacement on a free port for each test and points the app's setting at
 * it, so every request of the app, whatever host its code names, reaches this server.
 */
public class BackendRule extends ExternalResource {

    private BackendServer server;

    public BackendServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, so the URL is built from server.port(), the
        // port actually bound, never from the 0 passed in.
        server = BackendServer.start(0);
        System.setProperty(ProjectApplication.BACKEND, "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // the test's requests still on their way come back to it, not to the next test
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The queue is checked besides the active count because a task that is queued but not yet
        // started counts as inactive; the OkHttp count covers calls made outside AsyncTask.
        TestSupport.await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()
                && OkhttpUtil.getClient().dispatcher().runningCallsCount() == 0);
        // the setting keeps pointing here, so requests still on their way after the test end at
        // this machine's closed port, never at the hosts the code names
        server.stop();
        // the image loader is a singleton that outlives the app Robolectric makes for each test:
        // the next test's app sets it up again with its own context and caches
        ImageLoader.getInstance().destroy();
    }
}
