/*
 * Exposes the views of a video meeting screen as final fields: top and bottom control bars,
 * camera, mute, end-call and camera-switch controls, local and remote video render views, a chat
 * list with a message field and send button, avatar images with a text placeholder, and two
 * loading indicators. The constructor copies each argument into the field of the same name, and
 * the superclass receives 0 observable local fields.
 */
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

public abstract class MeetingRoomBinding extends ViewDataBinding {
   /**
    * The four btn image views share one type, so passing two of them in swapped positions compiles
    * and wires the wrong control.
    */
   public final AppCompatImageView btnCamera;
   public final AppCompatImageView btnEndCall;
   public final AppCompatImageView btnMute;
   /**
    * btnSendMessage, chatButton and chatButtonClose are likewise interchangeable by type.
    */
   public final AppCompatImageButton btnSendMessage;
   public final AppCompatImageView btnSwitchCamera;
   public final LinearLayoutCompat buttonsLayout;
   public final AppCompatImageButton chatButton;
   public final AppCompatImageButton chatButtonClose;
   /**
    * clBottomControls, clTopControls, clTopLayer and container are four ConstraintLayouts told
    * apart only by argument position.
    */
   public final ConstraintLayout clBottomControls;
   public final ConstraintLayout clTopControls;
   public final ConstraintLayout clTopLayer;
   public final ConstraintLayout container;
   public final EditText etSendMessage;
   /**
    * ivAvatar and ivUserAvatar share a type, as do buttonsLayout and llSendMessage.
    */
   public final ShapeableImageView ivAvatar;
   public final ShapeableImageView ivUserAvatar;
   public final LinearLayoutCompat llSendMessage;
   /**
    * loading and loadingIndicator differ in type, one circular and one linear, so the compiler
    * rejects a swap of these two.
    */
   public final CircularProgressIndicator loading;
   public final LinearProgressIndicator loadingIndicator;
   /**
    * localVideo and remoteVideo share the type DefaultVideoRenderView, so only their order tells
    * them apart.
    */
   public final DefaultVideoRenderView localVideo;
   public final RoundedCornerLayout mcvUserCameraContainer;
   public final DefaultVideoRenderView remoteVideo;
   public final RecyclerView rvChat;
   /**
    * tvProfessionalName and tvSpecialty share AppCompatTextView and depend on argument order
    * alone.
    */
   public final AppCompatTextView tvProfessionalName;
   public final AppCompatTextView tvSpecialty;
   public final MaterialTextView tvUserAvatarPlaceholder;

   /**
    * Parameters run in alphabetical order of the field names; a subclass must supply views in
    * exactly that order, since several same-typed groups above cannot be caught by type checks.
    */
   public MeetingRoomBinding(DataBindingComponent component, View view, AppCompatImageView btnCamera, AppCompatImageView btnEndCall, AppCompatImageView btnMute, AppCompatImageButton btnSendMessage, AppCompatImageView btnSwitchCamera, LinearLayoutCompat buttonsLayout, AppCompatImageButton chatButton, AppCompatImageButton chatButtonClose, ConstraintLayout clBottomControls, ConstraintLayout clTopControls, ConstraintLayout clTopLayer, ConstraintLayout container, EditText etSendMessage, ShapeableImageView ivAvatar, ShapeableImageView ivUserAvatar, LinearLayoutCompat llSendMessage, CircularProgressIndicator loading, LinearProgressIndicator loadingIndicator, DefaultVideoRenderView localVideo, RoundedCornerLayout mcvUserCameraContainer, DefaultVideoRenderView remoteVideo, RecyclerView rvChat, AppCompatTextView tvProfessionalName, AppCompatTextView tvSpecialty, MaterialTextView tvUserAvatarPlaceholder) {
      super((Object)component, view, 0);
      this.btnCamera = btnCamera;
      this.btnEndCall = btnEndCall;
      this.btnMute = btnMute;
      this.btnSendMessage = btnSendMessage;
      this.btnSwitchCamera = btnSwitchCamera;
      this.buttonsLayout = buttonsLayout;
      this.chatButton = chatButton;
      this.chatButtonClose = chatButtonClose;
      this.clBottomControls = clBottomControls;
      this.clTopControls = clTopControls;
      this.clTopLayer = clTopLayer;
      this.container = container;
      this.etSendMessage = etSendMessage;
      this.ivAvatar = ivAvatar;
      this.ivUserAvatar = ivUserAvatar;
      this.llSendMessage = llSendMessage;
      this.loading = loading;
      this.loadingIndicator = loadingIndicator;
      this.localVideo = localVideo;
      this.mcvUserCameraContainer = mcvUserCameraContainer;
      this.remoteVideo = remoteVideo;
      this.rvChat = rvChat;
      this.tvProfessionalName = tvProfessionalName;
      this.tvSpecialty = tvSpecialty;
      this.tvUserAvatarPlaceholder = tvUserAvatarPlaceholder;
   }
}
