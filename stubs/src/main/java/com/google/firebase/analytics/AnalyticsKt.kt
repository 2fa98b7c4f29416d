// Stand-in for the Kotlin extension `Firebase.analytics` of com.google.android.gms:play-services-measurement-api,
// which looks up the default FirebaseApp: here it gives the stand-in FirebaseAnalytics.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
