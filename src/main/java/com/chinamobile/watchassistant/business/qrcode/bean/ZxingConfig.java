package com.chinamobile.watchassistant.business.qrcode.bean;

import java.io.Serializable;

/**
 * Options handed to the scan screen as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Whether the scan screen shows its bottom bar.
     */
    private boolean isShowbottomLayout = true;

    public void setShowbottomLayout(boolean showbottomLayout) {
        isShowbottomLayout = showbottomLayout;
    }
}
