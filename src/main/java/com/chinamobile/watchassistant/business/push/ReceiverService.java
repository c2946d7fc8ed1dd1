/*
 * Handles push SDK callbacks. Transmitted JSON payloads are dispatched on their "code" field: one
 * code stores watch status and reports it to a static listener, one clears login data and opens
 * the login screen, and one resets the stored watch info and reopens the main screen. A 20-second
 * countdown started by startPushMonitor reports whether the status payload arrived in time. The
 * static flags, timer and listener are shared between the SDK callbacks and UI code.
 */
package com.chinamobile.watchassistant.business.push;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.AppExecutors;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.main.MainActivity;
import com.chinamobile.watchassistant.ui.user.WatchBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverService extends GTIntentService {
	private String mData;

	/**
	 * Set while MainActivity lives. Without it, the countdown's end and a 1010 payload report to
	 * no one.
	 */
	public static OnReceivePushListsner onReceiverPushListener;
	/**
	 * Only index 0 is read: it records whether a status payload arrived since the last
	 * startPushMonitor call.
	 */
	public static boolean[] receivePush = new boolean[]{false, false};
	/**
	 * Runs 20 s with 1 s ticks that do nothing. On finish it reports the index-0 flag to the
	 * listener. If the status payload arrives first, the main-thread block in case 1010 reports
	 * true and cancels the timer, so this finish never fires.
	 */
	static CountDownTimer countDownTimer = new CountDownTimer(20000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			if (onReceiverPushListener == null) {
				return;
			}
			if (receivePush[0]) {
				onReceiverPushListener.onReceiveResult(true);
			} else {
				onReceiverPushListener.onReceiveResult(false);
			}
		}
	};

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.e("GTIntentService", "onReceiveServicePid -> " + pid);
	}


	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		KLog.e("onReceiveMessageData ->  " + "msg = " + new String(msg.getPayload()));
		final AppExecutors executors = Injector.getExecutors();
		// A payload without an integer "code", or with a missing field in a case, throws
		// JSONException. That exception is only printed, so the message is dropped.
		String payload = new String(msg.getPayload());
		try {
			JSONObject jsonObj = new JSONObject(payload);
			final int code = jsonObj.getInt("code");
			switch (code) {
				case 1010:
					String battery = jsonObj.getString("battery");
					String availableMemory = jsonObj.getString("available_memory");
					String totalMemory = jsonObj.getString("total_memory");
					WatchBean watchInfo = new WatchBean();
					// The fields arrive as strings and are parsed to ints before being stored as
					// Gson JSON under "watch_info".
					watchInfo.batteryLevel = Integer.parseInt(battery);
					watchInfo.totalMemory = Integer.parseInt(totalMemory);
					watchInfo.useableMemory = Integer.parseInt(availableMemory);
					KLog.e(new Gson().toJson(watchInfo));
					SPUtils.putString(context, "watch_info", new Gson().toJson(watchInfo));

					receivePush[0] = true;
					// The listener call and the timer cancel are posted to the main thread, the
					// same thread on which the CountDownTimer's onFinish runs.
					executors.mainThread().execute(() -> {
						if (onReceiverPushListener != null) {
							onReceiverPushListener.onReceiveResult(true);
						}
						countDownTimer.cancel();
					});
					break;
				case 1001:
					// The stored user info is overwritten with an empty string rather than
					// removed.
					SPUtils.putString(context, "user_info", "");
					Intent intent = new Intent(context, LoginActivity.class);
					// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
					// context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("is_logout", 1);
					startActivity(intent);
					if (MainActivity.instance != null) {
						MainActivity.instance.finish();
					}
					ToastUtils.show("您的账号已在其他设备登录");
					break;
				case 1003:
					WatchBean device = new WatchBean();
					// An empty WatchBean replaces the stored watch info, so readers of
					// "watch_info" see default values.
					SPUtils.putString(getBaseContext(), "watch_info", new Gson().toJson(device));
					Intent mainIntent = new Intent(context, MainActivity.class);
					mainIntent.putExtra("is_unbind", 1);
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);
					break;
				default:
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static interface OnReceivePushListsner {
		public void onReceiveResult(boolean b);
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
		// Each new client id is passed to PushHelper to be uploaded or cached.
		PushHelper.uploadPushId(context, clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean isOnline) {
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		KLog.e("onNotificationMessageArrived" + "    " + msg.getTitle());
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
	}

	/**
	 * The flag array is replaced and the timer is cancelled before it is started, so a repeat call
	 * restarts the full 20 s window with a cleared flag.
	 */
	public static void startPushMonitor() {
		receivePush = new boolean[]{false, false};
		countDownTimer.cancel();
		countDownTimer.start();
	}


}
