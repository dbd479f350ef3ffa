package com.prisazo.spamcallblocker.callprotect;

/**
 * The build's constants, as the Android Gradle plugin would generate them; build_debug is the
 * app's own field (true only in a debug build, where billing clears its test purchases).
 */
public final class BuildConfig {
  public static final boolean build_debug = false;
}
