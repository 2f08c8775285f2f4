package com.zendetec.server;

import com.zendetec.personal.ProjectApplication;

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
        server = BackendServer.start(0);
        System.setProperty(ProjectApplication.BACKEND, "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        System.clearProperty(ProjectApplication.BACKEND);
        server.stop();
    }
}
