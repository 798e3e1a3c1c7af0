/*
 * A function object that ignores its argument and always returns null.
 */
package app.permission

object NullTransform : Function1<Any?, Any?> {
    public override fun invoke(value: Any?): Any? = null
}
