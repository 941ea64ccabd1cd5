package app.exception

/**
 * The backend answered that the service is temporarily unavailable.
 */
class ServiceUnavailableException(message: String? = null) : Exception(message)
