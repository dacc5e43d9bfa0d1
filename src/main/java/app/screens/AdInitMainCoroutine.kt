package app.screens

// The Main-thread step of AdInitCoroutine, once the billing manager exists (it connects itself when
// built): nothing is left to do there.
suspend fun AdInitMainCoroutine() {
}
