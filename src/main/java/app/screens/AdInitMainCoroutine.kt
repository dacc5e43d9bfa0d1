package app.screens

// The Main-thread step of AdInitCoroutine, once the billing manager exists (it connects itself when
// built). The first commit holds no body for this step.
suspend fun AdInitMainCoroutine() {
}
