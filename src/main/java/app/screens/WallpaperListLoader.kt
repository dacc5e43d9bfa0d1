/*
 * Runs CategoryFilter in the given scope and hands its list, with the fragment, to
 * WallpaperGridSetup on the main dispatcher.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WallpaperListLoader(
    private val repository: WallpaperListFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Awaited at once, so the filter completes before the setup starts, and if it throws,
        // await rethrows and the setup never runs.
        val list = scope.async {
            (CategoryFilter(2, null) as suspend CoroutineScope.() -> List<Any?>)(this)
        }.await()

        withContext(Dispatchers.Main) {
            (WallpaperGridSetup(repository, list, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
