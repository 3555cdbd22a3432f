/*
 * Acts as a dispatch filter that lets load tasks through without examining them: accept ends by
 * returning true, and the stored owner is not consulted.
 */
package app.theme.preview;

import androidx.core.widget.lII1I1I1ll_2;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

import net.dispatch.filter.TaskFilter;
import app.net.dispatch.BaseLoadTask;

class AcceptAllFilter implements TaskFilter {
    final FilterOwner target;

    AcceptAllFilter(FilterOwner target) {
        this.target = target;
    }

    @Override
    public boolean accept(BaseLoadTask<?> task) {
        if (lII1I1I1ll_2.IlIIllIlIl(1561)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // The task argument is never read, so every task that reaches this line gets the same
        // answer.
        return true;
    }
}
