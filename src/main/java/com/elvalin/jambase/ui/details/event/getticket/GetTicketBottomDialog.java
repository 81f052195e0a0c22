/*
 * Shows a cancelable dialog listing an event's ticket links and reports the one the user taps. The
 * list arrives as a serializable ArrayList under TICKET_DATA in the fragment arguments, is read in
 * initializeUI and handed to TicketListAdapter. A tap comes back through onTicketClick, which
 * forwards the ticket to the callback found in onAttach and then closes the dialog.
 */
package com.elvalin.jambase.ui.details.event.getticket;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalin.jambase.data.network.response.event.EventEntity.TicketLinkEntity;
import com.elvalin.jambase.databinding.BottomDialogGetTicketBinding;
import com.elvalin.jambase.ui.base.BaseDialogFragment;

import java.util.ArrayList;

public class GetTicketBottomDialog extends BaseDialogFragment<BottomDialogGetTicketBinding> implements TicketListAdapter.ItemClickListener {

    public static final String TAG = "GetTicketBottomDialog";
    private TicketListAdapter adapter;
    private ArrayList<TicketLinkEntity> data = new ArrayList<>();
    private TicketSelectedCallback callback;
    public static final String TICKET_DATA = "ticket_data";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity wins over a target fragment; if neither implements the callback it
        // stays null and a tap only dismisses the dialog.
        if (requireActivity() instanceof TicketSelectedCallback) {
            callback = (TicketSelectedCallback) requireActivity();
        } else if (getTargetFragment() instanceof TicketSelectedCallback) {
            callback = (TicketSelectedCallback) getTargetFragment();
        }
    }

    @Override
    public void initializeVM() {

    }

    @Override
    public BottomDialogGetTicketBinding inflateBinding(LayoutInflater layoutInflater) {
        return BottomDialogGetTicketBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUI() {
        if (getArguments() != null) {
            // Without arguments, data keeps its empty list and the dialog opens with no rows; the
            // unchecked cast depends on the caller storing an ArrayList of TicketLinkEntity under
            // this key.
            data = (ArrayList<TicketLinkEntity>) getArguments().getSerializable(GetTicketBottomDialog.TICKET_DATA);
        }
        setCancelable(true);
        adapter = new TicketListAdapter(this);
        binding.listview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listview.setAdapter(adapter);
        adapter.submitList(data);
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTicketClick(TicketLinkEntity item) {
        if (callback != null) {
            callback.onTicketSelected(item);
        }
        dismiss();
    }


    public interface TicketSelectedCallback {
        public void onTicketSelected(TicketLinkEntity ticket);
    }
}
