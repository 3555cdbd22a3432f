package app.calendar.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecyclerCardHolderTest {
    /** The contacts card spins while its contacts load; a load that brings none stops the spinner and says so. */
    @Test
    public void anEmptyLoadStopsTheSpinnerAndSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup card = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ey, null);
        RecyclerCardHolder holder = new RecyclerCardHolder(card);
        ViewGroup frame = (ViewGroup) card.getChildAt(1);
        View spinner = null;
        View noContacts = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof ProgressBar) spinner = child;
            else if (child instanceof TextView) noContacts = child;
        }
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, noContacts.getVisibility());

        new EventsCallback(holder).onNext(Collections.emptyList());

        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, noContacts.getVisibility());
    }
}
