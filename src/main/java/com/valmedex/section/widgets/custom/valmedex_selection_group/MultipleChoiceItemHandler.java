/*
 * Turns a one-argument item callback into a call on a multiple-choice behavior, with the behavior
 * and the group view fixed at construction. Selector 0 treats them as the image selection group's
 * behavior and view and the item as an ImageSelectionItem. Any other value treats them as
 * ValmedexSelectionGroup's behavior and view and the item as a SelectionItem. The result of
 * onItemSelected is returned unchanged.
 */
package com.valmedex.section.widgets.custom.valmedex_selection_group;

import com.valmedex.experiments.StatefulView;
import com.valmedex.section.widgets.ImageSelectionItem;
import com.valmedex.section.widgets.SelectionItem;

import kotlin.jvm.functions.Function1;

public final class MultipleChoiceItemHandler implements Function1 {
    private final int selector;

    /**
     * Both behavior and view must match the selector's variant, because they are cast on every
     * invoke and a mismatch surfaces as ClassCastException at that point.
     */
    private final Object behavior;

    private final StatefulView view;

    public MultipleChoiceItemHandler(final Object behavior, final StatefulView view, final int selector) {
        this.selector = selector;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object argItem) {
        switch (selector) {
            default:
                final ValmedexSelectionGroup argGroup = (ValmedexSelectionGroup) view;
                final SelectionItem argItemTyped = (SelectionItem) argItem;
                return ValmedexSelectionGroup.MultipleChoiceOptionBehavior.onItemSelected((ValmedexSelectionGroup.MultipleChoiceOptionBehavior) behavior, argGroup, argItemTyped);
            case 0:
                final ValmedexImageSelectionGroup argGroup2 = (ValmedexImageSelectionGroup) view;
                final ImageSelectionItem argSelectionItem = (ImageSelectionItem) argItem;
                return ValmedexImageSelectionGroup.MultipleChoiceOptionBehavior.onItemSelected((ValmedexImageSelectionGroup.MultipleChoiceOptionBehavior) behavior, argGroup2, argSelectionItem);
        }
    }
}
