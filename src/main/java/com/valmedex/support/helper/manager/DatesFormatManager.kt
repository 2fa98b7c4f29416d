/*
 * Holds shared threeten-bp DateTimeFormatter instances, created once on first access of the
 * object, for day-month-year, year-month-day and date-time patterns in the imported locale.
 */
package com.valmedex.support.helper.manager

import com.valmedex.support.helper.extensions.android.locale
import org.threeten.bp.format.DateTimeFormatter as le1

object DatesFormatManager {

    val format_DD_MM_YYYY: le1   = le1.ofPattern("dd-MM-yyyy", locale)
    val format_DD_MM_YYYY_SLASHED: le1   = le1.ofPattern("dd/MM/yyyy", locale)
    val format_DD_MM_YYYY_DOTTED: le1   = le1.ofPattern("dd.MM.yyyy", locale)
    val format_YYYY_MM_DD: le1   = le1.ofPattern("yyyy-MM-dd", locale)
    /**
     * The quoted 'T' is matched as a literal separator, and HH is the 24-hour field.
     */
    val format_YYYY_MM_DD_T_HH_mm_ss: le1   = le1.ofPattern("yyyy-MM-dd'T'HH:mm:ss", locale)

}
