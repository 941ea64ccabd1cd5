package app.graphql

data class CustomerData(
    val cards: List<CardDetails?>?
)
