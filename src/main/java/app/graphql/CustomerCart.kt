package app.graphql

data class CustomerCart(
        val acceptIframeUrl: String?
)
