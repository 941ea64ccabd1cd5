package disposables

typealias SubscriptionHandle = io.reactivex.rxjava3.disposables.Disposable
