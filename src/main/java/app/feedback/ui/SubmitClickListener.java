/*
 * Handles the submit button. Only clicks from the view with the submit id act: the owner's service
 * query runs first, then tag logging and submission, and finally an analytics event is logged.
 */
package app.feedback.ui;

import android.view.View;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * 提交按钮点击监听器
 */
class SubmitClickListener /* super java.lang.Object */ implements View.OnClickListener {
    final FeedbackForm owner;

    SubmitClickListener(FeedbackForm feedbackForm) {
        super();
        this.owner = feedbackForm;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        if(view.getId() == R.id.l5) {
            // queryServices runs outside the try, so its exceptions reach the caller. Any
            // Exception from logTags skips onSubmit, and any Exception from either call is
            // dropped, so the analytics event still fires.
            owner.queryServices();
            try {
                owner.logTags();
                owner.onSubmit();
            }
            catch(Exception e) {
            }

            Analytics.getInstance().logEvent(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
