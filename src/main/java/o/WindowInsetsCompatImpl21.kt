package o

interface WindowInsetsCompatImpl21<T> {

  /**
   * Takes a suspending transform from T to T and returns a T.
   */
  suspend fun ICustomTabsCallback(transform: suspend (T) -> T): T
}
