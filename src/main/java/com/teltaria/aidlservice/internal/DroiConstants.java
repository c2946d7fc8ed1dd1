/*
 * Holds shared static values in one place: HTTP header names and content-encoding tokens, integer
 * status codes, protocol and mode numbers, sizes, timeouts and limits, and key-storage settings.
 * Nothing here is computed. Almost every field is final, but IP_LIST_URL and FALLBACK_HOSTS are
 * not, so any class can replace them and every reader sees the change.
 */
package com.teltaria.aidlservice.internal;

/** Protocol and transport constants. */
public class DroiConstants {

    /* ---- header keys and content encodings ---- */
    public static final String CONTENT_ENCODING_HEADER = "Content-Encoding";
    /**
     * HTTP header names are case-insensitive, so comparing a received header against these should
     * ignore case.
     */
    public static final String API_KEY_HEADER = "X-Droi-Api-Key";
    public static final String TIMESTAMP_HEADER = "X-Droi-TS";
    public static final String DEVICE_ID_HEADER = "X-Droi-ID";
    public static final String DRID_HEADER = "Drid";
    public static final String ZC_HEADER = "X-Droi-ZC";
    public static final String OTP_HEADER = "X-Droi-Otp";
    public static final String STATUS_HEADER = "X-Droi-Status";
    /**
     * "gzip" is the standard HTTP content coding. DROI_GZIP_CODING is a separate token and never
     * equals it.
     */
    public static final String GZIP_CODING = "gzip";
    public static final String DROI_GZIP_CODING = "Droi-gzip";

    /* ---- status codes ---- */
    public static final int RESULT_OK = 0;
    /**
     * Transport-level codes use the -10000 range, kept apart from the -1000-range codes below.
     */
    public static final int ERR_UNKNOWN = -10000;
    public static final int ERR_CONNECT = -10001;
    public static final int ERR_TIMEOUT = -10002;
    public static final int ERR_IO = -10004;
    /**
     * Has the same value, -10004, as ERR_IO, so a received code cannot tell the two apart, and a
     * switch cannot list both as case labels.
     */
    public static final int ERR_IO_ALT = -10004;
    public static final int ERR_PARSE = -10006;
    public static final int ERR_CANCELLED = -10007;
    /**
     * The -1000-range codes are not declared in numeric order (for example, -1001 to -1003 appear
     * later on), so compare by name, not by position.
     */
    public static final int ERR_SERVER = -1004;
    public static final int ERR_REDIRECT = -1005;
    public static final int ERR_NOT_FOUND = -1006;
    public static final int ERR_FORBIDDEN = -1007;
    public static final int ERR_RATE_LIMIT = -1008;
    public static final int ERR_BAD_REQUEST = -1009;
    public static final int ERR_CONFLICT = -1010;
    public static final int ERR_GONE = -1011;
    public static final int ERR_TOO_LARGE = -1012;
    public static final int ERR_UNSUPPORTED = -1013;
    public static final int ERR_CHECKSUM = -1014;
    public static final int ERR_SIGNATURE = -1015;
    public static final int ERR_EXPIRED = -1016;
    public static final int ERR_REVOKED = -1017;
    public static final int ERR_LOCKED = -1018;
    public static final int ERR_QUOTA = -1019;
    public static final int ERR_INTERNAL = -1030;
    public static final int ERR_UNKNOWN_FAULT = -1099;
    public static final int ERR_PROXY = -1100;
    public static final int ERR_SSL = -1002;
    public static final int ERR_AUTH = -1003;
    public static final int ERR_DNS = -1001;
    /**
     * The account and device codes use a separate -10200 band.
     */
    public static final int ERR_LOGIN = -10201;
    public static final int ERR_LOGOUT = -10202;
    public static final int ERR_REGISTER = -10203;
    public static final int ERR_DEVICE = -10211;
    public static final int ERR_APP = -10212;
    /**
     * Each CODE_NEG constant equals minus the number in its name. The run skips -16 through -20.
     */
    public static final int CODE_NEG_99 = -99;
    public static final int CODE_NEG_1 = -1;
    public static final int CODE_NEG_2 = -2;
    public static final int CODE_NEG_3 = -3;
    public static final int CODE_NEG_4 = -4;
    public static final int CODE_NEG_5 = -5;
    public static final int CODE_NEG_6 = -6;
    public static final int CODE_NEG_7 = -7;
    public static final int CODE_NEG_8 = -8;
    public static final int CODE_NEG_9 = -9;
    public static final int CODE_NEG_10 = -10;
    public static final int CODE_NEG_11 = -11;
    public static final int CODE_NEG_12 = -12;
    public static final int CODE_NEG_13 = -13;
    public static final int CODE_NEG_14 = -14;
    public static final int CODE_NEG_15 = -15;
    public static final int CODE_NEG_21 = -21;
    public static final int CODE_NEG_22 = -22;
    public static final int CODE_NEG_23 = -23;

    /* ---- endpoints and modes ---- */
    public static final String VALIDATE_PATH = "/validate";
    /**
     * Shares the value 2 with MODE_TWO. The separate names keep the two meanings apart where both
     * are compared.
     */
    public static final int PROTOCOL_V2 = 2;
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * 0xA2 is 162, which is outside the signed byte range, so the cast is needed and the stored
     * value is -94.
     */
    public static final byte MAGIC_BYTE = (byte) 0xA2;
    public static final int VERSION_ONE = 1;
    public static final int FLAG_ENABLED = 1;

    /* ---- sizes, timeouts and limits ---- */
    public static final int MAX_BODY_BYTES = 400 * 1024;
    public static final int CHUNK_SIZE = 1024;
    /**
     * Timeouts are in milliseconds: 1 second to connect and 5 seconds to read.
     */
    public static final int CONNECT_TIMEOUT_MS = 1000;
    public static final int READ_TIMEOUT_MS = 5000;
    public static final int RETRY_LIMIT = 4;
    /**
     * The state values start at 0, while the LEVEL values below start at 1 and end with LEVEL_MAX
     * at 4.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MAX = 4;

    /** Local key-storage file name. */
    public static final String KEY_FILE_NAME = "droi.key";
    /**
     * Not final, so it can be reassigned at runtime. Readers get whatever value was assigned last.
     */
    public static String IP_LIST_URL = "http://203.0.113.10:18080/v2/ip_list";
    /**
     * The field is not final and array elements can always be replaced, so the host list can
     * change after class loading.
     */
    public static String[] FALLBACK_HOSTS = {"list1.example", "list2.example", "list3.example"};
    public static final int KEY_LENGTH = 16;
    public static final String DROI_TAG = "Droi";
}
