/*
 * Builds coil cache keys for File data from the file path. When the constructor flag is set, it
 * appends ':' and the last-modified time, so a change to the file's modification time gives a
 * different key.
 */
package i3;

import java.io.File;

import coil.key.Keyer;
import coil.request.Options;

public final class a_2 implements Keyer {
   public final boolean a;

   public a_2(final boolean includeModified) {
      this.a = includeModified;
   }

   @Override
   public final String key(final Object data, final Options options) {
      File file = (File)data;
      if (this.a) {
         return file.getPath() + ':' + file.lastModified();
      } else {
         String path = file.getPath();
         return path;
      }
   }
}
