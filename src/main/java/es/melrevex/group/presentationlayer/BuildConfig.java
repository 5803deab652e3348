package es.melrevex.group.presentationlayer;

import es.melrevex.group.presentationlayer.ads.AdsProvider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "es.melrevex.group.presentationlayer";

  public static final String MAINCLASS = "es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tiempojuegoGoogle";

  public static final String FLAVOR_platform = "google";

  public static final String FLAVOR_environment = "tiempojuego";

  public static final String MGID_HTML_ID = "YOUR_MGID_SCRIPT_ROOT_ID";

  public static final String MGID_HTML_SRC = "https://jsc.mgid.com/r/a/radiopopular.cope.es.YOUR_MGID_WIDGET_ID.js";

  public static final AdsProvider ADS_PROVIDER = AdsProvider.GOOGLE_ADS;

  public static final String HOME_URL = "https://www.melrevex.es/programas/tiempo-de-juego";

  public static final String REFERER_VALUE = "APP-TDJ-ANDROID";

  public static final String API_URL_DOWNLOAD_COPE = "https://play.google.com/store/apps/details?id=com.cope.radio&hl=es";

  public static final String APP_NAME = "Tiempo de Juego";

  public static final boolean SPORTS_FIRST = true;

  public static final int NOTIFICATION_FCM = 40;

  public static final int NOTIFICATION_PLAYER = 4;

  public static final boolean MUSIC_APP = false;

  public static final boolean SHOW_EXPANDED_IMAGE = true;

  public static final String NOTIFICATION_NEWS_TOPIC = "news_tiempodejuego";

  public static final String PLAYER_CHANNEL_ID = "Tiempo de Juego Reproductor";

  public static final String FCM_CHANNEL_ID = "Tiempo de Juego Noticias";

  public static final String WEB_URL_SHARE = "https://www.melrevex.es";

  public static final String NEWS_TYPE = "";

  public static final boolean HIDE_SONG_LIVE_INFO = false;

  public static final boolean CHANGE_LIVE_LABEL = false;

  public static final String FILTER_NEXT_PROGRAMS = "TY_SPORTS";

  public static final String FILTER_LIVE_ONBOARDING = "trece";

  public static final boolean CRONICA = false;

  public static final String BASE_API_URL = "https://www.melrevex.es/api/es/appbeta";

  public static final String BASE_URL = "https://www.melrevex.es/api/es/appbeta/channel/5";

  public static final String MAIN_PROGRAM_URL = "https://www.melrevex.es/api/es/appbeta/program/3";

  public static final String SECONDARY_PROGRAM_URL = "https://www.melrevex.es/api/es/appbeta/program/1";

  public static final String URL_PROGRAMS = "https://www.melrevex.es/api/es/appbeta/channel/264";

  public static final String PODCAST_AUTO_URL = "https://www.melrevex.es/api/es/appbeta/channel/136";

  public static final String URL_NEWS = "https://www.melrevex.es/api/es/appbeta/news";

  public static final String PROGRAMMING_URL = "https://www.melrevex.es/api/es/appbeta/broadcastgroups/latest";

  public static final String URL_ABOUT_US = "https://www.melrevex.es/api/es/appbeta/news/553475";

  public static final String URL_STYLES = "https://cope-cdnsta.agilecontent.com/public/detail.min.css";

  public static final String STYLES_BODY_ARTICLE = "container pb-15 bg-white";

  public static final String STYLES_BODY_DIV = "detail-body";

  public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.arlab.verizon1&hl=es";

  public static final String STREAMING = "https://net2-cope-flucast.flumotion.com/cope/net2.mp3.m3u";

  public static final boolean PROGRAMMING_IMG_CIRCLE = false;

  public static final boolean SHOW_SECTION_HEADER = true;

  public static final String GOOGLE_ADS_MEGABANNER_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/megabanner";

  public static final String GOOGLE_ADS_MEGABANNER2_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/megabanner_2";

  public static final String GOOGLE_ADS_INTERST_FORMAT_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/interstitial";

  public static final String GOOGLE_ADS_BANNER_FORMAT_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/footer";

  public static final String GOOGLE_ADS_ROBA1_FORMAT_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/roba";

  public static final String GOOGLE_ADS_ROBA2_FORMAT_ID = "/YOUR_CHILD_NETWORK_CODE,YOUR_NETWORK_CODE/radiopopular/tiempodejuego_and/roba";

  public static final String SMART_ADS_BANNER_PAGE_ID = "YOUR_SMART_BANNER_PAGE_ID";

  public static final String SMART_ADS_INTERST_PAGE_ID = "YOUR_SMART_INTERSTITIAL_PAGE_ID";

  public static final Long SMART_ADS_BANNER_FORMAT_ID = 24079L;

  public static final Long SMART_ADS_INTERST_FORMAT_ID = 24080L;

  public static final Long SMART_ADS_ROBA1_FORMAT_ID = 34362L;

  public static final Long SMART_ADS_ROBA2_FORMAT_ID = 68312L;

  public static final Long SMART_ADS_SITE_ID = 55563L;

  public static final String VERSION_NAME = "1.0";
}
