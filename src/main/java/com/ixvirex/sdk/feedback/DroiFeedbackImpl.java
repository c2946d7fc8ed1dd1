/*
 * Sends user feedback (contact, text and up to three image files) to a cloud REST endpoint and
 * fetches the user's past feedback with replies, either synchronously or on a background task. A
 * single lazily created instance holds the application context, the API key and the image engine,
 * and every request call reads that API key. The async variants capture the calling thread's
 * TaskDispatcher, run the blocking method in the background, and post the shared DroiError (and
 * any list) back to that dispatcher. User and app identity come from FeedbackConfig, DroiUser and
 * FeedbackCoreHelper.
 */
package com.ixvirex.sdk.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCloud;
import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiRunnable;
import com.ixvirex.sdk.core.DroiTask;
import com.ixvirex.sdk.core.DroiUser;
import com.ixvirex.sdk.core.FeedbackCoreHelper;
import com.ixvirex.sdk.core.TaskDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DroiFeedbackImpl {
    private static final String TAG = "DroiFeedbackImpl";
    /**
     * Both paths are relative to whatever host DroiCloud.callRestApi targets, and both requests
     * are sent as POST.
     */
    private static final String V2_REQUEST_NEW_FEEDBACK_URL = "/api/v2/droifeedback/2/add";
    private static final String V2_REQUEST_FEEDBACK_URL = "/api/v2/droifeedback/1/list";
    /**
     * Holds the application context rather than the caller's, so an Activity passed to getInstance
     * is not retained by the singleton.
     */
    Context context;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile DroiFeedbackImpl instance = null;
    /**
     * Starts empty, so openFeedback refuses to open the screen until a non-empty key arrives
     * through getInstance or setApiKey.
     */
    private String apiKey = "";
    private ImageEngine imageEngine = new PicassoEngine();

    private DroiFeedbackImpl(Context context, String apiKey) {
        initialize(context, apiKey);
    }

    /**
     * Only the first successful call uses its arguments: once the instance exists, later context
     * and apiKey values are ignored, and setApiKey is the way to change the key. A null context
     * returns null only while no instance exists yet.
     */
    static DroiFeedbackImpl getInstance(Context context, String apiKey) {
        if (instance == null) {
            synchronized (DroiFeedbackImpl.class) {
                if (context == null) {
                    FeedbackLog.e(TAG, "unexpected null context!");
                    return null;
                }
                if (instance == null) {
                    instance = new DroiFeedbackImpl(context, apiKey);
                }
            }
        }
        return instance;
    }

    private void initialize(Context context, String _apiKey) {
        FeedbackLog.i(TAG, "DroiFeedback initializing:1.1.013");
        this.context = context.getApplicationContext();
        apiKey = _apiKey;
    }

    void setApiKey(String _apiKey){
        apiKey = _apiKey;
    }

    /**
     * A null or empty key shows a short toast and returns without starting anything.
     * FLAG_ACTIVITY_NEW_TASK is added to the intent before the feedback activity is launched.
     */
    void openFeedback(Activity act) {
        FeedbackLog.i(TAG, "openFeedbackActivity");
        if(TextUtils.isEmpty(apiKey)){
            Toast toast = Toast.makeText(act, "not set apiKey",Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        Intent intent = new Intent(act, DroiFeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
    }

    /**
     * The configured FeedbackConfig.userId wins even if it is empty. Only when it is null does the
     * current DroiUser's object id apply, and with no logged-in user the result is an empty
     * string.
     */
    String getUserId() {
        String userId = FeedbackConfig.userId;

        if (userId == null) {
            if (DroiUser.getCurrentUser() != null) {
                userId = DroiUser.getCurrentUser().getObjectId();
            } else {
                userId = "";
            }
        }
        return userId;
    }

    void setImageEngine(ImageEngine engine){
        imageEngine = engine;
    }

    ImageEngine getImageEngine(){
        return imageEngine;
    }

    /**
     * The same DroiError instance is filled by the background run and then read in the callback,
     * so the listener sees the final code. The listener is posted to the dispatcher of the thread
     * that called this method, and receives no boolean result. The returned value is whatever
     * runInBackground reports.
     */
    boolean submitFeedbackAsync(final String contact, final String content, final List<File> images, final DroiFeedbackSendListener listener){
        final DroiError error = new DroiError();
        final TaskDispatcher dispatcher = TaskDispatcher.currentTaskDispatcher();
        return DroiTask.create(new DroiRunnable() {
            @Override
            public void run() {
                submitFeedback(contact, content, images, error);
            }
        }).callback(new DroiRunnable() {
            @Override
            public void run() {
                if(listener != null){
                    dispatcher.enqueueTask(new Runnable() {
                        @Override
                        public void run() {
                            listener.onReturned(error);
                        }
                    });
                }
            }
        }).runInBackground("TaskDispatcher_BackgroundThreadName");
    }

    /**
     * When error is null, a local one is used and only the returned value tells the outcome. A null
     * content or contact throws NullPointerException here, before any check.
     */
    boolean submitFeedback(String contact, String content, List<File> images, DroiError error) {
        if(error == null)
            error = new DroiError();
        // Both strings must be non-empty. Whitespace-only text passes this check.
        if(content.equals("") || contact.equals("")){
            error.setCode(2000002);
            error.setAppendedMessage("feedback not found");
            return false;
        }
        int i = 0;
        List<String> objListId = new ArrayList<>();
        if (null != images && images.size() != 0) {
            FeedbackLog.i(TAG, "size:" + images.size());
            // only the first three images are uploaded
            for (i = 0; i < (images.size() < 3 ? images.size() : 3); i++) {
                File file = images.get(i);
                // A missing or non-regular file among the first three aborts the whole submission
                // before the feedback request is sent.
                if(file!= null && file.isFile()){
                    DroiFile feedbackImg = new DroiFile(file);
                    DroiError errorObj = feedbackImg.save();
                    FeedbackLog.i(TAG, errorObj.toString());
                    if (errorObj.isOk()) {
                        // A save that succeeds but yields no URI is skipped silently, so fewer ids
                        // than files can be sent.
                        if (feedbackImg.hasUri()) {
                            FeedbackLog.i(TAG, "uri:" + feedbackImg.getObjectId());
                            objListId.add(feedbackImg.getObjectId());
                        }
                    } else {
                        error.setCode(2000004);
                        error.setAppendedMessage("upload image failed");
                        return false;
                    }
                }else{
                    error.setCode(2000004);
                    error.setAppendedMessage("file is null or file isFile = false");
                    return false;
                }
            }
            FeedbackLog.i(TAG, "upload image completed");
        }
        JSONObject requestObj = new JSONObject();
        try {
            // Identity is taken through DroiFeedback.getUserId, not this class's getUserId.
            String userId = DroiFeedback.getUserId();
            String appId = FeedbackCoreHelper.getAppId();
            String did = FeedbackCoreHelper.getDeviceId();
            requestObj.put("userId", userId);
            requestObj.put("appId", appId);
            requestObj.put("did", did);
            requestObj.put("platform", "android");
            requestObj.put("contact", contact);
            requestObj.put("content", content);
            // objList is sent as the text of a JSON array, not as an array: ids a and b become the
            // string ["a","b"]. The key is omitted when no image ids were collected.
            if (objListId.size() != 0) {
                JSONArray jsonArray = new JSONArray(objListId);
                requestObj.put("objList", jsonArray.toString());
            }
            FeedbackLog.i(TAG, "submitFeedback:" + requestObj.toString());
        } catch (JSONException e) {
            error.setCode(2000001);
            error.setAppendedMessage("input json exception");
            return false;
        }
        // callRestApi reports transport failure through error, and resMsg is parsed only when
        // error is OK.
        String resMsg = DroiCloud.callRestApi(apiKey, V2_REQUEST_NEW_FEEDBACK_URL, DroiCloud.Method.POST, requestObj.toString(), error);
        // When the call itself failed, this skips to the final return false and leaves error as
        // callRestApi set it.
        if (error.isOk()) {
            if (resMsg != null) {
                FeedbackLog.i(TAG, "submitFeedback:" + resMsg);
                try {
                    JSONObject jsonObject = new JSONObject(resMsg);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        error.setCode(0);
                        error.setAppendedMessage("ok");
                        return true;
                    } else {
                        error.setCode(2000001);
                        // If the response lacks "info", getString throws, and the catch below
                        // overwrites this message with "output json exception".
                        error.setAppendedMessage("server_error:" + jsonObject.getInt("code") + "," + jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    error.setCode(2000001);
                    error.setAppendedMessage("output json exception");
                }
            } else {
                error.setCode(2000001);
                error.setAppendedMessage("server error");
            }
        }
        return false;
    }

    /**
     * A null error argument is replaced by a local one, so the caller then cannot tell an empty
     * result from a failure. With a supplied error, a null return with code 0 means no feedback
     * exists, and any other code means the request failed.
     */
    List<DroiFeedbackInfo> getFeedbackList(DroiError error) {
        if(error == null)
            error = new DroiError();
        JSONObject requestObj = new JSONObject();
        try {
            String userId = DroiFeedback.getUserId();
            String appId = FeedbackCoreHelper.getAppId();
            requestObj.put("userId", userId);
            requestObj.put("appId", appId);
        } catch (JSONException e) {
            error.setCode(2000001);
            error.setAppendedMessage("request json exception");
            return null;
        }
        String resMsg = DroiCloud.callRestApi(apiKey, V2_REQUEST_FEEDBACK_URL, DroiCloud.Method.POST, requestObj.toString(), error);
        if (error.isOk()) {
            if (resMsg != null) {
                FeedbackLog.i(TAG, "getReply:" + resMsg);
                try {
                    JSONObject jsonObject = new JSONObject(resMsg);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONArray replyList = jsonObject.getJSONArray("result");
                        error.setCode(0);
                        error.setAppendedMessage("ok");
                        // An empty result array returns null, not an empty list, even though error
                        // is already set to OK.
                        if (replyList != null && replyList.length() != 0) {
                            List<DroiFeedbackInfo> fbList = new ArrayList<>();
                            for (int i = 0; i < replyList.length(); i++) {
                                JSONObject feedback = replyList.getJSONObject(i);
                                DroiFeedbackInfo fbItem= new DroiFeedbackInfo();
                                // content and createTime are required. If one item lacks either,
                                // the JSON exception discards the entire list and the method
                                // returns null. The other fields use optString and become empty
                                // strings when absent.
                                fbItem.setContent(feedback.getString("content"));
                                fbItem.setContact(feedback.optString("contact"));
                                fbItem.setCreateTime(feedback.getString("createTime"));
                                fbItem.setReply(feedback.optString("reply"));
                                fbItem.setReplyTime(feedback.optString("replyTime"));
                                // The image ids stay as the raw string sent at submission, and
                                // DroiFeedbackInfo receives that text unparsed.
                                fbItem.setImageList(feedback.optString("objList"));
                                fbList.add(fbItem);
                            }
                            return fbList;
                        } else {
                            return null;
                        }
                    } else {
                        error.setCode(2000001);
                        error.setAppendedMessage("server_error:" + jsonObject.getInt("code") + "," + jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    error.setCode(2000001);
                    error.setAppendedMessage("output json exception");
                }
            } else {
                error.setCode(2000001);
                error.setAppendedMessage("server error");
            }
        }
        return null;
    }

    /**
     * Unlike submitFeedbackAsync, the listener is enqueued from inside the background runnable
     * rather than through a callback. It receives both the error and the list, which may be null
     * as described for getFeedbackList.
     */
    void getFeedbackListAsync(final DroiFeedbackReplyListener listener) {
        final DroiError error = new DroiError();
        final TaskDispatcher dispatcher = TaskDispatcher.currentTaskDispatcher();

        DroiTask.create(new DroiRunnable() {

            @Override
            public void run() {
                final List<DroiFeedbackInfo> ret = getFeedbackList(error);
                if (null != listener) {
                    dispatcher.enqueueTask(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(error, ret);
                        }
                    });
                }
            }
        }).runInBackground("TaskDispatcher_BackgroundThreadName");
    }

}
