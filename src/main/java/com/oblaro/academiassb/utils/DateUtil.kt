/*
 * Formats and parses dates and times for display. It turns epoch-millisecond timestamps into
 * strings, converts date strings from one pattern to another, and compares months and counts days
 * between dates. Several helpers read the user's stored date or time format key through
 * SharedPrefrenceManager and map it to a SimpleDateFormat pattern. Any unrecognised key falls back
 * to dd/MM/yyyy or hh:mm a. getCountOfDays relies on getAcademiaDateFormat, so its input strings
 * must match the stored date preference. Caught errors are logged through Logger and give an empty
 * string, false or zero, while getYearMonthFormat1 and getAcademiaFormatFromStringTime can throw
 * instead.
 */
package com.oblaro.academiassb.utils

import android.content.Context
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.YearMonth

/**
 * These are stateless helpers. Each call builds its own SimpleDateFormat and, except in
 * getCountOfDays, uses the device's default time zone.
 */
class DateUtil {
    /**
     * Members are called on the class itself, as DateUtil.getChatTime(...), without creating an
     * instance.
     */
    companion object {
    /**
     * Used as the Logger tag for every caught exception below.
     */
    private const val tag = "DateUtil"
    /**
     * checkCurrentDateBetween is used to checking current date between two dates
     * @param d1 Type string
     * @param d2 Type string
     * @param d3 Type string
     * @return boolean
     */

    fun checkCurrentDateBetween(d1: String, d2: String, d3: String): Boolean {
        // Every parsed value is the first instant of its month, so the comparison works at month
        // granularity: any day inside a month compares equal to that month.
        val sdf = SimpleDateFormat("yyyy-MM")
        // A ParseException from any of the three strings is caught below and logged, so the method
        // returns false rather than throwing.
        try {
            val date1 = sdf.parse(d1)
            val date2 = sdf.parse(d2)
            val dCur = sdf.parse(d3)!!
            // Together with the two equality checks, this makes the range inclusive at both ends:
            // date1 <= dCur <= date2. With d1 and d2 naming the same month, d3 naming that month
            // gives true.
            if (dCur.after(date1) || dCur == date1) {
                if (dCur.before(date2)) {
                    return true
                } else if (dCur == date2) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            Logger.e(tag, e.message)
        }
        return false
    }

    /**
     * getFullDateTimeFormat is used to get the current date and time as yyyy-MM-dd hh:mm a
     * @return string
     */
    fun getFullDateTimeFormat(): String {
        val currentDate = Date()
        // hh with the a marker gives a 12-hour clock with an AM/PM marker, in the default locale
        // and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a")
        return simpleDateFormat.format(currentDate)
    }
    /**
     * timestamp is in milliseconds since the epoch, as Date(Long) expects, not in seconds.
     */
    fun getChatTime(timestamp:Long):String{
        val date=Date(timestamp)
        val simpleDateFormat=SimpleDateFormat("hh:mm a")
        return simpleDateFormat.format(date)
    }


    /**
     * getStringYearMonth is used to format a unix timestamp as yyyy-MM
     * @return string
     */
    fun getStringYearMonth(strDate: Long): String {
       // Stays empty only if formatting throws. Date(strDate) takes milliseconds, not Unix
       // seconds.
       var strResult=""
        val date = Date(strDate)
        try {
            val srcDf = SimpleDateFormat("yyyy-MM")
            strResult = srcDf.format(date)
        } catch (e: Exception) {
            Logger.e(tag, e.message)
        }
        return strResult

    }
    fun getStringMonthDayDate(strDate: Long): String {
        var strResult=""
        val date = Date(strDate)
        try {
            // Produces abbreviated month name, full weekday name, day, month number and two-digit
            // year joined by hyphens, with names in the default locale.
            val srcDf = SimpleDateFormat("MMM-EEEE-dd-MM-yy")
            strResult = srcDf.format(date)
        } catch (e: Exception) {
            Logger.e(tag, e.message)
        }
        return strResult

    }

    fun getLongDateFormat(year: Int, monthOfYear: Int, dayOfMonth: Int): Long {
        // getInstance starts from the current moment, so the result keeps the current hour,
        // minute, second and millisecond. Only the year, month and day are replaced.
        val c = Calendar.getInstance()
        // Calendar months are zero-based: monthOfYear 0 means January and 11 means December.
        c[year, monthOfYear] = dayOfMonth
        return c.time.time
    }

    /**
     * pattern is used as given. An invalid pattern throws IllegalArgumentException to the caller.
     */
    fun getDatePatternFormat1(dateInMillis : Long, pattern : String): String{
        val date = Date(dateInMillis)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
    fun getYearMonthFormat1(strDate: Long?): YearMonth {
        // A null strDate throws NullPointerException here.
        val date = Date(strDate!!)
        val yearMonth: YearMonth? = try {
            // The yyyy-MM text is taken in the default time zone and then parsed as an ISO
            // year-month. If that parse fails, the error is logged and the !! on the return
            // throws.
            YearMonth.parse(SimpleDateFormat("yyyy-MM").format(date))
        } catch (e: Exception) {
            Logger.e(tag, e.message)
            null
        }
        return yearMonth!!
    }
    fun getYearMonthDateFormat2(time:Long): String {
        val date = Date(time)
        // Locale.US keeps the output the same whatever the device locale is.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    fun getDatePatternFormat2(inputDate: String, inputFormat: String, outputFormat: String) : String? {

        // An empty input skips parsing and returns "".
        if (!inputDate.equals("", ignoreCase = true)) {
            // Both formatters are built outside the try. An invalid inputFormat or outputFormat
            // throws IllegalArgumentException, which is not caught.
            val formatterInput: SimpleDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            val formatterOutPut: SimpleDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            try {
                val date: Date = formatterInput.parse(inputDate)!!
                return formatterOutPut.format(date)



            } catch (ex: ParseException) {
                Logger.e(tag, ex.message)
            }

        }
        // Reached for empty input or after a logged ParseException, so callers get "" rather than
        // null in both cases.
        return ""
    }

    /**
     * getAcademiaDateFormat is used to get date format from share preference
     * @return string
     */

    fun getAcademiaDateFormat(mContext : Context?): String{

        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val dateFormat = mSharedPrefrenceManager.getDateFormatFromKey()

        // Five keys are recognised. Any other value falls through to the dd/MM/yyyy default, which
        // is the same result as DMY_SLASH.
        when (dateFormat) {

            "DMY_SLASH" -> {

                return "dd/MM/yyyy"



            }
            "DMY_DESH" -> {

                return  "dd-MM-yyyy"
            }
            "MDY_DESH" -> {

                return  "MM-dd-yyyy"
            }
            "MDY_SLASH" -> {

                return  "MM/dd/yyyy"
            }
            "DMY_DESH_MONTH" -> {

                return  "dd-MMM-yyyy"
            }
        }

        return  "dd/MM/yyyy"

    }
    /**
     * getAcademiaDateFormatFromLongDate is used to get date format from share preference for UNIX TIME DATE
     * @return string
     */

    fun getAcademiaDateFormatFromLongDate(timestamp : Long, mContext : Context?): String{
        val date = Date(timestamp)
        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val dateFormat = mSharedPrefrenceManager.getDateFormatFromKey()
        // Preset to the default pattern, so an unrecognised key still formats as dd/MM/yyyy.
        var sdf : SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        when (dateFormat) {

            "DMY_SLASH" -> {

                sdf  = SimpleDateFormat("dd/MM/yyyy")



            }
            "DMY_DESH" -> {

                sdf  = SimpleDateFormat("dd-MM-yyyy")

            }
            "MDY_DESH" -> {

                sdf  =  SimpleDateFormat("MM-dd-yyyy")
            }
            "MDY_SLASH" -> {

                sdf = SimpleDateFormat("MM/dd/yyyy")
            }
            "DMY_DESH_MONTH" -> {

                // MMM gives the month's short name in the default locale, so this output differs
                // by language.
                sdf = SimpleDateFormat("dd-MMM-yyyy")
            }
        }

        return sdf.format(date)

    }
    /**
     * Returns a new formatter on each call, with the same key-to-pattern mapping as
     * getAcademiaDateFormat, so callers can both parse and format with it.
     */
    fun getAcademiaDateFormatter(mContext : Context?): SimpleDateFormat {

        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val dateFormat = mSharedPrefrenceManager.getDateFormatFromKey()

        when (dateFormat) {

            "DMY_SLASH" -> {

                return  SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())



            }
            "DMY_DESH" -> {

                return  SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            }
            "MDY_DESH" -> {

                return   SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
            }
            "MDY_SLASH" -> {

                return  SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            }
            "DMY_DESH_MONTH" -> {

               return  SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            }
        }

        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    }
    /**
     * getAcademiaTimeFormat is used to get time format from the share preference
     * @return string
     */
    fun getAcademiaTimeFormat(mContext : Context?): String{
        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val timeFormat = mSharedPrefrenceManager.getTimeFormatFromKey()
        // Only HM24 gives a 24-hour clock. HM12 and every other value give hh:mm a.
        if (timeFormat=="HM24") return "HH:mm"
        else if (timeFormat=="HM12") return "hh:mm a"


        return "hh:mm a"
    }
    /**
     * getAcademiaTimeFormatFromLongDate is used to get time format from share preference for UNIX TIME DATE
     * @return string
     */

    fun getAcademiaTimeFormatFromLongDate(timestamp : Long, mContext : Context?): String{
        val date = Date(timestamp)
        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val timeFormat = mSharedPrefrenceManager.getTimeFormatFromKey()
        // Preset to the 12-hour pattern, matching the getAcademiaTimeFormat fallback.
        var sdf : SimpleDateFormat = SimpleDateFormat("hh:mm a")
        when {
            timeFormat=="HM24" -> sdf  = SimpleDateFormat("HH:mm")
            timeFormat=="HM12" ->sdf  = SimpleDateFormat("hh:mm a")



        }

        return sdf.format(date)

    }
    /**
     * getAcademiaFormatFromStringTime converts an HH:mm:ss time string to a short upper-case h:mm a time
     * @return string
     */
    fun getAcademiaFormatFromStringTime(timeString : String,mContext : Context?):String{



        // timeString must be in HH:mm:ss form. A ParseException from parsing it is not caught and
        // reaches the caller.
        val sdfHours = SimpleDateFormat("HH:mm:ss",Locale.getDefault())
        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val timeFormat = mSharedPrefrenceManager.getTimeFormatFromKey()
        var newformatTime : String

        var sdf : SimpleDateFormat = SimpleDateFormat("hh:mm:ss a")
        when {
            timeFormat=="HM24" -> sdf  = SimpleDateFormat("HH:mm:ss")
            timeFormat=="HM12" ->sdf  = SimpleDateFormat("hh:mm:ss a")

        }

        // The time is first reformatted with the preferred pattern, and the return statement below
        // parses it back with that same pattern. The parse only succeeds because both use sdf's
        // pattern.
        newformatTime = SimpleDateFormat(sdf.toPattern(), Locale.getDefault()).format(sdfHours.parse(timeString))

        // The returned text is h:mm a whatever the preference is. For example, "14:05:00" gives
        // "2:05 PM" under both HM24 and HM12.
        return SimpleDateFormat("h:mm a",Locale.getDefault()).format(sdf.parse(newformatTime)!!).uppercase()
    }

    fun getCountOfDays(context: Context,dateBeforeString: String, dateCurrentString: String): Int {
        val df = getAcademiaDateFormat(context)
        // Both strings must be in the user's stored date pattern. A string in any other pattern
        // fails to parse, and the method returns 0.
        val sdf = SimpleDateFormat(df, Locale.getDefault())
        // UTC has no daylight-saving shifts, so two date-only values parsed at midnight are always
        // an exact multiple of 86,400,000 ms apart.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var difference=0
        try {
            val d1 = sdf.parse(dateBeforeString)
            val d2 = sdf.parse(dateCurrentString)
            //in milliseconds
            val diff: Long = d2!!.time - d1!!.time
            // Division by 86,400,000 ms truncates toward zero. Strings three days apart give
            // 259,200,000 / 86,400,000 = 3, and the result is negative if the first date is later.
            difference = (diff / (24 * 60 * 60 * 1000)).toFloat().toInt()

        } catch (e: Exception) {
            Logger.e(tag, e.message)
        }

        // Still 0 after a caught parse failure, the same value as two equal dates.
        return difference
    }

    /**
     * Returns a SimpleDateFormat, not a Long. The key-to-pattern mapping is identical to
     * getAcademiaDateFormatter.
     */
    fun getDateInLong(mContext: Context?) : SimpleDateFormat {
        val mSharedPrefrenceManager : SharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val dateFormat = mSharedPrefrenceManager.getDateFormatFromKey()

        when (dateFormat) {

            "DMY_SLASH" -> {

                return  SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())



            }
            "DMY_DESH" -> {

                return  SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            }
            "MDY_DESH" -> {

                return   SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
            }
            "MDY_SLASH" -> {

                return  SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            }
            "DMY_DESH_MONTH" -> {

                return   SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            }
        }

        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())


    }
    }

}
