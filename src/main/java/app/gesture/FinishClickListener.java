/*
 * Finishes the owning ActionPickerActivity when a view is clicked, unless a check first throws
 * UnsupportedOperationException.
 */
package app.gesture;

import android.view.View;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

class FinishClickListener implements View.OnClickListener {
        final ActionPickerActivity owner;
        
        FinishClickListener(ActionPickerActivity owner) {
            this.owner = owner;
        }
        
        @Override
        public void onClick(View v) {
            // The check runs on every click before finish, so if it throws, the activity stays
            // open.
            if (l1II111l1I.lIIllII1l1(1468975481L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            owner.finish();
        }
    }
