/*
 * Serves watch data to the UI as LiveData wrapping Resource, which carries a loading, success or
 * error state. Most read methods subclass BaasBoundResource with four hooks: a Room query for
 * local rows, a fetch flag, a BaaS service call, and a save step that converts server beans to
 * room entities and inserts them. Unbinding goes through the Retrofit API with RxJava, and
 * deleting voice records runs on the network executor. The contact methods read the phone book,
 * upload it, and merge edits into the one stored ContactRoom row per watch.
 */
package com.chinamobile.watchassistant.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.BaasBoundResource;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.contacts.ContactsHelper;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.Contacts;
import com.chinamobile.watchassistant.data.entity.baas.HealthRecordBean;
import com.chinamobile.watchassistant.data.entity.baas.HeartRateBean;
import com.chinamobile.watchassistant.data.entity.baas.MedalBean;
import com.chinamobile.watchassistant.data.entity.baas.RecordFileBean;
import com.chinamobile.watchassistant.data.entity.baas.SportRecordBean;
import com.chinamobile.watchassistant.data.entity.baas.StatusBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.ixvirex.sdk.core.DroiUser;
import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.data.entity.room.ContactRoom.ContactSingle;
import com.chinamobile.watchassistant.data.entity.room.HealthRecord;
import com.chinamobile.watchassistant.data.entity.room.HeartRate;
import com.chinamobile.watchassistant.data.entity.room.Medal;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;
import com.chinamobile.watchassistant.util.JsonHelper;
import com.chinamobile.watchassistant.util.LogUtil;
import com.chinamobile.watchassistant.util.Util;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessRepository {

    public static final String TAG = "business_repo";

    /**
     * @param userId 用户id
     * @param deviceId 设备id
     * @return 是否解绑成功
     */
    public LiveData<Resource<Boolean>> unbindDevice(int userId, int deviceId) {
        // Returned at once and filled asynchronously; callers observe it for loading, then success
        // or error.
        MutableLiveData<Resource<Boolean>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.postValue(Resource.<Boolean>loading(null));
        // The request runs on the io scheduler and its result arrives on the main thread.
        ApiRetrofit.getInstance().getApiService().unbinding(userId, deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are printed and posted as an error on the returned LiveData.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mutableLiveData.postValue(Resource.error(e.getMessage(), false));
                    }

                    @Override
                    public void onNext(StatusBean statusBean) {
                        KLog.e(statusBean.toString());
                        // Code 0 is the only success. For it, the current user's watch IMEI and
                        // push id are cleared and saved before success is posted. Any other code
                        // posts the server's result text as the error message, with data false.
                        if (statusBean.getCode() == 0) {
                            ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
                            // Empty strings, not null, mark the user as having no bound watch.
                            zyUser.watchImei = "";
                            zyUser.watchPushId = "";
                            zyUser.save();
                            mutableLiveData.postValue(Resource.success(true));
                        } else {
                            mutableLiveData.postValue(Resource.error(statusBean.getResult(), false));
                        }
                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取运动记录通过ID
     *
     * @param fromNetwork 是否从服务器加载
     * @param sportId     记录ID
     * @return 运动记录
     */
    public LiveData<Resource<SportRecord>> getSportRecord(final boolean fromNetwork, final String sportId) {
        // Only the local lookup by id does work here. The save hook stores nothing, createCall
        // returns null, and shouldFetch just returns fromNetwork.
        return new BaasBoundResource<SportRecord, SportRecordBean>(Injector.getExecutors()) {
            @Override
            protected void saveCallResult(@NonNull SportRecordBean item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable SportRecord data) {
                return fromNetwork;
            }

            @NonNull
            @Override
            protected LiveData<SportRecord> loadFromDb() {
                return Injector.getAppDatabase().sportRecordDao().getSportRecord(sportId);
            }

            @Override
            protected LiveData<ApiResponse<SportRecordBean>> createCall() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * 获取界面的运动记录
     *
     * @param watchImei   手表的IMEI
     * @param fromNetwork 是否从服务器加载
     * @return 运动数据
     */
    public LiveData<Resource<List<SportRecord>>> getSportRecords(final String watchImei, final boolean fromNetwork,
                                                                 final int mode, final long from, final long to) {
        return new BaasBoundResource<List<SportRecord>, List<SportRecordBean>>(Injector.getExecutors()) {
            @Override
            protected void saveCallResult(@NonNull List<SportRecordBean> item) {
                // An empty server list returns before the DAO is touched, so no insert runs.
                if (item.size() <= 0) return;
                // Each bean becomes a SportRecord keyed by its object id, and all of them are
                // saved in one DAO call.
                List<SportRecord> list = new ArrayList<>();
                for (SportRecordBean sportRecordBean : item) {
                    SportRecord record = SportRecord.convert(sportRecordBean);
                    list.add(record);
                }
                Injector.getAppDatabase().sportRecordDao().saveSportRecord(list);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SportRecord> data) {
                return fromNetwork;
            }

            @NonNull
            @Override
            protected LiveData<List<SportRecord>> loadFromDb() {
                // The same watch, mode and time range are passed unchanged to this query and to
                // the server call in createCall.
                return Injector.getAppDatabase().sportRecordDao().getSportRecord(watchImei, mode, from, to);
            }

            @Override
            protected LiveData<ApiResponse<List<SportRecordBean>>> createCall() {
                return Injector.getBaasService().getSportRecords(watchImei, mode, from, to);
            }
        }.asLiveData();
    }

    /**
     * 获取心率数据
     *
     * @param watchImei   手表Imei号
     * @param fromNetwork 是否从服务器检索
     * @param from        开始时间
     * @param to          结束时间
     * @return 该天的心率数据
     */
    public LiveData<Resource<List<HeartRate>>> getHeartRate(final String watchImei, final boolean fromNetwork,
                                                            final long from, final long to) {
        return new BaasBoundResource<List<HeartRate>, List<HeartRateBean>>(Injector.getExecutors()) {
            @Override
            protected void saveCallResult(@NonNull List<HeartRateBean> item) {
                if (item.size() <= 0) return;
                List<HeartRate> list = new ArrayList<>();
                for (HeartRateBean heartRateBean : item) {
                    HeartRate heartRate = HeartRate.convert(heartRateBean);
                    list.add(heartRate);
                }
                Injector.getAppDatabase().heartRateDao().insertHeartRates(list);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<HeartRate> data) {
                return fromNetwork;
            }

            @NonNull
            @Override
            protected LiveData<List<HeartRate>> loadFromDb() {
                return Injector.getAppDatabase().heartRateDao().getHeartRate(watchImei, from, to);
            }

            @Override
            protected LiveData<ApiResponse<List<HeartRateBean>>> createCall() {
                // A from of -1 is replaced by the time of this watch's newest local sample, so
                // only later data is requested; for example, newest time 1000 gives a request from
                // 1000 to the given to. With no local sample, -1 is sent unchanged. loadFromDb
                // still queries with the original from.
                long fromLocal = from;
                if (fromLocal == -1) {
                    HeartRate heartRate = Injector.getAppDatabase().heartRateDao().localNewestHeartRate(watchImei);
                    if (heartRate != null) {
                        fromLocal = heartRate.time;
                    }
                }
                return Injector.getBaasService().getHeartRate(watchImei, fromLocal, to);
            }
        }.asLiveData();
    }

    /**
     * 获取录音文件
     *
     * @param watchImei 手表IMEI号
     * @return 录音文件
     */
    public LiveData<Resource<List<VoiceRecord>>> getVoiceRecord(final String watchImei) {
        return new BaasBoundResource<List<VoiceRecord>, List<RecordFileBean>>(Injector.getExecutors()) {
            @Override
            protected void saveCallResult(@NonNull List<RecordFileBean> item) {
                if (item.size() <= 0) return;
                List<VoiceRecord> list = new ArrayList<>();
                for (RecordFileBean recordFileBean : item) {
                    VoiceRecord record = VoiceRecord.convert(recordFileBean);
                    list.add(record);
                }
                Injector.getAppDatabase().voiceRecordDao().insertVoiceRecords(list);
            }

            @NonNull
            @Override
            protected LiveData<List<VoiceRecord>> loadFromDb() {
                return Injector.getAppDatabase().voiceRecordDao().getVoiceRecords(watchImei);
            }

            @Override
            protected LiveData<ApiResponse<List<RecordFileBean>>> createCall() {
                return Injector.getBaasService().getVoiceRecords(watchImei);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<VoiceRecord> data) {
                // Returns true for every call, so this method always requests the server list,
                // whatever is stored locally.
                return true;
            }
        }.asLiveData();
    }

    /**
     * Runs the server delete and then the local delete, in that order, on the network executor.
     * Local rows are removed only after the server reports true, and success is posted only if
     * Room deleted at least one row. Both failure paths post the same "delete fail" message with
     * data false.
     */
    public LiveData<Resource<Boolean>> deleteVoiceRecord(final List<VoiceRecord> voiceRecords) {
        final MediatorLiveData<Resource<Boolean>> deleteLv = new MediatorLiveData<>();
        // setValue runs on the caller's thread, so this method must be called on the main thread;
        // the later updates use postValue from the worker.
        deleteLv.setValue(Resource.loading(false));
        Injector.getExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                ApiResponse<Boolean> result = Injector.getBaasService().deleteVoiceRecord(voiceRecords);
                if (result.data) {
                    //删除本地记录
                    int deleteNum = Injector.getAppDatabase().voiceRecordDao().deleteVoiceRecords(voiceRecords);
                    if (deleteNum > 0) {
                        deleteLv.postValue(Resource.success(true));
                    } else {
                        deleteLv.postValue(Resource.error("delete fail", false));
                    }
                } else {
                    deleteLv.postValue(Resource.error("delete fail", false));
                }
            }
        });
        return deleteLv;
    }

    /**
     * 获取健康数据
     *
     * @param watchImei   用户手表Imei号
     * @param fromNetwork 是否从服务器检索
     * @param from        开始日期
     * @param to          结束日期
     */
    public LiveData<Resource<List<HealthRecord>>> getHealthRecord(final String watchImei, boolean fromNetwork, final long from, final long to) {
        // Follows the same pattern as getSportRecords: the IMEI and the from/to range go to both
        // the DAO query and the server call, and each converted row gets its key from IMEI plus
        // date.
        return new BaasBoundResource<List<HealthRecord>, List<HealthRecordBean>>(Injector.getExecutors()) {

            @Override
            protected void saveCallResult(@NonNull List<HealthRecordBean> items) {
                if (items.size() <= 0) return;
                List<HealthRecord> list = new ArrayList<>();
                for (HealthRecordBean healthRecordBean : items) {
                    HealthRecord healthRecord = HealthRecord.convert(healthRecordBean);
                    list.add(healthRecord);
                }
                Injector.getAppDatabase().healthRecordDao().insertHealthRecords(list);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<HealthRecord> data) {
                return fromNetwork;
            }

            @NonNull
            @Override
            protected LiveData<List<HealthRecord>> loadFromDb() {
                return Injector.getAppDatabase().healthRecordDao().getHealthRecord(watchImei, from, to);
            }

            @Override
            protected LiveData<ApiResponse<List<HealthRecordBean>>> createCall() {
                return Injector.getBaasService().getHealthRecord(watchImei, from, to);
            }
        }.asLiveData();
    }

    /**
     * 根据奖牌类型获取奖牌的列表
     *
     * @param type    奖牌的类型
     * @param refresh 是否重新拉取
     * @return 奖牌列表
     */
    public LiveData<Resource<List<Medal>>> getMedalForType(final int type, final boolean refresh) {
        return new BaasBoundResource<List<Medal>, List<MedalBean>>(Injector.getExecutors()) {
            @Override
            protected void saveCallResult(@NonNull List<MedalBean> item) {
                // Empty server lists skip the insert; every converted medal has possess set to
                // false.
                if (item.size() > 0) {
                    List<Medal> medals = new ArrayList<>();
                    for (MedalBean medalBean : item) {
                        Medal medal = Medal.convert(medalBean);
                        medals.add(medal);
                    }
                    Injector.getAppDatabase().medalDao().insertMedalList(medals);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Medal> data) {
                // When all medals are requested and exactly 78 are stored locally, a fetch runs
                // even if refresh is false; in every other case refresh alone decides.
                if (type == -1 && data.size() == 78)
                    return true;
                return refresh;
            }

            @NonNull
            @Override
            protected LiveData<List<Medal>> loadFromDb() {
                // A type of -1 selects every medal locally; the same -1 is also passed to the
                // server call in createCall.
                if (type == -1) {
                    return Injector.getAppDatabase().medalDao().getAllMedalList();
                }
                return Injector.getAppDatabase().medalDao().getMedalList(type);
            }

            @Override
            protected LiveData<ApiResponse<List<MedalBean>>> createCall() {
                return Injector.getBaasService().getMedalList(type);
            }
        }.asLiveData();
    }

    /**
     * 获取手机本地通讯录
     *
     * @return 手机通讯录中的联系人
     */
    public LiveData<ContactRoom> getPhoneContactsList() {
        // Reads the phone's address book on the disk executor and posts the resulting ContactRoom
        // once. The LiveData holds no value before that, so observers get nothing until the query
        // ends. Start and end times are logged around the query.
        final MediatorLiveData<ContactRoom> listMediatorLiveData = new MediatorLiveData<>();
        Injector.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("开始时间：" + new Date(System.currentTimeMillis()));
                ContactRoom contactRoom = ContactsHelper.queryContactPhoneNumber(Injector.getApplicationContext());
                LogUtil.e("map:" + contactRoom);
                listMediatorLiveData.postValue(contactRoom);
                LogUtil.e("结束时间：" + new Date(System.currentTimeMillis()));
            }
        });
        return listMediatorLiveData;
    }

    /**
     * Uploads the whole phone contact book for the watch. On a true response, it stores the same
     * ContactRoom locally, sets the upload_contacts_after_bind preference to false, and posts
     * success; otherwise it posts "upload fail".
     */
    public LiveData<Resource<Boolean>> uploadContactsFirst(final ContactRoom phoneContactRoom) {
        final MediatorLiveData<Resource<Boolean>> uploadLv = new MediatorLiveData<>();
        uploadLv.postValue(Resource.loading(false));
        // Contacts.convert turns the ContactRoom into the server object before the call is made.
        Contacts contacts = Contacts.convert(phoneContactRoom);
        LiveData<ApiResponse<Boolean>> uploadLiveData = Injector.getBaasService().uploadContactsFirst(contacts);
        // The mediator observes the upload LiveData only while uploadLv itself has active
        // observers; each response the upload emits is handled here.
        uploadLv.addSource(uploadLiveData, new android.arch.lifecycle.Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<Boolean> bool) {
                if (bool.data) {
                    //上传成功，也要将上传的通讯录记录在本地数据中
                    Injector.getExecutors().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            // 现在没有在意是否已经有过了通讯录
                            Injector.getAppDatabase().contactsDao().insertContact(phoneContactRoom);
                        }
                    });
                    //将绑定新手表之后需要上传通讯录的过程置为false
                    SPUtils.putBoolean(Injector.getApplicationContext(), "upload_contacts_after_bind", false);
                    // Posted right after the disk insert is queued, without waiting for it, so a
                    // read made just after success may not yet find the row.
                    uploadLv.postValue(Resource.success(true));
                } else {
                    uploadLv.postValue(Resource.error("upload fail", false));
                }
            }
        });
        return uploadLv;
    }

    /**
     * 更新通讯录到服务器
     *
     * @param contactUpdates 要发送的单个的对象
     */
    public LiveData<Resource<Boolean>> updateContacts(final ArrayList<ContactSingle> contactUpdates) {
        // On a true server response, merges the sent edits into the watch's stored contact JSON.
        // The caller's contactUpdates list is changed in place: updates matched by id are removed
        // from it. Every local read and write here runs inside the observer callback.
        LogUtil.e("---3---update:" + contactUpdates);
        final MediatorLiveData<Resource<Boolean>> uploadLv = new MediatorLiveData<>();
        uploadLv.postValue(Resource.loading(false));
        LiveData<ApiResponse<Boolean>> liveData = Injector.getBaasService().updateContacts(contactUpdates);
        uploadLv.addSource(liveData, new android.arch.lifecycle.Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<Boolean> apiResponse) {
                if (apiResponse.data) {
                    //更新成功，将要上传，保存在本地的通讯录进行本地的更新
                    LogUtil.e("更新完毕，要插入到数据库");
                    LogUtil.e("---6---update:" + String.valueOf(contactUpdates));

                    // The list type that JsonHelper uses to read and write the ArrayList of
                    // ContactSingle.
                    final Type type = new TypeToken<ArrayList<ContactSingle>>() {
                    }.getType();

                    //这个at字段在将修改和删除的字段插入到data数据库的时候会被过滤掉
                    ExclusionStrategy strategy = new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Uses contains, not equals, so any field whose name includes those
                            // letters is skipped. Among the ContactSingle fields (id, nm, at, ph)
                            // and the InnerPhone fields (tp, ph), only at matches.
                            return f.getName().contains("at");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    };

                    // An empty or null result means this watch has no stored contact row yet.
                    List<ContactRoom> contactRooms = Injector.getAppDatabase().contactsDao().getAll(Util.getWatchImei());
                    if (contactRooms == null || contactRooms.size() == 0) {
                        //本地没有存过保存过更新的contacts
                        ContactRoom contactRoom = new ContactRoom();
                        // The new row is keyed by the current watch IMEI; its count stays 0.
                        contactRoom.watchImei = Util.getWatchImei();
                        ArrayList<ContactSingle> updateList = new ArrayList<>();
                        for (int i = 0; i < contactUpdates.size(); i++) {
                            ContactSingle contactSingle = contactUpdates.get(i);
                            if (contactSingle.at != 1) {
                                updateList.add(contactUpdates.get(i));
                            } //删除的项目不用保存到data数据库 ,其余的都要插入到数据库
                        }
                        contactRoom.contacts = JsonHelper.parserList2Json(updateList, type, strategy);
                        Injector.getAppDatabase().contactsDao().insertContact(contactRoom);
                    } else {
                        // Only the first row returned for the watch is used.
                        ContactRoom contactRoom = contactRooms.get(0);
                        //json转化成List对象
                        ArrayList<ContactSingle> contactSingles = (ArrayList<ContactSingle>) JsonHelper.parserJson2List(contactRoom.contacts, type);
                        // A stored JSON that parses to null or an empty list is rebuilt from the
                        // updates alone, filtered the same way, and replaces the earlier contents.
                        if (contactSingles == null || contactSingles.size() == 0) {
                            contactSingles = new ArrayList<>();
                            for (int i = 0; i < contactUpdates.size(); i++) {
                                ContactSingle contactSingle = contactUpdates.get(i);
                                if (contactSingle.at != 1) {
                                    contactSingles.add(contactUpdates.get(i));
                                } //删除的项目不用保存到data数据库 ,其余的都要插入到数据库
                            }
                            contactRoom.contacts = JsonHelper.parserList2Json(contactSingles, type, strategy);
                        } else {
                            // 按id在源数据中找到对应的对象，修改则替换，删除则剔除
                            for (int i = 0; i < contactSingles.size(); i++) {
                                // Each stored entry is looked up by id among the remaining
                                // updates. Example: stored ids 1, 2, 3 with updates id 2 at 1, id
                                // 3 at 0, id 5 at 0. Id 1 matches nothing. Id 2 is removed and i
                                // steps back. Id 3 is replaced by a clone of its update. The loop
                                // then ends and id 5 is left over, giving 1, 3, 5.
                                boolean isBreak = false;//是否找到了id相同的对象
                                int j = 0;
                                for (; j < contactUpdates.size(); j++) {
                                    if (contactSingles.get(i).id == contactUpdates.get(j).id) {
                                        if (contactUpdates.get(j).at == 1) {//删除
                                            contactSingles.remove(i);
                                            i--;//删除掉元素，就要及时更换i
                                        } else { //修改
                                            contactSingles.set(i, contactUpdates.get(j).clone());//ContactSingle的克隆，因为更新之后的数据是修改过后的
                                        }
                                        isBreak = true;
                                        break;
                                    }
                                }
                                if (isBreak) {
                                    // Removing the matched update stops a later stored entry with
                                    // the same id from matching it again, and leaves only the
                                    // unmatched updates in the list.
                                    contactUpdates.remove(j);
                                }
                                // Stops scanning once every update has been matched.
                                if (contactUpdates.size() == 0) {
                                    break;
                                }
                            }
                            //剩下的都是数据库中没有的
                            if (contactUpdates.size() > 0) {
                                // These updates matched no stored id and are appended in the order
                                // they were sent.
                                contactSingles.addAll(contactUpdates);
                            }

                            // 解析 ArrayList<ContactSingle>
                            contactRoom.contacts = JsonHelper.parserList2Json(contactSingles, type, strategy);
                        }
                        LogUtil.e("---7---update:" + contactRoom.contacts);
                        Injector.getAppDatabase().contactsDao().insertContact(contactRoom);
                    }
                    // Posted after the merged row has been written, because that write runs
                    // synchronously in this callback.
                    uploadLv.postValue(Resource.success(true));
                } else {
                    uploadLv.postValue(Resource.error("update fail", false));
                }
            }
        });
        return uploadLv;
    }
}
