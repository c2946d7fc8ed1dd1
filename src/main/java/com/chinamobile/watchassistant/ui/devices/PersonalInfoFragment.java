package com.chinamobile.watchassistant.ui.devices;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.databinding.FragmentPersonalInfoBinding;
import com.chinamobile.watchassistant.ui.user.DeviceInfo;
import com.chinamobile.watchassistant.ui.user.ModifyDeviceViewModel;
import com.chinamobile.watchassistant.ui.user.ModifyInfoDialog;
import com.chinamobile.watchassistant.util.Util;
import com.hjq.toast.ToastUtils;

/**
 * 手表佩戴者的个人信息：性别、出生年份、身高、体重。修改通过 ModifyInfoDialog 完成，
 * 其 "fresh_device" 广播带回修改后的数据，由 ModifyDeviceViewModel 保存。
 */
public class PersonalInfoFragment extends Fragment {

    FragmentPersonalInfoBinding binding;
    private ModifyDeviceViewModel viewModel;
    private DeviceInfo.ResultBean device = new DeviceInfo.ResultBean();
    private String imei;

    private final BroadcastReceiver freshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DeviceInfo.ResultBean bean = intent.getParcelableExtra("data_bean");
            if (bean == null) {
                return;
            }
            if (bean.sex != device.sex) {
                viewModel.setSexy(imei, bean.sex);
            } else if (bean.birthday != device.birthday) {
                viewModel.setBirthday(imei, bean.birthday);
            } else if (bean.height != device.height) {
                viewModel.setHeight(imei, bean.height);
            } else if (bean.weight != device.weight) {
                viewModel.setWeight(imei, bean.weight);
            }
            device = bean;
            binding.setDevice(device);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        binding.setCallback(new Callback());
        binding.setDoLoading(new ObservableBoolean(false));
        binding.setDevice(device);
        imei = Util.getWatchImei();
        viewModel = ViewModelProviders.of(this).get(ModifyDeviceViewModel.class);
        viewModel.modifyStatusLiveData.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                if (resource == null) {
                    return;
                }
                binding.getDoLoading().set(resource.status == com.chinamobile.watchassistant.base.Status.LOADING);
                if (resource.status == com.chinamobile.watchassistant.base.Status.ERROR) {
                    ToastUtils.show(resource.message);
                }
            }
        });
        getContext().registerReceiver(freshReceiver, new IntentFilter("fresh_device"));
        loadDevice();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContext().unregisterReceiver(freshReceiver);
    }

    /**
     * 本地没有该手表的记录时从云端读取，云端也没有时新建一条，供之后修改。
     */
    private void loadDevice() {
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        binding.getDoLoading().set(true);
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Device local = Injector.getAppDatabase().deviceDao().getDevice2(imei);
                if (local == null) {
                    ApiResponse<DeviceBean> response = Injector.getBaasService().getDevice(imei);
                    if (response.isSuccessful() && response.data != null) {
                        local = Device.convert(response.data);
                    } else {
                        local = new Device();
                        local.imei = imei;
                    }
                    Injector.getAppDatabase().deviceDao().saveDevice(local);
                }
                final DeviceInfo.ResultBean bean = new DeviceInfo.ResultBean();
                bean.sex = local.sex;
                bean.height = (int) local.height;
                bean.weight = (int) local.weight;
                bean.birthday = TextUtils.isEmpty(local.birthday) ? 0 : (int) Double.parseDouble(local.birthday);
                Injector.getExecutors().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        device = bean;
                        binding.setDevice(device);
                        binding.getDoLoading().set(false);
                    }
                });
            }
        });
    }

    private void openDialog(int layoutId, int type) {
        // 传入副本，修改结果由广播带回后再与当前值比较
        DeviceInfo.ResultBean copy = new DeviceInfo.ResultBean();
        copy.sex = device.sex;
        copy.birthday = device.birthday;
        copy.height = device.height;
        copy.weight = device.weight;
        ModifyInfoDialog dialog = ModifyInfoDialog.newInstance(layoutId, type, copy);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, dialog)
                .show(dialog)
                .addToBackStack(null)
                .commit();
    }

    public class Callback {
        public void back() {
            getActivity().getSupportFragmentManager().popBackStack();
        }

        public void modifySex() {
            new AlertDialog.Builder(getContext())
                    .setItems(new String[]{getString(R.string.man), getString(R.string.woman)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("fresh_device");
                            DeviceInfo.ResultBean copy = new DeviceInfo.ResultBean();
                            copy.sex = which;
                            copy.birthday = device.birthday;
                            copy.height = device.height;
                            copy.weight = device.weight;
                            intent.setPackage(getContext().getPackageName());
                            intent.putExtra("data_bean", copy);
                            getContext().sendBroadcast(intent);
                        }
                    }).show();
        }

        public void modifyBirthday() {
            openDialog(R.layout.layout_modify_birthday, ModifyInfoDialog.TYPE_OTHER);
        }

        public void modifyHeight() {
            openDialog(R.layout.layout_modify_height_weight, ModifyInfoDialog.TYPE_HEIGHT);
        }

        public void modifyWeight() {
            openDialog(R.layout.layout_modify_height_weight, ModifyInfoDialog.TYPE_WEIGHT);
        }
    }
}
