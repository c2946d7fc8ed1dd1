/*
 * Sport-mode screen with four tabs (walking, running, riding, climbing), each backed by a
 * SportModeFragment for one sport record type. All four fragments are added to R.id.container once
 * and then toggled with show and hide, so switching tabs keeps each fragment alive. Both the
 * CustomTabLayout listener and the data-binding Callback end in show with a tab position, which
 * indexes fragmentList.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;
import com.chinamobile.watchassistant.databinding.ActivitySportModeBinding;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.selvorix.widget.CustomTabLayout;
import com.selvorix.widget.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SportModeActivity extends BaseActivity {
    ActivitySportModeBinding binding;
    List<Fragment> fragmentList = new ArrayList<>();

    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_mode);

        userBean = new Gson().fromJson(SPUtils.getString(this, "user_info"),
                UserBean.class);

        // Tab order must match the fragment order below, because a tab's position picks the
        // fragment.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.walking));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.running));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.riding));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.climbing));
        binding.tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                show(fragmentList, tab.getPosition());
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {
            }
        });
        binding.setCallback(new Callback());
        binding.setData(new Data());

        // On recreation the FragmentManager already holds the fragments added earlier, so adding
        // new ones would stack duplicates in the container. They are found again by the
        // "sport_mode_" + i tags that add gave them, and the count of 4 matches the fragments
        // added.
        if (savedInstanceState == null) {
            fragmentList.add(SportModeFragment.newInstance(SportRecord.TYPE_WALKING));
            fragmentList.add(SportModeFragment.newInstance(SportRecord.TYPE_RUNNING));
            fragmentList.add(SportModeFragment.newInstance(SportRecord.TYPE_CYCLING));
            fragmentList.add(SportModeFragment.newInstance(SportRecord.TYPE_MOUNTAIN_CLIMBING));
            add(fragmentList);
        } else {
            for (int i = 0; i < 4; i++) {
                fragmentList.add(getSupportFragmentManager().findFragmentByTag("sport_mode_" + i));
            }
        }
        // Tab 0 is shown after every create, including recreation, which matches the default
        // selectedPos of 0.
        show(fragmentList, 0);
    }

    private void add(List<Fragment> fragmentList) {
        // One transaction adds all the fragments, and commitNow applies it at once, so they are
        // attached before show runs later in the same onCreate.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            ft.add(R.id.container, fragmentList.get(i), "sport_mode_" + i);
        }
        ft.commitNow();
    }

    private void show(List<Fragment> fragmentList, int position) {
        // Shows the fragment at position and hides every other one, so position 2 hides 0, 1 and
        // 3; a position outside the list hides them all.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (position == i) {
                ft.show(fragmentList.get(i));
                continue;
            }
            ft.hide(fragmentList.get(i));
        }
        ft.commitNow();
    }

    public class Callback implements OnTabSelectedListener {
        @Override
        public void selectTab(int position) {
            // The selection is stored first so the bound layout reflects it, then the matching
            // fragment is shown.
            binding.getData().selectedPos.set(position);
            show(fragmentList, position);
        }
    }

    public class Data {
        public ObservableInt selectedPos = new ObservableInt(0);
    }
}
