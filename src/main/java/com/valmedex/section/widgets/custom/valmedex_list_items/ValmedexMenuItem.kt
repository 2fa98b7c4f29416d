/*
 * A FrameLayout list row that inflates a data-bound layout and shows a title, an optional value,
 * an optional leading icon, a trailing action icon and a divider. In some modes it also shows a
 * description and a pending-action button. Construction reads the XML attributes into the content
 * fields, then binds them once through MainMenuBehavior, whose lazily created instance copies
 * those fields as its starting state. Afterwards the properties forward each change to that
 * behavior, and assigning itemType switches the row's look by calling the matching morph method on
 * one of three inner behavior classes. Clicks reach the host through callback and, for rows with a
 * tag, through callbackByTag.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.fromHtml
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DimenIds
import unnamed.FontHelper
import unnamed.IconResources
import androidx.core.widget.ImageViewCompat
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewMenuItemBinding

/**
 * A versatile menu item component for the app.
 * Use in Fragment XMLs:
 * <com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
 * android:id="@+id/unlinkItem"
 * android:layout_width="match_parent"
 * android:layout_height="65dp"
 * app:menuItem_title="Unlink"
 * app:menuItem_icon="@drawable/ic_delete"/>
 * */

class ValmedexMenuItem : FrameLayout {
    /**
     * Picks the layout mode applied by the itemType setter; each constant maps to exactly one
     * morph call there.
     */
    enum class MenuItemType {
        MAIN_MENU,
        MAIN_MENU_DESCRIPION,
        INFO,
        PENDING_ACTION
    }
    /**
     * Filled from XML in initLayout and not reassigned afterwards; they also serve as fallbacks,
     * for example a null title falls back to contentTitle.
     */
    private var contentTitle: String? = null
    private var contentValue: String? = null
    /**
     * -1 means no leading icon; bindMainMenuData skips the drawable in that case.
     */
    private var contentIcon: Int = -1
    private var rightIcon: Int = IconResources.ic_arrow_right_v2
    private var contentFadeText: Boolean = false
    private var contentShowDivider: Boolean = true
    /**
     * Assigned in initLayout before any behavior touches views; every behavior method reads it, so
     * none may run before inflation.
     */
    private lateinit var dataBinding: ViewMenuItemBinding

    /**
     * Receives the clicked view id and a label: the title text for row clicks, the button text for
     * the pending-action button. Defaults to a no-op.
     */
    internal var callback: (Int, String) -> Unit = { _, _ -> }
    /**
     * Called after callback on row clicks, only when the row's tag is non-null, with the tag
     * string in place of the title.
     */
    internal var callbackByTag: (Int, String) -> Unit = { _, _ -> }
    /**
     * Default for the animateChange argument of updateValueWithTag, read at the moment of each
     * call.
     */
    internal var animateValueChanges: Boolean = false

    /**
     * Null is passed on and removes the title's compound drawables.
     */
    internal var icon: Int? = null
        set(value) {
            field = value
            mainMenuBehaviorOwner.setIcon(value)
        }

    /**
     * Null is passed on; outside INFO mode the title then falls back to the XML title.
     */
    internal var title: String? = null
        set(value) {
            field = value
            mainMenuBehaviorOwner.setTitle(value)
        }

    /**
     * Unlike title, a null assignment is stored here but not forwarded, so the displayed value
     * stays as it was.
     */
    internal var value: String? = null
        set(value) {
            field = value
            value?.let { safeValue ->
                mainMenuBehaviorOwner.setValue(safeValue)
            }
        }

    /**
     * A null assignment is stored but leaves the displayed action icon unchanged.
     */
    internal var ctaIcon: Int? = null
        set(value) {
            field = value
            value?.let { safeIcon ->
                mainMenuBehaviorOwner.setCtaIcon(safeIcon)
            }
        }

    /**
     * Only changes this row if its tag equals menuItemTag, so one call can be sent to many rows
     * and affect just the matching one.
     */
    fun updateValueWithTag(newValue: String, menuItemTag: String, animateChange: Boolean = animateValueChanges) {
        mainMenuBehaviorOwner.updateValueViaTag(newValue, menuItemTag, animateChange)
    }

    /**
     * The field is stored before dispatch because the morph methods and title rendering read
     * itemType.first; for INFO the current title is re-rendered as HTML. The second element is the
     * description for MAIN_MENU_DESCRIPION and the format argument for PENDING_ACTION; the other
     * modes ignore it.
     */
    internal var itemType: Pair<MenuItemType, String?> = Pair(MenuItemType.MAIN_MENU, null)
        set(value) {
            field = value
            when (value.first) {
                MenuItemType.INFO -> infoBehaviorOwner.morphTitleForHtmlContent()
                MenuItemType.MAIN_MENU -> mainMenuBehaviorOwner.morphTitleForMenuOption()
                MenuItemType.MAIN_MENU_DESCRIPION -> mainMenuBehaviorOwner.morphTitleForMenuWithDescriptionOption(value.second)
                MenuItemType.PENDING_ACTION -> {
                    pendingActionBehaviorOwner.morphForPendingActionOption(
                        value.second,
                        context.getString(StringResources.account_security_change_email_pending_label)
                    )
                }
            }
        }

    /**
     * Owns the main row's state and view updates; its fields copy the content fields when the lazy
     * owner is first read, which happens in bindData after the attributes are loaded.
     */
    inner class MainMenuBehavior {
        private var title = contentTitle
        private var value = contentValue
        /**
         * Starts at -1 when no icon attribute was given, so getIcon can return -1 rather than
         * null.
         */
        private var icon: Int? = contentIcon
        private var ctaIcon = rightIcon

        /**
         * Restores end ellipsizing and deselects the view, which stops the marquee; the
         * single-line mode set by marqueeEnable stays.
         */
        private val marqueeDisable: () -> Unit = {
            dataBinding.tvValmedexMenuItemValue.apply {
                ellipsize = TextUtils.TruncateAt.END
                isSelected = false
            }
        }
        /**
         * A marquee TextView only scrolls while selected or focused, hence isSelected = true.
         */
        private val marqueeEnable: () -> Unit = {
            dataBinding.tvValmedexMenuItemValue.apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSelected = true
            }
        }

        // Scrolls the value text for a while after a long press.
        private val onLongClick = View.OnLongClickListener {
            marqueeEnable()
            // Returning true consumes the long press, so the row click does not also fire; the
            // marquee is reset ten seconds later.
            handler.postDelayed(
                marqueeDisable,
                10000L
            )
            true
        }

        /**
         * Spins the value view one full turn over one second, tinted with the success color at the
         * start; the new text is written only in the end action, so getValue returns the old value
         * until the spin finishes.
         */
        private fun animateValueChange(newValue: String) {
            val dpBind = dataBinding
            dpBind.tvValmedexMenuItemValue.apply {
                val zPropertyAnimation = this.animate()
                zPropertyAnimation.duration = 1000L
                zPropertyAnimation.rotationYBy(360f)
                zPropertyAnimation.withStartAction {
                    this.setTextColor(ContextColors.getColor(this.context, ColorResources.success))
                }.withEndAction {
                    setValue(newValue)
                    this.setTextColor(ContextColors.getColor(this.context, ColorResources.text03))
                }
            }
        }

        /**
         * Applies the XML content once from initLayout. The HTML branch only triggers if itemType
         * is already INFO; at construction it is MAIN_MENU, so the title is set as plain text.
         */
        fun bindMainMenuData() {
            val dpBind = dataBinding
            dpBind.apply {
                tvValmedexMenuItemTitle.apply {
                    var receivedTitle: CharSequence? = contentTitle
                    receivedTitle = if (itemType.first == MenuItemType.INFO && contentTitle?.isNotEmpty() == true) contentTitle!!.fromHtml() else contentTitle
                    text = receivedTitle
                    if (contentFadeText) {
                        setTextColor(ContextColors.getColor(context, ColorResources.text03))
                    } else {
                        setTextColor(ContextColors.getColor(context, android.R.color.white))
                    }
                    if (contentIcon != -1) {
                        setCompoundDrawablesWithIntrinsicBounds(contentIcon, 0, 0, 0)
                    }
                }
                tvValmedexMenuItemValue.text = contentValue
                ivValmedexMenuItemCta.apply {
                    // The action icon is tinted text03 regardless of the drawable's own colors.
                    setImageDrawable(ContextDrawables.getDrawable(context, rightIcon))
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextColors.getColor(context, ColorResources.text03)))
                }
                vValmedexMenuItemSeparator.showCondition(contentShowDivider, true)
                vValmedexMenuItemRoot.apply {
                    // The row click reports the title text as currently displayed, so later title
                    // changes are reflected. A non-null tag must be a String for the cast to
                    // succeed.
                    debounceOrClick("Main Menu") {
                        callback(this.id, tvValmedexMenuItemTitle.text.toString())
                        val itemTag = this@ValmedexMenuItem.tag
                        if (itemTag != null){
                            callbackByTag(this.id, itemTag as String)
                        }
                    }
                    setOnLongClickListener (onLongClick)
                }
            }
        }

        /**
         * Restores the plain row: one ellipsized bold line, no description or button, and the
         * long-press marquee that INFO and PENDING_ACTION remove.
         */
        fun morphTitleForMenuOption() {
            val dpBind = dataBinding
            dpBind.apply {
                val titleView = tvValmedexMenuItemTitle
                val valueView = tvValmedexMenuItemValue
                titleView.apply {
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenIds.text_size_body_one))
                    typeface = FontHelper.getFont(context, ArchivoFontIds.archivo_bold)
                }
                // The value row is shown only when it holds text; a value set later shows it.
                if (!valueView.text.isNullOrEmpty()) valueView.showView() else valueView.stashView()
                tvValmedexMenuItemDescription.stashView()
                btnValmedexMenuItemPendingCta.stashView()
                vValmedexMenuItemRoot.setOnLongClickListener (onLongClick)
            }
        }

        /**
         * Like the plain row but with a two-line title and a visible description; a null
         * description falls back to a string resource.
         */
        fun morphTitleForMenuWithDescriptionOption(description: String?) {
            val dpBind = dataBinding
            dpBind.apply {
                val titleView = tvValmedexMenuItemTitle
                val valueView = tvValmedexMenuItemValue
                val descriptionView = tvValmedexMenuItemDescription
                val ctaView = btnValmedexMenuItemPendingCta
                titleView.apply {
                    setLines(2)
                    ellipsize = TextUtils.TruncateAt.END
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenIds.text_size_body_one))
                    typeface = FontHelper.getFont(context, ArchivoFontIds.archivo_bold)
                }
                if (!valueView.text.isNullOrEmpty()) valueView.showView() else valueView.stashView()
                descriptionView.apply {
                    this.setTextColor(ContextColors.getColor(context, ColorResources.text04))
                    this.text = description ?: context.getString(StringResources.profile_goals_gender_desc_label)
                    // 80 dp is converted to pixels for the end margin; reassigning layoutParams
                    // makes the view apply the new margin.
                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginEnd = 80F.dpInPx(context).toInt()
                    this.layoutParams = params
                    this.showView()
                }
                ctaView.stashView()
                vValmedexMenuItemRoot.setOnLongClickListener (onLongClick)
            }
        }

        /**
         * Each setter stores the value and then pushes it to the views; the getters return the
         * stored copy, not the view text.
         */
        fun setTitle(value: String?) {
            title = value
            onTitlePropertyChange(value)
        }

        fun getTitle(): String? {
            return title
        }

        fun setValue(value: String?) {
            this.value = value
            onValuePropertyChange(value)
        }

        fun getValue(): String? {
            return value
        }

        fun setIcon(value: Int?) {
            icon = value
            onIconPropertyChange(value)
        }

        fun getIcon(): Int? {
            return icon
        }

        /**
         * Example: on a row tagged "email", a call with tag "phone" does nothing; a call with
         * "email" and animateChange false sets the text at once.
         */
        fun updateValueViaTag(newValue: String, menuItemTag: String, animateChange: Boolean = animateValueChanges) {
            if (this@ValmedexMenuItem.tag == menuItemTag) {
                if (!animateChange) {
                    setValue(newValue)
                } else {
                    animateValueChange(newValue)
                }
            }
        }

        fun setCtaIcon(value: Int) {
            ctaIcon = value
            onCtaIconPropertyChange(value)
        }

        fun getCtaIcon(): Int {
            return ctaIcon
        }

        /**
         * A null or empty value clears the text but leaves the view's visibility as it was; only
         * the morph methods hide it.
         */
        private fun onValuePropertyChange(newValue: String?) {
            dataBinding.tvValmedexMenuItemValue.text = newValue
            if (!newValue.isNullOrEmpty()) dataBinding.tvValmedexMenuItemValue.showView()
        }

        /**
         * Example in INFO mode: a null title with no XML title renders "-" parsed as HTML. In
         * other modes a null title shows the XML title, and a non-null title is set as plain text.
         */
        private fun onTitlePropertyChange(newTitle: String?) {
            var receivedTitle :CharSequence? = newTitle
            dataBinding.tvValmedexMenuItemTitle.apply {
                if (itemType.first == MenuItemType.INFO) {
                    receivedTitle = (newTitle ?: contentTitle ?: "-").fromHtml()
                } else if (newTitle == null) {
                    receivedTitle = contentTitle
                }
                text = receivedTitle
            }
        }

        /**
         * Passing 0 for every side clears any compound drawable, including one set from XML.
         */
        private fun onIconPropertyChange(newIcon: Int?) {
            val dpBind = dataBinding
            dpBind.apply {
                if (newIcon != null) {
                    tvValmedexMenuItemTitle.setCompoundDrawablesWithIntrinsicBounds(newIcon, 0, 0, 0)
                } else {
                    tvValmedexMenuItemTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        /**
         * Reloads and re-tints the trailing icon the same way bindMainMenuData does.
         */
        private fun onCtaIconPropertyChange(newCtaIcon: Int) {
            val dpBind = dataBinding
            dpBind.apply {
                ivValmedexMenuItemCta.apply {
                    setImageDrawable(ContextDrawables.getDrawable(context, newCtaIcon))
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextColors.getColor(context, ColorResources.text03)))
                }
            }
        }
    }

    /**
     * Used only for MenuItemType.INFO.
     */
    inner class InfoBehavior {
        /**
         * This method transforms the TextView to support HTML content. It configures the
         * TextView to display HTML content with proper font settings.
         */
        fun morphTitleForHtmlContent() {
            val dpBind = dataBinding
            dpBind.apply {
                val titleView = tvValmedexMenuItemTitle
                val valueView = tvValmedexMenuItemValue
                titleView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenIds.text_size_button))
                    typeface = FontHelper.getFont(context, ArchivoFontIds.archivo_regular)
                }
                // Hides the value and drops the long-press marquee, since there is no value line
                // to scroll. Re-setting the stored title makes onTitlePropertyChange parse it as
                // HTML, because itemType is already INFO.
                valueView.stashView()
                mainMenuBehaviorOwner.setTitle(mainMenuBehaviorOwner.getTitle())
                vValmedexMenuItemRoot.setOnLongClickListener (null)
            }
        }
    }

    /**
     * Used only for MenuItemType.PENDING_ACTION.
     */
    inner class PendingActionBehavior {
        /**
         * This method transforms the TextView to support a pending action option. It configures the
         * TextView to display the provided value along with a formatted string and sets up a debounce
         * click action.
         *
         * @param additionalValue The value to be included in the formatted string.
         * @param format The format string to be used for formatting the value.
         */
        fun morphForPendingActionOption(additionalValue: String?, format: String) {
            val dpBind = dataBinding
            dpBind.apply {
                val titleView = tvValmedexMenuItemTitle
                val descriptionView = tvValmedexMenuItemDescription
                val ctaView = btnValmedexMenuItemPendingCta
                titleView.apply {
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                }
                descriptionView.apply {
                    this.showView()
                    this.text = String.format(locale, format, additionalValue)
                }
                ctaView.apply {
                    // The button reports its own id and text to callback, not the row's; the row
                    // click set in bindMainMenuData stays active.
                    debounceOrClick("Main Menu") {
                        callback(this.id, this.text.toString())
                    }
                    this.showView()
                }
                vValmedexMenuItemRoot.setOnLongClickListener (null)
            }
        }
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these delegates exist
     * when initLayout runs; each behavior is built on first use, and MainMenuBehavior's first use
     * is bindData.
     */
    private val pendingActionBehaviorOwner: PendingActionBehavior by lazy { PendingActionBehavior() }
    private val infoBehaviorOwner: InfoBehavior by lazy { InfoBehavior() }
    private val mainMenuBehaviorOwner: MainMenuBehavior by lazy { MainMenuBehavior() }


    /**
     * Without attributes the content fields keep their defaults: no title or value, no leading
     * icon, the default arrow, a white title and a visible divider.
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child. It then
     * reads the attributes and binds last, because the behavior snapshot reads the content fields.
     */
    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_menu_item,
            this,
            true
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.ValmedexMenuItem, 0, 0)
            contentTitle = typedArray.getString(StyleableIds.ValmedexMenuItem_menuItem_title)
            contentValue = typedArray.getString(StyleableIds.ValmedexMenuItem_menuItem_value)
            contentIcon = typedArray.getResourceId(StyleableIds.ValmedexMenuItem_menuItem_icon, -1)
            rightIcon = typedArray.getResourceId(StyleableIds.ValmedexMenuItem_menuItem_ctaIcon, IconResources.ic_arrow_right_v2)
            contentFadeText = typedArray.getBoolean(StyleableIds.ValmedexMenuItem_menuItem_fadeTitle, false)
            contentShowDivider = typedArray.getBoolean(StyleableIds.ValmedexMenuItem_menuItem_showDivider, true)
            // recycle returns the TypedArray to the framework; it must not be read afterwards.
            typedArray.recycle()
        }

        bindData()
    }

    /**
     * Single entry point to the initial bind; first access to mainMenuBehaviorOwner happens here.
     */
    private fun bindData() {
        mainMenuBehaviorOwner.bindMainMenuData()
    }

    /**
     * Helpers that need no row instance; none of them is called from this class.
     */
    companion object {
        /**
         * The default callbackByTag: ignores the event.
         */
        fun getDefaultChipSelectionListenerLambda(id: Int?, tag: String?) {
        }
        /**
         * The default item callback: ignores the event.
         */
        fun checkIfIsEnabledLambda(id: Int?, text: String?) {
        }
        /** The initializers of the lazy behavior owners: each builds its behavior for item. */
        @JvmStatic
        fun createPendingActionBehavior(item: ValmedexMenuItem): PendingActionBehavior = item.PendingActionBehavior()

        /**
         * Builds a new, separate behavior bound to item; it is not the instance held by the row's
         * lazy property.
         */
        @JvmStatic
        fun createInfoBehavior(item: ValmedexMenuItem): InfoBehavior = item.InfoBehavior()

        /**
         * Same as above: a fresh MainMenuBehavior whose fields copy item's content fields at the
         * time of this call.
         */
        @JvmStatic
        fun createMainMenuBehavior(item: ValmedexMenuItem): MainMenuBehavior = item.MainMenuBehavior()
    }
}
