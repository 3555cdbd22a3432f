package ui.text;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.HashMap;

/** For each kind of text view, the theme attribute of its default style (where TextFontFactory looks for a font). */
class TextAppearanceAttrs extends HashMap<Class<? extends TextView>, Integer> {
    TextAppearanceAttrs() {
        put(TextView.class, android.R.attr.textViewStyle);
        put(Button.class, android.R.attr.buttonStyle);
        put(EditText.class, android.R.attr.editTextStyle);
        put(AutoCompleteTextView.class, android.R.attr.autoCompleteTextViewStyle);
        put(MultiAutoCompleteTextView.class, android.R.attr.autoCompleteTextViewStyle);
        put(CheckBox.class, android.R.attr.checkboxStyle);
        put(RadioButton.class, android.R.attr.radioButtonStyle);
        put(ToggleButton.class, android.R.attr.buttonStyleToggle);
    }
}
