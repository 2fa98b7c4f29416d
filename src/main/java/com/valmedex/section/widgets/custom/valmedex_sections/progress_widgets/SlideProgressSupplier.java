/*
 * Supplies one of two objects on demand: selector 0 yields a Handler bound to the main thread's
 * Looper, and any other value yields a new CardsAdapter.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets;

public final class SlideProgressSupplier implements kotlin.jvm.functions.Function0 {
    private final int selector;

    public SlideProgressSupplier(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // Every invoke builds a new instance, so a caller that needs one shared object
                // must keep the result.
                return new android.os.Handler(android.os.Looper.getMainLooper());
            }
            default: {
                return new CardsAdapter();
            }
        }
    }
}
