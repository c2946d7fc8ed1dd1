// Part of the BaaS SDK stand-in: the cloud paths the app calls, answered with real work on the local store.
package com.ixvirex.sdk.core;

import android.net.Uri;
import android.text.TextUtils;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.internal.DroiLog;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tables of the app's objects are read and changed by their stored field names. The cloud's own
 * state lives in tables whose names start with "_": _VerifyCode, _SmsCode, _Feedback, _Analytics,
 * and _AppVersion (the versions the cloud holds for update checks).
 */
final class LocalCloud {
    private static final String TAG = "LocalCloud";
    private static final String ID = LocalStore.ID;
    private static final long RESEND_MS = 60 * 1000L;
    private static final long CODE_VALID_MS = 10 * 60 * 1000L;
    private static final int SMS_DAY_LIMIT = 10;
    private static final int SMS_MAX_TRIES = 5;
    private static final String[] WATCH_TABLES = {"SportRecordBean", "HeartRateBean", "HealthRecordBean",
            "RecordFileBean", "Contacts", "ContactsRecord"};
    private static final SecureRandom random = new SecureRandom();

    private LocalCloud() {
    }

    static String call(String path, DroiCloud.Method method, String body, DroiError error) {
        if (path == null || method != DroiCloud.Method.POST) {
            return fail(error, DroiObject.ERROR_NOT_FOUND, "no such api: " + path);
        }
        JSONObject req;
        try {
            req = new JSONObject(TextUtils.isEmpty(body) ? "{}" : body);
        } catch (JSONException e) {
            return fail(error, DroiObject.ERROR_INVALID, "invalid json");
        }
        try {
            JSONObject answer;
            synchronized (LocalStore.LOCK) {
                switch (path) {
                    case "/api/v2/appBind":
                        answer = appBind(req);
                        break;
                    case "/api/v2/updateContacts":
                        answer = updateContacts(req);
                        break;
                    case "/api/v2/sendVerifyCode":
                        answer = sendVerifyCode(req);
                        break;
                    case "/api/v2/verifyMsgCode":
                        answer = verifyMsgCode(req);
                        break;
                    case "/api/v2/invalidVerifyCode":
                        answer = invalidVerifyCode(req);
                        break;
                    case "/api/v2/watchClearData":
                        answer = watchClearData(req);
                        break;
                    case "/api/v2/droifeedback/2/add":
                        answer = addFeedback(req);
                        break;
                    case "/api/v2/droifeedback/1/list":
                        answer = listFeedback(req);
                        break;
                    case "/api/v2/droisms/1/getsmscode":
                        answer = getSmsCode(req);
                        break;
                    case "/api/v2/droisms/1/verifysmscode":
                        answer = verifySmsCode(req);
                        break;
                    case "/api/v2/droiupdate/2/app":
                        answer = checkUpdate(req);
                        break;
                    case "/droianalytics/v2/data/m51":
                    case "/droianalytics/v2/data/m52":
                    case "/droianalytics/v2/data/m53":
                    case "/droianalytics/v2/data/m54":
                        answer = receiveAnalytics(path.substring(path.lastIndexOf('/') + 1), req);
                        if (answer == null) {
                            return fail(error, DroiObject.ERROR_INVALID, "no datas in analytics payload");
                        }
                        break;
                    default:
                        return fail(error, DroiObject.ERROR_NOT_FOUND, "no such api: " + path);
                }
            }
            if (path.equals("/api/v2/appBind")) {
                DroiUser.reloadCurrentUser();
            }
            error.setCode(DroiError.OK);
            return answer.toString();
        } catch (IOException e) {
            return fail(error, DroiObject.ERROR_STORE, e.getMessage());
        } catch (JSONException e) {
            return fail(error, DroiObject.ERROR_INVALID, e.getMessage());
        }
    }

    private static String fail(DroiError error, int code, String message) {
        error.setCode(code);
        error.setAppendedMessage(message);
        return null;
    }

    /** The text of a key, "" for a missing or null one. */
    private static String str(JSONObject o, String key) {
        return o.isNull(key) ? "" : o.optString(key, "");
    }

    private static JSONObject errCode(int code, String message) throws JSONException {
        return new JSONObject().put("errCode", code).put("message", message);
    }

    private static JSONObject first(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    // ---- the app's cloud functions ----

    /** {imei, userId, pushId}: the watch becomes the user's (push id of the watch from its device). */
    private static JSONObject appBind(JSONObject req) throws IOException, JSONException {
        String imei = str(req, "imei");
        String userId = str(req, "userId");
        if (imei.isEmpty() || userId.isEmpty()) {
            return errCode(1, "参数错误");
        }
        List<JSONObject> users = LocalStore.rows(DroiObject.USER_TABLE);
        JSONObject user = null;
        for (JSONObject row : users) {
            if (userId.equals(str(row, ID))) {
                user = row;
            } else if (imei.equals(str(row, "watchImei"))) {
                return errCode(3, "手表已被其他用户绑定");
            }
        }
        if (user == null) {
            return errCode(2, "用户不存在");
        }
        JSONObject device = first(LocalStore.rows("DeviceBean"), "imei", imei);
        user.put("watchImei", imei);
        user.put("watchPushId", device == null ? "" : str(device, "watchPushId"));
        if (!str(req, "pushId").isEmpty()) {
            user.put("phonePushId", str(req, "pushId"));
        }
        LocalStore.writeRows(DroiObject.USER_TABLE, users);
        return errCode(0, "绑定成功");
    }

    /**
     * {imei, record:[{at, nm, id, ph}]}: merged by id into the watch's Contacts (at 1 deletes), and
     * kept as a ContactsRecord for the watch.
     */
    private static JSONObject updateContacts(JSONObject req) throws IOException, JSONException {
        String imei = str(req, "imei");
        JSONArray record = req.optJSONArray("record");
        if (imei.isEmpty() || record == null) {
            return errCode(1, "参数错误");
        }
        JSONObject contacts = first(LocalStore.rows("Contacts"), "watchImei", imei);
        if (contacts == null) {
            contacts = new JSONObject().put(ID, LocalStore.newId()).put("watchImei", imei);
        }
        JSONArray stored = str(contacts, "contacts").isEmpty() ? new JSONArray() : new JSONArray(str(contacts, "contacts"));
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) {
            list.add(stored.getJSONObject(i));
        }
        for (int i = 0; i < record.length(); i++) {
            JSONObject change = new JSONObject(record.getJSONObject(i).toString());
            int at = change.optInt("at", -1);
            change.remove("at");
            int index = -1;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).optInt("id") == change.optInt("id")) {
                    index = j;
                    break;
                }
            }
            if (at == 1) {
                if (index >= 0) {
                    list.remove(index);
                }
            } else if (index >= 0) {
                list.set(index, change);
            } else {
                list.add(change);
            }
        }
        JSONArray merged = new JSONArray();
        for (JSONObject one : list) {
            merged.put(one);
        }
        contacts.put("contacts", merged.toString());
        LocalStore.put("Contacts", contacts);
        LocalStore.put("ContactsRecord", new JSONObject().put(ID, LocalStore.newId()).put("watchImei", imei)
                .put("record", record.toString()).put("time", System.currentTimeMillis() / 1000));
        return errCode(0, "更新成功");
    }

    /** {phone}: a new six-digit code, at most one a minute. */
    private static JSONObject sendVerifyCode(JSONObject req) throws IOException, JSONException {
        String phone = str(req, "phone");
        if (!phone.matches("1\\d{10}")) {
            return errCode(1, "手机号码格式错误");
        }
        JSONObject row = LocalStore.find("_VerifyCode", phone);
        long now = System.currentTimeMillis();
        if (row != null && row.optBoolean("valid") && now - row.optLong("time") < RESEND_MS) {
            return errCode(2, "请求过于频繁，请稍后再试");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        LocalStore.put("_VerifyCode", new JSONObject().put(ID, phone).put("phone", phone).put("code", code)
                .put("time", now).put("valid", true));
        // stands in for the SMS that carries the code
        DroiLog.i(TAG, "verify code for " + phone + ": " + code);
        return errCode(0, "发送成功");
    }

    /** {phone, code}: the issued code, still valid and not older than ten minutes. */
    private static JSONObject verifyMsgCode(JSONObject req) throws IOException, JSONException {
        JSONObject row = LocalStore.find("_VerifyCode", str(req, "phone"));
        if (row == null || !row.optBoolean("valid")) {
            return errCode(1, "验证码无效");
        }
        if (System.currentTimeMillis() - row.optLong("time") > CODE_VALID_MS) {
            return errCode(2, "验证码已过期");
        }
        if (!str(row, "code").equals(str(req, "code"))) {
            return errCode(3, "验证码错误");
        }
        return errCode(0, "验证成功");
    }

    /** {phone}: the phone's code can no longer be used. */
    private static JSONObject invalidVerifyCode(JSONObject req) throws IOException, JSONException {
        JSONObject row = LocalStore.find("_VerifyCode", str(req, "phone"));
        if (row != null) {
            row.put("valid", false);
            LocalStore.put("_VerifyCode", row);
        }
        return errCode(0, "ok");
    }

    /** {imei}: the watch's records (sport, heart rate, health, voice with their files, contacts) go. */
    private static JSONObject watchClearData(JSONObject req) throws IOException, JSONException {
        String imei = str(req, "imei");
        if (imei.isEmpty()) {
            return errCode(1, "参数错误");
        }
        int count = 0;
        for (String table : WATCH_TABLES) {
            List<String> ids = new ArrayList<>();
            List<String> files = new ArrayList<>();
            for (JSONObject row : LocalStore.rows(table)) {
                if (imei.equals(str(row, "watchImei"))) {
                    ids.add(str(row, ID));
                    if (!str(row, "file").isEmpty()) {
                        files.add(str(row, "file"));
                    }
                }
            }
            count += LocalStore.remove(table, ids);
            for (String fileId : files) {
                JSONObject file = LocalStore.find(DroiObject.FILE_TABLE, fileId);
                if (file != null && !str(file, "path").isEmpty()) {
                    new File(str(file, "path")).delete();
                }
            }
            LocalStore.remove(DroiObject.FILE_TABLE, files);
        }
        DroiLog.i(TAG, "cleared " + count + " records of " + imei);
        return errCode(0, "清除成功");
    }

    // ---- feedback ----

    private static JSONObject codeInfo(int code, String info) throws JSONException {
        return new JSONObject().put("code", code).put("info", info);
    }

    /** {userId, appId, did, platform, contact, content[, objList]}: kept with its image file ids. */
    private static JSONObject addFeedback(JSONObject req) throws IOException, JSONException {
        if (str(req, "contact").isEmpty() || str(req, "content").isEmpty()) {
            return codeInfo(1, "contact or content missing");
        }
        JSONArray images = str(req, "objList").isEmpty() ? new JSONArray() : new JSONArray(str(req, "objList"));
        for (int i = 0; i < images.length(); i++) {
            if (LocalStore.find(DroiObject.FILE_TABLE, images.getString(i)) == null) {
                return codeInfo(2, "image not found: " + images.getString(i));
            }
        }
        long now = System.currentTimeMillis();
        JSONObject row = new JSONObject().put(ID, LocalStore.newId());
        for (String key : new String[]{"userId", "appId", "did", "platform", "contact", "content"}) {
            row.put(key, str(req, key));
        }
        row.put("objList", images.toString());
        row.put("time", now);
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
        row.put("reply", "");
        row.put("replyTime", "");
        LocalStore.put("_Feedback", row);
        return codeInfo(0, "ok");
    }

    /** {userId, appId}: that user's feedback, oldest first, with the Uris of its images. */
    private static JSONObject listFeedback(JSONObject req) throws IOException, JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject row : LocalStore.rows("_Feedback")) {
            if (!str(row, "userId").equals(str(req, "userId")) || !str(row, "appId").equals(str(req, "appId"))) {
                continue;
            }
            JSONArray uris = new JSONArray();
            JSONArray ids = new JSONArray(str(row, "objList").isEmpty() ? "[]" : str(row, "objList"));
            for (int i = 0; i < ids.length(); i++) {
                JSONObject file = LocalStore.find(DroiObject.FILE_TABLE, ids.getString(i));
                if (file != null && !str(file, "path").isEmpty()) {
                    uris.put(Uri.fromFile(new File(str(file, "path"))).toString());
                }
            }
            result.put(new JSONObject().put("content", str(row, "content")).put("contact", str(row, "contact"))
                    .put("createTime", str(row, "createTime")).put("reply", str(row, "reply"))
                    .put("replyTime", str(row, "replyTime")).put("objList", uris.toString()));
        }
        return codeInfo(0, "ok").put("result", result);
    }

    // ---- sms ----

    private static JSONObject smsAnswer(int errorCode, String info) throws JSONException {
        return new JSONObject().put("errorCode", errorCode).put("errorInfo", info);
    }

    /** {countryCode, phone, template[, params]}: a new code, one a minute, ten a day. */
    private static JSONObject getSmsCode(JSONObject req) throws IOException, JSONException {
        String phone = str(req, "phone");
        if (!phone.matches("\\d{5,15}")) {
            return smsAnswer(-10000, "illegal phone number");
        }
        String id = str(req, "countryCode") + "-" + phone;
        JSONObject row = LocalStore.find("_SmsCode", id);
        long now = System.currentTimeMillis();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now));
        if (row == null) {
            row = new JSONObject().put(ID, id);
        }
        if (now - row.optLong("time") < RESEND_MS) {
            return smsAnswer(-10001, "request interval too short");
        }
        int count = today.equals(str(row, "day")) ? row.optInt("count") : 0;
        if (count >= SMS_DAY_LIMIT) {
            return smsAnswer(-10002, "over limit");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        row.put("code", code).put("time", now).put("day", today).put("count", count + 1).put("tries", 0)
                .put("template", str(req, "template"));
        LocalStore.put("_SmsCode", row);
        // stands in for the SMS that carries the code
        DroiLog.i(TAG, "sms code for " + id + ": " + code);
        return smsAnswer(0, "ok");
    }

    /** {countryCode, phone, code}: the last code sent, used once, five wrong tries at most. */
    private static JSONObject verifySmsCode(JSONObject req) throws IOException, JSONException {
        JSONObject row = LocalStore.find("_SmsCode", str(req, "countryCode") + "-" + str(req, "phone"));
        if (row == null || str(row, "code").isEmpty()
                || System.currentTimeMillis() - row.optLong("time") > CODE_VALID_MS) {
            return smsAnswer(-10003, "sms code not match");
        }
        if (row.optInt("tries") >= SMS_MAX_TRIES) {
            return smsAnswer(-10004, "sms code over tries");
        }
        if (!str(row, "code").equals(str(req, "code"))) {
            row.put("tries", row.optInt("tries") + 1);
            LocalStore.put("_SmsCode", row);
            return smsAnswer(-10003, "sms code not match");
        }
        row.put("code", "");
        LocalStore.put("_SmsCode", row);
        return smsAnswer(0, "ok");
    }

    // ---- self update ----

    /**
     * {packageName, versionCode}: the newest version held for the package, when newer than the
     * caller's; a patch is offered when the version holds one from the caller's version.
     */
    private static JSONObject checkUpdate(JSONObject req) throws IOException, JSONException {
        String pkg = str(req, "packageName");
        int current = req.optInt("versionCode");
        JSONObject newest = null;
        for (JSONObject row : LocalStore.rows("_AppVersion")) {
            if (!str(row, "packageName").isEmpty() && !str(row, "packageName").equals(pkg)) {
                continue;
            }
            if (newest == null || row.optInt("versionCode") > newest.optInt("versionCode")) {
                newest = row;
            }
        }
        JSONObject answer = new JSONObject().put("errorCode", 0);
        if (newest == null || newest.optInt("versionCode") <= current) {
            return answer.put("updateType", 0);
        }
        answer.put("updateType", newest.optInt("updateType", 1))
                .put("versionCode", newest.optInt("versionCode"))
                .put("versionName", str(newest, "versionName"))
                .put("content", str(newest, "content"))
                .put("fileId", str(newest, "fileId"))
                .put("fileSize", newest.optLong("fileSize"))
                .put("md5", str(newest, "md5"));
        if (!str(newest, "patchId").isEmpty() && newest.optInt("patchFrom", -1) == current) {
            answer.put("patchId", str(newest, "patchId"));
        }
        return answer;
    }

    // ---- analytics ----

    /** A payload with its "datas" is kept under its catalog; null for one without. */
    private static JSONObject receiveAnalytics(String catalog, JSONObject req) throws IOException, JSONException {
        JSONArray datas = req.optJSONArray("datas");
        if (datas == null) {
            return null;
        }
        LocalStore.put("_Analytics", new JSONObject().put(ID, LocalStore.newId()).put("catalog", catalog)
                .put("time", System.currentTimeMillis()).put("payload", req));
        return new JSONObject().put("code", 0).put("received", datas.length());
    }
}
