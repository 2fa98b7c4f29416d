/*
 * Describes one block of paging metadata and filter option lists from a JSON response, and lets
 * that block be passed through an Android Parcel. Jackson fills the constructor properties from
 * snake_case keys. writeToParcel then writes them in constructor order: first the path string,
 * then six paging integers, then fifteen option lists. That order is the whole layout of the
 * parcel, so whatever reads it back must consume the values in the same sequence.
 */
package com.valmedex.network.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.PhysicalImpairmentModel
import com.valmedex.network.models.response.authorized.ReviewRatingsModel
import com.valmedex.network.models.response.explore.ArticleCategoryTagModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator

/**
 * Keep stops code shrinking from removing or renaming the class, which Jackson and the Parcelable
 * machinery reach by reflection. ignoreUnknown makes Jackson skip JSON keys that no property maps,
 * rather than failing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class MetaModel(

	@JsonProperty("path") val path: String? = "",

	@JsonProperty("per_page") val perPage: Int? = 0,
	@JsonProperty("total") val total: Int? = 0,
	@JsonProperty("last_page") val lastPage: Int? = 0,
	@JsonProperty("from") val from: Int? = 0,
	@JsonProperty("to") val to: Int? = 0,
	@JsonProperty("current_page") val currentPage: Int? = 0,

	@JsonProperty("workout_days") val workoutDays: List<SurveySingleValueIntModel>? = emptyList(),
	@JsonProperty("difficulty_level") val difficultyLevel: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("duration") val duration: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("workout_type") val workoutType: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("equipment") val workoutEquipment: List<SurveySingleValueIntModel>? = emptyList(),
	@JsonProperty("ratings") val ratings: List<ReviewRatingsModel>? = emptyList(),
	@JsonProperty("temporary_physical_impairments") val impairments: List<PhysicalImpairmentModel>? = emptyList(),

	@JsonProperty("categories") val categories: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("difficulty_levels") val difficultyLevels: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("breathing_patterns") val breathingPatterns: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("durations") val durations: List<SurveySingleValueModel>? = emptyList(),
	@JsonProperty("category") val articleCategories: List<ArticleCategoryTagModel>? = emptyList(),
	@JsonProperty("tag") val tags: List<ArticleCategoryTagModel>? = emptyList(),
	@JsonProperty("reading_time") val readingTime: List<SurveySingleValueModel>? = emptyList(),

	) : Parcelable {
	// Returning 0 declares that the parcel holds no special objects such as file descriptors.
	override fun describeContents(): Int  = 0

	// Android looks up a static field named CREATOR, so JvmField exposes it as a plain field
	// rather than through a getter.
	companion object {
		/**
		 * The cast to the MetaModel creator type is not checked at run time, so a mismatch would
		 * only show up when the created object is used.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmField val CREATOR: Parcelable.Creator<MetaModel> = ModelParcelCreator(9) as Parcelable.Creator<MetaModel>
	}

	// Each nullable value is written as a presence flag (0 = null, 1 = present) followed by its data;
	// lists write their size and then every element.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Inside apply, dest is the receiver, so the bare write calls and the this passed to each
		// element all target the same parcel.
		dest.apply {
			// Parcel.writeString encodes null by itself, so path is the only value here without a
			// separate presence flag.
			writeString(path)
			// For example, perPage = 20 writes 1 and then 20, while a null perPage writes just 0,
			// so the two cases take different numbers of ints.
			if (perPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(perPage)
			}
			if (total == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(total)
			}
			if (lastPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(lastPage)
			}
			if (from == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(from)
			}
			if (to == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(to)
			}
			if (currentPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(currentPage)
			}
			// A list with three entries writes 1, then 3, then the three element payloads. An
			// empty list writes 1 and 0, which keeps it distinct from null.
			if (workoutDays == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(workoutDays.size)
				// Each element writes itself with no per-element null flag or type marker, so the
				// reader must already know the element class of each list.
				for (item in workoutDays) item.writeToParcel(this, flags)
			}
			if (difficultyLevel == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(difficultyLevel.size)
				for (item in difficultyLevel) item.writeToParcel(this, flags)
			}
			if (duration == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(duration.size)
				for (item in duration) item.writeToParcel(this, flags)
			}
			if (workoutType == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(workoutType.size)
				for (item in workoutType) item.writeToParcel(this, flags)
			}
			if (workoutEquipment == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(workoutEquipment.size)
				for (item in workoutEquipment) item.writeToParcel(this, flags)
			}
			if (ratings == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(ratings.size)
				for (item in ratings) item.writeToParcel(this, flags)
			}
			if (impairments == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(impairments.size)
				for (item in impairments) item.writeToParcel(this, flags)
			}
			if (categories == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(categories.size)
				for (item in categories) item.writeToParcel(this, flags)
			}
			if (difficultyLevels == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(difficultyLevels.size)
				for (item in difficultyLevels) item.writeToParcel(this, flags)
			}
			if (breathingPatterns == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(breathingPatterns.size)
				for (item in breathingPatterns) item.writeToParcel(this, flags)
			}
			if (durations == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(durations.size)
				for (item in durations) item.writeToParcel(this, flags)
			}
			if (articleCategories == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(articleCategories.size)
				for (item in articleCategories) item.writeToParcel(this, flags)
			}
			if (tags == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(tags.size)
				for (item in tags) item.writeToParcel(this, flags)
			}
			// readingTime is the last value written, so any new field appended after it must also
			// be read after it.
			if (readingTime == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(readingTime.size)
				for (item in readingTime) item.writeToParcel(this, flags)
			}
		}
	}
}
