/*
 * Builds UserProfileViewModel objects for injection. Each get() call takes the repository from the
 * stored provider and passes it to newInstance. The two create overloads accept either a
 * javax.inject or a Dagger provider. The javax one is adapted through Providers.asDaggerProvider,
 * so the stored field is always a Dagger provider.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels;

import com.prisazo.spamcallblocker.callprotect.mvvm.repo.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public UserProfileViewModel_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The provider is asked again on every call, so sharing of the repository depends on that
    // provider's scope.
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      javax.inject.Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UserProfileViewModel_Factory(Providers.asDaggerProvider(userProfileRepositoryProvider));
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UserProfileViewModel_Factory(userProfileRepositoryProvider);
  }

  // Lets code that already holds a repository build the view model without a factory.
  public static UserProfileViewModel newInstance(UserProfileRepository userProfileRepository) {
    return new UserProfileViewModel(userProfileRepository);
  }
}
