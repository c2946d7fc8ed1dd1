/*
 * Full-screen find-phone alert that wakes the device and shows above the lock screen. It closes
 * when the find_phone broadcast arrives. Its stop button sends that same broadcast, so one tap
 * closes this screen and also reaches any other receiver of that action. Back presses are ignored,
 * so the stop button or the broadcast are the ways out.
 */
package com.chinamobile.watchassistant.ui.devices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.ActivityFindPhoneBinding;
import com.chinamobile.watchassistant.util.LogUtil;

public class FindPhoneActivity extends AppCompatActivity {


    ActivityFindPhoneBinding binding;


    private BroadcastReceiver mFindPhoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This action string must match the ones registered and sent below, or the screen
            // would not close.
            if ("com.chinamobile.watchassistant.business.bluetooth.find_phone".equals(action)) {
                finish();
                // Called after finish() so the screen closes with no exit animation.
                overridePendingTransition(0, 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("onCreate()");
        // Set before the content view so the alert can turn the screen on, keep it on and show
        // over the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_phone);

        IntentFilter findPhoneFilter = new IntentFilter();
        findPhoneFilter.addAction("com.chinamobile.watchassistant.business.bluetooth.find_phone");
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        registerReceiver(mFindPhoneReceiver, findPhoneFilter);

        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent("com.chinamobile.watchassistant.business.bluetooth.find_phone"));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.e("onStart()");

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy()");
        unregisterReceiver(mFindPhoneReceiver);

    }

    @Override
    public void onBackPressed() {
        // Swallows the back key so the alert cannot be dismissed that way.
        return;
    }
}
