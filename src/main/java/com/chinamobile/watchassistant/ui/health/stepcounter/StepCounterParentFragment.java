/*
 * Hosts three StepCounterChartFragment instances, for week, month and year, in R.id.container and
 * switches between them from a tab callback. The month chart is shown first, and Data.selectedTab
 * starts at 1 to match it. selectTab updates both the bound tab index and the shown fragment,
 * keeping the two in step.
 */
package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.FragmentStepCounterParentBinding;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.FragmentHelper;
import com.selvorix.widget.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class StepCounterParentFragment extends Fragment {
    FragmentStepCounterParentBinding binding;

    List<Fragment> fragmentList = new ArrayList<>();
    FragmentHelper fragmentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_counter_parent, container, false);
        binding.setCallback(new Callback());
        binding.setData(new Data());

        // fragmentList is a field, so clearing it prevents duplicate charts when the view is
        // recreated for the same fragment instance.
        fragmentList.clear();
        fragmentList.add(StepCounterChartFragment.newInstance(ChartFragmentHelper.TYPE_WEEK));
        fragmentList.add(StepCounterChartFragment.newInstance(ChartFragmentHelper.TYPE_MONTH));
        fragmentList.add(StepCounterChartFragment.newInstance(ChartFragmentHelper.TYPE_YEAR));

        fragmentHelper = new FragmentHelper(getChildFragmentManager(), R.id.container, fragmentList);
        // Index 1 is the month chart, given the order of the list above, and matches selectedTab's
        // initial value.
        fragmentHelper.show(1);

        return binding.getRoot();
    }

    public class Callback implements OnTabSelectedListener {
        @Override
        public void selectTab(int index) {
            // The bound index is set before switching fragments, so the tab highlight follows the
            // same index that is shown.
            binding.getData().selectedTab.set(index);

            fragmentHelper.show(index);
        }
    }

    public class Data {
        public ObservableInt selectedTab = new ObservableInt(1);
    }
}
