/*
 * Contract for running a Runnable on behalf of a given billing type.
 */
package app.billing;

public interface TaskExecutor {
	void execute(BillingType billingType, Runnable runnable);
}
