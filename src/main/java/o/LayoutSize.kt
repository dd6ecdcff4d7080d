/*
 * Two sizing modes: fill the parent or fit the content.
 */
package o

public enum class LayoutSize {
  MATCH_PARENT,
  WRAP_CONTENT
}
