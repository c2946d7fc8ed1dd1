// Stand-in for the toast library's IToastStyle (com.hjq.toast): where a toast is placed.
package com.hjq.toast;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
