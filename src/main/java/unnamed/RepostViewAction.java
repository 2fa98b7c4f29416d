/*
 * A Kotlin no-argument function object that runs one of three RepostView actions on a stored view,
 * chosen by the index given at construction.
 */
package unnamed;

import com.valmedex.section.widgets.community.RepostView;

import kotlin.jvm.functions.Function0;

public final class RepostViewAction implements Function0 {
    public final RepostView view;
    public final int index;

    public RepostViewAction(RepostView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns a newly created images adapter. Index 1 runs the profile click handler,
        // and any other index runs the image repost click handler; both click cases return Unit.
        switch (index) {
            case 0:
                return RepostView.createImagesAdapter(view);
            case 1:
                RepostView.onProfileClick(view);
                return kotlin.Unit.INSTANCE;
            default:
                RepostView.onImageRepostClick(view);
                return kotlin.Unit.INSTANCE;
        }
    }
}
