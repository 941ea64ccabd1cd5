package app.timeformat;

import kotlin.LazyKt;

public abstract class DefaultsHolder {
   public static final int DEFAULT_INDEX;

   static {
      // Assigned here rather than at declaration, so reading DEFAULT_INDEX runs this static block.
      DEFAULT_INDEX = 0;
      // The created lazy holder is not kept.
      LazyKt.a(TimeFormatFactory.INSTANCE);
   }
}
