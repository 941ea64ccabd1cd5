package testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Gives the test JVM a default handler before TheApp starts, so Crashlytics hands background errors on to it instead of exiting. */
class UncaughtErrorsListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: $error") }
    }
}
