/*
 * Registers CallLogViewModel in two class-keyed injection maps. BindsModule stores the instance as
 * a ViewModel under its class, and KeyModule stores the value true under the same class key.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallLogViewModel_HiltModules {
  private CallLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CallLogViewModel.class
    )
    public abstract ViewModel binds(CallLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CallLogViewModel.class
    )
    public static boolean provide() {
      // This constant is the same for every entry, so only the class key tells the entries apart.
      return true;
    }
  }
}
