package domain

/** A saved delivery location, as the location models read it. */
interface ChangeBounds
