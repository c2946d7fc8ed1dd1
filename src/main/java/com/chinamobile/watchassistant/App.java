/*
 * Application subclass that, when the process starts, installs MultiDex. In onCreate it then
 * registers backend object types, starts the backend, feedback and self-update SDKs with keys from
 * BuildConfig, hands the context to Injector, and sets up analytics, social sharing, toasts and
 * push, in that order. It also keeps the latest heart-rate, health and sport data in memory, where
 * other code can read and replace it.
 */
package com.chinamobile.watchassistant;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.chinamobile.watchassistant.data.entity.baas.BaasObjects;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.chinamobile.watchassistant.ui.user.HeartRateData;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.ixvirex.sdk.core.Core;
import com.ixvirex.sdk.feedback.DroiFeedback;
import com.ixvirex.sdk.selfupdate.DroiUpdate;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class App extends Application {

    /**
     * Plain in-memory fields with no locking; they start null and are lost whenever the process
     * restarts.
     */
    private HeartRateData heartRateData;
    private HealthBean healthBean;

    public SportData sportData;

    public App() {
    }

    public HeartRateData getHeartRateData() {
        return heartRateData;
    }

    public void setHeartRateData(HeartRateData data) {
        this.heartRateData = data;
    }

    public HealthBean getHealthBean() {
        return healthBean;
    }

    public void setHealthBean(HealthBean healthBean) {
        this.healthBean = healthBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Droi platform related.
        BaasObjects.registerObjects();
        Core.initialize(getBaseContext());
        Core.setChannelName("SmartWatch");
        DroiFeedback.initialize(getBaseContext(), BuildConfig.DROI_FEEDBACK_KEY);
        DroiFeedback.setApiKey(BuildConfig.DROI_FEEDBACK_KEY);
        DroiUpdate.initialize(this, BuildConfig.DROI_UPDATE_KEY);
        DroiUpdate.setApiKey(BuildConfig.DROI_UPDATE_KEY);
        // This must run before any Injector getter that needs a context, since
        // getApplicationContext throws IllegalStateException until this call has been made.
        Injector.injectApplicationContext(this);
        initUmeng();
        ToastUtils.init(this, new ToastQQStyle(this));
        initSdk();
    }

    private void initSdk() {
        PushManager.getInstance().initialize(App.this);
    }

    private void initUmeng() {
        // Sets up analytics for a phone device type, with null passed as the push secret argument.
        UMConfigure.init(App.this, UMConfigure.DEVICE_TYPE_PHONE,null);
        PlatformConfig.setWeixin(BuildConfig.WEIXIN_APP_ID, BuildConfig.WEIXIN_APP_KEY);
        PlatformConfig.setQQZone(BuildConfig.QQ_APPID, BuildConfig.QQ_APP_KEY);
        MobclickAgent.setScenarioType(App.this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here makes classes in
        // secondary dex files loadable before any SDK setup starts.
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
