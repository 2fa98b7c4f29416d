// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// a session's audio, video and chat. The sessions of one meeting in this process are its attendees:
// start() joins the meeting the configuration names (its signaling host and the attendee's join token
// must be given), each attendee's camera is a video tile that the others see, and a data message goes
// to every other attendee that observes its topic. All observers are told on the main thread.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode;

import unnamed.DataMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sessions meet only other instances in this process that have the same meeting id, held in a
 * static map, not a media service as in the Chime SDK. Camera tiles and data messages pass
 * straight to the other sessions' observers.
 */
public final class AudioVideoFacade {
    private static final Map<String, List<AudioVideoFacade>> MEETINGS = new HashMap<>();
    private static int nextTileId = 1;

    private final MeetingSessionConfiguration configuration;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AudioVideoObserver> audioVideoObservers = new CopyOnWriteArrayList<>();
    private final List<VideoTileObserver> tileObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<DataMessageObserver>> dataObservers = new HashMap<>();
    private final Map<Integer, DefaultVideoRenderView> boundViews = new HashMap<>();
    private VideoTileState localTile;
    private boolean started;
    private boolean muted;

    public AudioVideoFacade(MeetingSessionConfiguration configuration) {
        this.configuration = configuration;
    }

    public void addAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoObservers.add(observer);
    }

    public void addVideoTileObserver(VideoTileObserver observer) {
        tileObservers.add(observer);
    }

    public void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer) {
        synchronized (dataObservers) {
            dataObservers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(observer);
        }
    }

    public void start() {
        String signaling = configuration.getUrls() == null ? null : configuration.getUrls().SignalingUrl;
        String token = configuration.getCredentials() == null ? null : configuration.getCredentials().JoinToken;
        if (signaling == null || signaling.isEmpty() || token == null || token.isEmpty()) {
            MeetingSessionStatus status = new MeetingSessionStatus(MeetingSessionStatusCode.AudioServiceUnavailable);
            for (AudioVideoObserver o : audioVideoObservers) main.post(() -> o.onAudioSessionStopped(status));
            return;
        }
        List<AudioVideoFacade> others;
        synchronized (MEETINGS) {
            List<AudioVideoFacade> attendees = MEETINGS.computeIfAbsent(configuration.getMeetingId(), id -> new ArrayList<>());
            others = new ArrayList<>(attendees);
            attendees.add(this);
        }
        started = true;
        MeetingSessionStatus ok = new MeetingSessionStatus(MeetingSessionStatusCode.OK);
        for (AudioVideoObserver o : audioVideoObservers) {
            main.post(() -> o.onAudioSessionStarted(false));
            main.post(() -> o.onVideoSessionStarted(ok));
        }
        for (AudioVideoFacade other : others)
            if (other.localTile != null) tileAdded(new VideoTileState(other.localTile.tileId, other.localTile.attendeeId, false));
    }

    public void stop() {
        if (!started) return;
        stopLocalVideo();
        synchronized (MEETINGS) {
            List<AudioVideoFacade> attendees = MEETINGS.get(configuration.getMeetingId());
            if (attendees != null) attendees.remove(this);
        }
        started = false;
        MeetingSessionStatus ended = new MeetingSessionStatus(MeetingSessionStatusCode.AudioCallEnded);
        for (AudioVideoObserver o : audioVideoObservers) main.post(() -> o.onAudioSessionStopped(ended));
    }

    public void startLocalVideo() {
        if (!started || localTile != null) return;
        synchronized (MEETINGS) {
            localTile = new VideoTileState(nextTileId++, configuration.getCredentials().AttendeeId, true);
        }
        tileAdded(localTile);
        for (AudioVideoFacade other : others()) other.tileAdded(new VideoTileState(localTile.tileId, localTile.attendeeId, false));
    }

    public void stopLocalVideo() {
        VideoTileState tile = localTile;
        if (tile == null) return;
        localTile = null;
        tileRemoved(tile);
        for (AudioVideoFacade other : others()) other.tileRemoved(new VideoTileState(tile.tileId, tile.attendeeId, false));
    }

    /**
     * This does nothing here, whereas the Chime SDK delivers remote tiles only after this call;
     * here they are announced regardless.
     */
    public void startRemoteVideo() {
    }

    /**
     * This is empty here, whereas the Chime SDK switches between the front and back cameras.
     */
    public void switchCamera() {
    }

    public boolean realtimeLocalMute() {
        muted = true;
        return started;
    }

    public boolean realtimeLocalUnmute() {
        muted = false;
        return started;
    }

    public boolean isMuted() {
        return muted;
    }

    public void bindVideoView(DefaultVideoRenderView view, int tileId) {
        view.bind(tileId);
        boundViews.put(tileId, view);
    }

    public void unbindVideoView(int tileId) {
        DefaultVideoRenderView view = boundViews.remove(tileId);
        if (view != null) view.bind(null);
    }

    public void realtimeSendDataMessage(String topic, Object data, int lifetimeMs) {
        if (!started) return;
        // Other data is sent as its toString text, and lifetimeMs is ignored. The Chime SDK
        // serializes objects to JSON and rejects a bad topic, oversized data or a negative
        // lifetime.
        byte[] bytes = data instanceof byte[] ? (byte[]) data : String.valueOf(data).getBytes(StandardCharsets.UTF_8);
        DataMessage message = new DataMessage(System.currentTimeMillis(), topic, bytes,
                configuration.getCredentials().AttendeeId, configuration.getCredentials().ExternalUserId, false);
        for (AudioVideoFacade other : others()) other.deliver(message);
    }

    private void deliver(DataMessage message) {
        List<DataMessageObserver> observers;
        synchronized (dataObservers) {
            observers = dataObservers.get(message.topic);
        }
        if (observers != null) for (DataMessageObserver o : observers) main.post(() -> o.onDataMessageReceived(message));
    }

    private List<AudioVideoFacade> others() {
        synchronized (MEETINGS) {
            List<AudioVideoFacade> out = new ArrayList<>(MEETINGS.getOrDefault(configuration.getMeetingId(), new ArrayList<>()));
            out.remove(this);
            return out;
        }
    }

    private void tileAdded(VideoTileState tile) {
        for (VideoTileObserver o : tileObservers) main.post(() -> o.onVideoTileAdded(tile));
    }

    private void tileRemoved(VideoTileState tile) {
        for (VideoTileObserver o : tileObservers) main.post(() -> o.onVideoTileRemoved(tile));
    }
}
