package com.prisazo.spamcallblocker.callprotect.ui.fragment.calls;

public interface WhoViewProfileFragment_GeneratedInjector {
  /**
   * Declares one injection entry point that takes a WhoViewProfileFragment.
   */
  void injectWhoViewProfileFragment(WhoViewProfileFragment whoViewProfileFragment);
}
