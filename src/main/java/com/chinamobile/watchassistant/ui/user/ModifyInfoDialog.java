/*
 * Shows one profile field for editing on an animated card: height, weight, birth year, nickname,
 * sex or avatar, depending on the layout resource and type passed through newInstance.
 * createContentView reads the saved user JSON and the local device row for the watch IMEI, then
 * presets the wheel pickers. Callback handlers bound in the layouts write the picked value into
 * the parceled device bean or call the user view model. They then send an ordered "fresh_device"
 * broadcast with the bean, shrink the card and leave the fragment. Avatar changes go through
 * camera or gallery intents, whose results come back in onActivityResult.
 */
package com.chinamobile.watchassistant.ui.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.BR;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseFragment;
import com.chinamobile.watchassistant.base.utils.ImageUtils;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.UIUtils;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.databinding.LayoutModifyBinding;
import com.chinamobile.watchassistant.databinding.LayoutModifyBirthdayBinding;
import com.chinamobile.watchassistant.databinding.LayoutModifyHeightWeightBinding;
import com.chinamobile.watchassistant.databinding.LayoutModifyNicknameBinding;
import com.google.gson.Gson;

import java.io.File;
import java.util.Date;

public class ModifyInfoDialog extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in createContentView, so the arguments
     * survive when the fragment is recreated.
     */
    public static final String KEY_LAYOUT_ID="layout_id";
    public static final String KEY_TYPE="type";
    public static final String KEY_BEAN="bean";
    private static final int PERMISSION_CAMERA_CODE = 11111;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    public static final int IMAGE_REQUEST_CODE = 1001;
    public static final int REQUEST_IMAGE_CAPTURE = 2001;
    private int layoutId;
    private LayoutModifyBinding binding;
    private ViewDataBinding innerBinding;
    /**
     * Any type other than TYPE_HEIGHT shows the weight picker, but confirm writes weight only when
     * the type is exactly TYPE_WEIGHT.
     */
    public static final int TYPE_HEIGHT=1;
    public static final int TYPE_WEIGHT=2;
    public static final int TYPE_OTHER=3;
    private Navigator navigator;
    private int type;
    private DeviceInfo.ResultBean deviceInfo;
    private ModifyDeviceViewModel deviceViewModel;
    /**
     * Shared by the nickname layout binding and nicknameChanged, and read by confirm; it stays
     * null until the text first changes.
     */
    private ObservableField<String> newNickname=new ObservableField<>();
    /**
     * Output path handed to ImageUtils.processImage for camera thumbnails.
     */
    private File picFile = new File(Environment.getExternalStorageDirectory(), "tempPic.jpg");
    private Intent intent;
    /**
     * Parsed from the "user_info" preference; its result.watch_imei keys every device lookup
     * below.
     */
    private UserBean user;
    private UserViewModel userViewModel;

    public static ModifyInfoDialog newInstance(int layoutId,int type,DeviceInfo.ResultBean bean){

        ModifyInfoDialog dialog=new ModifyInfoDialog();
        Bundle bundle=new Bundle();
        bundle.putInt(KEY_LAYOUT_ID,layoutId);
        bundle.putInt(KEY_TYPE,type);
        bundle.putParcelable(KEY_BEAN,bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement Navigator, navigator stays null and removeFragment falls
        // back to popping the back stack.
        if(context instanceof Navigator){
            navigator=(Navigator) context;

        }
    }



    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        user=new Gson().fromJson(SPUtils.getString(getContext(),"user_info"),UserBean.class);
        layoutId=getArguments().getInt(KEY_LAYOUT_ID);
        type=getArguments().getInt(KEY_TYPE);
        deviceInfo=getArguments().getParcelable(KEY_BEAN);
        // Scoped to the activity, so these view models are the same instances other fragments of
        // that activity get.
        userViewModel=ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        deviceViewModel=ViewModelProviders.of(getActivity()).get(ModifyDeviceViewModel.class);

        binding=DataBindingUtil.inflate(inflater, R.layout.layout_modify,container,false);
        binding.setVariable(BR.callback,new Callback());
        // The card is passed as parent only for layout params, and the root is added by hand on
        // the next lines; both bindings get their own Callback, but each acts on this fragment's
        // fields.
        innerBinding=DataBindingUtil.inflate(inflater,layoutId,binding.cardview,false);
        innerBinding.setVariable(BR.callback,new Callback());
        binding.cardview.addView(innerBinding.getRoot());
        if(layoutId== R.layout.layout_modify_height_weight){
           LayoutModifyHeightWeightBinding innerBinding=(LayoutModifyHeightWeightBinding) this.innerBinding;
            if(type==TYPE_HEIGHT){
                innerBinding.title.setText(R.string.modify_height);
                // The adapter maps index i to 30 + i, so a value v sits at index v − 30.
                innerBinding.wheelview.setAdapter(new NumericWheelAdapter(30,200));
                innerBinding.wheelview.setCyclic(false);
                Device device=Injector.getAppDatabase().deviceDao().getDevice2(user.result.watch_imei);
                if(device==null||device.height==0){
                    // Index 140 selects 170 (30 + 140).
                    innerBinding.wheelview.setCurrentItem(170-30);
                }else {
                    // The stored height is truncated by the cast, so 175.6 selects 175 at index
                    // 145.
                    innerBinding.wheelview.setCurrentItem((int)device.height-30);
                }

            }else {
                innerBinding.title.setText(R.string.modify_weight);
                innerBinding.wheelview.setAdapter(new NumericWheelAdapter(30,200));
                innerBinding.wheelview.setCyclic(false);
                Device device=Injector.getAppDatabase().deviceDao().getDevice2(user.result.watch_imei);
                if(device==null||device.weight==0){
                    // Index 30 selects 60 (30 + 30).
                    innerBinding.wheelview.setCurrentItem(60-30);
                }else {
                    innerBinding.wheelview.setCurrentItem((int)device.weight-30);
                }
            }
        }else if(layoutId==R.layout.layout_modify_birthday){
            // Date.getYear counts years since 1900, hence the added 1900; the year wheel runs from
            // 1940 to the current year.
            int initValue=new Date().getYear()+1900;
            LayoutModifyBirthdayBinding innerBinding=(LayoutModifyBirthdayBinding) this.innerBinding;
            innerBinding.year.setAdapter(new NumericWheelAdapter(1940,initValue));
            innerBinding.year.setCyclic(false);
            Device device=Injector.getAppDatabase().deviceDao().getDevice2(user.result.watch_imei);
            if(device==null||TextUtils.isEmpty(device.birthday)){
                // With no stored birthday, index initValue − 1940 selects the last item, the
                // current year.
                innerBinding.year.setCurrentItem(initValue-1940);
            }else {
                // The birthday string is parsed as a number and truncated, so "1985.0" gives 1985
                // at index 45.
                innerBinding.year.setCurrentItem((int)Double.parseDouble(device.birthday)-1940);
            }
        }else if(layoutId==R.layout.layout_modify_nickname){
                LayoutModifyNicknameBinding innerBinding=(LayoutModifyNicknameBinding) this.innerBinding;
                innerBinding.setNickName(newNickname);
        }
        // Hides the base fragment's toolbar through its own binding field, which the field of the
        // same name here shadows; the card stands alone.
        super.binding.toolbar.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void removeFragment() {
        if(navigator!=null){
            navigator.back();
        }else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled pick, closes the fragment; successful
        // results update the avatar but leave it open.
        if(resultCode==Activity.RESULT_OK){

            if(requestCode==IMAGE_REQUEST_CODE){
                try {
                    Uri uri = data.getData();
                    // Resolves the picked content URI to a file path through the MediaStore DATA
                    // column.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContext().getContentResolver().query(uri, proj, null, null, null);
                    String path;
                    try {
                        cursor.moveToFirst();

                        int column_index = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(column_index);
                    } finally {
                        // Closes the cursor even if reading fails; any exception is only printed,
                        // so the avatar stays as it was.
                        cursor.close();
                    }

                    userViewModel.modifyAvatar(path);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(requestCode==REQUEST_IMAGE_CAPTURE){
                    Bundle extras = data.getExtras();
                    // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data"
                    // extra; it is written through picFile and the result goes to modifyAvatar.
                    Bitmap imageBitmap = (Bitmap) extras.get("data");
                    userViewModel.modifyAvatar(ImageUtils.processImage(imageBitmap, picFile.getAbsolutePath(), 300, 300, 80));
            }

            }else {
                removeFragment();
            }

    }

    /**
     * Bound as "callback" in the outer and inner layouts, whose views call these methods.
     */
    public class Callback {

        public void cancel(){
            // Hides the keyboard that nickname editing may have opened before the card closes.
            UIUtils.hideOrShowSoftInputMethod(getContext(),binding.getRoot(),false);
            dismissCardView();
            removeFragment();
        }
        public void takePicture(){

            // Launches the camera if permission is granted; otherwise it requests the permission,
            // and onRequestPermissionsResult launches it.
            if(ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When resolveActivity returns null, no app can take the picture and nothing is
                // launched.
                if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }

            }else {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA},PERMISSION_CAMERA_CODE);
            }
            // The card hides in both cases, but the fragment stays so it can receive the result.
            dismissCardView();

        }
        public void enterAlbum(){
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
            dismissCardView();

        }
        public void chooseWoman(){
            // Nothing is saved locally; the broadcast carries the changed bean to its receivers.
            deviceInfo.sex=1;
            senBroadcast();
            dismissCardView();
            removeFragment();
        }
        public void chooseMan(){
            deviceInfo.sex=0;
            senBroadcast();
            dismissCardView();
            removeFragment();
        }
        public void confirm(){
            switch (layoutId){
                case R.layout.layout_modify_height_weight:
                    LayoutModifyHeightWeightBinding binding=(LayoutModifyHeightWeightBinding) innerBinding;
                    if(type==TYPE_HEIGHT){
                        // The wheel adapter returns a boxed item, which the cast unboxes into the
                        // bean field.
                        deviceInfo.height= (int) binding.wheelview.getAdapter().getItem(binding.wheelview.getCurrentItem());
                    }else if(type==TYPE_WEIGHT){
                        deviceInfo.weight= (int)binding.wheelview.getAdapter().getItem(binding.wheelview.getCurrentItem());
                    }

                    break;
                case R.layout.layout_modify_birthday:
                    LayoutModifyBirthdayBinding binding2=(LayoutModifyBirthdayBinding) innerBinding;
                    deviceInfo.birthday= (int)binding2.year.getAdapter().getItem(binding2.year.getCurrentItem());
                    break;
                case R.layout.layout_modify_nickname:
                    // Rejects a nickname containing any space and returns early, so the card stays
                    // open; a null nickname is passed on unchanged.
                    if(newNickname.get()!=null&&newNickname.get().contains(" ")){
                        Toast.makeText(getContext(),"不能包含空格",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Qualified because the local variable named binding in the first case shadows
                    // the field inside this switch.
                    UIUtils.hideOrShowSoftInputMethod(getContext(),ModifyInfoDialog.this.binding.getRoot(),false);
                    userViewModel.modifyNickname(newNickname.get());
                    break;
                default:break;
            }
            // Runs for every layout that reaches here, including nickname, where the bean is
            // unchanged.
            senBroadcast();
            dismissCardView();
            removeFragment();

        }

        public void nicknameChanged(CharSequence charSequence){
            newNickname.set(charSequence.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==PERMISSION_CAMERA_CODE){
            // Starts the camera only for a granted CAMERA entry and logs every other entry.
            for(int i=0;i<permissions.length;i++){
                if(permissions[i].equals(android.Manifest.permission.CAMERA)&&grantResults[i]==PackageManager.PERMISSION_GRANTED){
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    }
                }else {
                    Log.w("permission","refuse camera permission");
                }
            }
        }

    }

    private void senBroadcast(){
        // Kept in a field; setPackage limits delivery to this app, and "data_bean" carries the
        // parceled bean.
        intent=new Intent("fresh_device");
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra("data_bean",deviceInfo);
        getActivity().sendOrderedBroadcast(intent,null);
    }


    private void dismissCardView(){
            // Shrinks the card vertically to zero in 100 ms, then hides it, while removeFragment
            // runs at the same time.
            binding.cardview.animate()
                .scaleY(0)
                .setInterpolator(new FastOutLinearInInterpolator())
                .setDuration(100)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        binding.cardview.setVisibility(View.GONE);

                    }
                }).start();
    }


}
