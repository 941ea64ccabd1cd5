package C3

/** The account screen's customer: a guest (GuestCustomer) or a signed-in User. */
abstract class BaseCustomer
