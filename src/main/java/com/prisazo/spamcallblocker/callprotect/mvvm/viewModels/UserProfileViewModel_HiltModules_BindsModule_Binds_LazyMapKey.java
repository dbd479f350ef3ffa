/*
 * Stores the UserProfileViewModel lazy class key as a string. A typed static field keeps a
 * reference to that class next to the name.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels;

public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prisazo.spamcallblocker.callprotect.mvvm.viewModels.UserProfileViewModel";

  /** keepFieldType parameters are: [UserProfileViewModel]*/
  static UserProfileViewModel keepFieldType;
}
