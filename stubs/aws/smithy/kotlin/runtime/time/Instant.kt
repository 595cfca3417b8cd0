// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    internal fun epochSecondsDecimal(): BigDecimal =
        BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros()

    companion object {
        /** Parses epoch seconds written as a decimal number: "1.5" is 1.5 s after the epoch. */
        fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            return Instant(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
