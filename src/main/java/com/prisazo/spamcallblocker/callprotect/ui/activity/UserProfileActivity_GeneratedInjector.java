/*
 * Declares the single entry point for injecting dependencies into a UserProfileActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
