package app.handler

import android.os.Handler

/** Runs work on [handler]; ActionHandler removes a pending callback from it. */
class HandlerDispatcher(val handler: Handler)
