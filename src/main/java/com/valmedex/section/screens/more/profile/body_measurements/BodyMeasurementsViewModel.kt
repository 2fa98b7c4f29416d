/*
 * Paged view model for body measurements. It holds a fixed seven-entry sample history, a profile
 * update call and the account's user name. updateUserProfileData wraps the repository, the update
 * model and the repository's executors in an ApiResource and returns that resource's
 * ApiCallHandler. userName reads AccountUtils afresh on every access.
 */
package com.valmedex.section.screens.more.profile.body_measurements

import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.network.models.common.MetricModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import unnamed.UserRepositoryImpl
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import org.threeten.bp.LocalDate as rp3

class BodyMeasurementsViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {

    /**
     * A plain instance property holding the string "HISTORY", not a compile-time constant.
     */
    val HISTORY = "HISTORY"
    /**
     * There are seven identical entries, each dated by rp3.now() with 20.0 "cm". The view holder
     * renders each one as "20cm".
     */
    var measurementHistoryListMock = listOf<BodyMeasurementItemModel>(
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
        BodyMeasurementItemModel(0, rp3.now(), MetricModel("cm", 20.0, "centimeters"), null, null, null),
    )

    fun updateUserProfileData(newProfileData: UserMeProfileUpdateModel): ApiCallHandler {
        // The cast throws ClassCastException if the injected UserRepository is not a
        // UserRepositoryImpl. The 8 is passed to ApiResource as is.
        return (userRepository as UserRepositoryImpl).let { ApiResource(it, newProfileData, it.executors, 8).apiCallHandler }
    }

    /**
     * Not cached, so it always reflects the current value in accountUtils.
     */
    val userName: String?
        get() = accountUtils.userName
}
