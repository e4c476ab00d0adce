package `is`.prefs

/** Tells whether the given request has been cancelled. */
class CancelCheckLambda(private val request: ScanRequest) : () -> Boolean {
    /**
     * The flag is read each time it is called, so a cancel made after this object was created is
     * still seen.
     */
    override fun invoke(): Boolean {
        return request.isCancelled
    }
}
