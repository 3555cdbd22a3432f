/*
 * Restores the contact field's normal look when it loses focus: the background is reset and the
 * padding is kept on the left side only.
 */
package app.feedback.ui;

import android.view.View;

import com.launcher.light.theme3d.R;

class FocusPaddingListener implements View.OnFocusChangeListener {
    final FeedbackForm owner;

    FocusPaddingListener(FeedbackForm feedbackForm) {
        owner = feedbackForm;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            // Left padding is read before setBackgroundResource, because setting a background
            // drawable can replace the view's padding with the drawable's. The other three sides
            // are then set to 0.
            int paddingLeft = owner.contactInput.getPaddingLeft();
            owner.contactInput.setBackgroundResource(R.drawable.r8);
            owner.contactInput.setPadding(paddingLeft, 0, 0, 0);
        }
    }
}
