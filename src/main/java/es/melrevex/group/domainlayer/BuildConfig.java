package es.melrevex.group.domainlayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "es.melrevex.group.domainlayer";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tiempojuego";

  public static final boolean SEARCH_TRACK_INFO = false;

  public static final boolean SEARCH_ONLY_SPORTS = true;

  public static final Long DELAY_UPDATE_DATA = 50000L;

  public static final String STREAMING = "https://net2-cope-flucast.flumotion.com/cope/net2.mp3.m3u";

  public static final String SEARCH_URL = "https://www.melrevex.es/api/es/appbeta/search-result";

  public static final String NEWS_THE_MOST_HEARD_URL = "https://www.melrevex.es/api/es/appbeta/audio-top-viewed";

  public static final String NEWS_THE_MOST_NEW_URL = "https://www.melrevex.es/api/es/appbeta/video-top-viewed";

  public static final String NEWS_THE_MOST_READ_URL = "https://www.melrevex.es/api/es/appbeta/news-top-viewed";

  public static final String STREAMING_CADENA100 = "https://www.cadena100.es/app/directos/audio";

  public static final String STREAMING_ROCKFM = "https://www.rockfm.fm/app/directos/audio";

  public static final String STREAMING_MEGASTAR = "https://megastar.agilecontent.com/app/directos/audio";

  public static final boolean STATION_FIRST = false;

  public static final String MAIN_STREAM = "https://www.melrevex.es/api/es/appbeta/streaming/net2";

  public static final boolean STREAMING_SPORT_FIRST = true;

  public static final boolean CALL_STREAMING_DYNAMIC = false;

  public static final boolean CALL_STREAMING_TODAY = true;
}
