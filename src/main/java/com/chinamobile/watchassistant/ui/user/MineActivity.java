/*
 * Hosts the user center: fragments are stacked in a single container, starting with
 * PersonalCenterFragment. The activity implements Navigator, so fragments call it to push the
 * settings, about, questions, user protocol or a given modify screen, to pop back, to finish, or
 * to open other activities. Pushed fragments are added rather than replaced, so the screen beneath
 * stays alive and a back-stack pop undoes each push. Opening contact sync first checks for a bound
 * device and then asks for permissions.
 */
package com.chinamobile.watchassistant.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.ActivityMineBinding;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity;
import com.chinamobile.watchassistant.util.Util;
import com.hjq.toast.ToastUtils;

public class MineActivity extends BaseActivity implements Navigator {
    ActivityMineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        // This is skipped on recreation because the fragment manager restores the existing
        // fragments; adding one again would stack a second personal center.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new PersonalCenterFragment()).commit();
        }
    }

    @Override
    public void enterSetting() {
        SettingFragment fragment = new SettingFragment();
        // add keeps the previous fragment in the container, and addToBackStack lets back() or the
        // system back key remove this one and reveal the one below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .addToBackStack(getString(R.string.setting))
                .commit();
    }

    @Override
    public void enterAbout() {
        // Uses the same push pattern as enterSetting, with the about string as the back-stack
        // name.
        AboutFragment fragment = new AboutFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .addToBackStack(getString(R.string.about))
                .commit();
    }


    @Override
    public void enterQuestions() {
        QuestionsFragment fragment = new QuestionsFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .addToBackStack(getString(R.string.questions))
                .commit();
    }

    /**
     * Uses the same push as the fixed screens, but the caller supplies the fragment instance.
     */
    @Override
    public void enterModify(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .addToBackStack(getString(R.string.modify))
                .commit();
    }

    @Override
    public void back() {
        // Pops the most recent transaction added by the enter methods; when the back stack is
        // empty, nothing is popped.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void finishActivity() {
        // overridePendingTransition is called right after finish so that closing uses these slide
        // animations instead of the default.
        finish();
        overridePendingTransition(R.anim.activity_anim_right_slide_in, R.anim.activity_anim_left_slide_out);
    }

    @Override
    public void enterVoiceRecordManage() {
        startActivity(new Intent(this, VoiceRecordActivity.class));

    }

    @Override
    public void enterLogin() {
        // CLEAR_TOP and CLEAR_TASK are combined; this method does not call finish itself.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void enterContacts() {
        // Contact sync needs a bound watch; without one, only a prompt is shown.
        if (Util.isBindDevice(this)) {
            // When the saved notification preferences contain "telecom", call-log access is
            // requested too, which adds READ_CALL_LOG to the three permissions of the else branch.
            if (SPUtils.getString(getApplicationContext(), "notification_prefs").contains("telecom")) {
                // The first runnable opens ContactsSyncActivity for a result with request code
                // 100; the two later runnables show the same denial toast.
                requestPermissions(new PermissionRunnable(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.WRITE_CONTACTS",
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG"
                }, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MineActivity.this, ContactsSyncActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("权限被拒绝");
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("权限被拒绝");
                    }
                }));
            } else {
                requestPermissions(new PermissionRunnable(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.WRITE_CONTACTS",
                        "android.permission.READ_CONTACTS"
                }, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MineActivity.this, ContactsSyncActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("权限被拒绝");
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("权限被拒绝");
                    }
                }));
            }
        } else {
            ToastUtils.show(R.string.please_bind_first);
        }
    }

    @Override
    public void enterUserProtocol() {
        UserProtocolFragment fragment = new UserProtocolFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .addToBackStack(getString(R.string.about))
                .commit();
    }
}
