/*
 * Names the app's ErrorInfo type AppError in the errors package.
 */
package errors

typealias AppError = app.error.ErrorInfo
