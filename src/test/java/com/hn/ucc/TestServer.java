package com.hn.ucc;

import com.hn.ucc.base.ServerApi;

import stubserver.StubServer;

/**
 * The back-end stand-in for the test JVM: started once on a free port, with every server field of
 * ServerApi pointed at it before any screen starts (the app's clients keep their first base URL).
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            ServerApi.SSO_SERVER = server.url();
            ServerApi.PLATFORM_SERVER = server.url();
            ServerApi.ZSB_SERVER = server.url();
            ServerApi.H5_SERVER = server.url();
        }
        return server;
    }
}
