package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CategoryListLoader(
    private val repository: WallpaperScreen
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Runs in the given scope, so cancelling it cancels the filter; await still suspends here.
        val list = scope.async {
            CategoryFilter().invoke()
        }.await()

        withContext(Dispatchers.Main) {
            WallpaperGridSetup(
                repository = repository,
                it = list
            ).invoke()
        }
    }
}
