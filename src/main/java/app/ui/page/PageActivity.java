package app.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.launcher.light.theme3d.R;

import app.feedback.ui.FeedbackForm;

/**
 * A screen that hosts one page, chosen by the "page" extra (createIntent). The page the tree shows it hosting is the
 * feedback form (FeedbackForm casts its context to this activity to hide the keyboard after sending); picture
 * picks the form starts come back here and go on to the form.
 */
public class PageActivity extends Activity {
    public static final String EXTRA_PAGE = "page";

    private FeedbackForm form;

    public static Intent createIntent(Context context, int page) {
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public int getPage() {
        return getIntent() != null ? getIntent().getIntExtra(EXTRA_PAGE, 0) : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_feedback);
        form = findViewById(R.id.feedback_form);
        if (form != null && savedInstanceState != null) {
            try {
                form.restoreState(savedInstanceState);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (form != null) {
            form.saveState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (form != null && resultCode == RESULT_OK) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Hides the soft keyboard from whatever view has the focus. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
