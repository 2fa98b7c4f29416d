/*
 * Wraps one of many small screen actions as a no-argument function, picking the action from an Int
 * kind fixed at construction. Each call to invoke casts the stored receiver to the type its branch
 * expects, then runs that branch. Some branches flip a bookmark flag and swap the heart icon.
 * Others clear a loading state, close a screen or reload a list. The validation branches read a
 * form field, set or clear its error, and report whether it passed. The private extensions at the
 * end map the names the branches use onto members of the receiver and binding classes.
 */
package unnamed

import com.valmedex.section.screens.community.CommunityViewModel
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.profile.CommunityProfileViewModel
import com.valmedex.section.screens.explore.actions.challenges.challenge.ChallengeViewHolder
import com.valmedex.section.screens.explore.browse.articles.list_article.ArticleItemViewHolder
import com.valmedex.section.screens.explore.browse.articles.search_article.ArticleSearchItemViewHolder
import com.valmedex.section.screens.explore.browse.audiobooks.tabs_audiobooks.AudiobookExerciseItemViewHolder
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryItemViewHolder
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementItemViewHolder
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.isEmail
import com.valmedex.support.helper.extensions.trimChar
import unnamed.BottomsheetBodyMeasurementBinding as CurrentInputBinding
import unnamed.ShimmerCardBinding as ArticleSearchItemBinding
import unnamed.ItemExploreAudiobookExerciseBinding as AudiobookExerciseItemBinding

// Bound action on a receiver; kind selects which action runs.
// Validation kinds return a Boolean, the others return Unit.
public class ValidationActionFunction(
  private val receiver: Any,
  private val kind: Int
) : () -> Any? {

  /**
   * Each typed constructor fixes the kind that matches its receiver, here 11, so the receiver and
   * branch cannot drift apart. Kinds without such a constructor must come through the primary
   * constructor with a matching receiver, or the cast inside invoke throws ClassCastException when
   * the function runs, not when it is built.
   */
  constructor(validator: CurrentInputValidator) : this(validator, 11)

  /**
   * Kind 18 checks that the name field is not empty.
   */
  constructor(validator: ChangeNameValidator) : this(validator, 18)

  /**
   * Kind 26 checks that the current weight field is not empty.
   */
  constructor(validator: CurrentWeightValidator) : this(validator, 26)

  /**
   * Kind 27 checks that the delete-account password field is not empty.
   */
  constructor(presenter: DeleteAccountPresenter) : this(presenter, 27)

  /**
   * Kind 28 checks that the download-data password field is not empty.
   */
  constructor(verifier: DownloadDataVerifier) : this(verifier, 28)

  /**
   * Nothing is cached: every call re-reads the views and repeats the cast, so a validation kind
   * can run again after each edit. Callers of a validation kind get a boxed Boolean as Any? and
   * must cast it themselves.
   */
  public override operator fun invoke(): Any? {
    when (kind) {
      0 -> {
        // The cast throws if the receiver is not this holder type, and the same holds for every
        // branch below.
        val viewHolder = receiver as AchievementCategoryItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      1 -> {
        val viewHolder = receiver as AchievementCategoryItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      2 -> {
        val viewHolder = receiver as AchievementItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      3 -> {
        val viewHolder = receiver as AchievementItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      4 -> {
        val viewHolder = receiver as ArticleItemViewHolder
        // The flag flips first and the icon is chosen from the new value. For example, false
        // becomes true and loads ic_favorite_enabled. If dataBinding is null, the flag still flips
        // but no image is loaded.
        viewHolder.bookmarked = !viewHolder.bookmarked
        val favoriteIconDrawable: Int = if (viewHolder.bookmarked) {
          StaticIcon.ic_favorite_enabled
        } else {
          StaticIcon.ic_favorite
        }
        (viewHolder.dataBinding as ArticleItemBinding?)?.ivExploreArticleBookmark?.loadImage(favoriteIconDrawable)
        return Unit
      }
      5 -> {
        val viewHolder = receiver as ArticleItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      6 -> {
        val viewHolder = receiver as ArticleSearchItemViewHolder
        // Same toggle as kind 4. The icon view comes through the favoriteIcon extension below,
        // which resolves to ivExploreArticleBookmark.
        viewHolder.bookmarked = !viewHolder.bookmarked
        val favoriteIconDrawable: Int = if (viewHolder.bookmarked) {
          StaticIcon.ic_favorite_enabled
        } else {
          StaticIcon.ic_favorite
        }
        (viewHolder.dataBinding as ArticleSearchItemBinding?)?.favoriteIcon?.loadImage(favoriteIconDrawable)
        return Unit
      }
      7 -> {
        val viewHolder = receiver as ArticleSearchItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      8 -> {
        val viewHolder = receiver as AudiobookExerciseItemViewHolder
        // Unlike kinds 4 and 6, the flag flips only when the icon view exists, so a null binding
        // leaves bookmarked unchanged.
        val favoriteIcon = (viewHolder.dataBinding as AudiobookExerciseItemBinding?)?.favoriteIcon
        if (favoriteIcon != null) {
          viewHolder.bookmarked = !viewHolder.bookmarked
          val favoriteIconDrawable: Int = if (viewHolder.bookmarked) {
            StaticIcon.ic_favorite_enabled
          } else {
            StaticIcon.ic_favorite
          }
          (viewHolder.dataBinding as AudiobookExerciseItemBinding?)?.favoriteIcon?.loadImage(favoriteIconDrawable)
          favoriteIcon.loadImage(favoriteIconDrawable)
        }
        return Unit
      }
      9 -> {
        val viewHolder = receiver as AudiobookExerciseItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      10 -> {
        val viewHolder = receiver as BadgeItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      11 -> {
        val view = (receiver as CurrentInputValidator).fragment
        val binding = view.dataBinding as CurrentInputBinding
        // The field counts as empty after trimChar. An empty field gets the message and the result
        // is false. Otherwise the error state from an earlier failed check is turned off and the
        // result is true.
        if (binding.input.text.trimChar().isEmpty()) {
          binding.input.error = view.getString(StaticString.empty_field_message)
          return false
        } else {
          binding.input.isErrorEnabled = false
          return true
        }
      }
      12 -> {
        val viewHolder = receiver as BreathingExerciseItemViewHolder
        // Same guarded toggle as kind 8: with no icon view, neither the flag nor the image
        // changes.
        val favoriteIcon = (viewHolder.dataBinding as BreathingExerciseItemBinding?)?.favoriteIcon
        if (favoriteIcon != null) {
          viewHolder.bookmarked = !viewHolder.bookmarked
          val favoriteIconDrawable: Int = if (viewHolder.bookmarked) {
            StaticIcon.ic_favorite_enabled
          } else {
            StaticIcon.ic_favorite
          }
          (viewHolder.dataBinding as BreathingExerciseItemBinding?)?.favoriteIcon?.loadImage(favoriteIconDrawable)
          favoriteIcon.loadImage(favoriteIconDrawable)
        }
        return Unit
      }
      13 -> {
        val viewHolder = receiver as BreathingExerciseItemViewHolder
        viewHolder.setLoadingState(false)
        return Unit
      }
      14 -> {
        val viewHolder = receiver as ChallengeViewHolder
        viewHolder.setLoading(false)
        return Unit
      }
      15 -> {
        val validator = receiver as ChangeEmailValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangeEmailBinding
        // Emptiness is checked before format, so "" gets empty_field and "abc" gets invalid_email.
        // Only a non-empty value that passes isEmail clears the error.
        val email = binding.emailLayout.input.text.trimChar()
        if (email.isEmpty()) {
          binding.emailLayout.input.error = view.getString(StaticString.empty_field)
          return false
        } else if (!email.isEmail()) {
          binding.emailLayout.input.error = view.getString(StaticString.invalid_email)
          return false
        } else {
          binding.emailLayout.input.isErrorEnabled = false
          return true
        }
      }
      16 -> {
        val validator = receiver as ChangeEmailValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangeEmailBinding
        val confirmEmail = binding.emailLayout.confirmInput.text.trimChar()
        if (confirmEmail.isEmpty()) {
          binding.emailLayout.confirmInput.error = view.getString(StaticString.empty_field)
          return false
        } else if (confirmEmail == binding.emailLayout.input.text.trimChar()) {
          binding.emailLayout.confirmInput.isErrorEnabled = false
          return true
        } else {
          binding.emailLayout.confirmInput.error = view.getString(StaticString.invalid_email_match)
          return false
        }
      }
      17 -> {
        val validator = receiver as ChangeEmailValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangeEmailBinding
        // The password typed on the change-email screen only has to be non-empty here.
        if (binding.passwordLayout.input.text.trimChar().isEmpty()) {
          binding.passwordLayout.input.error = view.getString(StaticString.empty_field)
          return false
        } else {
          binding.passwordLayout.input.isErrorEnabled = false
          return true
        }
      }
      18 -> {
        val validator = receiver as ChangeNameValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangeNameBinding
        if (binding.nameInput.text.trimChar().isEmpty()) {
          binding.nameInput.error = view.getString(StaticString.empty_field)
          return false
        } else {
          binding.nameInput.isErrorEnabled = false
          return true
        }
      }
      19 -> {
        val validator = receiver as ChangePasswordValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangePasswordBinding
        // The current password only has to be non-empty.
        if (binding.currentPasswordInput.text.trimChar().isEmpty()) {
          binding.currentPasswordInput.error = view.getString(StaticString.empty_field)
          return false
        } else {
          binding.currentPasswordInput.isErrorEnabled = false
          return true
        }
      }
      20 -> {
        val validator = receiver as ChangePasswordValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangePasswordBinding
        // The new password must be non-empty and must differ from the current one. With current
        // "abc", a new "abc" gets invalid_password_equal and returns false, while "abd" returns
        // true.
        val newPassword = binding.newPasswordInput.text.trimChar()
        if (newPassword.isEmpty()) {
          binding.newPasswordInput.error = view.getString(StaticString.empty_field)
          return false
        } else if (newPassword != binding.currentPasswordInput.text.trim().toString()) {
          binding.newPasswordInput.isErrorEnabled = false
          return true
        } else {
          binding.newPasswordInput.error = view.getString(StaticString.invalid_password_equal)
          return false
        }
      }
      21 -> {
        val validator = receiver as ChangePasswordValidator
        val view = validator.activity
        val binding = view.dataBinding as ChangePasswordBinding
        // The confirmation must equal the trimmed new password exactly. Any difference, even in
        // case, gives invalid_password and false.
        val confirmPassword = binding.confirmPasswordInput.text.trimChar()
        if (confirmPassword.isEmpty()) {
          binding.confirmPasswordInput.error = view.getString(StaticString.empty_field)
          return false
        } else if (confirmPassword == binding.newPasswordInput.text.trimChar()) {
          binding.confirmPasswordInput.isErrorEnabled = false
          return true
        } else {
          binding.confirmPasswordInput.error = view.getString(StaticString.invalid_password)
          return false
        }
      }
      22 -> {
        // closeActivity resolves to confirmClose through the extension below.
        val activity = receiver as CommentsActivity
        activity.closeActivity()
        return Unit
      }
      23 -> {
        val activity = receiver as CommentsActivity
        activity.closeActivity()
        return Unit
      }
      24 -> {
        // Reloads the community feed, used where a retry action is needed.
        val viewModel = receiver as CommunityViewModel
        viewModel.retryFeed()
        return Unit
      }
      25 -> {
        // Reloads the posts shown on the community profile.
        val viewModel = receiver as CommunityProfileViewModel
        viewModel.refreshPosts()
        return Unit
      }
      26 -> {
        // fragment resolves to the validator's screen property through the extension below.
        val view = (receiver as CurrentWeightValidator).fragment
        val binding = view.dataBinding as CurrentWeightBinding
        if (binding.input.text.trimChar().isEmpty()) {
          binding.input.error = view.getString(StaticString.empty_field_message)
          return false
        } else {
          binding.input.isErrorEnabled = false
          return true
        }
      }
      27 -> {
        val presenter = receiver as DeleteAccountPresenter
        val view = presenter.activity
        // Same non-empty password rule as kind 17, but reading the delete-account binding.
        val binding = view.dataBinding as DeleteAccountBinding
        if (binding.passwordLayout.input.text.trimChar().isEmpty()) {
          binding.passwordLayout.input.error = view.getString(StaticString.empty_field)
          return false
        } else {
          binding.passwordLayout.input.isErrorEnabled = false
          return true
        }
      }
      28 -> {
        val presenter = receiver as DownloadDataVerifier
        val view = presenter.activity
        // passwordLayout resolves to changeEmailPasswordBinding through the extension below, so
        // this reuses the change-email password layout.
        val binding = view.dataBinding as DownloadAccountDataBinding
        if (binding.passwordLayout.input.text.trimChar().isEmpty()) {
          binding.passwordLayout.input.error = view.getString(StaticString.empty_field)
          return false
        } else {
          binding.passwordLayout.input.isErrorEnabled = false
          return true
        }
      }
      else -> {
        // Any kind not listed above, including negatives and values past 28, lands here and treats
        // the receiver as a FeedbackActivity to finish.
        val activity = receiver as FeedbackActivity
        activity.finish()
        return Unit
      }
    }
  }
}

// The names the branches above use for members that their classes hold under other names.
private fun ArticleItemViewHolder.setLoadingState(loading: Boolean) = setLoading(loading)

/**
 * Lets kinds 5 and 7 call setLoadingState(false), which runs setLoading(false) on the article
 * holders.
 */
private fun ArticleSearchItemViewHolder.setLoadingState(loading: Boolean) = setLoading(loading)

/**
 * For kinds 9 and 13, setLoadingState(false) runs setShimmerVisible(false), so the loading state
 * is the shimmer's visibility.
 */
private fun AudiobookExerciseItemViewHolder.setLoadingState(loading: Boolean) = setShimmerVisible(loading)

private fun BreathingExerciseItemViewHolder.setLoadingState(loading: Boolean) = setShimmerVisible(loading)

/** The article card's bookmark heart. */
private val ArticleSearchItemBinding.favoriteIcon get() = ivExploreArticleBookmark

/** The audiobook card's bookmark heart is its coverImage view. */
private val AudiobookExerciseItemBinding.favoriteIcon get() = coverImage

/**
 * Kind 11 reads and marks the binding's inputLayout.
 */
private val CurrentInputBinding.input get() = inputLayout

/**
 * Kind 18 reads and marks the name binding's inputLayout.
 */
private val ChangeNameBinding.nameInput get() = inputLayout

/**
 * Kind 26 reads and marks the weight binding's inputLayout.
 */
private val CurrentWeightBinding.input get() = inputLayout

/**
 * Gives CurrentWeightValidator the same fragment name that kind 11 uses on CurrentInputValidator,
 * so the two branches read alike.
 */
private val CurrentWeightValidator.fragment get() = screen

/** Closing the comments screen asks first when a comment is being written. */
private fun CommentsActivity.closeActivity() = confirmClose()

/** The download screen's password step. */
private val DownloadAccountDataBinding.passwordLayout get() = changeEmailPasswordBinding
