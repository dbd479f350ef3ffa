/*
 * Declares one injection entry point that takes an AppSettingFragment.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment;

public interface AppSettingFragment_GeneratedInjector {
  void injectAppSettingFragment(AppSettingFragment appSettingFragment);
}
