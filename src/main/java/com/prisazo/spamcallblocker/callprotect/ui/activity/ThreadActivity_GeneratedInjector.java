/*
 * Declares the single entry point for injecting dependencies into a ThreadActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface ThreadActivity_GeneratedInjector {
  void injectThreadActivity(ThreadActivity threadActivity);
}
