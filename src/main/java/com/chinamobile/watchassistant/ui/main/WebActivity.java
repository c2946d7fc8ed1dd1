/*
 * Shows a single WebView page loaded from a fixed address at creation time. Any view bound to
 * onClick closes the screen, and the WebView is torn down together with the activity.
 */
package com.chinamobile.watchassistant.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.ActivityWebBinding;

public class WebActivity extends AppCompatActivity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWebBinding) DataBindingUtil.setContentView(this,R.layout.activity_web);
        binding.web.loadUrl("http://www.privacy.example/html/third_dmmotion_privacy.html");
    }

    public void onClick(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity goes away; binding is always assigned
        // in onCreate, so it is non-null here.
        binding.web.destroy();
    }
}
