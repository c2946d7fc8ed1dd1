// Stand-in for the widget library's OnTabSelectedListener (com.selvorix.widget): a tab chosen by its position.
package com.selvorix.widget;

public interface OnTabSelectedListener {
    void selectTab(int position);
}
