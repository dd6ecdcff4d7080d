/*
 * Launches a DeferredResponse over the given ValueSource and returns its future.
 */
package o

fun asListenableFuture(ks: ValueSource): ResultFuture {
    val permission = SplitBackground.launch(
        DeferredResponse(
            ks,
            "Deferred.asListenableFuture"
        )
    )
    return permission
}
