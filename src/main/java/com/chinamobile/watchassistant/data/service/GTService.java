package com.chinamobile.watchassistant.data.service;

import com.chinamobile.watchassistant.BuildConfig;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The push web service (Retrofit Call interface; Injector builds it on the "watch.push.url"
 * setting). The app first gets an auth token with a signed request, then asks whether a watch
 * (by its push client id) is online and sends it transmission messages.
 */
public interface GTService {

    @POST("v1/" + BuildConfig.GT_APP_ID + "/auth_sign")
    Call<AuthTokenResponse> getAuthToken(@Body AuthTokenRequest request);

    @GET("v1/" + BuildConfig.GT_APP_ID + "/user_status/{cid}")
    Call<UserStatusResponse> getUserStatus(@Header("authtoken") String authToken, @Path("cid") String cid);

    @POST("v1/" + BuildConfig.GT_APP_ID + "/push_single")
    Call<PushResponse> pushMessage(@Header("authtoken") String authToken, @Body PushMessage message);

    /**
     * sign = SHA-256 hex of appkey + timestamp + master secret; timestamp in milliseconds.
     */
    class AuthTokenRequest {
        public String sign;
        public String timestamp;
        public String appkey;

        public static AuthTokenRequest get() {
            AuthTokenRequest request = new AuthTokenRequest();
            request.appkey = BuildConfig.GT_APP_KEY;
            request.timestamp = String.valueOf(System.currentTimeMillis());
            request.sign = sha256(request.appkey + request.timestamp + BuildConfig.GT_MASTER_KEY);
            return request;
        }

        static String sha256(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** result "ok" carries the token and its expiry (epoch milliseconds). */
    class AuthTokenResponse {
        private String result;
        private String auth_token;
        private long expire_time;

        public String getResult() {
            return result;
        }

        public String getAuth_token() {
            return auth_token;
        }

        public long getExpire_time() {
            return expire_time;
        }
    }

    /** status is "online" or "offline". */
    class UserStatusResponse {
        private String result;
        private String cid;
        private String status;

        public String getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "UserStatusResponse{result=" + result + ", cid=" + cid + ", status=" + status + "}";
        }
    }

    /** result is "ok" when the message was taken. */
    class PushResponse {
        private String result;
        private String taskid;
        private String status;

        public String getResult() {
            return result;
        }
    }

    /**
     * One transmission message to one client id; the watch receives transmission_content.
     */
    class PushMessage {
        public Message message;
        public Transmission transmission;
        public String cid;
        public String requestid;

        public static PushMessage newPushMessage(String cid, String msg) {
            PushMessage pushMessage = new PushMessage();
            pushMessage.message = new Message();
            pushMessage.transmission = new Transmission();
            pushMessage.transmission.transmission_content = msg;
            pushMessage.cid = cid;
            // 10 to 30 characters, unique per request
            pushMessage.requestid = System.currentTimeMillis() + String.format("%06d", (int) (Math.random() * 1000000));
            return pushMessage;
        }

        /** {"code":code}: 2101 asks for battery and storage, 2003 tells of the unbinding. */
        public static String getSimplePushMsg(int code) {
            JsonObject json = new JsonObject();
            json.addProperty("code", code);
            return json.toString();
        }

        /** A phone notification, in the same form as it goes to the watch over Bluetooth. */
        public static String getPushPhoneMSGTOWatchMsg(String pkgName, String title, String appName, String content) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "notification");
            json.addProperty("title", title);
            json.addProperty("content", content);
            json.addProperty("appName", appName);
            json.addProperty("pkgName", pkgName);
            return json.toString();
        }

        public static class Message {
            public String appkey = BuildConfig.GT_APP_KEY;
            public boolean is_offline = true;
            public long offline_expire_time = 24 * 3600 * 1000;
            public String msgtype = "transmission";
        }

        public static class Transmission {
            public boolean transmission_type = false;
            public String transmission_content;
        }
    }
}
