/*
 * Passes bytes through a Parcel by way of shared memory. The writer copies them into a new region
 * and writes that region to the parcel. The reader maps the region read-only, copies all of it
 * into an array and returns the parser's result.
 */
package unnamed

import android.os.Parcel
import android.os.SharedMemory
import android.system.OsConstants

object SharedMemoryHelper {

    fun <U> readFromSharedMemory(source: Parcel, parser: (ByteArray) -> U): U =
        SharedMemory.CREATOR.createFromParcel(source).use { sharedMemory ->
            val buffer = sharedMemory.mapReadOnly()
            val bytes = ByteArray(buffer.remaining())
            buffer[bytes]
            parser(bytes)
        }

    fun writeToSharedMemory(name: String, bytes: ByteArray, dest: Parcel, flags: Int) {
        // An empty array fails here, because SharedMemory.create needs a positive size.
        SharedMemory
            .create(name, bytes.size)
            .use { sharedMemory ->
                // Make the region writable only while copying, then restore read-only protection
                sharedMemory.setProtect(
                    OsConstants.PROT_READ or OsConstants.PROT_WRITE,
                )
                sharedMemory.mapReadWrite().put(bytes)
                sharedMemory.setProtect(OsConstants.PROT_READ)
                sharedMemory.writeToParcel(dest, flags)
            }
    }
}
