package app.permission

class IndexedMapper(
    val transform: (Any?) -> Any?,
    val items: List<Any?>
) : Function1<Any?, Any?> {
    // Applies the transform to the item at the given list index.
    public override fun invoke(index: Any?): Any? =
        transform(items[(index as Number).toInt()])
}
