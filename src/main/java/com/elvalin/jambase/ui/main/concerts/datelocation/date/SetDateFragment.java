/*
 * Date page of the date and location dialog: lists the configured date presets, tracks the chosen
 * one in currentDatePreset and, on save, reports whether it differs from the stored filter.
 * Tapping a normal preset marks it at once. Tapping the custom preset opens CalendarBottomDialog
 * with this fragment as target, and its onDateRangeSelected writes the dates into the custom entry
 * and marks it. The stored filter is read from sharedHelper and written back to it in isChanged.
 */
package com.elvalin.jambase.ui.main.concerts.datelocation.date;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.data.network.response.config.OptionsEntity.LabelWrapEntity;
import com.elvalin.jambase.databinding.FragmentSetDateBinding;
import com.elvalin.jambase.ui.base.BaseFragment;

import java.util.ArrayList;

public class SetDateFragment extends BaseFragment<FragmentSetDateBinding> implements DatePresetListAdapter.DatePresetCallback,
        CalendarBottomDialog.DateSelectedCallback {

    private DatePresetListAdapter adapter;
    /**
     * The adapter is handed this same list, so the items initData adds appear through
     * notifyDataSetChanged rather than through a new submitList.
     */
    private ArrayList<LabelWrapEntity> data = new ArrayList<>();
    private LabelWrapEntity currentDatePreset;

    @Override
    public FragmentSetDateBinding inflateBinding(LayoutInflater inflater) {
        return FragmentSetDateBinding.inflate(inflater);
    }

    @Override
    public void initializeUI() {
        // Starts from the stored filter so that its row is marked. initData runs last because it
        // fills the list the adapter already holds.
        currentDatePreset = sharedHelper.getCurrentDateFilter();
        adapter = new DatePresetListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);
        adapter.setCurrentOption(currentDatePreset);
        adapter.submitList(data);
        initData();
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onDateSelected(LabelWrapEntity option) {
        // The custom preset is not marked on tap; it becomes current only when the calendar
        // reports a changed range.
        if (option.getKey().equals("custom")) {
            openCalendar(option);
        } else {
            setChecked(option);
        }
    }

    @Override
    public void onDateRangeSelected(String startDate, String endDate) {
        // Writes the dates into the list's own custom entry, so that entry becomes
        // currentDatePreset and isChanged compares its first and last with the stored ones.
        for (LabelWrapEntity entity : data) {
            if (entity.getKey().equals("custom")) {
                entity.getValue().setFirst(startDate);
                entity.getValue().setLast(endDate);
                setChecked(entity);
            }
        }
    }

    private void setChecked(LabelWrapEntity option) {
        currentDatePreset = option;
        adapter.setCurrentOption(option);
        // Every row is redrawn because both the old and the new row change their mark.
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        data.addAll(sharedHelper.getConfig().getOptions().getDateFilterOptions());
        // When the stored filter is custom, its dates are copied into the list's custom entry so
        // the row shows the range and the calendar opens on it.
        if (currentDatePreset.getKey().equals("custom")) {
            for (LabelWrapEntity entity : data) {
                if (entity.getKey().equals("custom")) {
                    entity.getValue().setFirst(currentDatePreset.getValue().getFirst());
                    entity.getValue().setLast(currentDatePreset.getValue().getLast());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openCalendar(LabelWrapEntity option) {
        CalendarBottomDialog bottomDialog = new CalendarBottomDialog();
        // Setting this fragment as target is how the calendar finds its DateSelectedCallback in
        // onAttach.
        bottomDialog.setTargetFragment(this, 100);
        Bundle args = new Bundle();
        // The calendar receives the custom entry itself, whose dates become its starting selection
        // and its change baseline.
        args.putSerializable(CalendarBottomDialog.CUSTOM_DATE, option);
        bottomDialog.setArguments(args);
        bottomDialog.show(getParentFragmentManager(), CalendarBottomDialog.TAG);
    }

    /**
     * Called by the dialog's save. A different key, or for custom a different first or last date,
     * stores currentDatePreset in sharedHelper and returns true, so calling it commits the choice
     * as well as checking it. The same non-custom key returns false.
     */
    public boolean isChanged() {
        LabelWrapEntity cachedDateFilter = sharedHelper.getCurrentDateFilter();
        if (!cachedDateFilter.getKey().equals(currentDatePreset.getKey())) {
            sharedHelper.setCurrentDateFilter(currentDatePreset);
            return true;
        }
        if (cachedDateFilter.getKey().equals("custom")) {
            if (!cachedDateFilter.getValue().getFirst().equals(currentDatePreset.getValue().getFirst())
                    || !cachedDateFilter.getValue().getLast().equals(currentDatePreset.getValue().getLast())) {
                sharedHelper.setCurrentDateFilter(currentDatePreset);
                return true;
            }
        }
        return false;
    }


    @Override
    public void initializeVM() {

    }

}
