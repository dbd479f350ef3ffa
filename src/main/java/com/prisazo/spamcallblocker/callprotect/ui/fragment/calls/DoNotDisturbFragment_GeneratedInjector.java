/*
 * Declares one injection entry point that takes a DoNotDisturbFragment.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls;

public interface DoNotDisturbFragment_GeneratedInjector {
  void injectDoNotDisturbFragment(DoNotDisturbFragment doNotDisturbFragment);
}
