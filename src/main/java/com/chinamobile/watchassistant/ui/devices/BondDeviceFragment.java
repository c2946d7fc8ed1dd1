/*
 * Binds a watch to the signed-in user by IMEI and, on success, starts the services that talk to
 * it. createContentView loads the stored user from the "user_info" preference and prefills the
 * IMEI from the host intent. Callback.doNext sends the typed IMEI to the binding API. A success
 * response is copied into the user record and saved locally and to the current Droi user.
 * pushMsgToWatch then runs on the network executor: it refreshes the GT auth token kept in
 * Injector's static fields if needed, checks that the watch is online, and pushes a request for
 * battery and storage data.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseFragment;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.bluetooth.BluetoothService;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.service.GTService;
import com.chinamobile.watchassistant.databinding.FragmentBondDeviceBinding;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.ixvirex.sdk.core.DroiUser;
import com.socks.library.KLog;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BondDeviceFragment extends BaseFragment {

    FragmentBondDeviceBinding binding;
    private UserBean userBean;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Later code dereferences userBean.result, so this screen relies on a user with a result
        // object having been saved under "user_info".
        String userStr = SPUtils.getString(Injector.getApplicationContext(), "user_info");
        Gson gson = new Gson();
        userBean = gson.fromJson(userStr, UserBean.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bond_device, container, false);
        // super.binding is the base fragment's own binding, holding the left and right actions;
        // this class's binding field hides it.
        super.binding.leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        super.binding.rightAction.setVisibility(View.GONE);
        Data data = new Data();
        binding.setData(data);
        binding.setCallback(new Callback());


        // An absent or empty extra leaves imei at its initial "".
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            String imei = intent.getStringExtra(BondDeviceActivity.EXTRA_IMEI);
            if (!TextUtils.isEmpty(imei)) {
                binding.getData().imei.set(imei);
            }
        }


        return binding.getRoot();
    }

    /**
     * The parameter holds the IMEI text. The request runs on the io scheduler and callbacks arrive
     * on the main thread, so the toasts and getActivity() calls below run on the UI thread.
     */
    private void bindDevice(final String result) {
        ApiRetrofit.getInstance().getApiService().binding(userBean.result.user_id, result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show("绑定失败");

            }


            @Override
            public void onNext(JsonObject jsonObject) {
                KLog.e(jsonObject.toString());
                // Code 0 means "result" is an object carrying the watch fields; any other code
                // treats "result" as a plain message string and shows it.
                if (jsonObject.get("code").getAsInt() == 0) {
                    ToastUtils.show("绑定成功");
                    userBean.result.watch_imei = jsonObject.get("result").getAsJsonObject().get("watch_imei").getAsString();
                    userBean.result.watch_name = jsonObject.get("result").getAsJsonObject().get("watch_name").getAsString();
                    userBean.result.model = jsonObject.get("result").getAsJsonObject().get("model").getAsString();
                    userBean.result.watch_push_id = jsonObject.get("result").getAsJsonObject().get("watch_push_id").getAsString();
                    // Mirrors the new IMEI and push id onto the current Droi user and saves it.
                    ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
                    zyUser.watchImei = userBean.result.watch_imei;
                    zyUser.watchPushId = userBean.result.watch_push_id;
                    zyUser.save();
                    // Must follow the assignments above, because it reads watch_imei and
                    // watch_push_id from userBean; it only queues background work, so finish()
                    // below is not delayed.
                    pushMsgToWatch();
                    // Writes the updated user back under the same key, so later reads of
                    // "user_info" include the bound watch.
                    String json = new Gson().toJson(userBean);
                    SPUtils.putString(Injector.getApplicationContext(), "user_info", json);
                    KLog.e(SPUtils.getString(Injector.getApplicationContext(), "user_info"));
                    NotificationListener.startService(getContext());
                    Intent bluetoothService = new Intent(getActivity(), BluetoothService.class);
                    getActivity().startService(bluetoothService);
                    getActivity().finish();
                } else {
                    ToastUtils.show(jsonObject.get("result").getAsString());
                }

            }
        });
    }

    /**
     * Returns at once when no watch is bound. The runnable makes blocking execute() calls, so it
     * runs on the network executor and not the main thread.
     */
    private void pushMsgToWatch() {
        if (TextUtils.isEmpty(userBean.result.watch_imei)) {
            return;
        }
        Injector.getExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // The token is refreshed when it is empty or the current time in milliseconds has
                // passed authTokenExpireTime; for example, an empty token always triggers
                // requestGTAuthToken.
                if (TextUtils.isEmpty(Injector.gtAuthToken) ||
                        System.currentTimeMillis() > Injector.authTokenExpireTime) {
                    requestGTAuthToken();
                    // NotificationListener is started here only when this refresh left a non-empty
                    // token.
                    if (!TextUtils.isEmpty(Injector.gtAuthToken)) {
                        Intent intent = new Intent(Injector.getApplicationContext(), NotificationListener.class);
                        Injector.getApplicationContext().startService(intent);
                    }
                }


                // Checked again because the refresh above may have failed and left the token
                // empty.
                if (!TextUtils.isEmpty(Injector.gtAuthToken)) {

                    if (checkWatchOnLineStatus()) {
                        boolean flag = requestDeviceUploadBatteryAndStorage();
                        Log.i("GTService", "request device upload battery and storage success?" + flag);
                    } else {
                        // This code runs on the network executor, so the offline toast is posted
                        // through the main-thread executor.
                        Injector.getExecutors().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(R.string.watch_offline);
                            }
                        });
                    }
                } else {
                    Log.e("onRefresh", "refresh failed");
                }
            }
        });
    }

    /**
     * Synchronous. Returns true only when the push call succeeds and the body's result is "ok". A
     * missing push id, any other result or an IOException gives false.
     */
    private boolean requestDeviceUploadBatteryAndStorage() {
        if (TextUtils.isEmpty(userBean.result.watch_push_id)) {
            return false;
        }
        try {
            // 2101: ask the watch to upload its battery and storage state
            Response<GTService.PushResponse> pushResponseResponse = Injector.getGTService()
                    .pushMessage(Injector.gtAuthToken,
                            GTService.PushMessage.newPushMessage(userBean.result.watch_push_id,
                                    GTService.PushMessage.getSimplePushMsg(2101))).execute();
            // body() is read only after isSuccessful() has passed.
            if (pushResponseResponse.isSuccessful() &&
                    "ok".equals(pushResponseResponse.body().getResult())) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronous. Queries the watch's push id with the current token. Returns true only for a
     * successful response whose status is "online"; a null body or any exception gives false.
     */
    private boolean checkWatchOnLineStatus() {
        try {
            Response<GTService.UserStatusResponse> response =
                    Injector.getGTService().getUserStatus(Injector.gtAuthToken, userBean.result.watch_push_id)
                            .execute();
            Log.e("GTService","gtAuthToken present:"+!TextUtils.isEmpty(Injector.gtAuthToken));
            Log.e("GTService","user.watchPushId:"+userBean.result.watch_push_id);
            if (response != null && response.body() != null) {
                String status = response.body().getStatus();
                Log.i("GTService", response.toString() + " " + status);
                if (response.isSuccessful() &&
                        "online".equals(status)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On success this stores the token and its expiry in Injector's static fields, which
     * pushMsgToWatch then reads. On an HTTP error or IOException both fields stay unchanged, so
     * the caller's emptiness check decides what happens next.
     */
    private void requestGTAuthToken() {
        try {
            Response<GTService.AuthTokenResponse> response =
                    Injector.getGTService().getAuthToken(GTService.AuthTokenRequest.get()).execute();
            Log.e("GTService", "gtAuthToken request-----authToken received");
            if (response.isSuccessful()) {
                Log.e("GTService", "gtAuthToken request-----expireTime:" + response.body().getExpire_time());
                Injector.gtAuthToken = response.body().getAuth_token();
                Injector.authTokenExpireTime = response.body().getExpire_time();
            } else {
                Log.e("GTService", "gtAuthToken request fail:" + response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Observable holder for the IMEI, shared by the layout and the code; it starts as "".
     */
    public class Data {
        public ObservableField<String> imei = new ObservableField<>("");

    }

    public class Callback {
        /**
         * Copies each edit into data.imei, so doNext sends the current text.
         */
        public void imeiTextChanged(CharSequence text) {
            binding.getData().imei.set(text.toString());
        }

        /**
         * Passes the current IMEI, which may be "", straight to bindDevice.
         */
        public void doNext() {


            KLog.e(binding.getData().imei.get());
            KLog.e(userBean.result.user_id);
            bindDevice(binding.getData().imei.get());
        }
    }
}
