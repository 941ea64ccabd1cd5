package di

/** What the login screen resolves from Koin before leaving it; no caller reads anything from it. */
class LoginComponent
