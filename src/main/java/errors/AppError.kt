package errors

typealias AppError = app.error.AppError
