package com.mellenex.support;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** A test class that drives the app against the stand-in bank server, started once for the class. */
public abstract class ServerTest {
    @BeforeClass
    public static void startBank() throws Exception {
        Screens.startServer();
    }

    /** Each test runs on a phone with its own Android Keystore. */
    @Before
    public void phoneKeyStore() {
        DeviceKeyStore.install();
    }

    @AfterClass
    public static void stopBank() {
        Screens.stopServer();
    }
}
