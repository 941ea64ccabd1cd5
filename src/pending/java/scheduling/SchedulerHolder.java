/*
 * Holds one BaseCoroutine, fixed at construction and exposed as a public field.
 */
package scheduling;

import coroutinecore.BaseCoroutine;

public final class SchedulerHolder {
    public final BaseCoroutine delegate;

    public SchedulerHolder(BaseCoroutine scheduler) {
        this.delegate = scheduler;
    }
}
