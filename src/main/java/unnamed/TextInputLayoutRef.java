package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The parts of material's package-private EndCompoundLayout that the end-icon delegates read: the
 * end icon button and the long-click listener stored for it.
 */
public class TextInputLayoutRef {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconOnLongClickListener;

    public TextInputLayoutRef(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }
}
