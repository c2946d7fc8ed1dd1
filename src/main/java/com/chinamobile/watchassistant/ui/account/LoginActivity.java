/*
 * Runs the login screen, which offers three ways in: phone number plus verification code, QQ and
 * WeChat. Each attempt sets the bound doLoging flag to true, and its result handler sets it back
 * to false. On success the server reply is stored under "user_info" in SPUtils and the activity
 * finishes; onCreate finishes at once if that entry already exists. QQ login chains loginListener,
 * initOpenidAndToken, updateUserInfo and mHandler, while WeChat data arrives later through
 * onNewIntent; both end in third_login. The static mTencent and qq_openId are shared state that
 * the QQ chain depends on.
 */
package com.chinamobile.watchassistant.ui.account;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.utils.CheckUtils;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.Utils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.databinding.ActivityLoginBinding;
import com.chinamobile.watchassistant.ui.main.WebActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.ixvirex.sdk.core.OAuthProvider;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.socks.library.KLog;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {
    /**
     * Login type codes passed as the type argument of third_login.
     */
    public static final String WECHAT_LOGIN = "1";
    public static final String QQ_LOGIN = "2";
    /**
     * Intent extra; any non-zero value makes onNewIntent skip the WeChat login path.
     */
    public static final String IS_LOGOUT = "is_logout";
    private static final String TAG = LoginActivity.class.getName();
    /**
     * Static so the static initOpenidAndToken can set the token on it; onCreate creates it afresh
     * each time the activity is created.
     */
    public static Tencent mTencent;
    public static final String EXTRA_WECHAT_NICKNAME = "wx_nickname";
    public static final String EXTRA_WECHAT_HEADIMGURL = "wx_headimgurl";
    public static final String EXTRA_WECHAT_OPENID = "wx_open_id";
    /**
     * Written by initOpenidAndToken and read later in mHandler, so it must be set before the
     * profile request completes.
     */
    private static String qq_openId;
    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    private int failCount = 0;
    /**
     * Bound as the layout callback. Its methods read binding.getData(), which setupBinding
     * supplies, so they depend on that setup having run.
     */
    private LoginActivityCallback mCallback = new LoginActivityCallback() {
        @Override
        public void phoneNumberChanged(CharSequence s) {
            // Copies the typed text into Data, which the verification-code and OTP login requests
            // read.
            binding.getData().phoneNumber.set(s.toString());
        }

        @Override
        public void codeChanged(CharSequence s) {
            binding.getData().verificationCode.set(s.toString());
        }

        @Override
        public void onGetVerificationCode() {
            // A number that fails CheckUtils.isMobile returns before any network call is made.
            if (!CheckUtils.isMobile(binding.getData().phoneNumber.get())) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            failCount = 0;
            // 获取验证码
            ApiRetrofit.getInstance().getApiService().get_verify(binding.getData().phoneNumber.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.show("发送失败");
                        }

                        @Override
                        public void onNext(StatusBean statusBean) {
                            KLog.e(statusBean.toString());
                            if (statusBean.getCode() == 0) {
                                ToastUtils.show("发送成功");
                            } else {
                                ToastUtils.show("发送失败");

                            }
                        }
                    });
        }

        @Override
        public void loginQQ() {
            if (!Utils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.show(R.string.please_check_network);
                return;
            }

            // The agreement checkbox must be ticked; each login path checks it before setting the
            // busy flag.
            if (!binding.checkbox.isChecked()) {
                ToastUtils.show(R.string.un_checked);
                return;
            }

            binding.getDoLoging().set(true);
            mTencent.login(LoginActivity.this, "all", loginListener);//all表示获取所有权限
        }

        @Override
        public void loginWeChat() {
            // Checks by package name that the WeChat app is installed, before the network check.
            if (!Utils.checkInstallApp(LoginActivity.this, "com.tencent.mm")) {
                ToastUtils.show(R.string.uninstall_wx);
                return;
            }

            if (!Utils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.show(R.string.please_check_network);
                return;
            }

            if (!binding.checkbox.isChecked()) {
                ToastUtils.show(R.string.un_checked);
                return;
            }

            binding.getDoLoging().set(true);
            SendAuth.Req req = new SendAuth.Req();
            req.openId = "YOUR_WECHAT_APP_ID";
            req.scope = "snsapi_userinfo";
            // This only sends the request; the profile this screen uses for WeChat login is read
            // from intent extras in onNewIntent.
            api.sendReq(req);
        }

        @Override
        public void loginOTP() {
            if (!binding.checkbox.isChecked()) {
                ToastUtils.show(R.string.un_checked);
                return;
            }

            binding.getDoLoging().set(true);
            // Sends the phone number, the code and the id from getClientId; the number is not
            // rechecked here, so whatever Data holds is sent.
            ApiRetrofit.getInstance().getApiService().login(binding.getData().phoneNumber.get(), binding.getData().verificationCode.get(), getClientId(LoginActivity.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            binding.getDoLoging().set(false);
                        }

                        @Override
                        public void onNext(JsonObject userBean) {
                            binding.getDoLoging().set(false);
                            KLog.e(userBean.toString());
                            // A "code" of 0 means success, and the whole reply JSON is stored as
                            // user_info; otherwise the server's "result" text is shown.
                            if (userBean.get("code").getAsInt() == 0) {
                                SPUtils.putString(LoginActivity.this, "user_info", userBean.toString());
                                finishToMainActivity();
                            } else {
                                ToastUtils.show(userBean.get("result").getAsString());
                            }
                        }
                    });
        }
    };
    private UserInfo mInfo;

    // QQ登录回调
    IUiListener loginListener = new IUiListener() {
        // Treats the response as a JSONObject, stores the token and open id, then requests the QQ
        // profile; the busy flag stays on until mHandler clears it.
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                ToastUtils.show("登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            initOpenidAndToken(jsonResponse);
            updateUserInfo();
        }

        @Override
        public void onError(UiError e) {
            KLog.e(e.errorMessage);
            ToastUtils.show("登录错误");
            binding.getDoLoging().set(false);
        }

        @Override
        public void onCancel() {
            ToastUtils.show("登录取消");
            binding.getDoLoging().set(false);
        }

    };

    /**
     * Built on the main thread during construction, so handleMessage runs there and can touch the
     * binding; it receives the QQ profile that updateUserInfo posts as message 0.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            JSONObject response;
            // Clears the flag for every message, before the profile is parsed.
            binding.getDoLoging().set(false);
            if (msg.what == 0) {
                response = (JSONObject) msg.obj;
                String nickName;
                String faceUrl;
                try {
                    nickName = response.getString("nickname");
                    faceUrl = response.getString("figureurl_qq_2");
                    KLog.e(faceUrl + "\n" + nickName + "\n" + qq_openId);
                    // Uses the qq_openId saved earlier by initOpenidAndToken. If the nickname or
                    // figureurl_qq_2 key is missing, the JSONException is only logged and no login
                    // request is sent.
                    third_login(nickName, faceUrl, qq_openId, QQ_LOGIN, getClientId(LoginActivity.this));
                } catch (JSONException e) {
                    KLog.e(TAG, "Util.getBitmap() jsonException : " + e.getMessage());
                }

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // A stored user_info means an earlier login succeeded, so the screen closes before any
        // layout or SDK setup, and the fields set below stay null.
        if (!TextUtils.isEmpty(SPUtils.getString(this, "user_info"))) {
            finishToMainActivity();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Must exist before loginQQ uses it.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);

        regToWx();

        // setupBinding runs before setupViewModel because the LiveData observer sets the doLoging
        // field that setupBinding creates.
        setupBinding();
        setupViewModel();
        OAuthProvider.fetchOAUthKeysInBackground(null);
    }

    private String getClientId(Context context) {
        // Prefers the stored device_id. Without one it falls back to the push client id, or to an
        // empty string when that is also empty; for example, no device_id and a push id "abc"
        // gives "abc".
        if (TextUtils.isEmpty(SPUtils.getString(context, "device_id"))) {
            return TextUtils.isEmpty(PushManager.getInstance().getClientid(context)) ? "" : PushManager.getInstance().getClientid(context);
        }

        return SPUtils.getString(context, "device_id");
    }


    /**
     * The public (View) signature fits a layout onClick attribute; it opens WebActivity.
     */
    public void onClick(View v) {
        startActivity(new Intent(this, WebActivity.class));
    }

    /**
     * Gives each created activity a fresh Data and a false busy flag; the callback methods and the
     * observers read both.
     */
    private void setupBinding() {
        binding.setCallback(mCallback);
        binding.setData(new Data());
        binding.setDoLoging(new ObservableBoolean(false));
    }

    private void setupViewModel() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Listen to Live data
        loginViewModel.userInfoLv.observe(this, new android.arch.lifecycle.Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                // LOADING shows the busy state, ERROR clears it and SUCCESS closes the screen;
                // other statuses are ignored.
                switch (resource.status) {
                    case LOADING:
                        binding.getDoLoging().set(true);
                        break;
                    case ERROR:
                        binding.getDoLoging().set(false);
                        break;
                    case SUCCESS:
                        finishToMainActivity();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Defaults to 0 when the extra is absent, so an intent without it is treated as a WeChat
        // login result.
        int isLogout = intent.getIntExtra(IS_LOGOUT, 0);

        if (isLogout == 0) {
            String name = intent.getStringExtra(EXTRA_WECHAT_NICKNAME);
            String openid = intent.getStringExtra(EXTRA_WECHAT_OPENID);
            String faceUrl = intent.getStringExtra(EXTRA_WECHAT_HEADIMGURL);
            KLog.e(name + "\n" + openid + "\n" + faceUrl + "\n" + getClientId(LoginActivity.this));
            // If there is no device id or push id, no login request is sent.
            if (TextUtils.isEmpty(getClientId(LoginActivity.this))) {
                ToastUtils.show("获取不到推送ID");
                return;
            }
            third_login(name, faceUrl, openid, WECHAT_LOGIN, getClientId(LoginActivity.this));
        }
    }

    /**
     * Shared by the QQ and WeChat paths: type is QQ_LOGIN or WECHAT_LOGIN, and pushid comes from
     * getClientId. Any reply reaching onNext counts as success, and UserBean.toString() is stored
     * as user_info.
     */
    private void third_login(String name, String faceUrl, String openId, String type, String pushid) {
        ApiRetrofit.getInstance().getApiService().third_login(name, faceUrl, openId, type, pushid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.getDoLoging().set(false);
                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        KLog.e(userBean.toString());
                        binding.getDoLoging().set(false);
                        SPUtils.putString(LoginActivity.this, "user_info", userBean.toString());
                        finishToMainActivity();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ SDK login / app bar request codes
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }

        // Runs for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closing this screen is the entire success action; no other screen is started here.
     */
    private void finishToMainActivity() {
        finish();
    }

    /**
     * Reads the token, expiry and open id. qq_openId is assigned before the emptiness check, so it
     * keeps its value even when the token is not applied. Any exception, such as a missing key, is
     * ignored and leaves the earlier state in place.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            qq_openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(qq_openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(qq_openId);
            }
        } catch (Exception e) {
        }
    }

    private void updateUserInfo() {
        // Runs only when mTencent exists and its session is valid, which initOpenidAndToken sets
        // up.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    // Hands the response to mHandler as message 0, so parsing and the binding
                    // update happen on the handler's thread.
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onCancel() {

                }
            };
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);

        }
    }

    private IWXAPI api;

    /**
     * Registers the app with the WeChat API; api must exist before loginWeChat calls sendReq.
     */
    private void regToWx() {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Holds the phone number and code typed into the layout, filled in by the callback's
     * text-change methods.
     */
    public class Data {
        public ObservableField<String> phoneNumber = new ObservableField<>();
        public ObservableField<String> verificationCode = new ObservableField<>();
    }
}
