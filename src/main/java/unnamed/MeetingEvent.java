/*
 * Meeting lifecycle events. Every constant passes 0, which the constructor ignores, so only the
 * name and ordinal tell the constants apart.
 */
package unnamed;

public enum MeetingEvent
{
    videoInputFailed(0), 
    meetingStartRequested(0), 
    meetingStartSucceeded(0), 
    meetingStartFailed(0), 
    meetingEnded(0), 
    meetingFailed(0);
    
    MeetingEvent() {
    }
    
    MeetingEvent(final int value) {
    }
}
