package preferences

/** The user's preferences for the registration screen; its view model only holds them. */
class UserPreferences
