/*
 * Exposes KeyModule.provide() as a stateless Boolean factory. Its get() and static provide() both
 * return the module's constant true.
 */
package com.prisazo.spamcallblocker.callprotect.paging.call;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class creates it the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallLogViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the instance in a nested class, so it is created only when create() first reads it.
  private static final class InstanceHolder {
    static final CallLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
