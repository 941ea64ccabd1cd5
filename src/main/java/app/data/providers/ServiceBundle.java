package app.data.providers;

/**
 * Bound in Koin (factoryOf) and handed to CheckoutViewModel (ViewModelFactory2 kind 22); nothing
 * reads a member of it.
 */
public final class ServiceBundle {}
