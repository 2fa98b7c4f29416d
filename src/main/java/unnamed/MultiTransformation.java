/*
 * Chains several image transformations into one. transform feeds each step the previous step's
 * output and recycles intermediate results. Equality, hashing and the disk cache key all follow
 * the list in order, so [A, B] and [B, A] count as different.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements ImageTransformation {
    public final List transformations;

    public MultiTransformation(ImageTransformation... imageTransformationArr) {
        if (imageTransformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the caller's array without copying, so later writes to that array
        // change this list.
        this.transformations = Arrays.asList(imageTransformationArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }

    @Override // unnamed.ImageTransformation
    public final Resource transform(Context context, Resource decodeResult, int i, int i2) {
        Resource decodeResult2 = decodeResult;
        for (Object transformation : this.transformations) {
            Resource decodeResult3 = decodeResult2;
            // Worked case for A then B on input R0: A returns R1, then B returns R2. R1 is
            // recycled because it is neither R0 nor R2, and R0 itself is never recycled here.
            decodeResult2 = ((ImageTransformation) transformation).transform(context, decodeResult2, i, i2);
            // Intermediate results that are neither the input nor the new output are released.
            if (decodeResult3 != null && !decodeResult3.equals(decodeResult) && !decodeResult3.equals(decodeResult2)) {
                decodeResult3.recycle();
            }
        }
        return decodeResult2;
    }

    @Override // unnamed.ImageTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation adds to the digest in list order, so the cache key changes if the
        // order changes.
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((ImageTransformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }
}
