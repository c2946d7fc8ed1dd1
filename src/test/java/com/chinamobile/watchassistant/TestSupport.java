package com.chinamobile.watchassistant;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.user.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the replacement server (one per JVM, since Injector keeps the push client it
 * builds first), the network state, a signed-in user with the server's bound watch, and waiting for
 * work that crosses threads.
 */
public final class TestSupport {
    public static final String PHONE = "13800138000";
    public static final int USER_ID = 1001;
    public static final String IMEI = "869012030000011";
    public static final String WATCH_CID = "watch-cid-0011";

    private static ApiServer server;

    private TestSupport() {
    }

    /**
     * Starts the server once (once per Robolectric sandbox: a test in another graphics mode has its
     * own), resets its data and points both settings at it.
     */
    public static synchronized ApiServer server() {
        try {
            if (server == null) {
                server = new ApiServer();
                server.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("watch.api.url", url);
        System.setProperty("watch.push.url", url);
        server.reset();
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Reports the network on or off, as ConnectivityManager's active network. */
    public static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Stores user 1001 with its bound watch in SP user_info, as a login would, and accepts the privacy tips. */
    public static UserBean signIn(boolean withWatch) {
        UserBean user = new UserBean();
        user.code = 0;
        user.result = new UserBean.ResultBean();
        user.result.user_id = USER_ID;
        user.result.nick_name = "小明";
        user.result.user_head = "";
        user.result.watch_imei = withWatch ? IMEI : "";
        user.result.watch_name = withWatch ? "小明的手表" : "";
        user.result.model = withWatch ? "W1" : "";
        user.result.watch_push_id = withWatch ? WATCH_CID : "";
        SPUtils.putString(context(), "user_info", user.toString());
        SPUtils.putBoolean(context(), "KEY_PRIVACY", true);
        return user;
    }

    /**
     * Does what the system does on bindService, which Robolectric leaves to the test: creates the
     * one BluetoothService that every bind of the app gets and hands over its binder.
     */
    public static BluetoothService bluetoothService() {
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), BluetoothService.class), service.onBind(null));
        return service;
    }

    /** The first view under this one that shows the text, or null. */
    public static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, waiting up to 10 s for background threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }
}
