/*
 * Wraps one of three operations on the same card as a no-argument function, with the kind picking
 * which one runs.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard;

import kotlin.jvm.functions.Function0;

public final class FitnessPlanCardSupplier implements Function0 {
   public final int kind;
   public final ValmedexFitnessPlanCard card;
   
   public FitnessPlanCardSupplier(final ValmedexFitnessPlanCard card, final int kind) {
      this.kind = kind;
      this.card = card;
   }
   
   public final Object invoke() {
      // Kind 0 builds plan content and kind 1 selects a move option. Any other value, not only 2,
      // stops move loading. Each result is returned as is.
      switch (this.kind) {
         case 0: {
            return ValmedexFitnessPlanCard.createPlanContent(this.card);
         }
         case 1: {
            return ValmedexFitnessPlanCard.selectMoveOption(this.card);
         }
         default: {
            return ValmedexFitnessPlanCard.stopMoveLoading(this.card);
         }
      }
   }
}
