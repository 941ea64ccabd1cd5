/*
 * Supplies default values chosen by mode: Unit, new plain or default objects, theme colors, shapes
 * and typography, local default values, a coil3 disk cache, or a Compose mutable boolean state.
 * Branches that construct objects build a new instance on each call, so callers that need one
 * shared value must cache the result.
 */
package app.viewmodel;

import android.os.StatFs;

import kotlinx.coroutines.CoroutineDispatcher;

import coil3.disk.RealDiskCache;

import kotlinx.coroutines.Dispatchers;

import defaults.DefaultObject;

import androidx.compose.runtime.SnapshotStateKt;

import okio.FileSystem;
import okio.Path;

import instances.PlainInstance;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import state.LocalValue;

import app.theme2.ShapeTheme;
import app.theme2.ThemeHolder;
import app.theme2.TypographyHolder;

import ui.DefaultState;
import ui.DefaultValue;
import ui.Locals;

public final class ServiceInitializer implements Function0 {
    public final int mode;

    public ServiceInitializer(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 7, 8, 12 and any unlisted value all return Unit.
        switch (this.mode) {
            case 0:
            case 7:
            case 12:
                return Unit.INSTANCE;
            case 1:
                return new PlainInstance();
            case 2:
                return ThemeHolder.colors;
            case 3:
                return ShapeTheme.shapes;
            case 4:
                return TypographyHolder.typography;
            case 5:
                LocalValue localValue = Locals.current;
                return DefaultValue.value;
            case 6:
                return DefaultState.value;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new DefaultObject();
            case 10:
                return new PlainInstance();
            case 11:
                FileSystem localStorage = FileSystem.SYSTEM;
                CoroutineDispatcher contextHolder = Dispatchers.getIO();
                // The cache folder sits under the system temporary directory, and file work goes
                // through the IO dispatcher.
                Path cacheDirectory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // The 10 MB fallback stays in place if measuring the volume fails.
                long maxSize = 10485760L;
                try {
                    File file = cacheDirectory.toFile();
                    // The folder must exist so StatFs can measure its volume; the mkdir result is
                    // ignored because an existing folder also returns false.
                    file.mkdir();
                    String path = file.getAbsolutePath();
                    StatFs statFs = new StatFs(path);
                    // Example: 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, and
                    // 2% is 81,920,000, within bounds; a 200 MB volume gives 4 MB, which is raised
                    // to 10 MB.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB.
                    maxSize = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // Any exception while creating or measuring the folder leaves maxSize at the 10 MB
                // default.
                return new RealDiskCache(maxSize, cacheDirectory, localStorage, contextHolder);
            case 13:
                // Each call makes a new false-valued state; with structural equality, writing an
                // equal value is not treated as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
