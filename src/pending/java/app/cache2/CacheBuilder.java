/*
 * Collects settings; build then derives the cache's size cap from the disk that holds the
 * directory and creates the CacheResult.
 */
package app.cache2;

import android.os.StatFs;

import java.io.File;

import app.io.FilePath;
import app.io.ConstructorMarker;

import app.concurrent.ContextHolder;

import kotlin.ranges.RangesKt;

public final class CacheBuilder {

    public ContextHolder taskRunner;
    public ConstructorMarker fileSystem;
    public long minSize;
    public long maxSize;
    public FilePath directory;
    public double maxSizeFraction;

    public final CacheResult build() {
        long j;
        FilePath directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }
        double d = this.maxSizeFraction;
        if (d > 0.0d) {
            try {
                File file = directory.toFile();
                file.mkdir();
                String absolutePath = file.getAbsolutePath();
                StatFs statFs = new StatFs(absolutePath);
                // Cap = total bytes on the volume × fraction, clamped to minSize..maxSize. For
                // example, 1,000,000 blocks of 4096 bytes at 0.02 give 81,920,000, which is kept
                // as is for a 10,000,000..250,000,000 range.
                j = RangesKt.coerceIn((long) (((double) statFs.getBlockCountLong()) * d * ((double) statFs.getBlockSizeLong())), this.minSize, this.maxSize);
            } catch (Exception e) {
                // Any failure here falls back to minSize: a directory that can't be created,
                // StatFs rejecting the path, or coerceIn refusing a minSize above maxSize.
                j = this.minSize;
            }
        } else {
            // A fraction of zero or less yields a zero cap.
            j = 0;
        }
        return new CacheResult(j, this.taskRunner, this.fileSystem, directory);
    }
}
