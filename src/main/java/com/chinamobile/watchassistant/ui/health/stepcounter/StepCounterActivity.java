/*
 * Hosts the step counter screen by inflating its layout with data binding and keeping the
 * generated binding.
 */
package com.chinamobile.watchassistant.ui.health.stepcounter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.databinding.ActivityStepCounterBinding;

public class StepCounterActivity extends BaseActivity {
    private ActivityStepCounterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the activity content and returns the binding, so no separate
        // setContentView call is made.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_counter);
    }
}
