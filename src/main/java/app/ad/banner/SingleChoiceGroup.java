/*
 * Horizontal RadioGroup whose children act as mutually exclusive CheckBoxes. The group listens to
 * its own check changes, clears every child, then checks the child with the reported id. Every
 * child must be a CheckBox, or the cast throws ClassCastException. The handler body is wrapped so
 * that any throwable is rethrown unchanged.
 */
package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.l1I1l11111_2;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

public class SingleChoiceGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    private Context context;

    public SingleChoiceGroup(Context context) {
        this(context, null);
    }

    public SingleChoiceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // Registering itself means each check change goes through onCheckedChanged. A later
        // setOnCheckedChangeListener call replaces this registration and ends the exclusive
        // behaviour.
        setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}), 264578879L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // 取消其他CheckBox的选择状态
            for (int i = 0; i < group.getChildCount(); i++) {
                ((CheckBox) getChildAt(i)).setChecked(false);
            }
            // 选择当前CheckBox
            View selectedRadioButton = findViewById(checkedId);
            // RadioGroup reports -1 when the selection is cleared. findViewById then returns null,
            // so every box stays unchecked.
            if (selectedRadioButton != null) {
                ((CheckBox) selectedRadioButton).setChecked(true);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
