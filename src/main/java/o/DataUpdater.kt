package o

interface DataUpdater<T> {

  /**
   * Takes a suspending transform from T to T and returns a T.
   */
  suspend fun updateData(transform: suspend (T) -> T): T
}
