/*
 * Declares the single entry point for injecting dependencies into a ViewCallsActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.calls;

public interface ViewCallsActivity_GeneratedInjector {
  void injectViewCallsActivity(ViewCallsActivity viewCallsActivity);
}
