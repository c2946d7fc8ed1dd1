// Stand-in for the self-update SDK's answer to an in-app resource check: {errorCode, updateType, versionCode, fileId}.
package com.ixvirex.sdk.selfupdate;

import org.json.JSONException;
import org.json.JSONObject;

class DroiInappUpdateResponse {
    private int errorCode;
    private int updateType;
    private int versionCode;
    private String fileId;
    private String fileUrl;

    /** Null for a missing or broken answer. */
    static DroiInappUpdateResponse parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            DroiInappUpdateResponse r = new DroiInappUpdateResponse();
            r.errorCode = o.getInt("errorCode");
            r.updateType = o.optInt("updateType");
            r.versionCode = o.optInt("versionCode");
            r.fileId = o.optString("fileId");
            return r;
        } catch (JSONException e) {
            return null;
        }
    }

    int getErrorCode() {
        return errorCode;
    }

    boolean hasUpdate() {
        return updateType != 0;
    }

    int getVersionCode() {
        return versionCode;
    }

    String getFileId() {
        return fileId;
    }

    String getFileUrl() {
        return fileUrl;
    }

    void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
