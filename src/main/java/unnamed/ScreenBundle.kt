package unnamed

import android.os.Bundle
import com.valmedex.section.base.BaseActivity

/**
 * The bundle a screen reuses for its analytics events. A screen that declares its own injected
 * `bundle` field is read through that member instead, since members win over this extension.
 */
val BaseActivity<*, *>.bundle: Bundle
    get() = screenBundle

val BaseFragment<*, *>.bundle: Bundle
    get() = screenBundle

val BaseBottomSheetFragment<*, *>.bundle: Bundle
    get() = screenBundle

val BaseDialogFragment<*, *>.bundle: Bundle
    get() = screenBundle

val BaseBottomSheetDialogFragment<*, *, *>.bundle: Bundle
    get() = screenBundle
