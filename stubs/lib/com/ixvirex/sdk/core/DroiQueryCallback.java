// Stand-in for the BaaS SDK's query result callback.
package com.ixvirex.sdk.core;

import com.ixvirex.sdk.DroiError;

import java.util.List;

public interface DroiQueryCallback<T> {
    void result(List<T> list, DroiError error);
}
