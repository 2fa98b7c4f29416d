/*
 * Acts as a one-argument Kotlin callback that unboxes its Integer argument and forwards it, with
 * the stored index and receiver, to one of six static card handlers picked by kind. Every branch
 * returns Unit, so callers get no result back.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard;
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard;

import kotlin.jvm.functions.Function1;

public final class ProgressCardCallback implements Function1 {
    public final Object receiver;
    public final int index;
    public final int kind;

    /**
     * Argument order is index, kind, receiver. Kinds 0 to 4 need a ValmedexProgressDetailCard
     * receiver, and any other kind needs a ProgressOverallCardBinding.
     */
    public ProgressCardCallback(int i, int i2, Object obj) {
        this.kind = i2;
        this.receiver = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument is unboxed before the switch, so a null argument throws for every kind.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                ValmedexProgressDetailCard.onValueSelected((ValmedexProgressDetailCard) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                ValmedexProgressDetailCard.onValueChanged((ValmedexProgressDetailCard) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
            case 2:
                ValmedexProgressDetailCard.onItemSelected((ValmedexProgressDetailCard) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
            case 3:
                ValmedexProgressDetailCard.onItemChanged((ValmedexProgressDetailCard) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
            case 4:
                ValmedexProgressDetailCard.onItemClicked((ValmedexProgressDetailCard) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 4, such as 5, ends up here.
            default:
                ValmedexProgressOverallCard.onOverallValueSelected((ProgressOverallCardBinding) this.receiver, this.index, intValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
