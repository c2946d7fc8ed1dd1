package com.chinamobile.watchassistant.business.contacts;

import android.arch.lifecycle.LifecycleService;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;

import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.ui.contacts.AllContact;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads the phone's contacts for the saved user's watch whenever the contacts provider reports a
 * change.
 */
public class ContactSyncService extends LifecycleService {

    public static ContactSyncService instance;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 监听数据库变化
        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, mObserver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        getContentResolver().unregisterContentObserver(mObserver);
    }

    /**
     * The Handler binds to the thread that constructs the service, so onChange runs on that
     * thread.
     */
    public ContentObserver mObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            KLog.e("联系人发生了变化");
            final ArrayList<AllContact.ContactSingle> contactList = new ArrayList<>();
            AllContact baseBean = ContactsHelper.queryContact(getBaseContext());
            // queryContact returns null when there are no phone rows; an empty list is then still
            // uploaded as [].
            if (baseBean != null) {
                contactList.addAll(baseBean.contactList);
            }

            String save_info = new Gson().toJson(contactList);
            KLog.e(save_info);

            String user_json = SPUtils.getString(getBaseContext(), "user_info");
            UserBean userBean = new Gson().fromJson(user_json, UserBean.class);

            // Every change re-uploads the full list, not a diff. The call runs on the io
            // scheduler, results arrive on the main thread, and failures are only printed.
            ApiRetrofit.getInstance().getApiService().sync_contacts(userBean.result.watch_imei,
                    save_info).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(StatusBean statusBean) {
                            KLog.e(statusBean.toString());
                        }
                    });
        }
    };
}
