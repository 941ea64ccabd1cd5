package addresses.models;

import com.airbnb.epoxy.C_2;

/**
 * Both setters return the builder type, so calls can be chained.
 */
public interface SpannedModelBuilder {
    SpannedModelBuilder id(CharSequence charSequence);

    SpannedModelBuilder spanSizeOverride(C_2 callback);
}
