/*
 * Declares one injection entry point that takes a MissedCallsUnreadMsgLockScreenActivity;
 * implementations decide what gets set on it.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity.lockScreenWidget;

public interface MissedCallsUnreadMsgLockScreenActivity_GeneratedInjector {
  void injectMissedCallsUnreadMsgLockScreenActivity(
      MissedCallsUnreadMsgLockScreenActivity missedCallsUnreadMsgLockScreenActivity);
}
