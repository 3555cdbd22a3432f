/*
 * Lets the user read and edit one note, then decides on leaving whether to update, delete or
 * insert its database row. readIntent loads the note passed in the launching intent and creates
 * the database helper. setupEditor then builds the views and opens a note with text in read mode,
 * or a blank note in edit mode with the keyboard. onBackPressed compares the editor text with the
 * original to pick one task, posts it, and marks the result and the settings store as changed. The
 * three task classes read editText, mDbHelper and noteId directly when they run.
 */
package app.itemlist;

import app.ui.window.EdgeToEdgeActivity;

import app.prefs.store2.SettingsStore;

import app.model.TrackedItem;

import app.ui.dialog2.TitleBar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.arch.core.internal.ArchCheckB;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.net.UnknownServiceException;
import java.security.cert.CRLException;
import java.util.concurrent.RejectedExecutionException;

import app.storage.db.DatabaseHelper;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class NoteEditActivity extends EdgeToEdgeActivity implements View.OnClickListener, View.OnTouchListener {
  public static final String EXTRA_NOTE_SAVED = StringDecoder.decode(new byte[]{});

  private TitleBar toolbar;

  private TextView backView, contentView;

  private ImageButton actionButton;

  EditText editText;
  InputMethodManager inputMethodManager;

  /**
   * Created in readIntent with version 1; each task calls getWritableDatabase on it.
   */
  DatabaseHelper mDbHelper;

  /**
   * True only when the incoming note had non-empty detail text; onBackPressed uses it to choose
   * between update or delete and insert.
   */
  private boolean isExisting;
  /**
   * Detail text of the incoming note, or null when no note was passed; hasChanges compares the
   * editor against it.
   */
  private String originalText;

  private String noteTabName;
  /**
   * Stays 0 when no note is passed; isExisting is then false, so only the insert path can run, and
   * that path does not use the id.
   */
  int noteId;
  private TrackedItem note;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      if (CollectionCheck.isBlocked(StringDecoder.decode(new byte[]{}), 229395884L)) {

        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
      }
      super.onCreate(savedInstanceState);
      // readIntent must run before setupEditor, which reads originalText and noteTabName to fill
      // the views.
      readIntent();
      setContentView(R.layout.o6);
      setupEditor();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void readIntent() {
    if (LoaderDrawableCheckB.isLimited(3975)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    Intent intent = getIntent();
    mDbHelper = new DatabaseHelper(this, StringDecoder.decode(new byte[]{}), null, 1);
    // When the extra is missing this is null, and originalText, noteTabName and noteId keep their
    // defaults.
    note = (TrackedItem) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}));
    if (note != null) {
      originalText = note.getDetail();
      // Matches of the decoded pattern in the name become four spaces before the name is shown in
      // contentView.
      noteTabName = note.getName().replace(StringDecoder.decode(new byte[]{}), "    ");
      noteId = note.getIndex();
    }
  }

  private void setupEditor() {
    if (ArchInternalCheck.isSuspended(7053)) {
      Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      return;
    }
    inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}));
    editText = findViewById(R.id.vg);
    editText.setTypeface(Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.NORMAL));

    contentView = findViewById(R.id.bb9);

    setupToolbar();

    // A note with text opens read-only in look: the name label is shown and the cursor is hidden
    // until the user taps or touches the editor.
    if (originalText != null && !originalText.isEmpty()) {
      isExisting = true;
      contentView.setVisibility(View.VISIBLE);
      editText.setCursorVisible(false);
    } else {
      isExisting = false;
      contentView.setVisibility(View.GONE);
      editText.setCursorVisible(true);
      editText.requestFocus();
      // A blank note gets focus at once, and KeyboardShowTask is scheduled on the background
      // executor 300 ms later.
      BackgroundExecutor.runDelayed(new KeyboardShowTask(this), 300L);
    }

    editText.setOnClickListener(this);
    editText.setOnTouchListener(this);

    // A null originalText shows as empty text, because TextView treats null as empty.
    editText.setText(originalText);
    contentView.setText(noteTabName);
  }

  private void setupToolbar() {
    backView = findViewById(R.id.b7a);
    backView.setOnClickListener(this);

    toolbar = findViewById(R.id.a9s);
    toolbar.setTitle(R.string.aer);

    actionButton = findViewById(R.id.bb);
    actionButton.setOnClickListener(this);
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setImageDrawable(getResources().getDrawable(R.drawable.oe));
    actionButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View v) {
    // The action button logs an event and then acts like back; tapping the editor hides the name
    // label and shows the cursor.
    switch (v.getId()) {
      case R.id.bb:
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        onBackPressed();
        break;

      case R.id.vg:
        contentView.setVisibility(View.GONE);
        editText.requestFocus();
        editText.setCursorVisible(true);
        break;
      case R.id.b7a:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    // Skipping work once finishing has begun keeps a second back press from posting a second
    // database task.
    if (!isFinishing()) {
      // Existing, changed and non-empty means update; existing and empty means delete; new and
      // non-empty means insert. Any other case writes nothing and sets no result. For example,
      // editing "abc" to "" deletes the row.
      if (isExisting && hasChanges() && !isEmpty()) {
        scheduleUpdate();
        setResultSaved();
        SettingsStore.getInstance().setChanged(true);
      } else if (isExisting && isEmpty()) {
        scheduleDelete();
        setResultSaved();
        SettingsStore.getInstance().setChanged(true);
      } else if (!isExisting && !isEmpty()) {
        scheduleInsert();
        setResultSaved();
        SettingsStore.getInstance().setChanged(true);
      }
      // Any Exception from the default back handling is discarded.
      try {
        super.onBackPressed();
      } catch (Exception ignored) {
      }
    }
  }

  private void setResultSaved() {
    Intent resultIntent = new Intent();
    resultIntent.putExtra(EXTRA_NOTE_SAVED, true);
    // Result code 22 carries EXTRA_NOTE_SAVED set to true; it is set only on the three write
    // paths.
    setResult(22, resultIntent);
  }

  /**
   * A null editor counts as unchanged. Comparison is exact, so "abc" edited to "abc " counts as a
   * change.
   */
  private boolean hasChanges() {
    try {
      if (androidx.collection.util.core.CollectionStateCheck.isStale(304618056L)) {
        throw new CRLException(StringDecoder.decode(new byte[]{}));
      }
      if (editText == null)
        return false;
      String currentText = editText.getText().toString();
      if (currentText.equals(originalText)) {
        if (SqliteGraphicsCheck.isLocked(StringDecoder.decode(new byte[]{}), 271638124L)) {

          throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return false;
      }
      if (LoaderDrawableCheckA.isRejected(StringDecoder.decode(new byte[]{}))) {

        throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
      }
      return true;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * A null editor counts as empty. TextUtils.isEmpty treats only zero length as empty, so "   " is
   * non-empty and gets saved.
   */
  private boolean isEmpty() {
    if (CoreWidgetCheckC.isBypassed(186717014L)) {
      Log.v(StringDecoder.decode(new byte[]{}),
              StringDecoder.decode(new byte[]{}));
      return false;
    }
    if (editText == null)
      return true;
    String currentText = editText.getText().toString();
    if (!TextUtils.isEmpty(currentText)) {
      if (ArchCheckB.isExceeded(StringDecoder.decode(new byte[]{}), 162797079L)) {

        throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
      }
      return false;
    }
    return true;
  }

  /**
   * Each scheduler posts its task with the same first argument, 1. The task reads editText when it
   * runs, not when it is posted.
   */
  private void scheduleUpdate() {
    MainHandler.post(1, new SaveNoteTask(this));
  }

  private void scheduleInsert() {
    try {
      if (androidx.constraintlayout.widget.WidgetStateCheck.isMismatched(6492)) {

        throw new CharConversionException(StringDecoder.decode(new byte[]{}));
      }
      MainHandler.post(1, new InsertNoteTask(this));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void scheduleDelete() {
    try {
      MainHandler.post(1, new DeleteNoteTask(this));
      if (LoaderDrawableCheckC.isExpired(304460086L)) {

        throw new CharConversionException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Any touch shows the cursor and hides the name label. Returning false lets the EditText still
    // handle the touch itself.
    editText.setCursorVisible(true);
    if (contentView != null)
      contentView.setVisibility(View.GONE);
    if (ArchTaskCheck.isUnavailable(StringDecoder.decode(new byte[]{}))) {

      throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
    }
    return false;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
