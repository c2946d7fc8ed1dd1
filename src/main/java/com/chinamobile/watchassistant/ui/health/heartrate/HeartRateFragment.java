/*
 * Heart-rate detail screen: it inflates a data-bound layout, builds four chart fragments
 * (half-hour, week, month, year) and has FragmentHelper show one of them in R.id.container. The
 * nested Data holds the selected tab and the heart-rate values that the layout reads. Callback is
 * the tab listener that updates the selection and the visible chart together. Heart-rate values
 * are filled in only when the stored user has a watch IMEI.
 */
package com.chinamobile.watchassistant.ui.health.heartrate;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.FragmentHeartRateBinding;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.FragmentHelper;
import com.chinamobile.watchassistant.ui.user.HeartRateData;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.selvorix.widget.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率详情界面
 */
public class HeartRateFragment extends Fragment {

    FragmentHeartRateBinding binding;
    List<Fragment> fragmentList = new ArrayList<>();
    private FragmentHelper fragmentHelper;
    private UserBean user;
    private HeartRateViewModel heartRateViewModel;

    public HeartRateFragment() {
        // required
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heart_rate, container, false);
        binding.setCallback(new Callback());
        binding.setData(new Data());

        // The list is a field, and onCreateView can run again for the same instance, so clearing
        // it keeps it at four; the add order fixes tab positions 0 to 3.
        fragmentList.clear();
        fragmentList.add(HeartRateChartFragment.Companion.newInstance(ChartFragmentHelper.TYPE_HALF_HOUR));
        fragmentList.add(HeartRateChartFragment.Companion.newInstance(ChartFragmentHelper.TYPE_WEEK));
        fragmentList.add(HeartRateChartFragment.Companion.newInstance(ChartFragmentHelper.TYPE_MONTH));
        fragmentList.add(HeartRateChartFragment.Companion.newInstance(ChartFragmentHelper.TYPE_YEAR));

        fragmentHelper = new FragmentHelper(getChildFragmentManager(), R.id.container, fragmentList);
        // Position 1 is the week chart, matching the default selectedPos of 1, so the highlighted
        // tab and the shown chart agree.
        fragmentHelper.show(1);

        // user.result is dereferenced next, so the stored "user_info" JSON has to parse with a
        // result present.
        user = new Gson().fromJson(SPUtils.getString(getContext(), "user_info"),
                UserBean.class);
        if (!TextUtils.isEmpty(user.result.watch_imei)) {
            // 设备已绑定
            setupViewModel();
        }

        return binding.getRoot();
    }

    private void setupViewModel() {
        App app = (App) getActivity().getApplication();
        HeartRateData heartRateData = app.getHeartRateData();
        // Without held data both rates keep their -1 defaults.
        if (heartRateData == null) {
            return;
        }

        binding.getData().restingHeartRate.set(heartRateData.result.today_rest_heart_rate);
        binding.getData().lastestHeartRate.set(heartRateData.result.rate);
    }

    public class Callback implements OnTabSelectedListener {
        @Override
        public void selectTab(int position) {
            binding.getData().selectedPos.set(position);
            fragmentHelper.show(position);
        }
    }

    public class Data {
        public ObservableInt selectedPos = new ObservableInt(1);
        public ObservableInt restingHeartRate = new ObservableInt(-1);
        public ObservableInt lastestHeartRate = new ObservableInt(-1);
    }
}
