// Stand-in for the BaaS SDK's error holder (code 0 is success).
package com.ixvirex.sdk;

public class DroiError {
    public static final int OK = 0;

    private int code;
    private String appendedMessage;

    public DroiError() {
        this(OK, null);
    }

    public DroiError(int code, String appendedMessage) {
        this.code = code;
        this.appendedMessage = appendedMessage;
    }

    public boolean isOk() {
        return code == OK;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAppendedMessage() {
        return appendedMessage;
    }

    public void setAppendedMessage(String appendedMessage) {
        this.appendedMessage = appendedMessage;
    }

    @Override
    public String toString() {
        return "DroiError{code=" + code + (appendedMessage == null ? "" : ", message=" + appendedMessage) + "}";
    }
}
