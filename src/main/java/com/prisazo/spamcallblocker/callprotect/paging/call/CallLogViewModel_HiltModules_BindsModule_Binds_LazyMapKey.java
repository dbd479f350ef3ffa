/*
 * Stores the CallLogViewModel lazy class key as a string. A typed static field keeps a reference
 * to that class beside the name.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call;

public final class CallLogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prisazo.spamcallblocker.callprotect.paging.call.CallLogViewModel";

  /** keepFieldType parameters are: [CallLogViewModel]*/
  static CallLogViewModel keepFieldType;
}
