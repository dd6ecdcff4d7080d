package diagnostics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Firebase Crashlytics에 예외, 로그 메시지, 사용자 지정 키-값 쌍을 기록하는 유틸리티 객체입니다.
 *
 * 이 객체는 Firebase Crashlytics를 사용하여 애플리케이션의 오류와 상태를 추적하고,
 * 문제 해결을 돕기 위한 진단 정보를 수집하는 기능을 제공합니다.
 */
object CrashlyticsLogger {
    /**
     * 발생한 예외를 현재 시간 정보와 함께 Crashlytics에 기록합니다.
     *
     * 이 함수는 예외 객체를 Crashlytics에 전송하기 전에 현재 시간의 분 단위 정보와 시간 단위 정보를
     * 사용자 지정 키와 값으로 추가합니다. 이를 통해 예외가 발생한 정확한 시간을 파악하는 데 도움이 됩니다.
     *
     * @param exception Crashlytics에 기록할 Throwable 예외 객체입니다.
     */
    @JvmStatic
    fun recordCrash(exception: Throwable) {
        // Crashlytics에 예외를 기록하기 전에 현재 시간을 사용자 지정 키로 추가하여 예외 발생 시점을 파악합니다.

        // 현재 시간(분 단위 포함)을 yyyy-MM-dd'T'HH:mm 형식으로 포맷하여 currentTimeHourMinute 키로 설정합니다.
        val currentTimeAsStringHourMinute = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).format(Calendar.getInstance().getTime())
        // The time uses the device's default time zone and carries no offset, so reports from
        // different zones aren't directly comparable. Both keys are set before recordException so
        // that this report includes them. Each call overwrites the previous values.
        FirebaseCrashlytics.getInstance().setCustomKey("currentTimeHourMinute", currentTimeAsStringHourMinute)
        // 현재 시간(시 단위 포함)을 yyyy-MM-dd'T'HH 형식으로 포맷하여 currentTimeHour 키로 설정합니다.
        val currentTimeAsStringHour = SimpleDateFormat("yyyy-MM-dd'T'HH", Locale.getDefault()).format(Calendar.getInstance().getTime())
        // This reads the clock again rather than reusing the earlier time, so at a boundary the
        // keys can disagree. For example, a first read at 14:59 and a second at 15:00 give
        // "…T14:59" but "…T15".
        FirebaseCrashlytics.getInstance().setCustomKey("currentTimeHour", currentTimeAsStringHour)

        // 실제 예외 객체를 Crashlytics에 기록합니다.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Crashlytics에 텍스트 로그 메시지를 기록합니다.
     *
     * 이 함수는 애플리케이션의 특정 동작이나 상태를 로그로 남겨 Crashlytics에서 추적할 수 있도록 합니다.
     * 기록된 로그는 예외 발생 시 함께 전송되거나 별도로 확인할 수 있습니다.
     *
     * @param message Crashlytics에 기록할 로그 메시지 문자열입니다.
     */
    @JvmStatic
    fun log(message: String) {
        // 로그 메시지를 Crashlytics에 기록합니다.
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * Crashlytics에 부울 형태의 사용자 지정 키-값 쌍을 설정합니다.
     *
     * 이 함수는 특정 부울 값을 사용자 지정 키와 함께 Crashlytics에 기록하여 문제 발생 시
     * 해당 상태 정보를 추가적인 컨텍스트로 활용할 수 있도록 돕습니다.
     *
     * @param key 사용자 지정 필드의 문자열 키입니다.
     * @param value 사용자 지정 필드의 부울 값입니다.
     */
    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        // 부울 사용자 지정 키-값 쌍을 Crashlytics에 기록합니다.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Crashlytics에 문자열 형태의 사용자 지정 키-값 쌍을 설정합니다.
     *
     * 이 함수는 특정 문자열 값을 사용자 지정 키와 함께 Crashlytics에 기록하여 문제 분석 시
     * 유용한 컨텍스트 정보를 제공합니다.
     *
     * @param key 사용자 지정 필드의 문자열 키입니다.
     * @param value 사용자 지정 필드의 문자열 값입니다.
     */
    @JvmStatic
    fun setCustomKeyValue(key: String, value: String) {
        // 문자열 사용자 지정 키-값 쌍을 Crashlytics에 기록합니다.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
