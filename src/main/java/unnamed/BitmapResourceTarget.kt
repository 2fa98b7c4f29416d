/*
 * Receives a loaded image and casts it to Bitmap. It stores the bitmap in the holder's first slot
 * when kind is 0 and in the second slot otherwise, then runs the holder's payload callback.
 */
package unnamed

import android.graphics.Bitmap

class BitmapResourceTarget(
    val holder: BitmapHolder,
    kind: Int
):  ImageTarget() {
    val kind: Int

    init {
        this.kind = kind
    }

    override fun onResourceReady(resource: Any, transition: MappedResult?): Unit {
        val resourceLocal = resource as Bitmap
        val holderLocal = holder

        if(kind != 0) {
            holderLocal.secondBitmap = resourceLocal
        } else {
            holderLocal.firstBitmap = resourceLocal
        }
        (holderLocal.payload as ImageCallback).invoke()
    }
}
