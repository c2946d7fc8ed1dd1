package com.chinamobile.watchassistant.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.FragmentUserProtocolBinding;

/**
 * 用户协议：显示与 WebActivity 相同的隐私政策页面。
 */
public class UserProtocolFragment extends Fragment {

    public static final String PRIVACY_URL = "http://www.privacy.example/html/third_dmmotion_privacy.html";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserProtocolBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_protocol, container, false);
        binding.setCallback(new Callback());
        binding.web.loadUrl(PRIVACY_URL);
        return binding.getRoot();
    }

    public class Callback {
    }
}
