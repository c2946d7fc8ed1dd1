package com.chinamobile.watchassistant.data.entity.baas;

import com.ixvirex.sdk.core.DroiFile;
import com.ixvirex.sdk.core.DroiObject;

/**
 * 云端录音记录，file为录音文件
 */
public class RecordFileBean extends DroiObject {
    public String watchImei;
    public String name;
    public long time;
    public DroiFile file;
}
