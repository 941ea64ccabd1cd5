package builders;

/**
 * Marks the substitution screen's product builders; it declares no members.
 */
public interface ProductBuilder {}
