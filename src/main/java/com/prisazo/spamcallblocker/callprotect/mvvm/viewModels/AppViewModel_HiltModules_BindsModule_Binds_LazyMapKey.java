/*
 * Keeps the AppViewModel lazy class key as a plain string. The typed static field also keeps a
 * reference to the AppViewModel class next to it.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.AppViewModel";

  /** keepFieldType parameters are: [AppViewModel]*/
  static AppViewModel keepFieldType;
}
