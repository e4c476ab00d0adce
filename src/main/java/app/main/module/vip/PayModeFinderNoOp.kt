/*
 * Provides a do-nothing () -> Unit action for callers that require one.
 */
package app.main.module.vip

object PayModeFinderNoOp : () -> Unit {
    override fun invoke() {

    }
}
