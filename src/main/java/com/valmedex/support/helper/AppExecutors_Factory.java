/*
 * Provider that builds a new AppExecutors on every get, while create hands out one shared factory
 * instance.
 */
package com.valmedex.support.helper;

import unnamed.ObjectProvider;

public final class AppExecutors_Factory implements ObjectProvider {
    @Override
    public AppExecutors get() {
        return newInstance();
    }

    public static AppExecutors_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AppExecutors newInstance() {
        return new AppExecutors();
    }

    /**
     * The holder class is initialized only when getInstance is first called, and the JVM runs that
     * initialization once, so INSTANCE is created lazily and exactly once.
     */
    public static final class InstanceHolder {
        private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

        public static AppExecutors_Factory getInstance() {
            return InstanceHolder.INSTANCE;
        }

        private InstanceHolder() {}
    }
}
