/*
 * Shows discovery sections picked by a filter string. initializeUI reads the title and filter from
 * the arguments and sets up the title bar. initializeVM then gets the view model and fetches a
 * SectionsResponseEntity for that filter, and each section in it becomes a SectionView stacked in
 * the container. Both the system back button and the title bar arrow navigate up.
 */
package com.elvalin.jambase.ui.main.discover.homeview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.discover.SectionView;
import com.elvalin.jambase.core.interfaces.OnDiscoverClickCallback;
import com.elvalin.jambase.core.interfaces.OnMoreClickCallback;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;
import com.elvalin.jambase.data.network.response.sections.SectionEntity;
import com.elvalin.jambase.data.network.response.sections.SectionsResponseEntity;
import com.elvalin.jambase.databinding.FragmentHomeViewBinding;
import com.elvalin.jambase.ui.base.BaseActivity;
import com.elvalin.jambase.ui.base.BaseFragment;

public class HomeViewFragment extends BaseFragment<FragmentHomeViewBinding> implements OnDiscoverClickCallback {
    /**
     * Argument keys; a missing key leaves the title or filter as the empty string.
     */
    public static final String VIEW_TITLE = "view_title";
    public static final String VIEW_FILTER = "view_filter";
    private HomeViewModel viewModel;
    private String title = "";
    private String viewFilter = "";

    @Override
    public FragmentHomeViewBinding inflateBinding(LayoutInflater inflater) {
        return FragmentHomeViewBinding.inflate(inflater);
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initializeUI() {
        // The callback is registered with this fragment as lifecycle owner, so it only handles
        // back presses while the fragment is at least started and is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        if (getArguments() != null) {
            title = getArguments().getString(VIEW_TITLE, "");
            viewFilter = getArguments().getString(VIEW_FILTER, "");
        }

        // With an empty title, the layout's own title text and gravity are left as they are.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.title.setText(title);
            binding.titleBar.title.setGravity(Gravity.CENTER);
        }

        binding.titleBar.back.setOnClickListener(view -> backClicked());
    }

    @Override
    public void initializeVM() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // The fetch starts right away and reads viewFilter, so the filter argument only applies if
        // initializeUI has already run.
        getViewContents();
    }

    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backClicked();
        }
    };

    private void backClicked() {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }

    private void updateView(SectionsResponseEntity sectionsResponse) {
        // An empty section list leaves the container as it was. Otherwise the old views are
        // removed first so a repeat load does not stack duplicates, and sections are added in
        // response order.
        if (sectionsResponse.getSections().size() > 0) {
            binding.container.removeAllViews();
            for (SectionEntity sectionEntity : sectionsResponse.getSections()) {
                addSection(sectionEntity);
            }
        }
    }

    private void addSection(SectionEntity sectionEntity) {
        SectionView sectionView = new SectionView(requireActivity());
        sectionView.setCallback(this);
        // The host activity must implement OnMoreClickCallback, or this cast throws
        // ClassCastException.
        sectionView.setMoreClickCallback((OnMoreClickCallback) requireActivity());
        binding.container.addView(sectionView);
        sectionView.setSectionData(sectionEntity);
    }

    private void getViewContents() {
        // When offline, no request is made and only a toast is shown. When online, the progress
        // dialog is hidden on both success and error, and the subscription is passed to
        // autoDispose.
        if (CommonUtils.isOnline()) {
            ((BaseActivity) requireActivity()).showProgressDialog(true);
            autoDispose(viewModel.getHomeSection(viewFilter).subscribe(items -> {
                ((BaseActivity) requireActivity()).showProgressDialog(false);
                updateView(items);
            }, error -> {
                ((BaseActivity) requireActivity()).showProgressDialog(false);
                CommonUtils.showToast(error.getLocalizedMessage());
            }));
        } else {
            CommonUtils.showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onDiscoverClicked(DiscoverEntity discoverEntity) {
        // Item taps from every SectionView are forwarded to the shared discoverClicked handler.
        discoverClicked(discoverEntity);
    }

    @Override
    public void onResume() {
        super.onResume();
        showStatusBar();
        showHideBottomBar(true);
    }
}
