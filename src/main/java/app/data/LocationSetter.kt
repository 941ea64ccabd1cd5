package app.data

/** Passed to code verification's view model, which does not keep it. */
class LocationSetter
