/*
 * Four empty marker interfaces; none declares a member.
 */
package app.store.location

interface Money

interface CheckoutEvent2

interface Filters

interface ShippingAddressInfo
