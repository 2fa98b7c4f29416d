/*
 * Routes a three-argument callback to a static ValmedexSurveyBook handler. It casts the arguments
 * to the types that handler takes and returns Unit.
 */
package unnamed;

import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData;
import com.valmedex.section.screens.dynamic_surveys.ValmedexSurveyBook;

import kotlin.jvm.functions.Function3;

/**
 * One Function3 shared by two callbacks; kind picks which ValmedexSurveyBook handler receives the
 * three arguments.
 */
public final class SurveyBookDispatcher implements Function3 {
    public final int kind;
    public final ValmedexSurveyBook book;

    public SurveyBookDispatcher(ValmedexSurveyBook valmedexSurveyBook, int i) {
        this.kind = i;
        this.book = valmedexSurveyBook;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects an Integer, a String and a BasePair. Any other kind expects a
        // CallbackTarget, a String and a DynamicSurveyScreenActionTargetData. A type mismatch
        // throws ClassCastException, and a null Integer fails at intValue.
        switch (this.kind) {
            case 0:
                ValmedexSurveyBook.onPageResponse(this.book, ((Integer) obj).intValue(), (String) obj2, (BasePair) obj3);
                return kotlin.Unit.INSTANCE;
            default:
                ValmedexSurveyBook.onScreenResponse(this.book, (CallbackTarget) obj, (String) obj2, (DynamicSurveyScreenActionTargetData) obj3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
