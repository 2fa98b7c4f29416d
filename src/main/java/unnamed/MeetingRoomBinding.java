package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the meeting room layout: control toggles, containers, message input, avatars,
 * progress indicators, attendee list, status texts and two video render views.
 */
public abstract class MeetingRoomBinding extends ViewDataBinding {
   public final AppCompatImageView imageMoreAttendees;
   public final AppCompatImageView secureScreenshare;
   public final AppCompatImageView toggleCamera;
   public final AppCompatImageButton toggleMessage;
   public final AppCompatImageView toggleMute;
   public final LinearLayoutCompat containerAttendee;
   public final AppCompatImageButton toggleStop;
   public final AppCompatImageButton toggleVoipSwitch;
   public final ConstraintLayout bottomBar;
   public final ConstraintLayout bottomContainer;
   public final ConstraintLayout containerTop;
   public final ConstraintLayout containerMeeting;
   public final EditText etMessage;
   public final ShapeableImageView avatarLocal;
   public final ShapeableImageView avatarRemote;
   public final LinearLayoutCompat openedMenuLayout;
   public final CircularProgressIndicator loadingIndicator;
   public final LinearProgressIndicator appbarProgressIndicator;
   /**
    * displayContent and camera share the type DefaultVideoRenderView, so only their order tells
    * them apart.
    */
   public final DefaultVideoRenderView displayContent;
   public final RoundedCornerLayout roundedVideoContainer;
   public final DefaultVideoRenderView camera;
   public final RecyclerView attendeeList;
   public final AppCompatTextView textInfo;
   public final AppCompatTextView textStatus;
   public final MaterialTextView meetingTitle;

   /**
    * All 25 views are passed by position, and many share a type: four AppCompatImageView, three
    * AppCompatImageButton, four ConstraintLayout, and pairs of LinearLayoutCompat,
    * ShapeableImageView, DefaultVideoRenderView and AppCompatTextView. Swapping two of the same
    * type compiles but binds the wrong view, so callers must keep this order exactly.
    */
   public MeetingRoomBinding(DataBindingComponent component, View view, AppCompatImageView imageMoreAttendees, AppCompatImageView secureScreenshare, AppCompatImageView toggleCamera, AppCompatImageButton toggleMessage, AppCompatImageView toggleMute, LinearLayoutCompat containerAttendee, AppCompatImageButton toggleStop, AppCompatImageButton toggleVoipSwitch, ConstraintLayout bottomBar, ConstraintLayout bottomContainer, ConstraintLayout containerTop, ConstraintLayout containerMeeting, EditText etMessage, ShapeableImageView avatarLocal, ShapeableImageView avatarRemote, LinearLayoutCompat openedMenuLayout, CircularProgressIndicator loadingIndicator, LinearProgressIndicator appbarProgressIndicator, DefaultVideoRenderView displayContent, RoundedCornerLayout roundedVideoContainer, DefaultVideoRenderView camera, RecyclerView attendeeList, AppCompatTextView textInfo, AppCompatTextView textStatus, MaterialTextView meetingTitle) {
      // The 0 is the count of locally observed fields; this binding observes none.
      super((Object)component, view, 0);
      this.imageMoreAttendees = imageMoreAttendees;
      this.secureScreenshare = secureScreenshare;
      this.toggleCamera = toggleCamera;
      this.toggleMessage = toggleMessage;
      this.toggleMute = toggleMute;
      this.containerAttendee = containerAttendee;
      this.toggleStop = toggleStop;
      this.toggleVoipSwitch = toggleVoipSwitch;
      this.bottomBar = bottomBar;
      this.bottomContainer = bottomContainer;
      this.containerTop = containerTop;
      this.containerMeeting = containerMeeting;
      this.etMessage = etMessage;
      this.avatarLocal = avatarLocal;
      this.avatarRemote = avatarRemote;
      this.openedMenuLayout = openedMenuLayout;
      this.loadingIndicator = loadingIndicator;
      this.appbarProgressIndicator = appbarProgressIndicator;
      this.displayContent = displayContent;
      this.roundedVideoContainer = roundedVideoContainer;
      this.camera = camera;
      this.attendeeList = attendeeList;
      this.textInfo = textInfo;
      this.textStatus = textStatus;
      this.meetingTitle = meetingTitle;
   }
}
