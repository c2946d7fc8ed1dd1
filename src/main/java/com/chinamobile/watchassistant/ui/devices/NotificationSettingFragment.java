/*
 * Lets the user choose which of four apps forward notifications, storing the choice in
 * "notification_prefs" as package names each followed by "_". onCreateView seeds the SMS and call
 * entries on first use, builds one row per index of the parallel arrays, checks rows whose package
 * appears in the stored string, and opens notification-access settings if listener access is off.
 * Callback.select edits the same prefs builder and writes it back; it starts NotificationListener
 * on any check and stops it when the string becomes empty.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.SingleDataBoundAdapter;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.Utils;
import com.chinamobile.watchassistant.business.notification.NotificationListener;
import com.chinamobile.watchassistant.databinding.FragmentNotificationSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingFragment extends Fragment {

    /**
     * APPS, ICONS and PKG_NAME are read with the same index, so they must stay the same length and
     * order; entry i in each describes one row.
     */
    public static final int[] APPS = new int[]{
            R.string.qq,
            R.string.weixin,
            R.string.sms,
            R.string.call
    };
    public static final int[] ICONS = new int[]{
            R.drawable.ic_qq2,
            R.drawable.ic_weixin2,
            R.drawable.ic_sms2,
            R.drawable.ic_call2
    };
    public static final String[] PKG_NAME = new String[]{
            "com.tencent.mobileqq",
            "com.tencent.mm",
            "com.android.mms",
            "com.android.server.telecom"};
    FragmentNotificationSettingBinding binding;
    StringBuilder prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_setting, container, false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setCallback(new Callback());
        // On first use the seeded string is "com.android.mms_com.android.server.telecom_", so SMS
        // and call start checked.
        if (!SPUtils.getBoolean(getActivity(), "is_first_set_notification")) {
            StringBuilder stringBuilder = new StringBuilder()
                    .append(PKG_NAME[2])
                    .append("_")
                    .append(PKG_NAME[3])
                    .append("_");
            SPUtils.putString(getContext(), "notification_prefs", stringBuilder.toString());
            SPUtils.putBoolean(getActivity(), "is_first_set_notification", true);
        }
        List<NotificationSettingItem> list = new ArrayList<>();
        prefs = new StringBuilder(SPUtils.getString(getContext(), "notification_prefs"));
        for (int i = 0; i < APPS.length; i++) {
            NotificationSettingItem item = new NotificationSettingItem();
            item.name = APPS[i];
            item.icon = ICONS[i];
            item.pkgName = PKG_NAME[i];
            // A row is checked when its package name occurs anywhere in the stored string.
            if (prefs.toString().contains(item.pkgName)) {
                item.selected = true;
            }
            list.add(item);
        }
        binding.rv.setAdapter(new SingleDataBoundAdapter<>(R.layout.item_notification_setting, list, new Callback()));
        if (!Utils.isNotificationListenersEnabled(getContext())) {
            Utils.gotoNotificationAccessSetting(getContext());
        }
        return binding.getRoot();
    }


    public class Callback {
        public void select(NotificationSettingItem item, boolean check) {
            if (check) {
                item.selected = true;
                NotificationSettingFragment.this.prefs.append(item.pkgName).append("_");
                SPUtils.putString(getContext(), "notification_prefs", prefs.toString());
                NotificationListener.startService(getContext());
            } else {
                item.selected = false;
                // Removes the name plus its trailing "_". For example, unchecking
                // "com.android.mms" in "com.android.mms_com.android.server.telecom_" gives i = 0
                // and end 0 + 15 + 1 = 16, leaving "com.android.server.telecom_".
                int i = prefs.toString().indexOf(item.pkgName);
                prefs.replace(i, i + item.pkgName.length() + 1, "");
                SPUtils.putString(getContext(), "notification_prefs", prefs.toString());
                // The listener service stops only when no package at all remains selected.
                if (TextUtils.isEmpty(prefs)) {
                    NotificationListener.stopService(getContext());
                }
            }
        }
    }

    public static class NotificationSettingItem {
        public int name;
        public int icon;
        public String pkgName;
        public boolean selected = false;
    }
}
