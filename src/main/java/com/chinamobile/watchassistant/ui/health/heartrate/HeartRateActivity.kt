/*
 * Inflates the heart-rate layout through data binding when the activity is created and keeps the
 * generated binding for later access to its views.
 */
package com.chinamobile.watchassistant.ui.health.heartrate

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.chinamobile.watchassistant.R
import com.chinamobile.watchassistant.base.BaseActivity
import com.chinamobile.watchassistant.databinding.ActivityHeartRateBinding

class HeartRateActivity : BaseActivity() {

    internal lateinit var binding: ActivityHeartRateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_heart_rate)

    }

}
