package i3;

import java.io.File;

import m3.m_2;

public final class a_2 implements b_2 {
   public final boolean a;

   public a_2(final boolean includeModified) {
      this.a = includeModified;
   }

   @Override
   public final String a(final Object data, final m_2 options) {
      // data must be a File, otherwise this throws ClassCastException.
      File file = (File)data;
      if (this.a) {
         // lastModified is 0 for a missing file, giving "path:0".
         return file.getPath() + ':' + file.lastModified();
      } else {
         String path = file.getPath();
         return path;
      }
   }
}
