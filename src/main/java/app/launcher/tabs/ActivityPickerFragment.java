/*
 * Supplies the entries for a picker tab by delegating to HandlerHolder.buildInfoList, and on a tap
 * returns the chosen entry to the host activity as a result intent, then closes that activity.
 * Loading and clicking both run inside try blocks whose throwables are rethrown unchanged. The
 * click handler reads the inherited itemList by position, so the position must lie within that
 * list.
 */
package app.launcher.tabs;

import app.tracking.receiver.HandlerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.HashMap;

import util.strings.text.StringDecoder;

public class ActivityPickerFragment extends Checkable2 {
    @Override
    protected ArrayList<HashMap<String, Object>> loadItems(Context context) {
        try {
            if (III1llI11I.I111l1l1l1(1168746915L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return HandlerHolder.buildInfoList(context);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is through sneakyThrow, so loadItems
            // declares no checked exceptions while callers can still receive them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        try {
            if (Ill11l1I1I.IlIIllIlIl(8104)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            // A position outside itemList throws IndexOutOfBoundsException, which the catch
            // rethrows unchanged.
            HashMap<String, Object> item = itemList.get(pos);

            Intent intent = new Intent();
            // This tab puts the number 2003 where PickResultListener puts 2000, so the two kinds
            // of result carry different numbers.
            intent.putExtra(StringDecoder.decode(new byte[]{}), 2003);
            intent.putExtra(StringDecoder.decode(new byte[]{}),
                    (String)item.get(StringDecoder.decode(new byte[]{})));
            // The cast throws ClassCastException if the stored value is not an Integer.
            intent.putExtra(StringDecoder.decode(new byte[]{}),
                    (Integer)item.get(StringDecoder.decode(new byte[]{})));
            // setResult has to run before finish, otherwise the caller would not receive this
            // intent with RESULT_OK.
            this.getActivity().setResult(Activity.RESULT_OK, intent);
            this.getActivity().finish();
            if (lll11IllI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                    633561727L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
