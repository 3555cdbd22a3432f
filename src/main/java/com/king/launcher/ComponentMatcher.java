/*
 * A ComponentValidator that accepts a component only when the name passed in equals the
 * ComponentName given at construction.
 */
package com.king.launcher;

import android.content.ComponentName;

import androidx.collection.util.core.IIIl1I11Il;

import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class ComponentMatcher implements ComponentValidator {
   final ComponentName component;
   final HostContainer host;

   ComponentMatcher(HostContainer host, ComponentName component) {
      this.host = host;
      this.component = component;
   }

   @Override
   public boolean isValidComponent(ContentRecord item, ContentRecord other, ComponentName name) throws NoSuchProviderException,
           CertPathValidatorException {
      if (androidx.loader.content.drawable.lll11IIIlI.IlIIllIlIl(345692169L)) {
         throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
      }
      // Equality uses ComponentName.equals, which compares package and class names. A null name
      // throws here instead of returning false.
      boolean matches = name.equals(this.component);
      if (IIIl1I11Il.IlIll11lI1(287888460L)) {
         throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
      }
      return matches;
   }
}
