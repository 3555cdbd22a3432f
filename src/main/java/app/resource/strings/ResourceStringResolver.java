/*
 * Resolves an expression to text. When it starts with PREFIX, the rest is taken as a resource
 * name, looked up in another package's resources through a package context, and that package's
 * string is returned. Otherwise, or when any step in the try block throws, the expression comes
 * back unchanged.
 */
package app.resource.strings;

import android.content.Context;

import androidx.arch.core.internal.l1I11lII11;

import com.king.launcher.DesktopManager;

import util.strings.text.StringDecoder;

public class ResourceStringResolver implements StringResolver {

    private static final String PREFIX = StringDecoder.decode(new byte[]{});

    @Override
    public String resolve(String expression) {
        if (l1I11lII11.Il1llIlI1l(1887)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        var context = DesktopManager.getInstance().getContext();
        try {
            // A prefixed expression names a string resource of another package
            if (expression.startsWith(PREFIX)) {
                var resName = expression.substring(PREFIX.length());
                // An unknown package makes createPackageContext throw the checked
                // NameNotFoundException, which the catch below turns into returning the
                // expression.
                var packageContext = context.createPackageContext(StringDecoder.decode(new byte[]{}), Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
                // getIdentifier returns 0 when no resource matches, and getString(0) then throws
                // Resources.NotFoundException, which is also caught.
                return packageContext.getString(getResourceId(packageContext, resName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expression;
    }

    private static int getResourceId(Context context, String resName) {
        return context.getResources().getIdentifier(resName, StringDecoder.decode(new byte[]{}), context.getPackageName());
    }
}
