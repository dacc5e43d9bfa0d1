package app.datastore

/**
 * A preferences map that can be frozen: PreferencesEditor hands a transform an unfrozen copy, and
 * PreferencesTransformer freezes what its transform returns.
 */
class Preferences(private val preferencesMap: MutableMap<Any, Any?>, startFrozen: Boolean) {
    var frozen: Boolean = startFrozen
        private set

    fun asMap(): Map<Any, Any?> = java.util.Collections.unmodifiableMap(preferencesMap)

    fun freeze() {
        frozen = true
    }
}
