/*
 * Fluent builder contract for a location list item: each setter returns the builder so calls can
 * chain, setting ids, a type, callbacks and an AddressLocation.
 */
package app.address.callbacks;

import app.store.location.AddressLocation;

public interface LocationItemModelBuilder {
   LocationItemModelBuilder id(CharSequence id);

   LocationItemModelBuilder id(CharSequence id, CharSequence... otherIds);

   LocationItemModelBuilder type(AnimationInfo type);

   LocationItemModelBuilder callBacks(AddressCallbacks callBacks);

   LocationItemModelBuilder regionLocationCallback(ConstructorMarker callback);

   LocationItemModelBuilder location(AddressLocation location);
}
