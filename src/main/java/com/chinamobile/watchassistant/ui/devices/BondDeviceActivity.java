/*
 * Shows the device-binding layout; callers can pass a watch IMEI under EXTRA_IMEI, and
 * BondDeviceFragment reads that key from its host activity's intent to prefill its input field.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.databinding.ActivityBondDeviceBinding;

public class BondDeviceActivity extends BaseActivity {

    public static final String EXTRA_IMEI = "imei";
    ActivityBondDeviceBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bond_device);
    }
}
