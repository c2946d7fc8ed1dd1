/*
 * Holds the signed-in user and the result of profile edits as LiveData for the screens that show
 * them. userLv is static, so every instance and every observer shares one user value, and each new
 * instance resets it to the user cached by DroiUser. Both edit methods post loading to
 * modifyUserLv first. They then save through the SDK and, on success, re-read the current user
 * into userLv before posting true. On failure they post an error carrying false.
 */
package com.chinamobile.watchassistant.ui.user;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;
import android.graphics.Bitmap;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.utils.BitmapUtils;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiUser;

import java.io.ByteArrayOutputStream;

public class UserViewModel extends ViewModel {
    /**
     * Static, so it outlives any single ViewModel; a later instance's constructor overwrites
     * whatever an earlier one posted.
     */
    public static MediatorLiveData<Resource<ZYUser>> userLv = new MediatorLiveData<>();
    public MediatorLiveData<Resource<Boolean>> modifyUserLv = new MediatorLiveData<>();


    public UserViewModel() {
        userLv.setValue(Resource.success(DroiUser.getCurrentUser(ZYUser.class)));
    }


    /**
     * Saves asynchronously through saveInBackground, so this returns at once and the result
     * arrives only through modifyUserLv and userLv.
     */
    public void modifyNickname(String nickname) {
        ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        modifyUserLv.postValue(Resource.loading(null));
        // The cached current user object is changed before the save, so the new nickname is
        // already in memory even if the save then fails.
        zyUser.nickName = nickname;
        zyUser.saveInBackground(new DroiCallback<Boolean>() {
            @Override
            public void result(Boolean aBoolean, DroiError droiError) {
                if (droiError.isOk()) {
                    // Re-reads the cached user rather than reusing zyUser, so observers get
                    // whatever DroiUser now holds.
                    userLv.postValue(Resource.success(DroiUser.getCurrentUser(ZYUser.class)));
                    modifyUserLv.postValue(Resource.success(true));
                } else {
                    modifyUserLv.postValue(Resource.error("modify fail", false));

                }
            }
        });

    }


    /**
     * Runs on the network executor because the file upload and user save below are blocking calls
     * that return a DroiError.
     */
    public void modifyAvatar(String path) {
        final ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        modifyUserLv.postValue(Resource.loading(null));

        Injector.getExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // BitmapUtils.processImage is given the path and 100, 100; the resulting bitmap is
                // what gets uploaded.
                Bitmap bitmap = BitmapUtils.processImage(path, 100, 100);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 60 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
                DroiFile droiFile = new DroiFile(baos.toByteArray());
                // The user is saved only after the file upload succeeds, because the avatar field
                // stores the uploaded file's URI.
                if (droiFile.save().isOk()) {
                    zyUser.avatar = droiFile.getUri().toString();
                    if (zyUser.save().isOk()) {
                        userLv.postValue(Resource.success(DroiUser.getCurrentUser(ZYUser.class)));
                        modifyUserLv.postValue(Resource.success(true));
                    } else {
                        modifyUserLv.postValue(Resource.error("modify fail", false));

                    }
                } else {
                    modifyUserLv.postValue(Resource.error("modify fail", false));

                }
                // Recycled after both the success and failure branches, once its bytes are already
                // in the output stream.
                bitmap.recycle();
            }
        });


    }
}
