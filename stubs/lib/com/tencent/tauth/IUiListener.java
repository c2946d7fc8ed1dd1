// Stand-in for the QQ sign-in SDK's IUiListener (com.tencent.tauth): the three result callbacks.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
