/*
 * Acts as the app's data-access layer for a cloud object store and its cloud REST functions, plus
 * one Retrofit HTTP call, and wraps each result in an ApiResponse. Blocking methods call runQuery,
 * save or callRestApi directly and return the response. Their LiveData counterparts either hand a
 * blocking method to the network executor or use the SDK's background callbacks, then postValue
 * the response. The class keeps no instance state of its own; it depends on the logged-in
 * DroiUser, the watch imei from Util and the services reached through Injector. Cloud REST replies
 * are read as JSON whose errCode of 0 marks success.
 */
package com.chinamobile.watchassistant.data.service;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;
import android.util.Log;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.base.ApiResponse;
import com.chinamobile.watchassistant.base.utils.Utils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.data.entity.baas.Contacts;
import com.chinamobile.watchassistant.data.entity.baas.ContactsRecord;
import com.chinamobile.watchassistant.data.entity.baas.DeviceBean;
import com.chinamobile.watchassistant.data.entity.baas.HealthRecordBean;
import com.chinamobile.watchassistant.data.entity.baas.HeartRateBean;
import com.chinamobile.watchassistant.data.entity.baas.MedalBean;
import com.chinamobile.watchassistant.data.entity.baas.RecordFileBean;
import com.chinamobile.watchassistant.data.entity.baas.SportRecordBean;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.data.entity.room.Device;
import com.chinamobile.watchassistant.data.entity.room.VoiceRecord;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.chinamobile.watchassistant.util.JsonHelper;
import com.chinamobile.watchassistant.util.LogUtil;
import com.chinamobile.watchassistant.util.Util;
import com.ixvirex.sdk.DroiCallback;
import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCloud;
import com.ixvirex.sdk.core.DroiCondition;
import com.ixvirex.sdk.core.DroiObject;
import com.ixvirex.sdk.core.DroiQuery;
import com.ixvirex.sdk.core.DroiQueryCallback;
import com.ixvirex.sdk.core.DroiUser;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only constants, so any number of instances behave the same. The blocking methods wait on
 * network calls and must not run on the main thread.
 */
public class BaasService {
    private static final String TAG = "bass service";
    /**
     * Column names used in DroiCondition filters, so they must match the field names of the cloud
     * bean classes being queried.
     */
    private static final String IMEI = "imei";
    private static final String WATCH_IMEI = "watchImei";
    private static final String START_TIME = "startTime";
    private static final String TIME = "time";
    private static final String DATE = "date";

    /**
     * Passed as the application id to every DroiCloud REST call in this class.
     */
    private static final String CLOUD_APP_ID = "YOUR_DROI_API_KEY";

    /**
     * Each path is called with POST and a JSON string body, and the reply is parsed for an integer
     * errCode.
     */
    private static final String PATH_BIND_DEVICE = "/api/v2/appBind";
    private static final String PATH_UPDATE_CONTACTS = "/api/v2/updateContacts";
    private static final String PATH_SEND_VERIFY_CODE = "/api/v2/sendVerifyCode";
    private static final String PATH_INVALID_VERIFY_CODE = "/api/v2/invalidVerifyCode";
    private static final String PATH_CHECK_VERIFY_CODE = "/api/v2/verifyMsgCode";
    private static final String PATH_CLEAR_CLOUD_DATA = "/api/v2/watchClearData";

    /**
     * Updates or inserts a DeviceBean keyed by imei and blocks through both the query and the
     * save. If the lookup fails, it returns false with the query error and saves nothing.
     */
    public ApiResponse<Boolean> uploadDevice(Device device) {
        DroiCondition cond = DroiCondition.cond(IMEI, "EQ", device.imei);
        DroiError droiError = new DroiError();
        List<DeviceBean> deviceList = DroiQuery.Builder.newBuilder().query(DeviceBean.class)
                .where(cond).limit(1).build().runQuery(droiError);
        DeviceBean deviceBean = null;

        if (droiError.isOk()) {
            // Because of limit(1), the list holds zero or one bean; when it holds zero, a new bean
            // is created with only the imei set before the shared copy below.
            if (deviceList.size() == 1) {
                deviceBean = deviceList.get(0);
            } else {
                deviceBean = DeviceBean.create(DeviceBean.class);
                deviceBean.imei = device.imei;
            }
            // Every listed field is overwritten from the local Device, null values included, so
            // the cloud copy mirrors the local row.
            deviceBean.birthday = device.birthday;
            deviceBean.height = device.height;
            deviceBean.mac = device.mac;
            deviceBean.sex = device.sex;
            deviceBean.targetSteps = device.targetSteps;
            deviceBean.watchPushId = device.watchPushId;
            deviceBean.weight = device.weight;
            // Reassigned so that the response carries the save error rather than the earlier query
            // error.
            droiError = deviceBean.save();
            if (droiError.isOk())
                return new ApiResponse<>(droiError, true);
        }
        return new ApiResponse<>(droiError, false);
    }

    /**
     * Asks the bind REST function to link the watch imei to the current user. A user must be
     * logged in, because getCurrentUser's result is dereferenced without a check.
     */
    public ApiResponse<Boolean> bindDevice(String imei) {
        ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        DroiError droiError = new DroiError();
        JSONObject objectInfo = new JSONObject();
        try {
            objectInfo.put("imei", imei);
            objectInfo.put("userId", zyUser.getObjectId());
            objectInfo.put("pushId", zyUser.phonePushId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "bind device start" + objectInfo);
        // Blocks until the REST call returns; transport problems are written into droiError and
        // the reply body is returned as a string.
        String bindIDResut = DroiCloud.callRestApi(CLOUD_APP_ID, PATH_BIND_DEVICE, DroiCloud.Method.POST, objectInfo.toString(), droiError);
        // A success needs both a clean transport and a non-empty body; either failure goes to the
        // else branch.
        if (droiError.isOk() && !TextUtils.isEmpty(bindIDResut)) {
            try {
                Log.e(TAG, bindIDResut + "");
                JSONObject jsonObject = new JSONObject(bindIDResut);
                // A missing errCode or message key throws JSONException, which is caught and leads
                // to the false return below. The server message is attached before errCode is
                // checked, so failure responses also carry it.
                int errCode = jsonObject.getInt("errCode");
                droiError.setAppendedMessage(jsonObject.getString("message"));
                if (errCode == 0) {
                    Log.e(TAG, "bind device success");
                    // droiError.isOk() was already checked above, so this returns true.
                    return new ApiResponse<>(droiError, droiError.isOk());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached both when errCode is non-zero and when the reply cannot be parsed.
            return new ApiResponse<>(droiError, false);
        } else {
            // Logs the real code and message before the appended message is replaced by a fixed
            // text, which is all the caller sees.
            Log.e(TAG, "bind device fail  : errCode=" + droiError.getCode() + droiError.getAppendedMessage());
            droiError.setAppendedMessage("网络错误");
            return new ApiResponse<>(droiError, false);
        }
    }

    /**
     * 将绑定的手表解绑
     */
    public ApiResponse<Boolean> unbindDevice(final String imei) {
        // Unbinds in a fixed order: network check, clear and save the user, delete the local row,
        // notify the watch by push, then delete cloud contacts and contact records. Only the user
        // save decides the returned result.
        DroiError droiError = new DroiError();
        // Returns early without touching the user, the database or the cloud when no network is
        // available, after setting a fixed message and code on the error.
        if (!Utils.isNetworkAvailable(Injector.getApplicationContext())) {
            droiError.setAppendedMessage("网络错误");
            droiError.setCode(1070001);
            return new ApiResponse<>(droiError, droiError.isOk());
        }
        final ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        // Only the imei the user is currently bound to can be unbound; a null or different imei
        // goes to the else branch unchanged.
        if (imei != null && imei.equals(zyUser.watchImei)) {
            // Copied before the user fields are blanked, because the push notice below must still
            // reach the old watch.
            final String oldWatchPushId = zyUser.watchPushId;
            zyUser.watchImei = "";
            zyUser.watchPushId = "";

            // Cleanup runs only after the cleared user is saved, so a failed save leaves the local
            // device row and the cloud contacts untouched.
            droiError = zyUser.save();
            if (droiError.isOk()) {
                Device device2 = Injector.getAppDatabase().deviceDao()
                        .getDevice2(imei);
                if (device2 != null) {
                    Injector.getAppDatabase().deviceDao().delete(device2);
                }
                // Sends push message code 2003 synchronously through the GT service. An
                // IOException or an unsuccessful reply is only logged and does not change the
                // result.
                try {
                    if (Injector.getGTService().pushMessage(Injector.gtAuthToken,
                            GTService.PushMessage.newPushMessage(oldWatchPushId,
                                    GTService.PushMessage.getSimplePushMsg(2003))).execute().isSuccessful()) {
                        Log.i(TAG, "unbind and notify device");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Deletes only the first Contacts object matched for this imei. The delete's
                // outcome does not reach the response.
                DroiQuery query = DroiQuery.Builder.newBuilder().query(Contacts.class)
                        .where(DroiCondition.cond(WATCH_IMEI, "EQ", imei))
                        .build();
                DroiError error = new DroiError();
                List<Contacts> allContacts = query.runQuery(error);
                if (error.isOk() && allContacts != null && allContacts.size() > 0) {
                    allContacts.get(0).delete();
                }
                // Same pattern for ContactsRecord: query by watchImei, delete the first match, and
                // ignore the outcome.
                DroiQuery contactsRecordQuery = DroiQuery.Builder.newBuilder().query(ContactsRecord.class)
                        .where(DroiCondition.cond(WATCH_IMEI, "EQ", imei))
                        .build();
                error = new DroiError();
                List<ContactsRecord> allRecords = contactsRecordQuery.runQuery(error);
                if (error.isOk() && allRecords != null && allRecords.size() > 0) {
                    allRecords.get(0).delete();
                }
            } else {
                Log.i(TAG, "unbind fail");
            }
            return new ApiResponse<>(droiError, droiError.isOk());
        } else {
            // The mismatch message holds both the bound imei and the requested one, which helps
            // tell a stale UI from a wrong argument.
            droiError.setAppendedMessage("用户绑定Imei为" + zyUser.watchImei + ",解绑Imei为" + imei);
            return new ApiResponse<>(droiError, false);
        }
    }

    /**
     * Runs the blocking getDevice on the network executor and posts its result, so the LiveData
     * gets exactly one value.
     */
    public LiveData<ApiResponse<DeviceBean>> getDevice2(final String imei) {
        final MediatorLiveData<ApiResponse<DeviceBean>> liveData = new MediatorLiveData<>();

        Injector.getExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // postValue is needed rather than setValue, because this runs off the main thread.
                liveData.postValue(getDevice(imei));
            }
        });
        return liveData;
    }

    /**
     * Blocking lookup of one DeviceBean by imei. A null value means either a query error or no
     * match, and the attached DroiError tells the two apart.
     */
    public ApiResponse<DeviceBean> getDevice(final String imei) {
        DroiError droiError = new DroiError();
        DroiCondition cond = DroiCondition.cond("imei", "EQ", imei);
        List<DeviceBean> deviceList = DroiQuery.Builder.newBuilder()
                .where(cond).query(DeviceBean.class).limit(1).build().runQuery(droiError);
        if (droiError.isOk() && deviceList != null && deviceList.size() == 1) {
            return new ApiResponse<>(droiError, deviceList.get(0));
        }
        return new ApiResponse<>(droiError, null);
    }

    /**
     * 从baas获取运动记录
     */
    public ApiResponse<List<SportRecordBean>> getSportRecords2(String watchImei,
                                                              int type, long startTime, long endTime) {
        // The range on startTime is inclusive at both ends; with startTime=1000 and endTime=2000,
        // records starting at 1000 and at 2000 both match.
        DroiCondition startTimeCond = DroiCondition.cond(START_TIME, "GT_OR_EQ", startTime);
        DroiCondition cond = DroiCondition.cond(START_TIME, "LT_OR_EQ", endTime)
                .and(startTimeCond)
                .and(DroiCondition.cond(WATCH_IMEI, "EQ", watchImei));
        // A type of -1 adds no type condition here; any other value is passed to cond.and as an
        // exact match.
        if (type != -1) {
            cond.and(DroiCondition.cond("type", "EQ", type));
        }
        DroiError droiError = new DroiError();
        List<SportRecordBean> recordList = DroiQuery.Builder.newBuilder().where(cond)
                .query(SportRecordBean.class)
                .orderBy(START_TIME, true)
                .build().runQuery(droiError);

        // The list is returned as the query produced it, alongside the query's DroiError.
        return new ApiResponse<>(droiError, recordList);
    }

    /**
     * Fetches sport records over the Retrofit API instead of the cloud object store; the request
     * is built from watchImei and type only.
     */
    public LiveData<ApiResponse<List<SportRecordBean>>> getSportRecords(
            final String watchImei,
            final int type, final long startTime, final long endTime) {
        final MediatorLiveData<ApiResponse<List<SportRecordBean>>> liveData = new MediatorLiveData<>();

        // The request runs on the IO scheduler and its callbacks on the main thread; postValue
        // still works there and just defers delivery.
        ApiRetrofit.getInstance().getApiService().health_sport(watchImei, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SportData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(SportData sportData) {
                        KLog.e(sportData.toString());
                        List<SportRecordBean> sportRecordBeanList = new ArrayList<>();
                        List<SportData.ResultBean.SportListBean> sport_list = sportData.result.sport_list;
                        for ( SportData.ResultBean.SportListBean sportListBean: sport_list) {
                            SportRecordBean sportRecordBean = new SportRecordBean();
                            sportRecordBean.altitudeDrop = sportListBean.altitude_drop;
                            sportRecordBean.averageHeartRate = sportListBean.average_heart_rate;
                            sportRecordBean.calorie = sportListBean.calorie;
                            sportRecordBean.startTime = sportListBean.start_time;
                            sportRecordBean.endTime = sportListBean.end_time;
                            sportRecordBean.timeLength = sportListBean.time_length;
                            sportRecordBean.maxAltitude = sportListBean.max_altitude;
                            sportRecordBean.minAltitude = sportListBean.min_altitude;
                            sportRecordBean.distance = sportListBean.distance;
                            sportRecordBean.steps = sportListBean.steps;
                            sportRecordBeanList.add(sportRecordBean);
                        }
                        // This ApiResponse is built from the list alone, with no DroiError
                        // attached.
                        liveData.postValue(new ApiResponse<>(sportRecordBeanList));
                    }
                });
        return liveData;
    }


    /**
     * Blocking heart-rate query over an inclusive time range for one watch, sorted by time.
     */
    public ApiResponse<List<HeartRateBean>> getHeartRates2(String watchImei, long startTime, long endTime) {
        DroiCondition startTimeCond = DroiCondition.cond(TIME, "GT_OR_EQ", startTime);
        DroiCondition cond = DroiCondition.cond(TIME, "LT_OR_EQ", endTime).and(startTimeCond)
                .and(DroiCondition.cond(WATCH_IMEI, "EQ", watchImei));
        DroiError droiError = new DroiError();
        List<HeartRateBean> recordList = DroiQuery.Builder.newBuilder().where(cond)
                .query(HeartRateBean.class).orderBy(TIME, true)
                .build().runQuery(droiError);

        return new ApiResponse<>(droiError, recordList);
    }

    /**
     * Same filter and sort as getHeartRates2, but run through runQueryInBackground; the callback
     * posts the list and the error together.
     */
    public LiveData<ApiResponse<List<HeartRateBean>>> getHeartRate(final String watchImei, final long startTime, final long endTime) {
        final MediatorLiveData<ApiResponse<List<HeartRateBean>>> liveData = new MediatorLiveData<>();
        DroiCondition startTimeCond = DroiCondition.cond(TIME, "GT_OR_EQ", startTime);
        final DroiCondition cond = DroiCondition.cond(TIME, "LT_OR_EQ", endTime).and(startTimeCond)
                .and(DroiCondition.cond(WATCH_IMEI, "EQ", watchImei));
        DroiQuery.Builder.newBuilder().where(cond)
                .query(HeartRateBean.class).orderBy(TIME, true)
                .build().runQueryInBackground(new DroiQueryCallback<HeartRateBean>() {
            @Override
            public void result(List<HeartRateBean> list, DroiError droiError) {
                liveData.postValue(new ApiResponse<>(droiError, list));
            }
        });
        return liveData;
    }

    /**
     * Deletes cloud RecordFileBeans whose ids match the given records. The watchImei of the first
     * record is applied to all of them, so the list is expected to hold one watch's records. On an
     * empty list, the id list passed to IN is also empty.
     */
    public ApiResponse<Boolean> deleteVoiceRecord(List<VoiceRecord> records) {
        DroiCondition cond = DroiCondition.cond(WATCH_IMEI, "EQ", records.isEmpty() ? "" : records.get(0).watchImei);
        List<String> ids = new ArrayList<>();
        for (VoiceRecord voiceRecord : records) {
            ids.add(voiceRecord.id);
        }
        // The id condition is joined with the imei condition, so ids that belong to another
        // watch's files are not matched.
        DroiCondition idCond = DroiCondition.cond("_Id", "IN", ids);
        DroiError error = new DroiError();
        List<RecordFileBean> recordFileBeans = DroiQuery.Builder.newBuilder().query(RecordFileBean.class)
                .where(idCond.and(cond)).build().runQuery(error);
        if (!error.isOk()) {
            return new ApiResponse<>(error, false);
        }
        // Only the beans the query actually returned are deleted. The delete error becomes the
        // response's error in both outcomes.
        DroiError error2 = DroiObject.deleteAll(recordFileBeans);
        if (!error2.isOk()) {
            return new ApiResponse<>(error2, false);
        }
        return new ApiResponse<>(error2, true);
    }

    /**
     * Background query for all voice files of one watch, sorted by time, posted once to the
     * LiveData.
     */
    public LiveData<ApiResponse<List<RecordFileBean>>>
    getVoiceRecords(final String watchImei) {
        final MediatorLiveData<ApiResponse<List<RecordFileBean>>> liveData = new MediatorLiveData<>();
        DroiCondition cond = DroiCondition.cond(WATCH_IMEI, "EQ", watchImei);
        DroiQuery.Builder.newBuilder().query(RecordFileBean.class).where(cond)
                .orderBy(TIME, true)
                .build().runQueryInBackground(new DroiQueryCallback<RecordFileBean>() {
            @Override
            public void result(List<RecordFileBean> list, DroiError droiError) {
                liveData.postValue(new ApiResponse<>(droiError, list));
            }
        });
        return liveData;
    }

    /**
     * 目前不查询云端，直接返回空列表
     */
    public ApiResponse<List<HealthRecordBean>> getHealthRecord2(String watchImei, long startDate, long endDate) {
        DroiCondition startTimeCond = DroiCondition.cond(DATE, "GT_OR_EQ", startDate);
        DroiCondition cond = DroiCondition.cond(DATE, "LT_OR_EQ", endDate)
                .and(startTimeCond).and(DroiCondition.cond(WATCH_IMEI, "EQ", watchImei));
        DroiError droiError = new DroiError();
        List<HealthRecordBean> healthRecordBeans = new ArrayList<>();
        // Returns a fresh DroiError and a new empty list whatever the arguments are, as the
        // method's own note states.
        return new ApiResponse<>(droiError, healthRecordBeans);
    }

    public LiveData<ApiResponse<List<HealthRecordBean>>> getHealthRecord(String watchImei, long startDate, long endDate) {
        // The returned LiveData is never given a value, so observers receive nothing.
        return new MediatorLiveData<>();

    }

    /**
     * A firstType of -1 selects with GT -1, which matches every medal whose firstType is 0 or more
     * (for example 0, 1 or 2). Any other value is an exact match.
     */
    public LiveData<ApiResponse<List<MedalBean>>> getMedalList(int firstType) {
        final MediatorLiveData<ApiResponse<List<MedalBean>>> liveData = new MediatorLiveData<>();
        DroiCondition cond = firstType == -1 ? DroiCondition.cond("firstType", "GT", firstType)
                :
                DroiCondition.cond("firstType", "EQ", firstType);
        DroiQuery.Builder.newBuilder().where(cond).query(MedalBean.class)
                .build().runQueryInBackground(new DroiQueryCallback<MedalBean>() {
            @Override
            public void result(List<MedalBean> list, DroiError droiError) {
                liveData.postValue(new ApiResponse<>(droiError, list));
            }
        });
        return liveData;
    }

    /**
     * Loads the Contacts objects for the watch imei currently given by Util, in the background.
     */
    public LiveData<ApiResponse<List<Contacts>>> getCloudContactsList() {
        final MediatorLiveData<ApiResponse<List<Contacts>>> liveData = new MediatorLiveData<>();
        String watchImei = Util.getWatchImei();
        DroiCondition cond = DroiCondition.cond(WATCH_IMEI, "EQ", watchImei);
        DroiQuery.Builder.newBuilder().where(cond).query(Contacts.class)
                .build().runQueryInBackground(new DroiQueryCallback<Contacts>() {
            @Override
            public void result(List<Contacts> list, DroiError droiError) {
                liveData.postValue(new ApiResponse<>(droiError, list));
            }
        });
        return liveData;
    }

    /**
     * Stores the contact list in the cloud as JSON text. The existing Contacts object for the
     * current watch is reused when found; otherwise the passed contact is saved as a new object.
     * The LiveData receives true or false once the background save completes.
     */
    public LiveData<ApiResponse<Boolean>> uploadContactsFirst(final Contacts contact) {
        final MediatorLiveData<ApiResponse<Boolean>> uploadLv = new MediatorLiveData<>();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can serialize
        // each ContactSingle with its real fields.
        final Type contactListType = new TypeToken<ArrayList<ContactRoom.ContactSingle>>() {

        }.getType();
        //json跳过某个字段
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Matches on contains, not on equality. For a ContactSingle, the "at" field is
                // dropped while "nm", "id" and "ph" are kept.
                return f.getName().contains("at");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };

        DroiCondition cond = DroiCondition.cond(WATCH_IMEI, "EQ", Util.getWatchImei());
        DroiQuery.Builder.newBuilder().query(Contacts.class).where(cond)
                .limit(1).build().runQueryInBackground(new DroiQueryCallback<Contacts>() {
            @Override
            public void result(List<Contacts> list, DroiError droiError) {
                // A failed query also takes the else branch, so a query error leads to saving the
                // passed contact as a new object.
                if (droiError.isOk() && list != null && list.size() > 0) {
                    Contacts contacts = list.get(0);
                    // Only the contacts text of the existing object is replaced; its other stored
                    // fields stay as they were.
                    contacts.contacts = JsonHelper.parserList2Json
                            (contact.contactsList, contactListType, strategy);
                    LogUtil.e("---5---uploadFirst-有记录:" + contacts.contacts);
                    // The save result is turned into true or false, and the save's DroiError is
                    // passed along unchanged.
                    contacts.saveInBackground(new DroiCallback<Boolean>() {
                        @Override
                        public void result(Boolean aBoolean, DroiError droiError) {
                            if (aBoolean) {
                                uploadLv.postValue(new ApiResponse<>(droiError, true));
                            } else {
                                uploadLv.postValue(new ApiResponse<>(droiError, false));
                            }
                        }
                    });
                } else {
                    contact.contacts = JsonHelper.parserList2Json
                            (contact.contactsList, contactListType, strategy);
                    LogUtil.e("---5---uploadFirst-无记录:" + contact.contacts);
                    contact.saveInBackground(new DroiCallback<Boolean>() {
                        @Override
                        public void result(Boolean aBoolean, DroiError droiError) {
                            if (aBoolean) {
                                uploadLv.postValue(new ApiResponse<>(droiError, true));
                            } else {
                                uploadLv.postValue(new ApiResponse<>(droiError, false));
                            }
                        }
                    });
                }
            }
        });
        return uploadLv;
    }

    /**
     * Blocking version of uploadContactsFirst with the same update-or-insert rule. The returned
     * DroiError is always the query's, so a save failure shows only as the false value.
     */
    public ApiResponse<Boolean> uploadContactsFirst2(final Contacts contact) {
        final MediatorLiveData<ApiResponse<Boolean>> uploadLv = new MediatorLiveData<>();
        final Type contactListType = new TypeToken<ArrayList<ContactRoom.ContactSingle>>() {

        }.getType();
        //json跳过某个字段
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getName().contains("at");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };

        DroiCondition cond = DroiCondition.cond(WATCH_IMEI, "EQ", Util.getWatchImei());
        DroiQuery droiQuery = DroiQuery.Builder.newBuilder().query(Contacts.class)
                .where(cond).limit(1).build();
        DroiError droiError = new DroiError();

        List<Contacts> contactList = droiQuery.runQuery(droiError);
        if (droiError.isOk() && contactList != null && contactList.size() > 0) {
            Contacts contacts = contactList.get(0);
            contacts.contacts = JsonHelper.parserList2Json
                    (contact.contactsList, contactListType, strategy);
            LogUtil.e("---5---uploadFirst-有记录:" + contacts.contacts);
            if (contacts.save().isOk()) {
                return new ApiResponse<>(droiError, true);
            } else {
                return new ApiResponse<>(droiError, false);
            }
        } else {
            contact.contacts = JsonHelper.parserList2Json
                    (contact.contactsList, contactListType, strategy);
            LogUtil.e("---5---uploadFirst-无记录:" + contact.contacts);
            if (contact.save().isOk()) {
                return new ApiResponse<>(droiError, true);
            } else {
                return new ApiResponse<>(droiError, false);
            }
        }
    }


    /**
     * 联系人信息更新
     *
     * @param list 联系人列表
     */
    public LiveData<ApiResponse<Boolean>> updateContacts(ArrayList<ContactRoom.ContactSingle> list) {
        // Builds a body of the form {imei, record:[{at, nm, id, ph:[{tp, ph}]}]} from the list and
        // posts it to the update-contacts function in the background. For example, one contact
        // with two numbers yields one record entry with a two-element ph array.
        LogUtil.e("---4---update:" + list);
        final MediatorLiveData<ApiResponse<Boolean>> uploadLv = new MediatorLiveData<>();
        JSONObject jsonObject = new JSONObject();// 传送参数json
        try {
            jsonObject.put(IMEI, Util.getWatchImei());
            JSONArray jsonArray1 = new JSONArray();// 电话列表json
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject1 = new JSONObject(); //JSON存放的是明细
                ContactRoom.ContactSingle item = list.get(i);
                jsonObject1.put("at", item.at);
                jsonObject1.put("nm", item.nm);
                jsonObject1.put("id", item.id);

                JSONArray jsonArray = new JSONArray();
                // A contact with a null or empty phone list gets no "ph" key at all, rather than
                // an empty array.
                if (item.ph != null && item.ph.size() > 0) {
                    for (int j = 0; j < item.ph.size(); j++) {
                        ContactRoom.InnerPhone innerPhone = item.ph.get(j);
                        JSONObject innerObject1 = new JSONObject();
                        innerObject1.put("tp", innerPhone.tp);
                        innerObject1.put("ph", innerPhone.ph);
                        jsonArray.put(innerObject1);
                    }
                    jsonObject1.put("ph", jsonArray);
                }
                jsonArray1.put(jsonObject1);
            }
            jsonObject.put("record", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("---5---update:" + jsonObject.toString());
        // The callback runs when the call finishes; only a clean transport plus errCode 0 posts
        // true, and every other path posts false exactly once.
        DroiCloud.callRestApiInBackground(CLOUD_APP_ID, PATH_UPDATE_CONTACTS,
                DroiCloud.Method.POST, jsonObject.toString(), new DroiCallback<String>() {
                    @Override
                    public void result(String s, DroiError droiError) {
                        LogUtil.e("updateContacts  response:" + s);
                        if (droiError.isOk()) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int errCode = jsonObject.getInt("errCode");
                                if (errCode == 0) {
                                    LogUtil.e("update contacts success");
                                    uploadLv.postValue(new ApiResponse<>(droiError, true));
                                } else {
                                    // The droiError logged here reports success, since transport
                                    // succeeded; the server's non-zero errCode itself is not
                                    // logged.
                                    LogUtil.e("update contacts fail: " + droiError);
                                    uploadLv.postValue(new ApiResponse<>(droiError, false));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e("update contacts fail:" + e);
                                uploadLv.postValue(new ApiResponse<>(droiError, false));
                            }
                        } else {
                            LogUtil.e("update contacts fail:" + droiError);
                            uploadLv.postValue(new ApiResponse<>(droiError, false));
                        }
                    }
                });
        return uploadLv;
    }

    /**
     * Blocking version of updateContacts that builds the same JSON body and returns the outcome
     * directly.
     */
    public ApiResponse<Boolean> updateContacts2(ArrayList<ContactRoom.ContactSingle> list) {
        LogUtil.e("---4---update2:" + list);
        JSONObject jsonObject = new JSONObject();// 传送参数json
        try {
            jsonObject.put(IMEI, Util.getWatchImei());
            JSONArray jsonArray1 = new JSONArray();// 电话列表json
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject1 = new JSONObject(); //JSON存放的是明细
                ContactRoom.ContactSingle item = list.get(i);
                jsonObject1.put("at", item.at);
                jsonObject1.put("nm", item.nm);
                jsonObject1.put("id", item.id);

                JSONArray jsonArray = new JSONArray();
                if (item.ph != null && item.ph.size() > 0) {
                    for (int j = 0; j < item.ph.size(); j++) {
                        ContactRoom.InnerPhone innerPhone = item.ph.get(j);
                        JSONObject innerObject1 = new JSONObject();
                        innerObject1.put("tp", innerPhone.tp);
                        innerObject1.put("ph", innerPhone.ph);
                        jsonArray.put(innerObject1);
                    }
                    jsonObject1.put("ph", jsonArray);
                }
                jsonArray1.put(jsonObject1);
            }
            jsonObject.put("record", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("---5---update2:" + jsonObject.toString());

        DroiError droiError = new DroiError();
        // The calling thread waits here; transport errors are written into droiError and checked
        // before the reply is parsed.
        String phoneResut = DroiCloud.callRestApi(CLOUD_APP_ID, PATH_UPDATE_CONTACTS, DroiCloud.Method.POST
                , jsonObject.toString(), droiError);
        if (droiError.isOk()) {
            try {
                JSONObject jsonObject1 = new JSONObject(phoneResut);
                int errCode = jsonObject1.getInt("errCode");
                if (errCode == 0) {
                    LogUtil.e("update2 contacts success");
                    return new ApiResponse<>(droiError, true);
                } else {
                    LogUtil.e("update2 contacts fail: " + droiError);
                    return new ApiResponse<>(droiError, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e("update2 contacts fail:" + e);
                return new ApiResponse<>(droiError, false);
            }
        } else {
            LogUtil.e("update2 contacts fail:" + droiError);
            return new ApiResponse<>(droiError, false);
        }
    }

    /**
     * Asks the send-verify-code function to send a code to the phone number. It returns true only
     * when transport succeeds and errCode is 0; a parse error or non-zero errCode returns false
     * with the transport error object.
     */
    public ApiResponse<Boolean> sendVerifyCode(String phone) {
        DroiError droiError = new DroiError();
        JSONObject bindObj = new JSONObject();
        try {
            bindObj.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String phoneResut = DroiCloud.callRestApi(CLOUD_APP_ID, PATH_SEND_VERIFY_CODE, DroiCloud.Method.POST
                , bindObj.toString(), droiError);
        if (droiError.isOk()) {
            try {
                JSONObject jsonObject = new JSONObject(phoneResut);
                int errCode = jsonObject.getInt("errCode");
                if (errCode == 0) {
                    LogUtil.e("send verify success");
                    return new ApiResponse<>(droiError, true);
                } else {
                    LogUtil.e("send verify fail: " + droiError);
                    return new ApiResponse<>(droiError, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e("send verify fail:" + e);
                return new ApiResponse<>(droiError, false);
            }
        } else {
            LogUtil.e("send verify fail:" + droiError);
            return new ApiResponse<>(droiError, false);
        }
    }

    /**
     * Posts the phone number and code to the verify function. As with sendVerifyCode, true
     * requires both a clean transport and errCode 0.
     */
    public ApiResponse<Boolean> checkVerifyCode(String phone, String code) {
        DroiError droiError = new DroiError();
        JSONObject bindObj = new JSONObject();
        try {
            bindObj.put("phone", phone);
            bindObj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String phoneResut = DroiCloud.callRestApi(CLOUD_APP_ID, PATH_CHECK_VERIFY_CODE, DroiCloud.Method.POST
                , bindObj.toString(), droiError);
        if (droiError.isOk()) {
            try {
                JSONObject jsonObject = new JSONObject(phoneResut);
                int errCode = jsonObject.getInt("errCode");
                if (errCode == 0) {
                    LogUtil.e("check verify success");
                    return new ApiResponse<>(droiError, true);
                } else {
                    LogUtil.e("check verify fail: " + droiError);
                    return new ApiResponse<>(droiError, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e("check verify fail:" + e);
                return new ApiResponse<>(droiError, false);
            }
        } else {
            LogUtil.e("check verify fail:" + droiError);
            return new ApiResponse<>(droiError, false);
        }
    }

    /**
     * Posts the phone number to the invalidate-code function and blocks until it returns; both the
     * reply and any error are discarded.
     */
    public void invalidVerifyCode(String phone) {
        DroiError droiError = new DroiError();
        JSONObject bindObj = new JSONObject();
        try {
            bindObj.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DroiCloud.callRestApi(CLOUD_APP_ID, PATH_INVALID_VERIFY_CODE, DroiCloud.Method.POST
                , bindObj.toString(), droiError);

    }

    /**
     * Asks the cloud to clear this imei's data. Parsing and error handling follow bindDevice: the
     * server message is attached before errCode is checked, and transport failures get a fixed
     * message.
     */
    public ApiResponse<Boolean> clearCloudData(String imei) {
        DroiError droiError = new DroiError();
        JSONObject objectInfo = new JSONObject();
        try {
            objectInfo.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "clearCloudData start" + objectInfo);
        String unbindIDResut = DroiCloud.callRestApi(CLOUD_APP_ID, PATH_CLEAR_CLOUD_DATA, DroiCloud.Method.POST, objectInfo.toString(), droiError);
        if (droiError.isOk() && !TextUtils.isEmpty(unbindIDResut)) {
            try {
                Log.e(TAG, unbindIDResut + "");
                JSONObject jsonObject = new JSONObject(unbindIDResut);
                int errCode = jsonObject.getInt("errCode");
                // Set before the errCode check, so a non-zero errCode still returns the server's
                // message with false.
                droiError.setAppendedMessage(jsonObject.getString("message"));
                if (errCode == 0) {
                    Log.e(TAG, "clearCloudData success");
                    return new ApiResponse<>(droiError, droiError.isOk());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ApiResponse<>(droiError, false);
        } else {
            Log.e(TAG, "clearCloudData fail  : errCode=" + droiError.getCode() + droiError.getAppendedMessage());
            // Replaces any transport detail with the fixed message after it has been logged above.
            droiError.setAppendedMessage("网络错误");
            return new ApiResponse<>(droiError, false);
        }
    }
}
