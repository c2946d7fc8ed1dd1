/*
 * Shows the about screen: onCreateView inflates a data-bound layout, hands it a Callback for the
 * update button and a login flag that starts at false, and reads the saved user JSON into a
 * UserBean. When the host activity implements Navigator, onAttach keeps it for navigation.
 */
package com.chinamobile.watchassistant.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.FragmentAboutBinding;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

public class AboutFragment extends Fragment {


    private static final String TAG = "self update";

    private UserBean userBean;

    Navigator navigator;

    FragmentAboutBinding binding;

    private AlertDialog dialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // navigator stays null when the host does not implement Navigator, so any use of it needs
        // a null check.
        if (context instanceof Navigator) {
            navigator = (Navigator) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        binding.setCallback(new Callback());
        binding.setDoLoging(new ObservableBoolean(false));
        // Gson returns null for a null string, so userBean is null when nothing was saved under
        // "user_info".
        String userStr = SPUtils.getString(getContext(), "user_info");
        userBean = new Gson().fromJson(userStr, UserBean.class);
        return binding.getRoot();
    }

    public class Callback {
        /**
         * Called from the layout binding; it shows a fixed toast message.
         */
        public void checkUpdate() {
            ToastUtils.show("当前已是最新版本");
        }
    }
}
