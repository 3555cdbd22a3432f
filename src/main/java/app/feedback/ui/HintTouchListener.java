/*
 * Touch handler on the contact field. When the spinner's selected category equals one string
 * resource, it turns the field's hint into real text so the user can edit it, and it never
 * consumes the touch.
 */
package app.feedback.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class HintTouchListener implements View.OnTouchListener {
    final FeedbackForm owner;

    HintTouchListener(FeedbackForm feedbackForm) {
        owner = feedbackForm;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        String selected = owner.categorySpinner.getSelectedItem().toString();
        String hintType = owner.getContext().getString(R.string.hu);
        // The hint is moved into the text and then cleared, so a later touch finds an empty hint
        // and changes nothing.
        if(hintType != null && (hintType.equals(selected))) {
            String hint = owner.contactInput.getHint().toString();
            if(!TextUtils.isEmpty(hint)) {
                owner.contactInput.setText(hint);
                owner.contactInput.setHint("");
            }
        }
        if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 160776047L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }

        // Returning false lets the field still handle the touch, so focus and cursor handling go
        // on as normal.
        return false;
    }
}
