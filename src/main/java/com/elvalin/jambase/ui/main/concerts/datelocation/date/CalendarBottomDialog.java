/*
 * Shows a cancelable bottom dialog with a range calendar for the custom date filter. The custom
 * entry arrives as a serializable argument, and its first and last strings seed startDate and
 * endDate and preselect the calendar. Calendar listeners keep those two strings in FORMAT_YYYYMMDD
 * form. On save they are compared with the entry's values and passed to the target fragment's
 * DateSelectedCallback only when they differ, and then the dialog dismisses.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.date;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elvalin.jambase.core.enums.ThemeType;
import com.elvalin.jambase.core.utils.DateUtil;
import com.elvalin.jambase.data.network.response.config.OptionsEntity.LabelWrapEntity;
import com.elvalin.jambase.databinding.BottomDialogCalendarBinding;
import com.elvalin.jambase.ui.base.BaseDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarBottomDialog extends BaseDialogFragment<BottomDialogCalendarBinding> {

    public static final String TAG = CalendarBottomDialog.class.getSimpleName();
    /**
     * Argument key for the LabelWrapEntity whose value holds the starting first and last dates.
     * initializeUI reads it, and isChanged reads the same entry again as its baseline.
     */
    public static final String CUSTOM_DATE = "custom_date";

    private DateSelectedCallback callback;
    private LabelWrapEntity customDateFilter;

    /**
     * Working selection as date strings; an empty endDate means a single start day was picked with
     * no end.
     */
    private String startDate;
    private String endDate;

    public interface DateSelectedCallback {
        void onDateRangeSelected(String startDate, String endDate);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getTargetFragment() instanceof DateSelectedCallback)
            callback = (DateSelectedCallback) getTargetFragment();
    }

    @Override
    public BottomDialogCalendarBinding inflateBinding(LayoutInflater inflater) {
        return BottomDialogCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeVM() {

    }

    @Override
    public void initializeUI() {
        if (getArguments() != null) {
            customDateFilter = (LabelWrapEntity) getArguments().getSerializable(CUSTOM_DATE);
            // The entry's value object stays the baseline: isChanged reads first and last from it
            // again, and the working strings start equal to them.
            startDate = customDateFilter.getValue().getFirst();
            endDate = customDateFilter.getValue().getLast();
        }
        setCancelable(true);
        binding.today.setOnClickListener(v -> today());
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        // The calendar is drawn light unless the stored app theme equals the dark theme type.
        binding.calendarView.setIsLight(!sharedHelper.getAppTheme().equals(ThemeType.DARK.getType()));

        // With only a start stored, the calendar selects that single day; with both, it selects
        // the whole range. Each string is parsed with the same format used when saving, through
        // one Calendar in the default time zone.
        if (customDateFilter != null && !TextUtils.isEmpty(startDate)) {
            if (TextUtils.isEmpty(endDate)) {
                calendar.setTimeInMillis(DateUtil.convertDateStrToMilliseconds(startDate, DateUtil.FORMAT_YYYYMMDD));
                Date date = calendar.getTime();
                binding.calendarView.setSelectionDate(date, null);
            } else {
                calendar.setTimeInMillis(DateUtil.convertDateStrToMilliseconds(startDate, DateUtil.FORMAT_YYYYMMDD));
                Date start = calendar.getTime();
                calendar.setTimeInMillis(DateUtil.convertDateStrToMilliseconds(endDate, DateUtil.FORMAT_YYYYMMDD));
                Date end = calendar.getTime();
                binding.calendarView.setSelectionDate(start, end);
            }
        }

        // Called after the selection is set, so the calendar opens on the current month even when
        // the stored range lies elsewhere.
        today();

        // A completed range overwrites both strings. The listener must return a value, and null is
        // returned.
        binding.calendarView.setOnRangeSelectedListener((startDate, endDate, startText, endText) -> {
            this.startDate = DateUtil.convertMilliToDate(DateUtil.FORMAT_YYYYMMDD, startDate.getTime());
            this.endDate = DateUtil.convertMilliToDate(DateUtil.FORMAT_YYYYMMDD, endDate.getTime());
            return null;
        });
        // Picking only a start day clears endDate to an empty string, so saving at that point
        // passes a single day with an empty end.
        binding.calendarView.setOnStartSelectedListener((date, text) -> {
            startDate = DateUtil.convertMilliToDate(DateUtil.FORMAT_YYYYMMDD, date.getTime());
            endDate = "";
            return null;
        });
        binding.save.setOnClickListener(v -> save());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected void observeViewModel() {

    }

    /**
     * Closes the dialog on every tap. The callback fires only when isChanged finds a difference
     * and a target fragment was attached.
     */
    private void save() {
        if (isChanged()) {
            if (callback != null)
                callback.onDateRangeSelected(startDate, endDate);
        }
        dismiss();
    }

    /**
     * Compares the selection with the values the dialog opened with. A stored empty start with a
     * start now picked returns true at once, and so does a stored start S with an empty end once
     * an end is picked. Both stored empty with nothing picked returns false. Otherwise both
     * strings are compared: stored S to E with S to E picked gives false, while S to E changed to
     * S alone gives true because the end is now empty.
     */
    private boolean isChanged() {
        String cachedStartDate = customDateFilter.getValue().getFirst();
        String cachedEndDate = customDateFilter.getValue().getLast();
        if (TextUtils.isEmpty(cachedStartDate)) {
            if (!TextUtils.isEmpty(startDate))
                return true;
        } else {
            if (TextUtils.isEmpty(cachedEndDate) && !TextUtils.isEmpty(endDate))
                return true;
        }

        if (TextUtils.isEmpty(cachedEndDate) && TextUtils.isEmpty(cachedStartDate)) {
            return false;
        }

        return !cachedStartDate.equals(startDate) || !cachedEndDate.equals(endDate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only scrolls the visible month to the one holding the current moment; the selection is
     * untouched. The today button runs it too.
     */
    private void today() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        binding.calendarView.scrollToMonth(calendar.getTime());
    }
}
