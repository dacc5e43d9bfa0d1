/*
 * Builds a category list in the caller's scope, waits for it, then passes it to the grid setup on
 * the main thread.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CategoryListLoader(
    private val repository: WallpaperListFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Awaited at once, so the caller suspends until the list exists before any UI work starts.
        val list = scope.async {
            (CategoryFilter(2, null) as suspend CoroutineScope.() -> List<Any?>)(this)
        }.await()

        withContext(Dispatchers.Main) {
            (WallpaperGridSetup(
                repository,
                list, null
            ) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
