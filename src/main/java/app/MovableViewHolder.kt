package app

/** Marks a row that can be dragged to a new position. */
interface MovableViewHolder
