/*
 * Turns a one-argument item callback into a call on one of three single-choice behaviors chosen by
 * selector. The stored behavior and the item, cast to the matching item type, are passed to a
 * static method. No group view is held, so only the behavior and the item reach that method, and
 * its result is returned as is.
 */
package com.valmedex.section.widgets.custom.valmedex_selection_group;

import com.valmedex.section.widgets.IconSelectionItem;
import com.valmedex.section.widgets.ImageSelectionItem;
import com.valmedex.section.widgets.SelectionItem;

import kotlin.jvm.functions.Function1;

public final class SingleChoiceItemHandler implements Function1 {
    private final int selector;

    private final Object behavior;

    public SingleChoiceItemHandler(final Object behavior, final int selector) {
        this.selector = selector;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(final Object argItem) {
        // Selector 0 goes to the image group with an ImageSelectionItem and 1 goes to
        // ValmedexSelectionGroup with a SelectionItem. Every other value, for example 2, goes to
        // the icon group's handleItemSelection with an IconSelectionItem.
        switch (selector) {
            default:
                final ValmedexSingleIconSelectionGroup.SingleChoiceOptionBehavior argBase3 = (ValmedexSingleIconSelectionGroup.SingleChoiceOptionBehavior) behavior;
                final IconSelectionItem argIconItem = (IconSelectionItem) argItem;
                return ValmedexSingleIconSelectionGroup.SingleChoiceOptionBehavior.handleItemSelection(argBase3, argIconItem);
            case 1:
                final ValmedexSelectionGroup.SingleChoiceOptionBehavior argBase2 = (ValmedexSelectionGroup.SingleChoiceOptionBehavior) behavior;
                final SelectionItem argSelectionItem = (SelectionItem) argItem;
                return ValmedexSelectionGroup.SingleChoiceOptionBehavior.onItemSelected(argBase2, argSelectionItem);
            case 0:
                final ValmedexImageSelectionGroup.SingleChoiceOptionBehavior argBase4 = (ValmedexImageSelectionGroup.SingleChoiceOptionBehavior) behavior;
                final ImageSelectionItem argSelectionItem2 = (ImageSelectionItem) argItem;
                return ValmedexImageSelectionGroup.SingleChoiceOptionBehavior.onItemSelected(argBase4, argSelectionItem2);
        }
    }
}
