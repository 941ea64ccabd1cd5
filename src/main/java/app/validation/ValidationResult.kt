package app.validation

/** Outcome of a check run before a product is added to the cart. */
interface ValidationResult
