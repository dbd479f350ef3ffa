/*
 * Declares the single entry point for injecting dependencies into a SearchNumberActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface SearchNumberActivity_GeneratedInjector {
  void injectSearchNumberActivity(SearchNumberActivity searchNumberActivity);
}
