package unnamed

/**
 * Modes 12 and 13 of DispatchingFunctionRef: androidx.activity's OnBackPressedDispatcher
 * `::updateEnabledCallbacks` references (a private member of the served class), with their rows of
 * the owner, name and signature tables. Moved here verbatim; this file stays out of
 * the build.
 */
internal fun DispatchingFunctionRef.libraryBranches(id: Int): Any? = when (id) {
        12 -> (receiver as androidx.activity.a).e()
        13 -> (receiver as androidx.activity.a).e()
    // The table rows of mode 13 (classType, functionName, functionSignature).
    113 -> when (id - 100) {
            13 -> androidx.activity.a::class.java
            else -> null
        }
    213 -> when (id - 200) {
            13 -> "updateEnabledCallbacks"
            else -> null
        }
    313 -> when (id - 300) {
            13 -> "updateEnabledCallbacks()V"
            else -> null
        }
        5 -> {
            val holder = receiver as MeditationExerciseItemViewHolder
            // The favorite state flips only while the binding and its icon exist, so an unbound
            // holder keeps its old state.
            val icon = (holder.dataBinding as MeditationExerciseItemBinding?)?.favoriteIcon
            if (icon != null) {
                holder.isFavorite = !holder.isFavorite
                val favorite = holder.isFavorite
                val currentIcon = (holder.dataBinding as MeditationExerciseItemBinding?)?.favoriteIcon
                if (currentIcon != null) {
                    currentIcon.loadImage(if (favorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
                }
                icon.loadImage(if (holder.isFavorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
            }
            Unit
        }
        20 -> {
            var valid = true
            val fragment = (receiver as ConfigWrapper).fragment
            if ((fragment.dataBinding as TargetWeightBinding).targetWeightInput.text.trimChar().length == 0) {
                (fragment.dataBinding as TargetWeightBinding).targetWeightInput
                    .setError(fragment.getString(AppStrings.empty_field_message))
                valid = false
            } else {
                (fragment.dataBinding as TargetWeightBinding).targetWeightInput.setErrorEnabled(false)
            }
            valid
        }

    else -> null
}
