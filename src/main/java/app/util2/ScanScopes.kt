package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScanScopes {
    // Shared scope on the main dispatcher; a failing child does not cancel the others
    val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
}
