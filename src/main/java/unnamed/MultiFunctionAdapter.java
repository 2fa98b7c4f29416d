/*
 * Packs many small single-method callbacks into one class. The int kind chosen at construction
 * picks which behaviour a method runs. Switching methods send unmatched kinds to a default branch,
 * so a kind only makes sense for the interfaces it was built for. The behaviours include
 * serializing messages and records to byte arrays, reading track groups and time range bounds,
 * ranking codecs, reporting a player release timeout and returning Firebase registrar components.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class MultiFunctionAdapter implements ResponseConverter, Consumer, ComponentCreator, TaskMapper, SuccessMapper, Transformer, ValueFunction, ElementFunction, CodecScorer {
    /**
     * Set at construction and read by the switching methods to choose a branch.
     */
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    /**
     * The source argument is not stored; this constructor only sets kind to 10.
     */
    public MultiFunctionAdapter(AdapterSource source) {
        this.kind = 10;
    }

    @Override // unnamed.ResponseConverter
    public fz0 convert(fz0 cornerSize) {
        int i = MaskableFrameLayout.y;
        // Only fixed sizes are wrapped, in a bounded size of the same value. Other corner sizes
        // pass through unchanged, and kind plays no part here.
        if (cornerSize instanceof FixedCornerSize) {
            FixedCornerSize fixedCornerSize = (FixedCornerSize) cornerSize;
            return new BoundedCornerSize(fixedCornerSize.size);
        }
        return cornerSize;
    }

    @Override // unnamed.ValueFunction
    public Object apply(Object Obj) {
        switch (this.kind) {
            case 19:
                final ProtoMessage message = (ProtoMessage) Obj;
                try {
                    // The buffer is sized from the message's reported size, and the writer must
                    // then fill it exactly.
                    byte[] bArr = new byte[message.i(null)];
                    final ByteArrayWriter writer = new ByteArrayWriter(bArr.length, bArr);
                    message.j(writer);
                    // Example: if i(null) reports 12 and the writer's position ends at 10, the
                    // leftover is 2 and IllegalStateException is thrown. An IOException from
                    // writing is rethrown as an unchecked RuntimeException.
                    if (bArr.length - writer.position == 0) {
                        return bArr;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException(ValueHelpers.appendClassName(ProtoMessage.class, new StringBuilder("Serializing "), " to a byte array threw an IOException (should never happen)."), e);
                }
            case 20:
                TrackSource trackSource = (TrackSource) Obj;
                trackSource.checkPrepared();
                g86 trackGroupArray = trackSource.trackGroups;
                TaskAdapter taskAdapter = new TaskAdapter(13);
                return g43.v(Interpreter.map(trackGroupArray.b, taskAdapter));
            case 25:
                return ((TimeRange4) Obj).start;
            case 26:
                return ((TimeRange4) Obj).end;
            case 27:
                EncodableRecord encodableRecord = (EncodableRecord) Obj;
                RecordWriter recordWriter = RecordWriters.defaultWriter;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // A write failure is swallowed, so the result holds whatever bytes reached the
                    // stream and may be empty.
                    recordWriter.write(encodableRecord, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                // Any other kind returns the input unchanged, cast to MediaFormatHolder.
                return (MediaFormatHolder) Obj;
        }
    }

    @Override // unnamed.CodecScorer
    public int codecPriority(Object Obj) {
        int i = this.kind;
        CodecInfo codecInfo = (CodecInfo) Obj;
        switch (i) {
            case 23:
                String str = codecInfo.name;
                // Kind 23 gives 1 to names starting with OMX.google or c2.android. Below API 26
                // the raw MTK audio decoder gets -1, and every other codec gets 0. Example: on API
                // 25 OMX.MTK.AUDIO.DECODER.RAW scores -1, and on API 26 it scores 0.
                if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
                    return 1;
                }
                return (MathUtils.apiLevel >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            default:
                // Other kinds rank only OMX.google names above the rest, so c2.android names score
                // 0 here.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override // unnamed.Consumer
    public void invoke(Object obj) {
        int i = this.kind;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (i) {
            case 1:
                // Only kind 1 acts: it reports a release timeout to the listener as a playback
                // error, wrapped with the codes given.
                ExoTimeoutException exoTimeoutException = new ExoTimeoutException("Player release timed out.");
                playerListener.onPlayerErrorChanged(new ExoPlaybackException(2, exoTimeoutException, 1003));
                return;
            default:
                return;
        }
    }

    @Override // unnamed.SuccessMapper
    public sz7 emptyFuture(Object obj) {
        SuccessValue successValue = (SuccessValue) obj;
        // The input is cast and then ignored, and the result is built from a null value whatever
        // the kind.
        return RecordValidator.forResult(null);
    }

    @Override // unnamed.ComponentCreator
    public Object getComponents(fg2 componentContainer) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns one shared executor object without consulting the container.
                SingletonLazy singletonLazy = ExecutorsRegistrar.a;
                return RegistrarExecutor.INSTANCE;
            case 9:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 11:
                return FirebasePerfRegistrar.a(componentContainer);
            case 13:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 14:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 15:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 16:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 17:
                return FirebaseSessionsRegistrar.a(componentContainer);
            // Kinds not listed, including 10 from the source constructor, fall through to
            // FirebaseSessionsRegistrar.b.
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }

    @Override // unnamed.TaskMapper
    public Object statusCode(sz7 task) {
        switch (this.kind) {
            // Kind 3 maps any task to 403, and every other kind maps to -1. The task itself is
            // never read.
            case 3:
                return 403;
            default:
                return -1;
        }
    }
}
