package core

/**
 * Injected into AccountFragment and passed on to its content only; nothing in the tree reads a
 * member of it (the compiled content remembers its own view state holder).
 */
class StateHolder
