package es.melrevex.group;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String FLAVOR = "tiempojuegoGoogle";
}
