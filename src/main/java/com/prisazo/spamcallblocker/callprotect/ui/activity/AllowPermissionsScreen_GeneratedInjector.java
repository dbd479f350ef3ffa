/*
 * Declares the single entry point for injecting dependencies into an AllowPermissionsScreen.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface AllowPermissionsScreen_GeneratedInjector {
  void injectAllowPermissionsScreen(AllowPermissionsScreen allowPermissionsScreen);
}
