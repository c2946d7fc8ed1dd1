// Stand-in for the share SDK's SHARE_MEDIA (com.umeng.socialize.bean): the share platforms the app lists.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
