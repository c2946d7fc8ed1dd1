/*
 * Shows the signed-in user's medals in two tabs. onCreate reads the cached user JSON, binds the
 * avatar, tab mode 1 and a loading flag, then requests the medal list for the user's watch IMEI on
 * an IO thread and handles the reply on the main thread. The reply builds one MedalsFragment from
 * each of the first two top-level groups and stacks both in one container with the second hidden,
 * then clears the loading flag. Callback toggles which fragment is visible and keeps showMode in
 * step; onDestroy cancels the pending request.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.databinding.ActivityMedalBinding;
import com.chinamobile.watchassistant.ui.user.MedalBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.socks.library.KLog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedalActivity extends BaseActivity {


    private ActivityMedalBinding binding;

    private UserBean user;

    private MedalsFragment medalsFragment1;
    private MedalsFragment medalsFragment2;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMedalBinding) DataBindingUtil.setContentView(this, R.layout.activity_medal);
        // The parsed user is dereferenced immediately below, so this screen needs "user_info" to
        // have been stored before it opens.
        user = new Gson().fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        binding.setCallback(new Callback());
        binding.setAvatars(user.result.user_head);
        // Mode 1 marks the first tab as selected, matching the fragment that stays visible once
        // data arrives.
        binding.setShowMode(1);
        // The flag is an ObservableBoolean object, so the callbacks below can flip it through
        // get().set without rebinding.
        binding.setDoLoading(new ObservableBoolean(true));
        // The subscription is kept so onDestroy can stop delivery to a destroyed activity.
        subscription = ApiRetrofit.getInstance().getApiService().medal_list(user.result.watch_imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedalBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no fragments are added, so both tab switches stay no-ops;
                        // only the spinner is cleared.
                        e.printStackTrace();
                        binding.getDoLoading().set(false);
                    }

                    @Override
                    public void onNext(MedalBean medalBean) {
                        KLog.e(medalBean.toString());
                        binding.setNum(medalBean.result.medal_total);
                        // Only the first two top-level groups are used, so the response must
                        // contain at least two; they become fragment types 1 and 2.
                        medalsFragment1 = MedalsFragment.newInstance(1,medalBean.result.list.get(0).children);
                        medalsFragment2 = MedalsFragment.newInstance(2,medalBean.result.list.get(1).children);
                        // Both fragments share container_fl and the second is hidden, so only one
                        // shows. The transaction is applied before the loading flag drops.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        // Fragments with these tags may already exist, for example when the
                        // fragment manager restored them after recreation. Removing them in the
                        // same transaction leaves the container with just the two new ones.
                        for (String tag : new String[]{"medals1", "medals2"}) {
                            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
                            if (restored != null) {
                                transaction.remove(restored);
                            }
                        }
                        transaction.add(R.id.container_fl, medalsFragment1, "medals1")
                                .add(R.id.container_fl, medalsFragment2, "medals2")
                                .hide(medalsFragment2)
                                .commitNowAllowingStateLoss();
                        binding.getDoLoading().set(false);
                    }
                });



    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    public class Callback {
        public void back() {
            finish();
        }

        public void switchToSportsExpedition() {
            // The null checks make the switch do nothing before data has arrived, and the
            // visibility check skips it when this tab already shows. showMode is set first so the
            // tab header follows.
            if (medalsFragment1 != null && medalsFragment2 != null && !medalsFragment1.isVisible()) {
                binding.setShowMode(1);
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide( medalsFragment2)
                        .show( medalsFragment1)
                        .commitNow();
            }
        }

        public void switchToStepsMan() {
            // Mirror of switchToSportsExpedition for the second fragment, with showMode 2.
            if (medalsFragment1 != null && medalsFragment2 != null && !medalsFragment2.isVisible()) {
                binding.setShowMode(2);
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(medalsFragment1)
                        .show(medalsFragment2)
                        .commitNow();
            }
        }
    }
}
