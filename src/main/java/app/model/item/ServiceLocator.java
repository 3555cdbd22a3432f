/*
 * Hands out four singleton managers through static accessors, each returning the getInstance()
 * result of one router-package class. The primary and quaternary accessors run a static check
 * after fetching the instance and throw instead of returning when it holds. The primary accessor
 * also routes any throwable through rethrow, so checked exceptions leave it undeclared.
 */
package app.model.item;

import androidx.appcompat.app.Illl1llIIl;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import time.temporal.internal.lIIIlll1l1;

import app.router.ViewFactory;
import app.router.RewardLoaderManager;
import app.router.SplashLoaderManager;
import app.router.ActionRouter;

import util.strings.text.StringDecoder;

public class ServiceLocator {

    public static RewardLoaderManager getPrimaryService() {
        try {
            RewardLoaderManager manager = RewardLoaderManager.getInstance();
            if (Illl1llIIl.I1lIIlIl1l(7600)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return manager;
        } catch (Throwable throwable) {
            // The unchecked cast in rethrow lets the original throwable, CharConversionException
            // included, propagate unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    public static ViewFactory getSecondaryService() {
        return ViewFactory.getInstance();
    }

    /**
     * The signature declares InterruptedIOException, so every caller must catch or declare it.
     */
    public static SplashLoaderManager getTertiaryService() throws InterruptedIOException {
        return SplashLoaderManager.getInstance();
    }

    public static ActionRouter getQuaternaryService() {
        ActionRouter router = ActionRouter.getInstance();
        if (lIIIlll1l1.lIIllII1l1(4371)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return router;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
