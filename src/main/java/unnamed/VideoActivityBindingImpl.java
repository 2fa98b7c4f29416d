/*
 * Builds the workout video screen's binding from a root that is already inflated. It looks up each
 * view by id and creates or binds a child binding for each binding-typed field.
 * DataBindingUtil.bind lets the library pick the binding class from the view. The controls bar,
 * the three countdown frames, the resume overlay and the seeking overlay instead get nested
 * classes constructed directly. The nested classes look up their views inside the root they are
 * given. Each binding class here returns true from setVariable and false from onFieldChange, and
 * has an empty executeBindings, so beyond requesting a rebind its life-cycle methods do no work.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmedex.R;

/**
 * The workout video screen's binding (activity_video) and the bindings of the layouts it includes
 * or holds inline. None of these layouts binds variables; the views come from the constructors.
 */
public final class VideoActivityBindingImpl extends VideoActivityBinding {

    /**
     * The lookups run against v, and the arguments must stay in the superclass's parameter order.
     * findViewById returns null for an id that is absent from the tree, and that null is stored in
     * the field. The 0 is the local field count, meaning no observable fields.
     */
    public VideoActivityBindingImpl(DataBindingComponent c, View v) {
        // For example, fitnessLayout, layoutGetReady and playerLayout each become a new CountDown
        // over a different frame. Each CountDown looks up countDown inside its own frame, so the
        // three hold distinct views. A cast after DataBindingUtil.bind throws ClassCastException
        // if bind returns another binding class for that view, while restLayout takes bind's
        // result uncast.
        super(c, v, 0,
                v.findViewById(R.id.animatedView),
                v.findViewById(R.id.auto_play),
                v.findViewById(R.id.bottomBar),
                v.findViewById(R.id.bsControlsSheet),
                v.findViewById(R.id.cast),
                v.findViewById(R.id.caption),
                v.findViewById(R.id.clUpNextContainer),
                v.findViewById(R.id.container),
                (PlayerExerciseInfoBinding) DataBindingUtil.bind(v.findViewById(R.id.content)),
                new ControlsBar(c, v.findViewById(R.id.controlsBar)),
                new CountDown(c, v.findViewById(R.id.fitnessLayout)),
                v.findViewById(R.id.fullscreen),
                (PlayerFullscreenLayoutBinding) DataBindingUtil.bind(v.findViewById(R.id.fullscreenLayout)),
                new CountDown(c, v.findViewById(R.id.layoutGetReady)),
                v.findViewById(R.id.loadingIndicator),
                (PlayerUpNextLayoutBinding) DataBindingUtil.bind(v.findViewById(R.id.nextExerciseLayout)),
                v.findViewById(R.id.playerContainer),
                v.findViewById(R.id.playerControls),
                v.findViewById(R.id.playerFlipper),
                new CountDown(c, v.findViewById(R.id.playerLayout)),
                (PlayerPlaylistLayoutBinding) DataBindingUtil.bind(v.findViewById(R.id.playlistLayout)),
                (PlayerProgressLayoutBinding) DataBindingUtil.bind(v.findViewById(R.id.progressLayout)),
                DataBindingUtil.bind(v.findViewById(R.id.restLayout)),
                new ResumeOverlay(c, v.findViewById(R.id.resumeOverlay)),
                new Plain(c, v.findViewById(R.id.seekingOverlay)),
                v.findViewById(R.id.settings),
                v.findViewById(R.id.sivCloseOption),
                v.findViewById(R.id.titleView),
                v.findViewById(R.id.toolbar),
                v.findViewById(R.id.vfOverlay),
                v.findViewById(R.id.videoView));
    }

    /**
     * Only requests a rebind and sets no flag. executeBindings is empty, so the rebind writes no
     * view.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since this binding keeps no dirty state.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, ignores the value and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never calls for a rebind.
        return false;
    }

    /**
     * Because this is empty, the included child bindings are not executed from here either. Each
     * child has its own executeBindings, which is also empty.
     */
    @Override
    public void executeBindings() {
    }

    /** layout_player_content_main: the current exercise's name, set, repetitions and equipment. */
    public static final class ExerciseInfo extends PlayerExerciseInfoBinding {
        /**
         * Looks up the five views inside v, the included layout's root, so the same ids elsewhere
         * on the screen are not searched.
         */
        public ExerciseInfo(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.equipmentName), v.findViewById(R.id.exerciseName),
                    v.findViewById(R.id.repetitions), v.findViewById(R.id.setNumber), v.findViewById(R.id.vContentCountDown));
        }

        /**
         * The same five one-line overrides repeat in each nested class. They rebind on request,
         * are never pending, accept and ignore every variable, react to no field change and
         * execute nothing.
         */
        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** layout_player_content_fullscreen: the exercise overlay shown over the video in fullscreen. */
    public static final class Fullscreen extends PlayerFullscreenLayoutBinding {
        /**
         * Finds counter, fullscreenContainer, subtitle and title inside the fullscreen layout's
         * own root, in the order the superclass constructor receives them.
         */
        public Fullscreen(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.counter), v.findViewById(R.id.fullscreenContainer),
                    v.findViewById(R.id.subtitle), v.findViewById(R.id.title));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** item_up_next_workout_exercise: the card of the exercise that follows a rest. */
    public static final class UpNext extends PlayerUpNextLayoutBinding {
        /**
         * The views are found under v, so nameText here is the up-next card's own view, looked up
         * only inside that card.
         */
        public UpNext(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.equipmentText), v.findViewById(R.id.image),
                    v.findViewById(R.id.nameText), v.findViewById(R.id.setsRepsText));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** layout_player_content_playlist: the workout's playlist. */
    public static final class Playlist extends PlayerPlaylistLayoutBinding {
        /**
         * Holds a single view, the playlist, which is looked up under v.
         */
        public Playlist(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.playlist));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** layout_player_playlist_progress: the steps bar with the section and round above and below it. */
    public static final class Progress extends PlayerProgressLayoutBinding {
        /**
         * Looks up the two texts and the steps bar under v, passing the footer first, then the
         * header, then the bar.
         */
        public Progress(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.footerText), v.findViewById(R.id.headerText), v.findViewById(R.id.stepsProgress));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** A countdown held in its own frame (the player, fitness and get-ready counters). */
    public static final class CountDown extends PlayerCountDownBinding {
        /**
         * The lookup stays under v, so each countdown frame yields its own countDown view.
         */
        public CountDown(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.countDown));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** The overlay with a countdown shown before the video resumes. */
    public static final class ResumeOverlay extends PlayerResumeOverlayBinding {
        /**
         * Finds background and countDown inside the overlay's root. The search stays under v, so
         * this countDown is separate from the ones in the countdown frames.
         */
        public ResumeOverlay(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.background), v.findViewById(R.id.countDown));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** The handle bar of the controls sheet. */
    public static final class ControlsBar extends PlayerControlsBarBinding {
        /**
         * Holds only controlsView, found under the controls bar's root.
         */
        public ControlsBar(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.controlsView));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** item_playlist_workout_header: a section's name and round in the playlist. */
    public static final class Header extends PlaylistWorkoutHeaderBinding {
        /**
         * countView and titleView are searched only under v, the header item's root, separately
         * from the screen-level titleView lookup.
         */
        public Header(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.countView), v.findViewById(R.id.titleView));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** item_playlist_workout_rest: a rest's card in the playlist. */
    public static final class Rest extends RestCardBinding {
        /**
         * Wraps a single cardView found under v.
         */
        public Rest(DataBindingComponent c, View v) {
            super(c, v, v.findViewById(R.id.cardView));
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** layout_player_layer_loading: the layer that covers a player while its media loads. */
    public static final class LayerLoading extends LayoutPlayerLayerLoadingBinding {
        public LayerLoading(DataBindingComponent c, View v) {
            // Casts v itself to ConstraintLayout rather than looking up a child. The layer's root
            // must be a ConstraintLayout, or the constructor throws ClassCastException.
            super(c, v, (androidx.constraintlayout.widget.ConstraintLayout) v);
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /** layout_player_layer_missing_content: the layer shown when a player has no media. */
    public static final class MissingContent extends LayoutPlayerLayerMissingContentBinding {
        public MissingContent(DataBindingComponent c, View v) {
            // As in LayerLoading, the root view itself is the stored view, cast to
            // ConstraintLayout.
            super(c, v, (androidx.constraintlayout.widget.ConstraintLayout) v);
        }

        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }

    /**
     * A layout or frame whose binding holds no views of its own (the rest and seeking overlays), and
     * the base of the bindings that hold views but bind no variables.
     */
    public static class Plain extends ViewDataBinding {
        /**
         * Passes 0 local fields and stores no views. The screen uses it for seekingOverlay, whose
         * binding holds nothing beyond the root.
         */
        public Plain(DataBindingComponent c, View v) {
            super((Object) c, v, 0);
        }

        /**
         * A rebind request finds nothing to write, since executeBindings is empty.
         */
        @Override public void invalidateAll() { requestRebind(); }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object variable) { return true; }
        @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public void executeBindings() { }
    }
}
