// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the failure of an HTTP call, with its status code or a message.
package com.amazonaws.services.chime.sdk.meetings.internal.utils

data class HttpException(val code: Int? = null, val msg: String? = null)
