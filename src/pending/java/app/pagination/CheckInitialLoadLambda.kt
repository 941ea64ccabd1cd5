/*
 * Starts the next page load only while on page 1 and not already loading.
 */
package app.pagination

class CheckInitialLoadLambda(private val owner: CodeVerificationViewModel) {
    suspend fun checkInitialLoad() {
        if (owner.page.value == 1 && !owner.isLoading) owner.loadNextPage(false)
    }
}
