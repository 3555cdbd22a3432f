/*
 * Supplies the four tab fragments of the shortcut picker and takes the tab count and titles from
 * the owner's tabTitles array. getItem maps positions 0 to 3 to fixed fragment types and returns
 * null for any other position. getCount therefore has to stay at four or less, which means
 * tabTitles and getItem must change together.
 */
package app.launcher.tabs;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lIIlI1ll1I;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

class TabPagerAdapter extends FragmentPagerAdapter {
    final  ShortcutPickerActivity owner;

    public TabPagerAdapter(ShortcutPickerActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.owner = activity;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new AppShortcutFragment();
        }
        if (i == 1) {
            return new AppPickerFragment();
        }
        if (i == 2) {
            return new ActivityPickerFragment();
        }
        if (i != 3) {
            return null;
        }
        return new ShortcutAppListFragment();
    }

    @Override
    public int getCount() {
        try {
            // The count comes straight from tabTitles, so adding a tab means adding both a title
            // and a getItem case.
            int length = owner.tabTitles.length;
            if (IIIIlIll1l.I1lIIlIl1l(212)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return length;
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught throwable unchanged, so checked exceptions can leave
            // a method that declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public CharSequence getPageTitle(int i) {
        try {
            // A position outside tabTitles raises ArrayIndexOutOfBoundsException, and the catch
            // passes it on unchanged.
            String str = owner.tabTitles[i];
            if (lIIlI1ll1I.IlIIllIlIl(494886654L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so no check happens and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
