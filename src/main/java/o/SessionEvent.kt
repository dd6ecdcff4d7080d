package o

/**
 * События жизненного цикла приложения.
 */
enum class SessionEvent(private val value: String) {
    NONE(""),
    APP_LAUNCH("launch"),
    APP_EXIT("exit"),
    APP_CRASH("crash");

    override fun toString() = value

    /**
     * fromValue throws NoSuchElementException when no event string matches exactly; matching is
     * case-sensitive.
     */
    companion object {
        /**
         * Функция для получения элемента перечисления по строке.
         */
        fun fromValue(value: String) = SessionEvent.values().first{it.value == value}
    }
}
