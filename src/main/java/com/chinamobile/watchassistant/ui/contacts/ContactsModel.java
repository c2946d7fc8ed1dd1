/*
 * Compares the phone's current contacts with the copy stored for the bound watch, then uploads the
 * differences. compareContacts runs on the disk executor. It reads both lists and posts their
 * counts. It tags each changed entry with at (0 added, 1 deleted, 2 modified), collects those
 * entries in changedContacts, and posts whether anything changed to compareLv. uploadContacts then
 * sends either the full phone list on the first sync after binding, or just changedContacts. It
 * relays each upload Resource to uploadContactsLv and compares again on success. compareContacts
 * should run first, because the upload reads the fields it fills.
 */
package com.chinamobile.watchassistant.ui.contacts;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.Status;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.contacts.ContactsHelper;
import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.util.JsonHelper;
import com.chinamobile.watchassistant.util.LogUtil;
import com.chinamobile.watchassistant.util.Util;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactsModel extends ViewModel {

    /**
     * Number of contacts on the phone, posted after each comparison.
     */
    MediatorLiveData<Integer> phoneCountLv=new MediatorLiveData<>();

    /**
     * Number of contacts in the stored database copy, parsed from its JSON.
     */
    MediatorLiveData<Integer> roomCountLv=new MediatorLiveData<>();

    /**
     * Both snapshots are replaced by compareContacts. Until that has run, they are empty
     * ContactRoom instances.
     */
    ContactRoom currPhoneContactRoom=new ContactRoom();
    ContactRoom currRoomContactRoom= new ContactRoom();

    MediatorLiveData<Resource<Boolean>> uploadContactsLv=new MediatorLiveData<>();

    private LiveData<Resource<Boolean>> uploadSource;

    MediatorLiveData<Boolean> compareLv=new MediatorLiveData<>();

    /**
     * Entries that differ from the stored copy, each tagged with its at code. Rebuilt on every
     * comparison and sent by uploadContacts.
     */
    ArrayList<ContactRoom.ContactSingle> changedContacts = new ArrayList<>();

    public ContactsModel() {
    }

    /**
     * 只比较,附有添加、修改、删除的标识
     */
    public void compareContacts(){
       // Database and contact-provider reads happen off the main thread, so results are published
       // with postValue.
       Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                changedContacts.clear();
                // Can be null; phone-side steps below are then skipped and the phone list is
                // treated as empty.
                currPhoneContactRoom = ContactsHelper.queryContactPhoneNumber(Injector.getApplicationContext());//手机最新联系人
                if (currPhoneContactRoom!=null){
                    KLog.e(currPhoneContactRoom.count);
                    phoneCountLv.postValue(currPhoneContactRoom.count);
                }

                Type contactListType = new TypeToken<ArrayList<ContactRoom.ContactSingle>>() {
                }.getType();

                // Only the first stored row for the current watch IMEI is used. Its contacts field
                // is a JSON array and is parsed into contactList.
                List<ContactRoom> all = Injector.getAppDatabase().contactsDao().getAll(Util.getWatchImei());
                if (all!=null && all.size()>0){
                    currRoomContactRoom=all.get(0);
                    ArrayList<ContactRoom.ContactSingle> contactSingles =JsonHelper.parserJson2List(currRoomContactRoom.contacts, contactListType);
                    currRoomContactRoom.contactList=contactSingles;
                    currRoomContactRoom.count=contactSingles==null?0:contactSingles.size();
                    roomCountLv.postValue(currRoomContactRoom.count);
                }

                List<ContactRoom.ContactSingle> phoneContactList=new ArrayList<>();
                if (currPhoneContactRoom!=null){
                    // The lists are copied so that removing matched entries below leaves the
                    // snapshots' lists intact. The entry objects themselves are shared, so setting
                    // at also tags them inside the snapshots.
                    phoneContactList=new ArrayList(currPhoneContactRoom.contactList);
                }
                List<ContactRoom.ContactSingle> roomContactList= new ArrayList<>();
                if (currRoomContactRoom!=null && currRoomContactRoom.contactList!=null)
                    roomContactList= new ArrayList(currRoomContactRoom.contactList);

                // at: 0 新增, 1 删除, 2 修改
                if (phoneContactList.size()==0){//若手机联系人为空，即所有新room联系人都是删除的
                    // Shortcut cases. Both lists empty means no change. An empty phone list tags
                    // every stored entry as deleted. An empty stored list (handled below) tags
                    // every phone entry as added.
                    if (roomContactList.size()==0){//两者都为空，没有任何更改
                        compareLv.postValue(false);
                        return;
                    }else {//删除了所有联系人
                        for (ContactRoom.ContactSingle contactSingle:roomContactList){
                            contactSingle.at=1;
                            changedContacts.add(contactSingle);
                        }
                        compareLv.postValue(true);
                        return;
                    }
                }else {
                    if (roomContactList.size()==0){//全部新增联系人
                        for (ContactRoom.ContactSingle contactSingle:phoneContactList){
                            contactSingle.at=0;
                            changedContacts.add(contactSingle);
                        }
                        compareLv.postValue(true);
                        return;
                    }
                }

                changedContacts.clear();
                // Each phone entry is matched to a stored entry by id. A matched entry counts as
                // modified if its name differs. Otherwise it counts as modified if its numbers,
                // compared as JSON, are empty on only one side or differ when both are present.
                for (int i=0;i<phoneContactList.size();i++){
                    ContactRoom.ContactSingle phoneNewContact = phoneContactList.get(i);
                    boolean find=false;
                    for (int j=0;j<roomContactList.size();j++){
                        ContactRoom.ContactSingle roomOldContact = roomContactList.get(j);
                        if (phoneNewContact.id==roomOldContact.id){
                            find=true;
                            if (!phoneNewContact.nm.equals(roomOldContact.nm)){
                                phoneNewContact.at=2;
                                changedContacts.add(phoneNewContact);
                            }else {
                                String phoneStrings = JsonHelper.parserList2Json(phoneNewContact.ph,contactListType);
                                String roomStrings = JsonHelper.parserList2Json(roomOldContact.ph,contactListType);
                                if (!TextUtils.isEmpty(phoneStrings) || !TextUtils.isEmpty(roomStrings)) {//至少一个不为空
                                    if (!TextUtils.isEmpty(phoneStrings) && !TextUtils.isEmpty(roomStrings)) {//都不为空
                                        if (!phoneStrings.equals(roomStrings)){
                                            phoneNewContact.at=2;
                                            changedContacts.add(phoneNewContact);
                                        }
                                    }else {
                                        phoneNewContact.at=2;
                                        changedContacts.add(phoneNewContact);
                                    }
                                }
                            }
                            // Removing the match means each stored entry is paired at most once,
                            // and whatever is left after the loop had no phone counterpart.
                            roomContactList.remove(j);
                            break;
                        }
                    }
                    if (!find){//新增联系人
                        phoneNewContact.at=0;
                        changedContacts.add(phoneNewContact);
                    }
                }
                // Leftover stored entries are deletions. Example: phone ids {1,2,3} and stored ids
                // {2,3,4}, with contact 3 renamed, gives id 1 at=0, id 3 at=2 and id 4 at=1, so
                // compareLv gets true.
                if (roomContactList.size()>0){
                    for (int i=0;i<roomContactList.size();i++){//删除联系人
                        roomContactList.get(i).at=1;
                        changedContacts.add(roomContactList.get(i));
                    }
                }
                if (changedContacts.size()==0){
                    compareLv.postValue(false);
                }else {
                    compareLv.postValue(true);
                }
            }
        });
    }

    public void uploadContacts(){

        // This preference selects a full upload of the phone snapshot instead of the diff. It is
        // read here but not cleared here.
        if (SPUtils.getBoolean(Injector.getApplicationContext(),"upload_contacts_after_bind")){//绑定成功第一次同步联系人，上传全部联系人
            // Detaches the previous upload's LiveData first, so a stale request can no longer post
            // into uploadContactsLv.
            removeUploadSource();
            // Sends currPhoneContactRoom as filled by the last compareContacts run.
            uploadSource = Injector.getBusinessRepository().uploadContactsFirst(currPhoneContactRoom);
            uploadContactsLv.addSource(uploadSource, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> resource) {
                    uploadContactsLv.postValue(resource);
                    // After a successful upload the comparison is run again, so the counts and
                    // changedContacts reflect the new state.
                    if (resource.status== Status.SUCCESS){
                        compareContacts();
                    }
                }
            });
        }else {
            // Nothing to send if the last comparison found no changes. uploadContactsLv then
            // receives nothing.
            if(changedContacts.size()==0){
                LogUtil.e("changedContacts为空，不用上传");
                return;
            }
            removeUploadSource();
            uploadSource = Injector.getBusinessRepository().updateContacts(changedContacts);
            uploadContactsLv.addSource(uploadSource, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> resource) {
                    uploadContactsLv.postValue(resource);
                    if (resource.status== Status.SUCCESS){
                        compareContacts();
                    }
                }
            });
        }
    }

    /**
     * Safe to call when no upload is pending; the field is then already null.
     */
    private void removeUploadSource(){
        if (uploadSource!=null){
            uploadContactsLv.removeSource(uploadSource);
            uploadSource=null;
        }
    }
}
