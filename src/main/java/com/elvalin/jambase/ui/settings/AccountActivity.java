/*
 * Lets the user edit their first name, last name, email and display name against a temporary
 * profile held in sharedHelper, and writes the edits back to it on leaving. The title bar back
 * button, the system back key and a plain finish call all pass through finish. finish stores the
 * fields only when every field passes isInputValid. Otherwise the edits are dropped and the screen
 * still closes. Nothing is uploaded from here.
 */
package com.elvalin.jambase.ui.settings;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.utils.CommonUtils;
import com.elvalin.jambase.data.network.response.ProfileEntity;
import com.elvalin.jambase.databinding.ActivityAccountBinding;
import com.elvalin.jambase.ui.base.BaseActivity;

public class AccountActivity extends BaseActivity<ActivityAccountBinding> {
    @Override
    protected ActivityAccountBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAccountBinding.inflate(inflater);
    }

    @Override
    protected void initializeUI() {
        binding.titlebar.title.setText(getString(R.string.my_account));
        binding.titlebar.back.setOnClickListener(v -> finish());

        // The temp copy holds edits not yet uploaded, so they show again when the screen reopens.
        binding.setProfile(sharedHelper.getTempProfileInfo());
    }

    @Override
    protected void initializeVM() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saving lives here rather than in onBackPressed so the title bar's finish call also saves.
     * The temp profile is read, changed field by field and written back as a whole.
     */
    @Override
    public void finish() {
        if (isInputValid()) {
            ProfileEntity entity = sharedHelper.getTempProfileInfo();
            entity.setFirstName(binding.firstName.getText().toString().trim());
            entity.setLastName(binding.lastName.getText().toString().trim());
            entity.setEmail(binding.email.getText().toString().trim());
            entity.setDisplayName(binding.displayName.getText().toString().trim());
            sharedHelper.setTempProfileInfo(entity);
        }
        super.finish();
    }

    /**
     * Every field is trimmed before it is checked, so input of only spaces counts as empty. The
     * email must also pass CommonUtils.isEmailValid.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(binding.firstName.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(binding.lastName.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(binding.email.getText().toString().trim()))
            return false;
        if (!CommonUtils.isEmailValid(binding.email.getText().toString().trim()))
            return false;
        else if (TextUtils.isEmpty(binding.displayName.getText().toString().trim()))
            return false ;
        else return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
