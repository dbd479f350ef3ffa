/*
 * Registers UserProfileViewModel in two class-keyed injection maps. BindsModule stores the
 * instance as a ViewModel under its class, and KeyModule stores the value true under the same
 * class key.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        UserProfileViewModel.class
    )
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        UserProfileViewModel.class
    )
    public static boolean provide() {
      // This constant is identical for every entry, so only the class key distinguishes one entry
      // from another.
      return true;
    }
  }
}
