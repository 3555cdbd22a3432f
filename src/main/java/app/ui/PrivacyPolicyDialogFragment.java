package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

/**
 * The privacy-policy pop-up (shown by PrivacyDialogHelper): a short notice, a button that opens the full policy
 * (PrivacyPolicyActivity, where the user agrees or declines) and a button that closes it.
 */
public class PrivacyPolicyDialogFragment extends Dialog {

    public PrivacyPolicyDialogFragment(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView notice = new TextView(context);
        notice.setText(R.string.privacy_notice);
        content.addView(notice);
        Button open = new Button(context);
        open.setText(R.string.privacy_open);
        open.setOnClickListener(this::openPolicy);
        content.addView(open);
        Button close = new Button(context);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> dismiss());
        content.addView(close);
        setContentView(content);
    }

    private void openPolicy(View v) {
        Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
        dismiss();
    }
}
