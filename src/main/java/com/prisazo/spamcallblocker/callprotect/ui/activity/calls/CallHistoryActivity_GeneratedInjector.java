/*
 * Declares the single entry point for injecting dependencies into a CallHistoryActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls;

public interface CallHistoryActivity_GeneratedInjector {
  void injectCallHistoryActivity(CallHistoryActivity callHistoryActivity);
}
