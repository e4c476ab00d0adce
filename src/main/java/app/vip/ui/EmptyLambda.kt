/*
 * A no-argument callback that does nothing when invoked.
 */
package app.vip.ui

internal object EmptyLambda : () -> Unit {
    override operator fun invoke() {}
}
