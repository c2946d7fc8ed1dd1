// Stand-in for the self-update SDK's answer to an update check: {errorCode, updateType, versionCode, versionName, content, fileId[, patchId]}.
package com.ixvirex.sdk.selfupdate;

import org.json.JSONException;
import org.json.JSONObject;

class DroiUpdateResponse {
    private int errorCode;
    private int updateType;
    private int versionCode;
    private String versionName;
    private String content;
    private String fileId;
    private String patchId;
    private String fileUrl;
    private String patchUrl;

    /** Null for a missing or broken answer. */
    static DroiUpdateResponse parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            DroiUpdateResponse r = new DroiUpdateResponse();
            r.errorCode = o.getInt("errorCode");
            r.updateType = o.optInt("updateType");
            r.versionCode = o.optInt("versionCode");
            r.versionName = o.optString("versionName");
            r.content = o.optString("content");
            r.fileId = o.optString("fileId");
            r.patchId = o.optString("patchId");
            return r;
        } catch (JSONException e) {
            return null;
        }
    }

    int getErrorCode() {
        return errorCode;
    }

    /** 0 no update, 1 an update, 2 a forced update. */
    int getUpdateType() {
        return updateType;
    }

    int getVersionCode() {
        return versionCode;
    }

    String getVersionName() {
        return versionName;
    }

    String getContent() {
        return content;
    }

    String getFileId() {
        return fileId;
    }

    String getPatchId() {
        return patchId;
    }

    boolean isDeltaUpdate() {
        return patchId != null && !patchId.isEmpty();
    }

    String getFileUrl() {
        return fileUrl;
    }

    void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    String getPatchUrl() {
        return patchUrl;
    }

    void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }
}
