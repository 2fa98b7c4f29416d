package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCue {
    public static final IndexedLambda DEFAULT_OPTIONS = new IndexedLambda(2);
    public final TextCue cue;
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
        cue = new TextCue(text, textAlignment, null, null,
                line,
                0,
                lineType,
                position,
                positionAnchor,
                Integer.MIN_VALUE,
                -3.4028235e+38F,
                -3.4028235e+38F,
                -3.4028235e+38F,
                hasBackground, backgroundColor, Integer.MIN_VALUE, 0.0F);
        this.cueId = cueId;
    }
}
