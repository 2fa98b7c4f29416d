/*
 * Acts as a Kotlin no-argument function whose result is picked by the index fixed at construction,
 * returning empty callbacks from helper classes, a new listener or handler, a settings URI, or
 * Unit. One instance serves one case; invoke can be called repeatedly and builds any constructed
 * object afresh each time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity;
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBadgeCard;
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexCard;
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList;
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList;
import com.valmedex.support.helper.InsetsListener;
import com.valmedex.support.helper.authentication.AccountCallback;
import com.valmedex.support.helper.authentication.AccountHelper;
import com.valmedex.support.helper.manager.DialogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    /**
     * Selects the case in invoke; values 0 to 28 have their own case, and any other value,
     * including negatives, takes the default.
     */
    public final int index;

    public ProviderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AccountCallback.emptyCallback();
            case 1:
                return AccountHelper.emptyCallback();
            case 2: {
                // Cases 2 and 3 read ArticleActivity.defaultPosition without using it and return
                // Unit, so callers get no value from them.
                int position = ArticleActivity.defaultPosition;
                return Unit.INSTANCE;
            }
            case 3: {
                int position = ArticleActivity.defaultPosition;
                return Unit.INSTANCE;
            }
            case 4:
                // A new InsetsListener is built on every call, so cases 4 and 5 never hand out the
                // same instance twice.
                return new InsetsListener();
            case 5:
                return new InsetsListener();
            case 6:
                // Returns the content URI of the system auto-rotate setting, which a
                // ContentResolver observer can be registered on to watch rotation-lock changes.
                return Settings.System.getUriFor("accelerometer_rotation");
            case 7:
                return DialogManager.emptyOptionCallbackO();
            case 8:
                return DialogManager.emptyOptionCallbackG();
            case 9:
                return DialogManager.emptyOptionCallbackL();
            case 10:
                return DialogManager.emptyConfirmationCallbackM();
            case 11:
                return DialogManager.emptyConfirmationCallbackT();
            case 12:
                return DialogManager.emptyConfirmationCallbackQ();
            case 13:
                return DialogManager.emptyConfirmationCallbackR();
            case 14:
                return DialogManager.emptyOptionCallbackN();
            case 15:
                return DialogManager.emptyDialogCallbackC();
            case 16:
                return DialogManager.emptyDialogCallbackV();
            case 17:
                return DialogManager.emptyOptionCallbackB();
            case 18:
                return DialogManager.emptyOptionCallbackI();
            case 19:
                return DialogManager.emptyOptionCallbackJ();
            case 20:
                return DialogManager.emptyOptionCallbackA();
            case 21:
                return DialogManager.emptyConfirmationCallbackE();
            case 22:
                return DialogManager.emptyConfirmationCallbackU();
            case 23:
                return DialogManager.emptyConfirmationCallbackH();
            case 24:
                return DialogManager.emptyConfirmationCallbackK();
            case 25:
                // Each call creates a new Handler bound to the main looper, so anything posted
                // through it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 26:
                return ValmedexBadgeCard.emptyCallback();
            case 27:
                return ValmedexCard.emptyCallback();
            case 28:
                return ValmedexDashboardInnerVList.emptyStateClickAction();
            default:
                // Index 29 and every out-of-range index end here.
                return ValmedexDashboardVList.emptyCardTitleCallback();
        }
    }
}
