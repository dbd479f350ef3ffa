/*
 * Declares one injection entry point that takes a BlockFragment.
 */
package com.prisazo.spamcallblocker.callprotect.ui.fragment.block;

public interface BlockFragment_GeneratedInjector {
  void injectBlockFragment(BlockFragment blockFragment);
}
