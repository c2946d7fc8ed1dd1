/*
 * Scans a QR code with a ZBarView and passes the decoded text on to the device-binding screen. The
 * camera starts in onStart and stops in onStop, and the view is torn down in onDestroy. A
 * successful scan beeps and vibrates, sets the result as "codedContent", opens BondDeviceActivity
 * with the text as "imei", and finishes. Tapping the scan box opens the binding screen with no
 * "imei" extra, and the back icon just closes.
 */
package com.chinamobile.watchassistant.business.qrcode.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.ui.devices.BondDeviceActivity;
import com.hjq.toast.ToastUtils;

public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = CaptureActivity.class.getSimpleName();

    private ZBarView mZBarView;
    private AppCompatImageView mBackIv;


    private BeepManager mBeepManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The screen stays on while this window is shown, so it does not dim during a long scan.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.BLACK);
        }

        setContentView(R.layout.activity_capture);
        mZBarView = (ZBarView) findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        mZBarView.getScanBoxView().setOnClickListener(this);

        mBackIv = (AppCompatImageView) findViewById(R.id.backIv);
        mBackIv.setOnClickListener(this);

        mBeepManager = new BeepManager(this);
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZBarView.startCamera();
        // Scanning starts with the camera on every onStart, so returning to this screen resumes
        // detection.
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The beep manager is closed on every pause, while the camera is kept until onStop.
        mBeepManager.close();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mZBarView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mZBarView.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.w(TAG, "result = " + result);
        mBeepManager.playBeepSoundAndVibrate();
        // The result is added to the launching intent, so the caller receives "codedContent" only
        // if it started this activity for a result.
        Intent intent = getIntent();
        intent.putExtra("codedContent", result);
        setResult(Activity.RESULT_OK, intent);
        Intent i = new Intent(this, BondDeviceActivity.class);
        i.putExtra("imei",result);
        startActivity(i);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show("打开相机出错");
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.backIv){
            finish();
        }else if (v == mZBarView.getScanBoxView()){
            startActivity(new Intent(this,BondDeviceActivity.class));
            finish();
        }
    }
}
