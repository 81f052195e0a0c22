/*
 * Static date helpers convert strings between the pattern constants declared here. Each call
 * builds a fresh SimpleDateFormat, so no formatter state is shared between threads. Parse
 * failures, including null input, are caught and become 0 or an empty string, and callers such as
 * BindingUtils check for the empty string. The WithTimeZone variants read their input in GMT-8,
 * while all output formatting uses the device's default zone.
 */
package com.elvalin.jambase.core.utils;

import android.text.TextUtils;

import com.elvalin.jambase.data.network.response.config.OptionsEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateUtil {
    public static final String FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String FORMAT_EEE_DD_MMM = "EEE dd MMM";
    public static final String FORMAT_MMM_DD_YYYY = "MMM dd, yyyy";
    public static final String FORMAT_YYYYMMDD = "yyyyMMdd";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String TIME_FORMAT_AP = "h:mm a";
    public static long convertDateFormatToMillisecondsWithTimeZone(String inputString, String inputFormat) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
        // Input is read in GMT-8 whatever the device zone is; a failure returns 0, which is also
        // the value of the epoch itself.
        inputFormatter.setTimeZone(TimeZone.getTimeZone("GMT-8"));
        try {
            return inputFormatter.parse(inputString).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
    public static String convertDateFormatWithTimeZone(String inputString, String inputFormat, String outputFormat) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
        inputFormatter.setTimeZone(TimeZone.getTimeZone("GMT-8"));
        // The output formatter keeps the default zone, so the printed time shifts by the gap
        // between GMT-8 and the device zone.
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
        try {
            return outputFormatter.format(inputFormatter.parse(inputString));
        } catch (Exception e) {
            return "";
        }
    }
    public static String convertDateFormat(String inputString, String inputFormat, String outputFormat) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
        try {
            return outputFormatter.format(inputFormatter.parse(inputString));
        } catch (Exception e) {
            return "";
        }
    }
    public static long convertDateStrToMilliseconds(String dateTimeStr, String inputFormat) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
        try {
            return inputFormatter.parse(dateTimeStr).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String convertMilliToDate(String format , long mls){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mls);
        // Formats in the device's default zone.
        return sdf.format(cal.getTime());
    }
    public static String convertDateToVerticalLine(String inputString) {
        String[] datePart = convertDateFormat(inputString, FORMAT_YYYYMMDD, FORMAT_EEE_DD_MMM).split(" ");
        // Puts the weekday, day and month on three lines, with the day wrapped in <b> tags.
        return datePart[0]+"\n<b>"+datePart[1]+"</b>\n"+datePart[2];
    }
    /**
     * Gives "first - last" when both ends are set, only the end that is present when just one is,
     * and "" when neither is. Each end is reformatted from yyyyMMdd to MMM dd, yyyy.
     */
    public static String getRangeDate(OptionsEntity.LabelWrapEntity timeRange){
        String firstDate = "";
        if(!TextUtils.isEmpty(timeRange.getValue().getFirst())){
            firstDate = DateUtil.convertDateFormat(timeRange.getValue().getFirst(), DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_MMM_DD_YYYY);
        }

        if(!TextUtils.isEmpty(timeRange.getValue().getLast())){
            String lastDate = DateUtil.convertDateFormat(timeRange.getValue().getLast(), DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_MMM_DD_YYYY);
            // If the first end failed to parse, it is "" here as well, so the last date stands
            // alone.
            if(TextUtils.isEmpty(firstDate))
                firstDate = lastDate;
            else
                firstDate += " - "+lastDate;
        }

        return firstDate;
    }
}
