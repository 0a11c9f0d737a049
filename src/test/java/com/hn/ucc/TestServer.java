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
            devicePlatform();
            server = StubServer.start(0);
            ServerApi.SSO_SERVER = server.url();
            ServerApi.PLATFORM_SERVER = server.url();
            ServerApi.ZSB_SERVER = server.url();
            ServerApi.H5_SERVER = server.url();
        }
        return server;
    }

    /**
     * Retrofit hands its answers to the main thread only where the VM calls itself Android's; make
     * its platform the device's before any client is built, so callbacks run where they do on a phone.
     */
    private static void devicePlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
