package com.chinamobile.watchassistant.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.FragmentQuestionsBinding;

/**
 * 常见问题（静态页面）。
 */
public class QuestionsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentQuestionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions, container, false);
        return binding.getRoot();
    }
}
