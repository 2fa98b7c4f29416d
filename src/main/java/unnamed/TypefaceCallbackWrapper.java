/*
 * Font callback decorator that sits between a TextAppearance and another callback. When a font
 * arrives, it first updates the given TextPaint through the TextAppearance, then forwards the
 * typeface and flag to the wrapped callback. Failures skip the paint update and go straight to the
 * wrapped callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends com.google.android.material.resources.TextAppearanceFontCallback
{
    public final com.google.android.material.resources.TextAppearance loader;
    public final Context context;
    public final TextPaint paint;
    public final com.google.android.material.resources.TextAppearanceFontCallback delegate;

    public TypefaceCallbackWrapper(com.google.android.material.resources.TextAppearance typefaceloader2, Context context1, TextPaint textpaint, com.google.android.material.resources.TextAppearanceFontCallback recordvalidator)
    {
        loader = typefaceloader2;
        context = context1;
        paint = textpaint;
        delegate = recordvalidator;
    }

    @Override
    public final void onFontRetrievalFailed(int i)
    {
        delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean flag)
    {
        // The paint is updated before the delegate is notified, so the delegate is called only
        // after the paint has been set up with the new typeface.
        loader.updateTextPaintMeasureState(context, paint, typeface);
        delegate.onFontRetrieved(typeface, flag);
    }
}
