package com.chinamobile.watchassistant.ui.user;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.Status;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.databinding.FragmentPersonalCenterBinding;
import com.chinamobile.watchassistant.ui.medal.MedalActivity;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心：头像、昵称、勋章数，以及进入各子页面和退出登录。
 */
public class PersonalCenterFragment extends Fragment {

    private static final int IMAGE_REQUEST_CODE = 1001;

    FragmentPersonalCenterBinding binding;
    Navigator navigator;
    private UserBean userBean;
    private UserViewModel userViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Navigator) {
            navigator = (Navigator) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, container, false);
        binding.setCallback(new Callback());
        binding.setLoginOuting(new ObservableBoolean(false));
        userBean = new Gson().fromJson(SPUtils.getString(getContext(), "user_info"), UserBean.class);
        binding.setData(userBean);
        // 工具栏右侧的“设置”进入设置页
        MenuItem setting = binding.toolbar.getMenu().add(R.string.setting);
        setting.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        setting.setOnMenuItemClickListener(item -> {
            navigator.enterSetting();
            return true;
        });
        userViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        // 昵称、头像修改成功后刷新显示并写回 user_info
        UserViewModel.userLv.observe(this, new Observer<Resource<ZYUser>>() {
            @Override
            public void onChanged(@Nullable Resource<ZYUser> resource) {
                if (resource == null || resource.status != Status.SUCCESS || resource.data == null || userBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(resource.data.nickName)) {
                    userBean.result.nick_name = resource.data.nickName;
                }
                if (!TextUtils.isEmpty(resource.data.avatar)) {
                    userBean.result.user_head = resource.data.avatar;
                }
                SPUtils.putString(getContext(), "user_info", userBean.toString());
                binding.setData(userBean);
            }
        });
        loadMedal();
        return binding.getRoot();
    }

    private void loadMedal() {
        if (userBean == null || TextUtils.isEmpty(userBean.result.watch_imei)) {
            return;
        }
        ApiRetrofit.getInstance().getApiService().medal_list(userBean.result.watch_imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MedalBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MedalBean medalBean) {
                        if (medalBean.result != null) {
                            binding.setMedal(medalBean);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContext().getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                userViewModel.modifyAvatar(cursor.getString(cursor.getColumnIndex(proj[0])));
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public class Callback {
        public void finishActivity() {
            navigator.finishActivity();
        }

        public void modifyAvatar() {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        }

        public void modifyNickname() {
            navigator.enterModify(ModifyInfoDialog.newInstance(R.layout.layout_modify_nickname,
                    ModifyInfoDialog.TYPE_OTHER, new DeviceInfo.ResultBean()));
        }

        public void enterMedal() {
            if (userBean == null || TextUtils.isEmpty(userBean.result.watch_imei)) {
                ToastUtils.show(R.string.please_bind_first);
                return;
            }
            startActivity(new Intent(getContext(), MedalActivity.class));
        }

        public void enterContact() {
            navigator.enterContacts();
        }

        public void enterVoiceRecordManage() {
            navigator.enterVoiceRecordManage();
        }

        public void userProtocol() {
            navigator.enterUserProtocol();
        }

        public void questions() {
            navigator.enterQuestions();
        }

        public void about() {
            navigator.enterAbout();
        }

        public void logout() {
            SPUtils.putString(getContext(), "user_info", "");
            navigator.enterLogin();
            navigator.finishActivity();
        }
    }
}
