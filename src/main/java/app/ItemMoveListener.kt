/*
 * Single callback for a drag from one list position to another.
 */
package app

/** Told when a dragged row moves from one position to another. */
interface ItemMoveListener {
    fun onItemMove(from: Int, to: Int): Boolean
}
