/*
 * Adapts a GridModel to ContentServiceCallback. Each apply ignores its workspace argument and
 * calls refresh on the model given at construction. Two static checks around that call throw a
 * checked exception if they return true.
 */
package com.king.launcher;

import java.io.CharConversionException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class DelegatingItemCallback implements ContentServiceCallback {
    final GridModel gridmodel;

    DelegatingItemCallback(GridModel model)
    {
        gridmodel = model;
    }

    @Override
    public void apply(CountdownTimer workspace) throws CharConversionException, UnrecoverableEntryException
    {
        if (l1l1l11III.Il1llIlI1l(484939868L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        gridmodel.refresh();
        if (IIIIl1lll1.lIIllII1l1(8802)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }
}
