package es.melrevex.group.player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "es.melrevex.group.player";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tiempojuego";

  public static final String REFERER_VALUE = "APP-TDJ-ANDROID";

  public static final String AD_URL = "https://pubads.g.doubleclick.net/gampad/ads?iu=/YOUR_NETWORK_CODE/x90/x90&description_url=https%3A%2F%2Fwww.melrevex.es&env=vp&impl=s&correlator=&tfcd=0&npa=0&gdfp_req=1&output=vast&sz=640x480&cust_params=sec%3Dcope.es%2Fandroid_tj&unviewed_position_start=1";
}
