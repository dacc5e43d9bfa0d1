package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WallpaperListLoader(
    private val repository: WallpaperRepository
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val list = scope.async {
            WallpaperListBlock()
        }.await()

        // The update runs on the main dispatcher only after the list block has fully completed.
        withContext(Dispatchers.Main) {
            WallpaperListUpdate(repository, list)
        }
    }
}
