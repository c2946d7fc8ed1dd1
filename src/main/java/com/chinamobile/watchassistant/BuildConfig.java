package com.chinamobile.watchassistant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.doumisport.watchassistant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.4";
  public static final String GT_APP_ID = "YOUR_GT_APP_ID";
  public static final String GT_APP_KEY = "YOUR_GT_APP_KEY";
  public static final String GETUI_APP_SECRET = "YOUR_GETUI_APP_SECRET";
  public static final String GT_MASTER_KEY = "YOUR_GT_MASTER_KEY";
  public static final String BAAS_API_KEY = "YOUR_BAAS_API_KEY";
  public static final String DROI_FEEDBACK_KEY = "YOUR_DROI_FEEDBACK_KEY";
  public static final String DROI_UPDATE_KEY = "YOUR_DROI_UPDATE_KEY";
  public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
  public static final String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_KEY";
  public static final String QQ_APPID = "YOUR_QQ_APPID";
  public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
  public static final String AMAP_KEY = "YOUR_AMAP_KEY";
}
