/*
 * Provider that assembles an AccountUtils from an Application and a PreferencesManager. Each is
 * fetched from its own injected provider every time get is called, so each call yields a new
 * AccountUtils built from whatever the providers return at that moment. The constructor and create
 * only store the providers.
 */
package com.valmedex.support.helper.authentication;

import android.app.Application;

import com.valmedex.support.helper.manager.PreferencesManager;

import unnamed.ObjectProvider;
import javax.inject.Provider;

public final class AccountUtils_Factory implements ObjectProvider {
    private final Provider applicationProvider;

    private final Provider preferencesManagerProvider;

    public AccountUtils_Factory(final Provider applicationProvider,
            final Provider preferencesManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public AccountUtils get() {
        // The application provider is queried first and the preferences manager provider second,
        // matching newInstance's parameter order. Each result is cast without a check.
        return newInstance((Application) applicationProvider.get(),
                (PreferencesManager) preferencesManagerProvider.get());
    }

    public static AccountUtils_Factory create(final Provider applicationProvider,
            final Provider preferencesManagerProvider) {
        return new AccountUtils_Factory(applicationProvider, preferencesManagerProvider);
    }

    /**
     * Static, so code that already holds both values can build an AccountUtils without going
     * through providers.
     */
    public static AccountUtils newInstance(final Application application,
            final PreferencesManager preferencesManager) {
        return new AccountUtils(application, preferencesManager);
    }
}
