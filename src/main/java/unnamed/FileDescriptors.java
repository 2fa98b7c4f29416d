/*
 * Provides static wrappers over android.system.Os for closing, duplicating and repositioning file
 * descriptors. Each call throws ErrnoException when the underlying system call fails.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptors {
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    /**
     * The duplicate refers to the same open file as src, so both share one file offset and each
     * must be closed.
     */
    public static FileDescriptor duplicate(FileDescriptor src) throws ErrnoException {
        return Os.dup(src);
    }

    public static long seek(FileDescriptor fd, long lastPos, int whence) throws ErrnoException {
        return Os.lseek(fd, lastPos, whence);
    }
}
