package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.ui.health.stepcounter.StepCounterChartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(TestSupport.context(), R.style.AppTheme));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void observableChangeReachesTheViewOnTheNextLooperTurn() {
        ActivityContactsSyncBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_contacts_sync, null, false);
        ObservableBoolean loading = new ObservableBoolean(false);
        binding.setDoLoading(loading);
        idle();
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        loading.set(true);
        // the rebind is posted, not run at once
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        loading.set(false);
        idle();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void includedLayoutsShowTheirContainersVariables() {
        FragmentStepCounterChartBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_step_counter_chart, null, false);
        StepCounterChartFragment.Data data = new StepCounterChartFragment.Data();
        binding.setData(data);
        data.averageSteps.set(8234);
        data.averageCal.set(329);
        idle();

        ViewGroup includes = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(3);
        View steps = includes.getChildAt(0);
        View cal = includes.getChildAt(1);
        assertEquals(TestSupport.context().getString(R.string.average_steps), ((TextView) steps.findViewById(R.id.dsp)).getText().toString());
        assertEquals("8234", ((TextView) steps.findViewById(R.id.value)).getText().toString());
        assertEquals(TestSupport.context().getString(R.string.average_cal), ((TextView) cal.findViewById(R.id.dsp)).getText().toString());
        assertEquals("329", ((TextView) cal.findViewById(R.id.value)).getText().toString());

        // a later change of the container's field reaches the include through the container
        data.averageSteps.set(9000);
        idle();
        assertEquals("9000", ((TextView) steps.findViewById(R.id.value)).getText().toString());
        assertEquals("329", ((TextView) cal.findViewById(R.id.value)).getText().toString());
    }
}
