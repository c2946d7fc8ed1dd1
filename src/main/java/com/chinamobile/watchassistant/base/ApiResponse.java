/*
 * Wraps the outcome of a call as a status code, data and error message. There is one constructor
 * per source: a thrown error, bare data, a DroiError or a Retrofit response. isSuccessful then
 * reads only the code.
 */
package com.chinamobile.watchassistant.base;

import com.ixvirex.sdk.DroiError;

import java.io.IOException;

import retrofit2.Response;

/**
 * Common class used by API responses.
 */
public class ApiResponse<T> {
    public int code;
    public T data;
    public String errorMessage;

    public DroiError droiError;

    /**
     * Success means a code from 200 up to but not including 300.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public ApiResponse(Throwable error) {
        code = 500;
        data = null;
        errorMessage = error.getMessage();
    }

    /**
     * Leaves code at 0, so isSuccessful reports false for data wrapped this way.
     */
    public ApiResponse(T data) {
        this.data = data;
    }

    public ApiResponse(DroiError error, T data) {
        this.droiError = error;
        this.data = data;
        errorMessage = error.getAppendedMessage();
        // A DroiError maps to 200 when ok and to 400 otherwise.
        this.code = error.isOk() ? 200 : 400;
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            data = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            // An error body that is blank or can't be read falls back to the HTTP status message.
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            data = null;
        }
    }
}
