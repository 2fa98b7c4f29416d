/*
 * Provider whose get returns a new PermissionHelper each time, while create always returns the
 * same lazily made factory.
 */
package com.valmedex.support.helper;

import unnamed.ObjectProvider;

public final class PermissionHelper_Factory implements ObjectProvider {
    @Override
    public PermissionHelper get() {
        return newInstance();
    }

    public static PermissionHelper_Factory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Used by get and also callable directly, so both paths construct the helper the same way with
     * no arguments.
     */
    public static PermissionHelper newInstance() {
        return new PermissionHelper();
    }

    public static final class InstanceHolder {
        private static final PermissionHelper_Factory INSTANCE = new PermissionHelper_Factory();

        public static PermissionHelper_Factory getInstance() {
            return InstanceHolder.INSTANCE;
        }

        private InstanceHolder() {}
    }
}
