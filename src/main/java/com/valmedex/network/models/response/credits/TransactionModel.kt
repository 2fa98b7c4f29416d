/*
 * Carries one credit transaction from a response: its id, type, optional credit, debit and balance
 * amounts, and creation time, with type and time parsed by custom deserializers.
 */
package com.valmedex.network.models.response.credits

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.AppointmentTypeDeserializer
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer
import unnamed.TransactionType

/**
 * type is built by AppointmentTypeDeserializer as a TransactionType and createdAt by
 * DateTimeDeserializer as a ZonedDateTime; a JSON null amount becomes a null Float.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionModel(@JsonProperty("id") var id : String,
                            @JsonProperty("type") @JsonDeserialize(using = AppointmentTypeDeserializer::class) var type : TransactionType,
                            @JsonProperty("credit_amount") var creditAmount : Float?,
                            @JsonProperty("debit_amount") var debitAmount : Float?,
                            @JsonProperty("balance_amount") var balanceAmount  : Float?,
                            @JsonProperty("created_at") @JsonDeserialize(using = DateTimeDeserializer::class) var createdAt : DateTime):Parcelable
