/*
 * Declares the single entry point for injecting dependencies into a SplashScreen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
