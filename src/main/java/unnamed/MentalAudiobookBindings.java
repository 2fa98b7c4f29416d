package unnamed;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity;

public final class MentalAudiobookBindings {
   public final MentalAudiobookActivity activity;
   public final MentalAudiobookLambda closeClick;
   public final MentalAudiobookLambda playClick;
   public final MentalAudiobookListener progressListener;
   public final MentalAudiobookListener seekBarListener;
   public boolean userSeeking;
   /** Set once the end of playback has been tracked, so a repeated end event tracks nothing. */
   public boolean scrolling;

   /**
    * Every handler is made once here. Both listeners get this object, which holds the userSeeking
    * flag. The lambdas use indices 6 and 7.
    */
   public MentalAudiobookBindings(MentalAudiobookActivity activity) {
      this.activity = activity;
      this.playClick = new MentalAudiobookLambda(activity, 6);
      this.seekBarListener = new MentalAudiobookListener(activity, this, 0);
      this.progressListener = new MentalAudiobookListener(activity, this, 1);
      this.closeClick = new MentalAudiobookLambda(activity, 7);
   }

   /** Back runs the same action as the close button. */
   public MentalAudiobookLambda getBackClickListener() {
      return closeClick;
   }
}
