/*
 * Checks for updates by posting the request JSON to the cloud update endpoint and parsing the
 * reply into a response object. For each file id in that reply, it queries the "_File" table and
 * stores the first match's URI on the response as a URL. requestUpdate resolves a full-package id
 * and, for delta updates, a patch id; requestInappUpdate resolves a single resource file id. A
 * failed lookup only logs a warning, so a caller can get a parsed response whose URL was never
 * set. Both methods read the shared static appId when they are called.
 */
package com.ixvirex.sdk.selfupdate;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.core.DroiCloud;
import com.ixvirex.sdk.core.DroiCondition;
import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiQuery;
import com.ixvirex.sdk.selfupdate.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

class UpdateConnection {
    /**
     * Passed as the application id to every REST call from both methods; it is package-visible and
     * mutable, so each call uses whatever value is set at that moment.
     */
    protected static String appId = "";

    /**
     * Get update response from Droi cloud
     *
     * @param request Update request
     * @return Update response, null if error occurred
     */
    static DroiUpdateResponse requestUpdate(JSONObject request) {
        Logger.debug("DroiUpdateConnection", "request:" + request);

        // A null request returns null before any network call, which is the same result as a
        // failed call.
        if (request == null) {
            return null;
        }

        DroiError error = new DroiError();
        DroiUpdateResponse result = null;
        // The call fills in error instead of throwing, and only error.isOk() decides whether
        // restResult is parsed.
        String restResult = DroiCloud.callRestApi(appId, "/api/v2/droiupdate/2/app", DroiCloud.Method.POST, request.toString(), error);
        Logger.debug("DroiUpdateConnection", "result:" + restResult);

        if (error.isOk()) {
            result = DroiUpdateResponse.parse(restResult);
            // URLs are resolved only when the reply parsed, has error code 0 and has a nonzero
            // update type; otherwise the parsed response, including one with a nonzero error code,
            // is returned unchanged.
            if (result != null && result.getErrorCode() == 0 && result.getUpdateType() != 0) {
                String id = result.getFileId();
                if (!StringUtil.isEmpty(id)) {
                    // The file id is matched against _Id, and only the first row of the result is
                    // used.
                    DroiCondition cond = DroiCondition.cond("_Id", "EQ", id);
                    DroiQuery query = DroiQuery.Builder.newBuilder().query("_File")
                            .where(cond).build();
                    DroiError qureyError = new DroiError();
                    List<DroiFile> files = query.runQuery(qureyError);
                    // A query error and an empty result are logged separately, but both leave the
                    // file URL unset and the method still returns the response.
                    if (qureyError.isOk() && !files.isEmpty()) {
                        DroiFile file = files.get(0);
                        if (file != null && file.getUri() != null) {
                            result.setFileUrl(file.getUri().toString());
                        } else {
                            Logger.warn("DroiUpdateConnection", "fetch whole file url failed: file not exist");
                        }
                    } else {
                        if (!qureyError.isOk()) {
                            Logger.warn("DroiUpdateConnection", "fetch whole file url failed: " + qureyError.toString());
                        } else {
                            Logger.warn("DroiUpdateConnection", "fetch whole file url failed: query result empty");
                        }
                    }
                }
                // The patch lookup runs whether or not the full-file lookup succeeded, so a delta
                // response can end up with a patch URL but no file URL, or the reverse.
                if (result.isDeltaUpdate()) {
                    String patchid = result.getPatchId();
                    if (!StringUtil.isEmpty(patchid)) {
                        DroiCondition cond = DroiCondition.cond("_Id", "EQ", patchid);
                        DroiQuery query = DroiQuery.Builder.newBuilder().query("_File")
                                .where(cond).build();
                        DroiError qureyError = new DroiError();
                        List<DroiFile> patchs = query.runQuery(qureyError);
                        if (qureyError.isOk() && !patchs.isEmpty()) {
                            DroiFile file = patchs.get(0);
                            if (file != null && file.getUri() != null) {
                                result.setPatchUrl(file.getUri().toString());
                            } else {
                                Logger.warn("DroiUpdateConnection", "fetch patch file url failed: file not exist");
                            }
                        } else {
                            if (!qureyError.isOk()) {
                                Logger.warn("DroiUpdateConnection", "fetch patch file url failed: " + qureyError.toString());
                            } else {
                                Logger.warn("DroiUpdateConnection", "fetch patch file url failed: query result empty");
                            }
                        }
                    }
                }
            }
        } else {
            // After a failed REST call, result is still null, so null is returned.
            Logger.error("DroiUpdateConnection", "error:" + error);
        }

        return result;
    }

    /**
     * 向服务器发送资源检查请求
     *
     * @param request Update request
     * @return response 资源检查响应实体DroiInappUpdateResponse
     */
    static DroiInappUpdateResponse requestInappUpdate(JSONObject request) {
        Logger.debug("DroiUpdateConnection", "request:" + request);

        if (request == null) {
            return null;
        }

        DroiError error = new DroiError();
        DroiInappUpdateResponse response = null;
        String restResult = DroiCloud.callRestApi(appId, "/api/v2/droiupdate/2/app", DroiCloud.Method.POST, request.toString(), error);
        Logger.debug("DroiUpdateConnection", "result:" + restResult);

        if (error.isOk()) {
            response = DroiInappUpdateResponse.parse(restResult);
            // Unlike requestUpdate, the gate here is hasUpdate() rather than the update type, and
            // there is no patch lookup.
            if (response != null && response.getErrorCode() == 0 && response.hasUpdate()) {
                String id = response.getFileId();
                if (!StringUtil.isEmpty(id)) {
                    DroiCondition cond = DroiCondition.cond("_Id", "EQ", id);
                    DroiQuery query = DroiQuery.Builder.newBuilder().query("_File")
                            .where(cond).build();
                    DroiError qureyError = new DroiError();
                    List<DroiFile> files = query.runQuery(qureyError);
                    if (qureyError.isOk() && !files.isEmpty()) {
                        DroiFile file = files.get(0);
                        if (file != null && file.getUri() != null) {
                            response.setFileUrl(file.getUri().toString());
                        } else {
                            Logger.warn("DroiUpdateConnection", "fetch inner file url failed: file not exist");
                        }
                    } else {
                        if (!qureyError.isOk()) {
                            Logger.warn("DroiUpdateConnection", "fetch inner file url failed: " + qureyError.toString());
                        } else {
                            Logger.warn("DroiUpdateConnection", "fetch inner file url failed: query result empty");
                        }
                    }
                }
            }
        } else {
            // A failed REST call returns null, just as a null request does.
            Logger.error("DroiUpdateConnection", "error:" + error);
        }

        // The response is returned even when the file URL could not be resolved, so callers should
        // check the URL before using it.
        return response;
    }
}
