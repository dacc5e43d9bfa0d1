/*
 * Builds the screen list with CategoryFilter as an async job in the caller's scope and suspends
 * until it finishes; only then does WallpaperGridSetup receive the list on the main dispatcher.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Fetch screen list
suspend fun ScreenListCoroutine(job: CoroutineScope, repository: WallpaperListFragment) {
    val screenList = job.async { (CategoryFilter(2, null) as suspend CoroutineScope.() -> List<Any?>)(this) }.await()
    withContext(Dispatchers.Main) {
        (WallpaperGridSetup(repository, screenList, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
