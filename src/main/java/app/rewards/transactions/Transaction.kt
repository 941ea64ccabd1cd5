/*
 * Sealed root for points transactions; its subclasses must share its package and module.
 */
package app.rewards.transactions

sealed class Transaction
