/*
 * Declares the single entry point for injecting dependencies into a ContactDetailActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface ContactDetailActivity_GeneratedInjector {
  void injectContactDetailActivity(ContactDetailActivity contactDetailActivity);
}
