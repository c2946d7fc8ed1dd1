/*
 * Base activity that sets a status bar with dark icons, reports resume and pause to the Umeng
 * analytics agent and runs runtime permission requests. requestPermissions drops granted
 * permissions. It then asks the system directly, or shows an explanation dialog for a permission
 * asked before that now shows no rationale. The pending request is kept in permissionRunnable.
 * onRestart re-runs it if permissions are still missing, and onRequestPermissionsResult posts the
 * success or failure callback and flags each asked permission in SPUtils.
 */
package com.chinamobile.watchassistant.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.util.PermissionExplainUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity{
    /**
     * Bundles the permissions to ask with callbacks for full grant, any refusal, and the user
     * cancelling the explanation dialog; each callback is posted to the window's decor view.
     */
    public static class PermissionRunnable{
        public String[] permissions;
        public Runnable requestSuccessRunnable;
        public Runnable requestFailRunnable;
        public Runnable onRefuseExplain; //用户拒绝授权后显示的说明

        public PermissionRunnable(String[] permissions, Runnable requestSuccessRunnable, Runnable requestFailRunnable, Runnable onRefuseExplain) {
            // Rejects null or empty arrays up front; requestPermissions later overwrites the array
            // with only the permissions still missing.
            if(permissions == null || permissions.length <= 0)throw new IllegalArgumentException("Permissions must not be null or size less than 0");
            this.permissions = permissions;
            this.requestSuccessRunnable = requestSuccessRunnable;
            this.requestFailRunnable = requestFailRunnable;
            this.onRefuseExplain = onRefuseExplain;
        }
    }

    /**
     * The request in progress, read by onRestart and onRequestPermissionsResult; it stays null
     * until a request with something left to ask is made.
     */
    PermissionRunnable permissionRunnable;

    public static final int PERMISSION_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 请求授权
     */
    public void requestPermissions(PermissionRunnable permissionRunnable){
        if(permissionRunnable.permissions == null || permissionRunnable.permissions.length <= 0){
            return;
        }

        // The permissions are copied into a mutable list so granted entries can be removed. On
        // each removal, i and size step back so the entry that moves into the same index is
        // checked next. Example: [A, B] with A granted removes A, sets i to -1 and size to 1, and
        // the loop then checks B at index 0.
        List<String> needPermission = new ArrayList<>(Arrays.asList(permissionRunnable.permissions));
        for (int i = 0, size = needPermission.size(); i < size; i++) {
            if(ActivityCompat.checkSelfPermission(this, needPermission.get(i)) == PackageManager.PERMISSION_GRANTED){
                needPermission.remove(i);
                i--;
                size--;
            }
        }
        if (needPermission.size() == 0) {
            // With nothing left to ask, success is posted to the decor view instead of running
            // inline, and the stored request is left unchanged.
            getWindow().getDecorView().post(permissionRunnable.requestSuccessRunnable);
            return;
        }

        String[] tempPermissions = new String[needPermission.size()];
        needPermission.toArray(tempPermissions);
        permissionRunnable.permissions = tempPermissions;

        this.permissionRunnable = permissionRunnable;

        String model = android.os.Build.MODEL;
        List<String> requestPermissionRationalList = new ArrayList<>();
        // A permission whose stored flag is not true has not been asked before. One whose
        // rationale the system would show can still be asked. Both go to the system request. The
        // first permission that is flagged and has no rationale switches to the explanation dialog
        // for the whole set and stops the loop; permissions collected before it are still
        // requested below.
        for (String permission : permissionRunnable.permissions) {
            if(!SPUtils.getBoolean(this, permission)){
                requestPermissionRationalList.add(permission);
            }else if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission)){
                requestPermissionRationalList.add(permission);
            }else{
                showRequestPermissionRationale(permissionRunnable, false);
                break;
            }
        }

        if(requestPermissionRationalList.size() > 0){
            ActivityCompat.requestPermissions(this, requestPermissionRationalList.toArray(new String[requestPermissionRationalList.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 显示权限说明
     */
    private void showRequestPermissionRationale(final PermissionRunnable permissionRunnable, final boolean isSpecialPhone){
        StringBuilder sb = new StringBuilder();
        for (String permission : permissionRunnable.permissions) {
            // Lists each missing permission's display name on its own line, followed by a closing
            // explanation.
            sb.append(PermissionExplainUtil.getPermissionName(this, permission) + "\n");
        }
        sb.append("\n" + getResources().getString(R.string.permission_need_str2));
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.permission_need_str))
                .setMessage(sb)
                .setPositiveButton(R.string.permission_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean needForwardAppSettingPage = false; //需要跳转到app详情页授权
                        for (String permission : permissionRunnable.permissions) {
                            // When any permission shows no rationale after a prior ask, the system
                            // may not prompt again, so the user is sent to the app details page
                            // instead.
                            if(!ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, permission)){
                                needForwardAppSettingPage = true;
                                break;
                            }
                        }
                        if(isSpecialPhone || needForwardAppSettingPage){
                            goToAppPermissionSettings();
                        }else{
                            ActivityCompat.requestPermissions(BaseActivity.this, permissionRunnable.permissions, PERMISSION_REQUEST_CODE);
                        }
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getWindow().getDecorView().post(permissionRunnable.onRefuseExplain);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 跳转到应用授权页
     */
    private void goToAppPermissionSettings(){
        Intent intent = new Intent();
        // The package URI with this action opens this app's own details page in Settings, where
        // the user can grant permissions by hand; coming back from it normally passes through
        // onRestart.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent. setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks the stored request when the activity returns to the foreground, for example
        // from the settings page. The same removal loop as in requestPermissions finds what is
        // still missing, and the request is re-run only in that case.
        if(permissionRunnable != null && permissionRunnable.permissions != null && permissionRunnable.permissions.length > 0){
            List<String> needPermission = new ArrayList<>(Arrays.asList(permissionRunnable.permissions));
            for (int i = 0, size = needPermission.size(); i < size; i++) {
                if(ActivityCompat.checkSelfPermission(this, needPermission.get(i)) == PackageManager.PERMISSION_GRANTED){
                    needPermission.remove(i);
                    i--;
                    size--;

                }
            }
            if (needPermission.size() != 0) {
                requestPermissions(permissionRunnable);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISSION_REQUEST_CODE){
            int grantedSize = 0;
            for (int i = 0; i < permissions.length; i++) {
                // Every permission in the result is flagged as asked, granted or not;
                // requestPermissions checks this flag next time.
                SPUtils.putBoolean(this, permissions[i], true);
                if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    grantedSize += 1;
                }
            }
            if(permissionRunnable == null){
                return;
            }
            // Success needs every result granted. An empty result, as when the request is
            // interrupted, counts as failure.
            if(permissions.length > 0 && grantedSize == permissions.length){ //都授权成功了
                getWindow().getDecorView().post(permissionRunnable.requestSuccessRunnable);
            }else{
                getWindow().getDecorView().post(permissionRunnable.requestFailRunnable);
            }
        }
    }
}
