/*
 * Attaches the push client id to the current cloud user, or keeps it in shared preferences under
 * "device_id".
 */
package com.chinamobile.watchassistant.business.push;

import android.content.Context;
import android.text.TextUtils;

import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.util.LogUtil;
import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiUser;

public class PushHelper {

	/**
	 * Saves the push id on the logged-in user, or caches it locally when no user is logged in.
	 */

	public static void uploadPushId(Context context, String pushId) {
		LogUtil.e("uploadPushId------------:"+pushId);
		// An empty id falls back to the cached "device_id", so an id cached before login is
		// uploaded later. If both are empty, the else branch writes the empty value back.
		if (TextUtils.isEmpty(pushId)){
			pushId = SPUtils.getString(context,"device_id");
		}
		ZYUser user = DroiUser.getCurrentUser(ZYUser.class);

		if (!TextUtils.isEmpty(pushId) && user!=null && user.isLoggedIn() && !user.isAnonymous()){
			user.phonePushId = pushId;
			LogUtil.e("uploadPushId------------user.phonePushId:"+user.phonePushId);
			user.saveInBackground(new DroiCallback<Boolean>() {
				@Override
				public void result(Boolean aBoolean, DroiError droiError) {
					// The save result is only logged. A failed upload is neither retried nor
					// cached.
					LogUtil.e("save phonePushId to cloud:"+droiError);
				}
			});

		}else {
			SPUtils.putString(context,"device_id",pushId);
		}
	}
}
