package com.chinamobile.watchassistant.ui.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.FragmentSettingBinding;
import com.hjq.toast.ToastUtils;
import com.ixvirex.sdk.feedback.DroiFeedback;

/**
 * 设置：清除缓存、帮助与反馈、关于、退出登录。
 */
public class SettingFragment extends Fragment {

    FragmentSettingBinding binding;
    Navigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Navigator) {
            navigator = (Navigator) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.setCallback(new Callback());
        return binding.getRoot();
    }

    public class Callback {
        public void clearCache() {
            Glide.get(getContext()).clearMemory();
            deleteChildren(getContext().getCacheDir());
            ToastUtils.show("缓存已清除");
        }

        public void helpFeedback() {
            DroiFeedback.callFeedback(getActivity());
        }

        public void about() {
            navigator.enterAbout();
        }

        public void logout() {
            SPUtils.putString(getContext(), "user_info", "");
            navigator.enterLogin();
            navigator.finishActivity();
        }
    }

    private static void deleteChildren(java.io.File dir) {
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (java.io.File file : files) {
            deleteChildren(file);
            file.delete();
        }
    }
}
