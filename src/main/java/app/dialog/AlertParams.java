/*
 * Collects every option for one alert dialog in public fields and copies them onto an
 * AlertController in a single apply call. apply sets title, buttons, list and custom view, then
 * the controller's static layout flags. When items, a cursor or an adapter is present,
 * createListView inflates a CheckableList, picks an adapter from the choice mode and data source,
 * and installs click handling. The listeners it creates, CheckedArrayAdapter and
 * ListItemClickListener, keep a reference to this object and read checkedItems and
 * onCheckboxClickListener later, so those fields stay live after apply.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SimpleCursorAdapter;

import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.util.concurrent.TimeoutException;

import generated.res.ids.LayoutIds;
import generated.res.ids.ViewIds;

import util.strings.text.StringDecoder;

public class AlertParams {
    public final Context context;
    public final LayoutInflater layoutInflater;
    public CharSequence title;
    public CharSequence message;
    public boolean hasHeaderFlag;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onItemClickListener;
    public View customView;
    public View customTitleView;
    public String checkedColumn;
    public String labelColumn;
    public boolean forceInverseBackground;
    public boolean isSingleChoice;
    public int checkedItem;
    public boolean isMultiChoice;
    public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
    public Cursor cursor;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;
    public OnPrepareListViewListener onPrepareListViewListener;
    public boolean[] checkedItems;
    public boolean recyclerEnabled;

    public int themeResId = 0;
    public boolean hasTitle;
    public CharSequence subtitle;
    public boolean centerTitle;
    public boolean smallTitle;
    public boolean canceledOnTouchOutside;
    public boolean enableRecycling;
    public boolean viewSpacingSpecified;
    public boolean forceBackground;
    public boolean showIcon;
    public boolean viewSpacingDisabled;

    public int paddingLeft, paddingTop, paddingRight, paddingBottom;
    public boolean negativeButtonEnabled;
    public boolean positiveButtonEnabled;
    public boolean neutralButtonEnabled;
    public boolean recycleOnMeasure;

    public AlertParams(Context context) {
        hasTitle = true;
        enableRecycling = true;
        recyclerEnabled = true;
        forceBackground = false;
        showIcon = true;
        recycleOnMeasure = false;
        smallTitle = false;
        centerTitle = false;
        positiveButtonEnabled = true;
        negativeButtonEnabled = true;
        neutralButtonEnabled = true;
        // -1 means no item starts checked. It is passed unchanged to the controller in
        // createListView.
        checkedItem = -1;
        this.context = context;
        hasHeaderFlag = true;
        // The inflater comes from the context's system services and is later used to inflate the
        // select-dialog list layout.
        layoutInflater = (LayoutInflater)
                context.getSystemService(StringDecoder.decode(new byte[]{}));
    }

    public void apply(AlertController dialog) throws FileNotFoundException, InvalidObjectException,
            StreamCorruptedException, SyncFailedException, ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvalidKeyException, KeyStoreException,
            TimeoutException {
        if (III111I111.lIIllII1l1(2850)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // A custom title view replaces the whole title block, so title, message and cancelable are
        // ignored when it is set.
        if (customTitleView != null) {
            dialog.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                // message feeds the controller's subtitle, while the subtitle field feeds
                // setMessage further down; follow this mapping when changing either.
                dialog.setSubtitle(message);
            }
            dialog.setTitleCentered(cancelable);
        }
        dialog.setHasViewSpacing(canceledOnTouchOutside);
        dialog.setButtonsAreColored(hasTitle);
        dialog.setPositiveButtonWarning(recycleOnMeasure);
        if (subtitle != null) {
            dialog.setMessage(subtitle);
        }
        // Each button is added only when its text is non-null, and its enabled flag is applied
        // only in that case, so an enabled flag without text has no effect.
        if (positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
                    positiveButtonListener, null);
            dialog.setPositiveButtonEnabled(positiveButtonEnabled);
        }
        if (negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                    negativeButtonListener, null);
            dialog.setNegativeButtonEnabled(negativeButtonEnabled);
        }
        if (neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText,
                    neutralButtonListener, null);
            // The neutral enabled flag is stored in the controller's hasTitleBar field, not passed
            // to a setter.
            dialog.hasTitleBar = neutralButtonEnabled;
        }
        if (forceInverseBackground) {
            dialog.setForceInverseBackground(true);
        }

        // A list is built when any one of the three data sources is set; if both a list and
        // customView are set, both are given to the controller.
        if (items != null || cursor != null || adapter != null) {
            createListView(dialog);
        }
        if (customView != null) {
            // The four padding fields are used only when viewSpacingSpecified is true; otherwise
            // the view is set with no padding.
            if (viewSpacingSpecified) {
                dialog.setViewWithPadding(customView, paddingLeft, paddingTop, paddingRight,
                        paddingBottom);
            } else {
                dialog.setView(customView);
            }
            dialog.setViewSpacingDisabled(viewSpacingDisabled);
        }

        // Only a false enableRecycling changes anything; with the default true the controller's
        // close setting is left as it is.
        if (!enableRecycling) {
            AlertController.setCanClose(dialog, false);
        }

        // These four flags are copied on every call, so their constructor defaults (false, true,
        // false, false) reach the controller even if never changed.
        AlertController.setForceTransparentBackground(dialog, forceBackground);
        AlertController.setShowButtonPanel(dialog, showIcon);
        AlertController.setFillCustomWidth(dialog, smallTitle);
        AlertController.setUseAltLayout(dialog, centerTitle);
        if (lI1l1lIIIl.Il1llIlI1l(7362)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds the list for items, cursor or adapter and hands both list and adapter to the
     * controller. Must run after the data and choice fields are set, because they are read once
     * here.
     */
    private void createListView(final AlertController dialog) throws IllegalAccessException {
        final CheckableList listView;
        ListAdapter listAdapter = null;
        listView = (CheckableList) layoutInflater.inflate(LayoutIds.nc_select_dialog, null);
            // With multi-choice, a caller-supplied adapter is ignored: items use
            // CheckedArrayAdapter, a cursor uses CheckedListAdapter, and either one restores
            // checks from this object.
            if (isMultiChoice) {
                if (cursor == null) {
                    listAdapter = new CheckedArrayAdapter(this, context, LayoutIds.nc_select_dialog_multichoice, ViewIds.text1, items, listView);
                } else {
                    listAdapter = new CheckedListAdapter(this, context, cursor, false, listView);
                }
            } else {
                int itemLayout = isSingleChoice ? LayoutIds.nc_select_dialog_singlechoice
                        : LayoutIds.nc_select_dialog_item;
                // Without a cursor, a supplied adapter wins over items. Example: isSingleChoice
                // true, cursor null, adapter null gives an ArrayAdapter over items with the
                // single-choice row layout.
                if (cursor == null) {
                    listAdapter = adapter != null ? adapter
                            : new ArrayAdapter<>(context, itemLayout, ViewIds.text1, items);
                } else {
                    // The cursor adapter shows only labelColumn, bound to the row's text1 view;
                    // checkedColumn is not read here.
                    listAdapter = new SimpleCursorAdapter(context, itemLayout, cursor,
                            new String[] { labelColumn }, new int[] { android.R.id.text1 });
                }
            }

        // The prepare hook runs before any listener or choice mode is set, so it sees a bare list
        // and its changes to those may be overwritten below.
        if (onPrepareListViewListener != null) {
            onPrepareListViewListener.onPrepareListView(listView);
        }

        // The adapter is stored on the controller, not set on the list here.
        dialog.adapter = listAdapter;
        dialog.checkedItem = checkedItem;

        // Only one click handler is installed: a plain item click listener takes precedence over
        // the checkbox listener.
        if (onItemClickListener != null) {
            listView.setOnItemClickListener(new ItemClickListener(this, dialog));
        } else if (onCheckboxClickListener != null) {
            listView.setOnItemClickListener(new ListItemClickListener(this, listView,dialog));
        }
        if (onItemSelectedListener != null) {
            listView.setOnItemSelectedListener(onItemSelectedListener);
        }
        // Single choice takes precedence if both choice flags are true, while the adapter above
        // was still chosen by isMultiChoice.
        if (isSingleChoice) {
            listView.setChoiceMode(CheckableList.CHOICE_MODE_SINGLE);
        }
        else if (isMultiChoice) {
            listView.setChoiceMode(CheckableList.CHOICE_MODE_MULTIPLE);
        }
        listView.recyclerEnabled = recyclerEnabled;
        AlertController.setListView(dialog, listView);
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }
}
