/*
 * Hosts two MedalChildFragment tabs, for medal types 1 and 2, in one container, with the first
 * shown. It binds the current DroiUser avatar and the activity-scoped MedalViewModel to the layout
 * and starts a refreshing fetch. The results reach the children through that shared view model,
 * and Callback toggles the tabs.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.entity.room.Medal;
import com.chinamobile.watchassistant.databinding.FragmentMedalBinding;
import com.ixvirex.sdk.core.DroiUser;

import java.util.List;

public class MedalFragment extends Fragment {


    FragmentMedalBinding binding;
    MedalChildFragment medalChildFragment1;
    MedalChildFragment medalChildFragment2;
    ZYUser user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medal, container, false);
        binding.setCallback(new Callback());

        // The avatar is read directly from the returned user, so a signed-in user is required
        // here.
        user = DroiUser.getCurrentUser(ZYUser.class);
        binding.setAvatars(user.avatar);

        medalChildFragment1 = MedalChildFragment.newInstance(1);
        medalChildFragment2 = MedalChildFragment.newInstance(2);

        // commitNow makes both children exist before any Callback method can call isVisible on
        // them.
        getChildFragmentManager().beginTransaction()
                .add(R.id.container_fl, medalChildFragment1)
                .add(R.id.container_fl, medalChildFragment2)
                .hide(medalChildFragment2)
                .commitNow();
        binding.setShowMode(1);
        MedalViewModel medalViewModel = ViewModelProviders.of(getActivity()).get(MedalViewModel.class);
        // The observer does nothing itself, but MediatorLiveData only observes its sources while
        // it has an active observer. Without this, the source added by fetchMedalList would never
        // run and the type LiveData would never be posted.
        medalViewModel.medalLiveData.observe(MedalFragment.this, new Observer<Resource<List<Medal>>>() {
            @Override
            public void onChanged(Resource<List<Medal>> listResource) {
            }
        });
        binding.setViewModel(medalViewModel);
        // true is passed through as the refresh argument to the repository's getMedalForType(-1,
        // refresh); each call adds another source to medalLiveData.
        medalViewModel.fetchMedalList(true);
        return binding.getRoot();
    }

    public class Callback{
        public void back() {
            getActivity().finish();
        }

        public void switchToSportsExpedition() {
            // isVisible is false for a hidden fragment, so the switch only happens while the other
            // tab is showing.
            if (!medalChildFragment1.isVisible()) {
                binding.setShowMode(1);
                getChildFragmentManager()
                        .beginTransaction()
                        .hide(medalChildFragment2)
                        .show(medalChildFragment1)
                        .commitNow();
            }
        }

        public void switchToStepsMan() {
            if (!medalChildFragment2.isVisible()) {
                binding.setShowMode(2);
                getChildFragmentManager()
                        .beginTransaction()
                        .hide(medalChildFragment1)
                        .show(medalChildFragment2)
                        .commitNow();
            }
        }
    }
}
