package unnamed

// Held out of the build (see README): branches of the kinds no file constructs (3, 4, 8, 23, 28) that name members their screens no longer have.
// Moved verbatim from ScreenResultObserver.kt.
internal fun ScreenResultObserver.libraryBranches(id: Int): Any? = when (id) {

    private fun handleHeightWeightUpdateResult(it: Any?) {
        (it as CallResult<*>).let { result ->
            val activity = target as HeightBottomSheetDialog
            when {
                result.status.isLoading -> {
                    // The button stays disabled while the request is pending. Only the error
                    // branch enables it again, and on success the sheet is dismissed.
                    activity.dataBinding.actionButton.disable()
                }
                result.status.isSuccess -> {
                    // If a success arrives with null data, no result is sent and the sheet stays
                    // open.
                    val userData = result.data as UserMeProfileModel?
                    if (userData != null) {
                        EmptyCache.logDebug("Got New Profile Data: $userData")
                        // Result code 6786 carries the entered value built from the input text, a
                        // space and the field's suffix.
                        activity.sendResult(
                                Pair(6786, ValueHelpers.concatThree(activity.dataBinding.inputLayout.text, " ", activity.dataBinding.inputLayout.suffixText))
                        )
                        // `dismissAllowingStateLoss` still closes the sheet after the host has
                        // saved its state, where a plain dismiss would throw.
                        activity.dismissAllowingStateLoss()
                    }
                }
                else -> {
                    val payload = result.status.payload
                    activity.dataBinding.actionButton.enable()
                    activity.dataBinding.inputLayout.isErrorEnabled = true
                    // The error text follows a fixed precedence. `serverError == 1` shows the
                    // error title. Otherwise each error item's details are written on their own
                    // line, so items "A" and "B" give "A\nB\n" with a trailing newline. An empty
                    // list or a missing error model falls back to the generic body.
                    activity.dataBinding.inputLayout.error = when {
                        payload?.serverError == 1 -> {
                            activity.getString(StringResources.stateful_error_title)
                        }
                        else -> payload?.error?.let { model ->
                            when {
                                model.error.isEmpty() -> activity.getString(StringResources.error_generic_body)
                                else -> {
                                    val msgBuilder = StringBuilder()
                                    model.error.forEach { item ->
                                        msgBuilder.append("${item.details}\n")
                                    }
                                    msgBuilder.toString()
                                }
                            }
                        } ?: activity.getString(StringResources.error_generic_body)
                    }
                }
            }
        }
    }
    private fun handleInjuryCreationResult(it: Any?) {
        (it as CallResult<*>).let { result ->
            val fragment = target as HealthNutritionNewInjuryFragment
            // Loading results are ignored here. Success is tested first, so every other
            // non-loading status counts as a failure.
            when {
                result.status.isSuccess -> {
                    fragment.mainActivity.showToast(fragment.getString(StringResources.added_new_injury))
                    fragment.stepStack.value.action.invoke()
                }
                !result.status.isLoading -> {
                    val payload = result.status.payload
                    // A missing error message is passed to the dialog as an empty string.
                    val errorMessage = payload?.errorMessage ?: ""
                    val feature = ScreenArea.FEATURE_MORE
                    val dialog = ErrorBottomSheetDialog()
                    val args = BundleHelpers.stringBundle("ERROR", errorMessage)
                    args.putString("FROM_FEATURE", feature.key)
                    dialog.arguments = args
                    val targetFragment = fragment.bodyPartsSource.value
                    // The dialog reports back to the body-parts fragment with request code 2567,
                    // not to this fragment.
                    dialog.setTargetFragment(targetFragment, 2567)
                    dialog.show(targetFragment.parentFragmentManager, ErrorBottomSheetDialog::class.java.name)
                    // The log reads the payload directly and can print "null" when there is no
                    // message.
                    EmptyCache.logError("Injury creation failed: ${payload?.errorMessage}")
                }
            }
        }
    }
            // Kind 3 forwards the emitted value unchanged to the target live data, without casting
            // it.
            3 -> (target as ResultLiveData).value = it
            4 -> {
                (it as CallResult<*>).let { callResult ->
                    val activity = target as CommunitySettingsActivity
                    when {
                        callResult.status.isLoading -> activity.showLoadingIndicator = true
                        callResult.status.isSuccess -> {
                            activity.showLoadingIndicator = false
                            val profile = callResult.data as CommunityProfileModel
                            // The visibility row shows the public or private label depending on
                            // `isPublic`.
                            activity.dataBinding.biographyItem.value = profile.biography
                            activity.dataBinding.visibilityItem.value = activity.getString(
                                    if (profile.isPublic) StringResources.public_label else StringResources.private_label
                            )
                        }
                        else -> activity.showLoadingIndicator = false
                    }
                }
            }
            8 -> {
                (it as CallResult<*>).let { result ->
                    val activity = target as DynamicSurveysActivity
                    when {
                        result.status.isLoading -> {
                            activity.showLoadingIndicator = true
                        }
                        result.status.isSuccess -> {
                            activity.showLoadingIndicator = false
                            // A null body ends the handler with the loading indicator already
                            // hidden and the current question left in place.
                            val data = result.data as DynamicSurveyAnswerResultModel? ?: return
                            // With no next question, nothing changes beyond hiding the loading
                            // indicator.
                            if (data.nextQuestion != null) {
                                val current = activity.dataBinding.surveyView.currentQuestion
                                // A next question with the same id as the one on screen closes the
                                // activity instead of showing it again. A null current question
                                // never matches a non-null id, so that case always advances.
                                if (current?.id == data.nextQuestion?.id) {
                                    activity.finish()
                                } else {
                                    EmptyCache.logDebug("Got Dynamic Survey Next Question with title ${data.nextQuestion?.title}")
                                    // `nextAnswer` is reset to null before the optional answer is
                                    // applied. Without that reset, an answer from an earlier
                                    // question would stay in place whenever `data.answer` is null.
                                    activity.dataBinding.surveyView.nextAnswer = null
                                    data.answer?.let { answer ->
                                        activity.dataBinding.surveyView.nextAnswer = answer
                                    }
                                    // `nextPageSpec` is assigned after `nextAnswer`, so the answer
                                    // is already set by the time the next question is handed to
                                    // the survey view.
                                    activity.dataBinding.surveyView.nextPageSpec = data.nextQuestion
                                }
                            }
                        }
                        else -> {
                            activity.showLoadingIndicator = false
                            result.status.payload?.let { payload ->
                                val errorCode = payload.errorCode
                                // With a 404 and a known survey key, the screen is only flagged
                                // `readyToLoad` and no message is shown. A 404 without a key falls
                                // through to the snackbar, and 412 closes the screen. A null
                                // payload shows nothing at all.
                                if (errorCode == 404 && activity.currentSurveyKey != null) {
                                    activity.readyToLoad = true
                                } else if (errorCode == 412) {
                                    activity.finish()
                                } else {
                                    activity.showSnackBar(activity.processRemoteError(payload))
                                }
                            }
                        }
                    }
                }
            }
            23 -> handleHeightWeightUpdateResult(it)
            28 -> handleInjuryCreationResult(it)

    else -> null
}
