package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import androidx.media3.common.text.Cue;

public final class SubtitleCue {
    /** Orders cues by descending cueId (the window priority), as media3's Cea708CueInfo comparator does. */
    public static final java.util.Comparator<SubtitleCue> DEFAULT_OPTIONS =
            (first, second) -> Integer.compare(second.cueId, first.cueId);
    public final Cue cue;
    public final int cueId;

    public SubtitleCue(
            SpannableStringBuilder text,
            Layout.Alignment textAlignment,
            float line,
            int lineType,
            float position,
            int positionAnchor,
            boolean hasBackground,
            int backgroundColor,
            int cueId) {
        if (!hasBackground) {
            backgroundColor = Color.BLACK;
        }
        // Cue's all-argument constructor is private in media3; the builder sets the same values
        // (line type 0 = LINE_TYPE_FRACTION; the other sizes stay unset).
        Cue.Builder builder = new Cue.Builder()
                .setText(text)
                .setTextAlignment(textAlignment)
                .setLine(line, 0)
                .setLineAnchor(lineType)
                .setPosition(position)
                .setPositionAnchor(positionAnchor);
        if (hasBackground) {
            builder.setWindowColor(backgroundColor);
        }
        cue = builder.build();
        this.cueId = cueId;
    }
}
