/*
 * Passes font loading results from a ResourcesCompat callback on to a Material
 * TextAppearanceFontCallback, updating a shared TypefaceLoader2 first. On success, the loaded
 * typeface is restyled with the holder's style and stored; on failure, nothing is stored. In both
 * cases the holder is marked finished before the listener is told.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends androidx.core.content.res.ResourcesCompat.FontCallback {

    public final TypefaceLoader2 fontHolder;

    public final com.google.android.material.resources.TextAppearanceFontCallback listener;

    public TypefaceCallback(TypefaceLoader2 fontHolder, com.google.android.material.resources.TextAppearanceFontCallback listener) {
        this.fontHolder = fontHolder;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        TypefaceLoader2 holder = this.fontHolder;
        holder.finished = true;
        this.listener.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TypefaceLoader2 holder = this.fontHolder;

        // The listener receives this restyled typeface, not the raw one.
        holder.typeface = Typeface.create(typeface, holder.style);
        holder.finished = true;
        this.listener.onFontRetrieved(holder.typeface, false);
    }
}
