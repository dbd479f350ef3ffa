/*
 * Sets two list adapters on a SearchNumberActivity, one for searched-number history and one for
 * suggested names. Each adapter comes from a provider stored at construction. injectMembers
 * fetches both and passes each to a static setter, and the setters can also be called on their own
 * to assign a single field.
 */
package com.prisazo.spamcallblocker.callprotect.ui.activity;

import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedHistoryNumberAdapter;
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SuggestedNamesAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchNumberActivity_MembersInjector implements MembersInjector<SearchNumberActivity> {
  private final Provider<SearchedHistoryNumberAdapter> searchedNumbersAdapterProvider;

  private final Provider<SuggestedNamesAdapter> suggestedNamesAdapterProvider;

  public SearchNumberActivity_MembersInjector(
      Provider<SearchedHistoryNumberAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesAdapter> suggestedNamesAdapterProvider) {
    this.searchedNumbersAdapterProvider = searchedNumbersAdapterProvider;
    this.suggestedNamesAdapterProvider = suggestedNamesAdapterProvider;
  }

  public static MembersInjector<SearchNumberActivity> create(
      Provider<SearchedHistoryNumberAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesAdapter> suggestedNamesAdapterProvider) {
    return new SearchNumberActivity_MembersInjector(searchedNumbersAdapterProvider, suggestedNamesAdapterProvider);
  }

  /**
   * Overload for javax.inject providers; each one is converted with Providers.asDaggerProvider
   * before the shared constructor stores it.
   */
  public static MembersInjector<SearchNumberActivity> create(
      javax.inject.Provider<SearchedHistoryNumberAdapter> searchedNumbersAdapterProvider,
      javax.inject.Provider<SuggestedNamesAdapter> suggestedNamesAdapterProvider) {
    return new SearchNumberActivity_MembersInjector(Providers.asDaggerProvider(searchedNumbersAdapterProvider), Providers.asDaggerProvider(suggestedNamesAdapterProvider));
  }

  /**
   * Fetches the history adapter and then the suggestions adapter, one get call each per injection,
   * and writes them straight into the activity's fields.
   */
  @Override
  public void injectMembers(SearchNumberActivity instance) {
    injectSearchedNumbersAdapter(instance, searchedNumbersAdapterProvider.get());
    injectSuggestedNamesAdapter(instance, suggestedNamesAdapterProvider.get());
  }

  /**
   * Direct field write, so searchedNumbersAdapter on SearchNumberActivity must stay visible to
   * this class for injection to compile.
   */
  public static void injectSearchedNumbersAdapter(SearchNumberActivity instance,
      SearchedHistoryNumberAdapter searchedNumbersAdapter) {
    instance.searchedNumbersAdapter = searchedNumbersAdapter;
  }

  /**
   * Same direct assignment for suggestedNamesAdapter; no null check is made, so whatever the
   * provider yields is stored as is.
   */
  public static void injectSuggestedNamesAdapter(SearchNumberActivity instance,
      SuggestedNamesAdapter suggestedNamesAdapter) {
    instance.suggestedNamesAdapter = suggestedNamesAdapter;
  }
}
