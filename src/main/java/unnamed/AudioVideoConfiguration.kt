/*
 * Holds the audio settings for a Chime SDK meeting session, with defaults of 48 kHz stereo audio,
 * a voice-call stream type, no recording-preset override and audio redundancy turned on.
 */
package unnamed

import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioRecordingPreset
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioStreamType

data class AudioVideoConfiguration(
    val audioMode: AudioMode = AudioMode.Stereo48K,
    val audioStreamType: AudioStreamType = AudioStreamType.VoiceCall,
    val audioRecordingPresetOverride: AudioRecordingPreset = AudioRecordingPreset.None,
    val enableAudioRedundancy: Boolean = true
)
