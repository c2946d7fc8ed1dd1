/*
 * Screen for syncing phone contacts to the watch. On each resume it reloads the phone's contacts
 * to show their count, and fetches the server's contact list for the user's watch IMEI to show the
 * watch-side count. The sync action uploads the whole phone list as JSON. The checkbox stores the
 * auto-sync preference, starts or stops the background sync service to match, and syncs once when
 * turned on. Counts and the loading flag live in observable fields bound to the layout.
 */
package com.chinamobile.watchassistant.ui.contacts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.contacts.ContactSyncService;
import com.chinamobile.watchassistant.business.contacts.ContactsHelper;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.databinding.ActivityContactsSyncBinding;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsSyncActivity extends BaseActivity {

    private ActivityContactsSyncBinding binding;
    private UserBean userBean;
    /**
     * Latest phone contacts, replaced on every resume. This is exactly the list sync uploads.
     */
    public ArrayList<AllContact.ContactSingle> contactList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_contacts_sync);
        // The loading flag must be set on the binding before onResume runs, because getNetContacts
        // reads it through getDoLoading.
        binding.setCallback(new Callback());
        binding.setData(new Data());
        binding.setDoLoading(new ObservableBoolean(false));
        // The stored user JSON supplies the watch IMEI used by both server calls.
        userBean=new Gson().fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        setViews();
    }

    private void setViews() {
        binding.title.setText(R.string.contacts_sync);
        binding.rightAction.setVisibility(View.GONE);

        binding.leftAction.setOnClickListener(v -> finish());
        // The checkbox starts from the saved auto-sync preference.
        binding.checkBox.setChecked(SPUtils.getBoolean(this,"auto_sync_contacts"));
    }



    /**
     * Shows loading while the server's contacts for the watch are fetched. The call runs on the IO
     * scheduler and the result is handled on the main thread. Loading is cleared on both success
     * and error.
     */
    private void getNetContacts() {
        binding.getDoLoading().set(true);
        ApiRetrofit.getInstance().getApiService().contacts(userBean.result.watch_imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetContacts>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.getDoLoading().set(false);
                    }

                    @Override
                    public void onNext(NetContacts netContacts) {
                        binding.getDoLoading().set(false);
                        // The server returns the contact list as a JSON string inside
                        // result.contacts, so it is parsed a second time here. Its size becomes
                        // the watch-side count.
                        ArrayList<AllContact.ContactSingle> result = new Gson().fromJson(netContacts.result.contacts, new TypeToken<ArrayList<AllContact.ContactSingle>>() {
                        }.getType());
                        KLog.e(netContacts.toString());
                        binding.getData().roomContactsSize.set(result.size());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume. The query returns null when the phone has no contacts, so the
        // list is then empty.
        AllContact allContact = ContactsHelper.queryContact(this);
        contactList = null != allContact ? allContact.contactList : new ArrayList<>();
        binding.getData().phoneContactsSize.set(contactList.size());
        KLog.e("ContactSync onResume" ,new Gson().toJson(contactList));
        // Each resume also refreshes the watch-side count from the server.
        getNetContacts();
    }

    public class Callback {
        /**
         * Uploads the whole current phone list as one JSON string; the animation runs until the
         * request succeeds or fails.
         */
        public void sync() {
            binding.animateView.startAnimate();
            CharSequence json = new Gson().toJson(contactList);
            KLog.e(json);
            ApiRetrofit.getInstance().getApiService().sync_contacts(userBean.result.watch_imei,json.toString())
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusBean>() { //回调在主线程中执行
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            binding.animateView.stopAnimate();
                        }

                        @Override
                        public void onNext(StatusBean statusBean) {//被观察者在回调中做的事,
                            binding.animateView.stopAnimate();
                            KLog.e(statusBean.toString());
                            ToastUtils.show(statusBean.getResult());
                            // After a successful sync the watch mirrors the phone, so the change
                            // flag is cleared and the watch count is set to the phone count.
                            binding.getData().hadChange.set(false);
                            binding.getData().roomContactsSize.set(contactList.size());
                        }
                    });
        }

        /**
         * Saves the choice first, then starts or stops the background sync service to match.
         * Turning it on also syncs at once.
         */
        public void select(boolean checked) {
            SPUtils.putBoolean(getBaseContext(), "auto_sync_contacts",checked);
            if (!checked) {
                getBaseContext().stopService(new Intent(getBaseContext(), ContactSyncService.class));
            } else {
                getBaseContext().startService(new Intent(getBaseContext(), ContactSyncService.class));
            }
            if (checked)
                sync();
        }

        public void openContacts() {
            // Launches any app in the contacts category, shown through a chooser.
            Intent contactIntent = new Intent(Intent.ACTION_MAIN, null);
            contactIntent.addCategory(Intent.CATEGORY_APP_CONTACTS);
            startActivity(Intent.createChooser(contactIntent, "ContactRoom"));
        }
    }


    /**
     * 更新界面数据模型
     */
    public class Data {

        /**
         * 手机内联系人数目
         */
        public ObservableInt phoneContactsSize = new ObservableInt(0);
        /**
         * 手表中联系人数目
         */
        public ObservableInt roomContactsSize = new ObservableInt(0);
        /**
         * 有改变
         */
        public ObservableBoolean hadChange = new ObservableBoolean(false);

    }
}
