/*
 * Logs which sticker category was picked on the recent screen, sending the item's name as the
 * event value on the IO dispatcher.
 */
package app.screens

import analytics.AnalyticsEvent
import model.StickerItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Recent category log coroutine
suspend fun RecentCategoryCoroutine(stickerItem: StickerItem) {
    val categoryName = stickerItem.name
    withContext(Dispatchers.IO) {
        AnalyticsEvent("recent_screen_category_selected ", categoryName)
    }
}
