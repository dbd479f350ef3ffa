/*
 * Tells Hilt how to build the app-wide helpers, repositories, network service and list adapters.
 * Each one is built from the application Context or from other objects provided here. The helpers
 * feed the repositories: RecentsHelper goes into RecentRepo, MyContactsHelper into ContactRepo and
 * ApiService into UserProfileRepository, so a repository and any other consumer of the same helper
 * share one instance. Bindings marked @Singleton are created once, on first request, and then
 * reused for the life of the application component. The adapters carry no scope, so Hilt builds a
 * new one for every injection point.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.di

import android.content.Context
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.MyContactsHelper
import com.prisazo.spamcallblocker.callprotect.commons.callHelper.RecentsHelper
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.ContactRepo
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.MessagesRepo
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.RecentRepo
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.UserProfileRepository
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockRecentContactAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.BlockedContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialerContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DialogContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbRecentContactAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.DoNotDisturbedContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.FavoritesContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.MainContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SearchedHistoryNumberAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SpamContactsAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.SuggestedNamesAdapter
import com.prisazo.spamcallblocker.callprotect.ui.adapter.ViewCallsBottomSheetAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installing in SingletonComponent makes every binding here injectable anywhere in the app, and
 * any scoped instance lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule {

    /**
     * This helper receives the application Context, which outlives every Activity, so the app-wide
     * instance is not tied to any one screen.
     */
    @Singleton
    @Provides
    fun providesContactsHelper(@ApplicationContext context: Context): MyContactsHelper {
        return MyContactsHelper(context)
    }

    @Singleton
    @Provides
    fun providesRecentHelper(@ApplicationContext context: Context): RecentsHelper {
        return RecentsHelper(context)
    }

    /**
     * RecentsHelper comes from the singleton provider above, so RecentRepo and every other
     * injection of RecentsHelper use the same object.
     */
    @Singleton
    @Provides
    fun providesRecentRepo(
        @ApplicationContext context: Context, recentHelper: RecentsHelper
    ): RecentRepo {
        return RecentRepo(context, recentHelper)
    }

    /**
     * ContactRepo follows the same pattern and wraps the shared MyContactsHelper singleton rather
     * than a private copy.
     */
    @Singleton
    @Provides
    fun providesContactRepo(contactHelper: MyContactsHelper): ContactRepo {
        return ContactRepo(contactHelper)
    }

    /**
     * ApiService takes no arguments, and scoping it as a singleton means UserProfileRepository and
     * any other consumer reuse one instance.
     */
    @Singleton
    @Provides
    fun providesApiService(): ApiService {
        return ApiService()
    }

    @Singleton
    @Provides
    fun providesUserAccountRepo(
        apiService: ApiService
    ): UserProfileRepository {
        return UserProfileRepository(apiService)
    }

    /**
     * MessagesRepo needs only the application Context and no helper from this module.
     */
    @Singleton
    @Provides
    fun providesMessageRepo(
        @ApplicationContext context: Context
    ): MessagesRepo {
        return MessagesRepo(context)
    }


    /* ADAPTERS */
    @Provides
    fun providesBlockRecentContactAdapter(
        @ApplicationContext context: Context
    ): BlockRecentContactAdapter {
        // None of the adapter providers below is marked @Singleton. Each request therefore gets a
        // fresh adapter, and two screens injecting the same adapter type never share one instance.
        return BlockRecentContactAdapter(context)
    }

    @Provides
    fun providesDoNotDisturbRecentContactAdapter(
        @ApplicationContext context: Context
    ): DoNotDisturbRecentContactAdapter {
        return DoNotDisturbRecentContactAdapter(context)
    }

    @Provides
    fun providesViewCallsBottomSheetAdapter(
        @ApplicationContext context: Context
    ): ViewCallsBottomSheetAdapter {
        return ViewCallsBottomSheetAdapter(context)
    }

    @Provides
    fun providesMainContactsAdapter(
        @ApplicationContext context: Context
    ): MainContactsAdapter {
        // Like the other adapters, this one gets the application Context, not the Context of the
        // Activity or Fragment that shows it.
        return MainContactsAdapter(context)
    }

    @Provides
    fun providesFavoritesContactsAdapter(
        @ApplicationContext context: Context
    ): FavoritesContactsAdapter {
        return FavoritesContactsAdapter(context)
    }

    @Provides
    fun providesSearchedContactsAdapter(
        @ApplicationContext context: Context
    ): SearchedContactsAdapter {
        return SearchedContactsAdapter(context)
    }

    @Provides
    fun providesSearchedHistoryNumberAdapter(
        @ApplicationContext context: Context
    ): SearchedHistoryNumberAdapter {
        return SearchedHistoryNumberAdapter(context)
    }

    @Provides
    fun providesDialogContactsAdapter(
        @ApplicationContext context: Context
    ): DialogContactsAdapter {
        return DialogContactsAdapter(context)
    }

    @Provides
    fun providesDialerContactsAdapter(
        @ApplicationContext context: Context
    ): DialerContactsAdapter {
        return DialerContactsAdapter(context)
    }

    @Provides
    fun providesSpamContactsAdapter(
        @ApplicationContext context: Context
    ): SpamContactsAdapter {
        return SpamContactsAdapter(context)
    }

    @Provides
    fun providesBlockedContactsAdapter(
        @ApplicationContext context: Context
    ): BlockedContactsAdapter {
        return BlockedContactsAdapter(context)
    }

    @Provides
    fun providesDoNotDisturbedContactsAdapter(
        @ApplicationContext context: Context
    ): DoNotDisturbedContactsAdapter {
        return DoNotDisturbedContactsAdapter(context)
    }

    @Provides
    fun providesSuggestedNamesAdapter(
        @ApplicationContext context: Context
    ): SuggestedNamesAdapter {
        // This provider is unscoped as well, so every injection creates a new
        // SuggestedNamesAdapter.
        return SuggestedNamesAdapter(context)
    }
}
