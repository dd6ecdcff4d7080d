/*
 * Package-private wrapper storing one ResourceHandle fixed at construction.
 */
package o;

final class ErrorIconOnClickListener {
    final ResourceHandle target;

    ErrorIconOnClickListener(ResourceHandle handle) {
        this.target = handle;
    }
}
