package app.models;

import com.airbnb.epoxy.C_2;

/**
 * Chained builder; each setter returns this builder so calls can be strung together.
 */
public interface GridModelBuilder {
    GridModelBuilder id(CharSequence charSequence);

    GridModelBuilder spanSizeOverride(C_2 callback);
}
