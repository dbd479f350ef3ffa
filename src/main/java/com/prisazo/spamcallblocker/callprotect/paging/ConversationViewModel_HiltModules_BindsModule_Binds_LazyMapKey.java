/*
 * Stores the ConversationViewModel lazy class key as a string. A typed static field keeps a
 * reference to that class beside the name.
 */
package com.prisazo.spamcallblocker.callprotect.paging;

public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prisazo.spamcallblocker.callprotect.paging.ConversationViewModel";

  /** keepFieldType parameters are: [ConversationViewModel]*/
  static ConversationViewModel keepFieldType;
}
