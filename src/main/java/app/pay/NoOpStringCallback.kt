/*
 * Shared string callback whose invoke ignores its argument and does nothing.
 */
package app.pay

/**
 * 空操作回调
 */
internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
