package com.elvalin.jambase.data.network.response.sections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A date as the server formats it: the full label ("MMM dd, yyyy", e.g. "Jun 03, 2024") and its
 * parts for calendar-style rows ("Mon", 3, "Jun").
 */
public class DateEntity implements Serializable {

    @SerializedName("formatted_date")
    private String formattedDate;
    @SerializedName("day_of_week")
    private String dayOfWeek;
    /**
     * Day of month as a number, 3 for the 3rd rather than "03"; 0 when missing.
     */
    @SerializedName("day_num")
    private int dayNum;
    private String month;

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getMonth() {
        return month;
    }
}
