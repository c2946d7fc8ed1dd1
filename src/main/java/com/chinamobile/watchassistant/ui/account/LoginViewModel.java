/*
 * Holds login user-info state. The repository comes from the Injector when the view model is
 * built. fetchUserInfo relays each Resource the repository's fetch emits into userInfoLv, which
 * the screen observes.
 */
package com.chinamobile.watchassistant.ui.account;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.data.repository.Repository;

public class LoginViewModel extends ViewModel {

    private Repository repository;

    public LoginViewModel() {
        repository = Injector.getRepository();
    }

    public MediatorLiveData<Resource<Boolean>> userInfoLv = new MediatorLiveData<>();

    public void fetchUserInfo(String url, String token , String consumerKey, String openId) {
        // Each call adds the repository's LiveData as one more source. No source is removed here,
        // so results from every earlier call also keep reaching userInfoLv.
        userInfoLv.addSource(repository.fetchUserInfo( url,  token,  consumerKey,  openId), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                userInfoLv.setValue(resource);
            }
        });
    }
}
