/*
 * Copies the given preferences' map into a new instance, runs the suspend transform on that copy,
 * and returns it.
 */
package app.datastore

internal class PreferencesEditor(
    private val transform: suspend (Preferences) -> Unit,
) {

    suspend operator fun invoke(state: Preferences): Preferences {
        val mutablePrefs = Preferences(
            state.asMap().toMutableMap(),
            false,
        )
        transform(mutablePrefs)
        return mutablePrefs
    }
}
