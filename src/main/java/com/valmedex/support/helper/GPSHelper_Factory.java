/*
 * Provider that builds a new GPSHelper on every get, pulling a Context and a PermissionHelper from
 * the two injected providers at call time rather than at construction. The constructor and create
 * only store the providers, and newInstance lets code that already holds both values build a
 * GPSHelper directly.
 */
package com.valmedex.support.helper;

import android.content.Context;

import unnamed.ObjectProvider;
import javax.inject.Provider;

public final class GPSHelper_Factory implements ObjectProvider {
    private final Provider contextProvider;

    private final Provider permissionHelperProvider;

    public GPSHelper_Factory(final Provider contextProvider,
            final Provider permissionHelperProvider) {
        this.contextProvider = contextProvider;
        this.permissionHelperProvider = permissionHelperProvider;
    }

    @Override
    public GPSHelper get() {
        // Both provider results are cast without a check, so a provider that returns another type
        // throws ClassCastException here.
        return newInstance((Context) contextProvider.get(), (PermissionHelper) permissionHelperProvider.get());
    }

    public static GPSHelper_Factory create(final Provider contextProvider,
            final Provider permissionHelperProvider) {
        return new GPSHelper_Factory(contextProvider, permissionHelperProvider);
    }

    public static GPSHelper newInstance(final Context application,
            final PermissionHelper permissionHelper) {
        return new GPSHelper(application, permissionHelper);
    }
}
