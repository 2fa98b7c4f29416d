/*
 * Names keys for meeting session metrics, covering device, SDK, identifiers, timing, status, retry
 * and error counts.
 */
package unnamed;

public enum MeetingMetric {
    deviceName,
    deviceManufacturer,
    deviceModel,
    mediaSdkVersion,
    osName,
    osVersion,
    sdkName,
    sdkVersion,
    timestampMs,
    attendeeId,
    externalMeetingId,
    externalUserId,
    meetingId,
    meetingHistory,
    maxVideoTileCount,
    meetingStartDurationMs,
    meetingDurationMs,
    meetingErrorMessage,
    meetingStatus,
    poorConnectionCount,
    retryCount,
    videoInputError
}
