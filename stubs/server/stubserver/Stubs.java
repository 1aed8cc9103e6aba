/*
 * Stand-in control for the tests and the start host: starts the consultancy's server stand-in (HTTPS on
 * 127.0.0.1:443 for every host of stubs/server/hosts) and the Pusher stand-in (WSS on 127.0.0.1:6001) once per
 * JVM, with the key pair of the run's trust store (javax.net.ssl.trustStore, the JKS the build makes), and
 * resets their data from stubs/server/data.json.
 * Robolectric loads test classes again in each sandbox class loader; every call is therefore handed to this
 * class as the system class loader holds it, so that one pair of servers serves the whole JVM.
 */
package stubserver;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Stubs {
    public static final String HOST = "127.0.0.1";
    public static final int HTTPS_PORT = 443;
    public static final int PUSHER_PORT = 6001;

    private static ConsultancyServer server;
    private static PusherServer pusher;

    private Stubs() {
    }

    /** Starts both stand-ins unless this JVM already runs them. */
    public static void start() {
        if (!home()) {
            call("start", new Class<?>[0]);
            return;
        }
        synchronized (Stubs.class) {
            if (server != null) return;
            try {
                SSLContext ssl = sslContext();
                StubData data = StubData.load();
                // The ports are fixed by the app's URLs: wait (bounded) while another run still holds them.
                for (int attempt = 0; ; attempt++) {
                    try {
                        if (pusher == null) {
                            PusherServer p = new PusherServer(new InetSocketAddress(HOST, PUSHER_PORT), ssl, data.pusher);
                            p.startAndWait();
                            pusher = p;
                        }
                        server = new ConsultancyServer(new InetSocketAddress(HOST, HTTPS_PORT), ssl, pusher, data);
                        return;
                    } catch (BindException e) {
                        if (attempt >= 240) throw new IllegalStateException("ports " + HTTPS_PORT + "/" + PUSHER_PORT
                                + " stay in use (another run of the stand-ins?)", e);
                        Thread.sleep(500);
                    }
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("cannot start the server stand-ins", e);
            }
        }
    }

    /** Reloads data.json (uploaded files, new messages, tokens and the store version are forgotten). */
    public static void reset() {
        if (!home()) {
            call("reset", new Class<?>[0]);
            return;
        }
        start();
        pusher.reset();
        server.reset(StubData.load());
    }

    /** The version the app store stand-in reports (until the next reset). */
    public static void setStoreVersion(String version) {
        if (!home()) {
            call("setStoreVersion", new Class<?>[]{String.class}, version);
            return;
        }
        start();
        server.setStoreVersion(version);
    }

    /** The client's gallery holds `count` images (until the next reset; 0: none). */
    public static void setGallerySize(int count) {
        if (!home()) {
            call("setGallerySize", new Class<?>[]{int.class}, count);
            return;
        }
        start();
        server.setGallerySize(count);
    }

    /** While true (until the next reset), a text the student sends fails as on a lost network: no answer. */
    public static void dropTexts(boolean drop) {
        if (!home()) {
            call("dropTexts", new Class<?>[]{boolean.class}, drop);
            return;
        }
        start();
        server.setDropTexts(drop);
    }

    /** The staff member of the session sends a text (stored, PrivateChatEvent on "Chat.<session>"). */
    public static boolean staffSends(String sessionId, String content) {
        if (!home()) return (Boolean) call("staffSends", new Class<?>[]{String.class, String.class}, sessionId, content);
        start();
        return server.staffSends(sessionId, content);
    }

    /** The staff member of the session reads the student's messages (MsgReadEvent on "Chat.<session>"). */
    public static boolean staffReads(String sessionId) {
        if (!home()) return (Boolean) call("staffReads", new Class<?>[]{String.class}, sessionId);
        start();
        return server.staffReads(sessionId);
    }

    /** Staff member `staffId` comes online (true) or goes offline on "presence-Student-Chat"; false: no such staff. */
    public static boolean staffOnline(int staffId, boolean online) {
        if (!home()) return (Boolean) call("staffOnline", new Class<?>[]{int.class, boolean.class}, staffId, online);
        start();
        return server.staffOnline(staffId, online);
    }

    /** The device token the server holds for the applicant ("" after logout), or null for no such applicant. */
    public static String deviceToken(int applicantId) {
        if (!home()) return (String) call("deviceToken", new Class<?>[]{int.class}, applicantId);
        start();
        return server.deviceToken(applicantId);
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null) throw new IllegalStateException("javax.net.ssl.trustStore is not set (the build's JKS)");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    private static boolean home() {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (Stubs.class.getClassLoader() == system) return true;
        try {
            Class.forName(Stubs.class.getName(), false, system);
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    private static Object call(String method, Class<?>[] types, Object... args) {
        try {
            Class<?> home = Class.forName(Stubs.class.getName(), true, ClassLoader.getSystemClassLoader());
            return home.getMethod(method, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
