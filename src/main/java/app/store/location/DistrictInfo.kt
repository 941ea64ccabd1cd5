package app.store.location

/** A district of the delivery area lists, as the address models read it. */
interface DistrictInfo
