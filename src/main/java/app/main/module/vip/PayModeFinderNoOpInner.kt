/*
 * A second do-nothing () -> Unit singleton; invoking it has no effect.
 */
package app.main.module.vip

object PayModeFinderNoOpInner : () -> Unit {
    override fun invoke() {
    }
}
