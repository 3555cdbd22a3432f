package app.feedback.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.launcher.light.theme3d.R;

import java.io.File;

/**
 * The feedback form's answer to its picture slots: a tap on an empty slot picks a picture (the slot's number is the
 * request code FeedbackForm.onActivityResult loads it under), a removed picture's cached copy is deleted, and after
 * each change one empty slot is left showing after the filled ones (the others are hidden).
 */
class FeedbackOperHandler implements FeedbackOperListener {
    private static final int[] SLOT_IDS = {R.id.wh, R.id.wi, R.id.wj};

    final FeedbackForm owner;

    FeedbackOperHandler(FeedbackForm owner) {
        this.owner = owner;
    }

    @Override
    public void onAccepted() {
        arrangeSlots();
    }

    @Override
    public void onAcceptItem(int id) {
        Context context = owner.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            ((Activity) context).startActivityForResult(intent, id);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onDismissed() {
        arrangeSlots();
    }

    @Override
    public void onRemoved(int id) {
        String[] paths = FeedbackForm.getCachePaths(owner.getContext());
        if (paths != null && id >= 0 && id < paths.length && paths[id] != null) {
            new File(paths[id]).delete();
        }
    }

    private void arrangeSlots() {
        boolean emptyShown = false;
        for (int slotId : SLOT_IDS) {
            FeedbackView slot = owner.findViewById(slotId);
            if (slot == null) {
                continue;
            }
            boolean empty = slot.deleteButton.getVisibility() != android.view.View.VISIBLE;
            if (!empty) {
                slot.show();
            } else if (!emptyShown) {
                slot.show();
                emptyShown = true;
            } else {
                slot.setVisibility(android.view.View.GONE);
            }
        }
    }
}
