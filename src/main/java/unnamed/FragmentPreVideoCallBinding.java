/*
 * Holds final references to the pre-call screen's views, handed in by a subclass, so a fragment
 * can reach the camera preview, the appointment labels and the control buttons without lookups.
 * The base constructor gets 0 as its count of observed fields because the layout observes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_pre_video_call: the camera preview, the appointment's professional and time,
 * the microphone and camera toggles and the join button.
 */
public abstract class FragmentPreVideoCallBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final Toolbar toolbar;
    /**
     * CameraX view that shows the camera preview.
     */
    public final PreviewView localVideo;
    public final TextView tvCategory;
    public final TextView tvProfessionalName;
    public final TextView tvAppointmentTime;
    public final ImageView ivProfessional;
    public final ImageView btnMute;
    public final ImageView btnCamera;
    public final Button btnJoin;

    /**
     * Three TextViews and three ImageViews sit side by side in the parameters. A caller that
     * changes their order gets no compile error, but the wrong views end up in the fields.
     */
    public FragmentPreVideoCallBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container,
            Toolbar toolbar, PreviewView localVideo, TextView tvCategory, TextView tvProfessionalName,
            TextView tvAppointmentTime, ImageView ivProfessional, ImageView btnMute, ImageView btnCamera, Button btnJoin) {
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.localVideo = localVideo;
        this.tvCategory = tvCategory;
        this.tvProfessionalName = tvProfessionalName;
        this.tvAppointmentTime = tvAppointmentTime;
        this.ivProfessional = ivProfessional;
        this.btnMute = btnMute;
        this.btnCamera = btnCamera;
        this.btnJoin = btnJoin;
    }
}
