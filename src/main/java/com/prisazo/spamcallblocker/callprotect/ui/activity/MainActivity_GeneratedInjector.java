/*
 * Declares the single entry point for injecting dependencies into a MainActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
