package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Fetch screen list
suspend fun ScreenListCoroutine(job: CoroutineScope, repository: ScreenListHost) {
    // The list is fully loaded before switching to Main, where it is shown.
    val screenList = job.async { LoadScreenListCoroutine() }.await()
    withContext(Dispatchers.Main) {
        ShowScreenListCoroutine(repository, screenList)
    }
}
