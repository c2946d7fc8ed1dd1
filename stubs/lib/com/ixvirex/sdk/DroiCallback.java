// Stand-in for the BaaS SDK's result callback.
package com.ixvirex.sdk;

public interface DroiCallback<T> {
    void result(T t, DroiError error);
}
