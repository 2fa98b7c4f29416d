/*
 * Adapts a decoded Bitmap to the Glide Resource and Initializable contracts. Every method switches
 * on kind, with 0 as the direct-bitmap form and any other value as the drawable form. The direct
 * form answers from the bitmap itself and returns it to its BitmapPool on recycle. The drawable
 * form hands size, recycling and initialisation to the inner Resource and only builds the
 * BitmapDrawable on get.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Two modes set by the constructor. Kind 0 holds a Bitmap and the pool it goes back to. Kind 1
 * holds Resources and an inner Resource of a Bitmap, exposed as a BitmapDrawable.
 */
public final class BitmapResource implements Resource, Initializable {
    public final int kind;
    /**
     * Holds the Bitmap in kind 0 and the Resources used to build the drawable in kind 1.
     */
    public final Object value;
    /**
     * Despite the name, in kind 1 this holds the inner Resource rather than a pool, and every
     * kind-1 branch casts it to Resource.
     */
    public final Object pool;

    public BitmapResource(Resources resources, Resource decodeResult) {
        this.kind = 1;
        Preconditions2.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        Preconditions2.checkNotNull(decodeResult, "Argument must not be null");
        this.pool = decodeResult;
    }

    /**
     * Returns null instead of building a resource when there is no bitmap, so an optional decode
     * result can be passed straight through. A null pool still reaches the constructor's check.
     */
    public static BitmapResource wrap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        Preconditions2.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        Preconditions2.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.pool = bitmapPool;
    }

    @Override // Initializable
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Resource obj = (Resource) this.pool;
                // Preparing the inner result is optional; it is skipped when the result does not
                // implement Initializable.
                if (obj instanceof Initializable) {
                    ((Initializable) obj).initialize();
                    return;
                }
                return;
        }
    }

    @Override // Resource
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapPool) this.pool).put((Bitmap) this.value);
                return;
            default:
                ((Resource) this.pool).recycle();
                return;
        }
    }

    @Override // Resource
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Size is computed by CharConstants.getBitmapSize from the bitmap, while the
                // kind-1 form reports the inner resource's size unchanged.
                return CharConstants.getBitmapSize((Bitmap) this.value);
            default:
                return ((Resource) this.pool).getSize();
        }
    }

    @Override // Resource
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override // Resource
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // A new BitmapDrawable is created on every call, wrapping whatever bitmap the
                // inner resource returns, so two calls never give the same object.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.pool).get());
        }
    }
}
