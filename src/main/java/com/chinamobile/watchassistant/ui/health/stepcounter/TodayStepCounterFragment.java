/*
 * Shows today's calories, distance, steps and step target from the health data cached on the App
 * object. A panel with a progress drawable shows steps against the target. createContentView
 * inflates the layout, hides the base toolbar and installs the drawable and bound Data. It fills
 * them only when the stored user has a watch IMEI and health data is present.
 */
package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.App;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseFragment;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.FragmentTodayStepCounterBinding;
import com.chinamobile.watchassistant.ui.user.HealthBean;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.selvorix.widget.drawable.PanelProgressDrawable;

public class TodayStepCounterFragment extends BaseFragment {

    PanelProgressDrawable drawable;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today_step_counter, container, false);
        // super.binding is the base class's binding; this class declares its own binding field,
        // which hides it.
        super.binding.toolbar.setVisibility(View.GONE);

        // The panel draws on a software layer and takes the progress drawable as its background.
        binding.panel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        drawable = new PanelProgressDrawable();
        binding.panel.setBackground(drawable);

        binding.setData(new Data());

        // Without a watch IMEI in the stored user, the fields keep their zero defaults.
        user = new Gson().fromJson(SPUtils.getString(getContext(), "user_info"), UserBean.class);
        if (!TextUtils.isEmpty(user.result.watch_imei)) {
            setupViewModel();
        }
        return binding.getRoot();
    }

    FragmentTodayStepCounterBinding binding;
    private UserBean user;

    private void setupViewModel() {

        HealthBean healthBean = ((App)getActivity().getApplication()).getHealthBean();
        if (healthBean == null) {
            return;
        }

        binding.getData().todayCal.set(healthBean.result.today_health_step_data.calorie);
        binding.getData().todayDistance.set(healthBean.result.today_health_step_data.distance);
        binding.getData().todaySteps.set(healthBean.result.today_health_step_data.steps);
        binding.getData().targetSteps.set(healthBean.result.today_health_step_data.step_target);

        // Falls back to a 10000-step target when none is set
        drawable.setProgress(healthBean.result.today_health_step_data.steps / (healthBean.result.today_health_step_data.step_target == 0 ? 10000.f : healthBean.result.today_health_step_data.step_target), true);
    }

    /**
     * Bound values for the today panel, all zero until setupViewModel fills them.
     */
    public class Data {

        public ObservableFloat todayCal = new ObservableFloat(0);

        public ObservableInt todaySteps = new ObservableInt(0);

        public ObservableFloat todayDistance = new ObservableFloat(0);

        public ObservableInt targetSteps = new ObservableInt(0);
    }
}
