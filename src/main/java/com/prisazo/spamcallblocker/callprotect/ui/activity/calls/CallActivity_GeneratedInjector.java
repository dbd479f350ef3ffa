/*
 * Declares the single entry point for injecting dependencies into a CallActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls;

public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}
