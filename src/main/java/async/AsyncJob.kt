package async

typealias AsyncJob = kotlinx.coroutines.Job
