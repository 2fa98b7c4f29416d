/*
 * Keeps final references to the resume dialog's continue and restart buttons and its container,
 * all set once by the constructor, and leaves rebinding to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_resume_media: the full-screen container and the continue and restart buttons.
 */
public abstract class ResumeMediaBinding extends ViewDataBinding {
    public final MaterialButton btnResumeMediaContinue;
    public final MaterialButton btnResumeMediaRestart;
    public final View container;

    public ResumeMediaBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton btnResumeMediaContinue,
            MaterialButton btnResumeMediaRestart, View container) {
        // No observed local fields are registered with ViewDataBinding.
        super((Object) dataBindingComponent, view, 0);
        this.btnResumeMediaContinue = btnResumeMediaContinue;
        this.btnResumeMediaRestart = btnResumeMediaRestart;
        this.container = container;
    }
}
