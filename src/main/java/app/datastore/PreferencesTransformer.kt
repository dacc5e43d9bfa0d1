/*
 * Runs the suspend transform on the state, calls freeze on the result, then returns that result.
 */
package app.datastore

internal class PreferencesTransformer(
    private val transform: suspend (Preferences) -> Preferences,
) {

    suspend operator fun invoke(state: Preferences): Preferences = transform(state).also { transformedState ->
        transformedState.freeze()
    }
}
