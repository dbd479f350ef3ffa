/*
 * Declares the single entry point for injecting dependencies into a NewConversationActivity.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

public interface NewConversationActivity_GeneratedInjector {
  void injectNewConversationActivity(NewConversationActivity newConversationActivity);
}
