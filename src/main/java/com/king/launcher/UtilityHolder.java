package com.king.launcher;

/**
 * Final class with only a private constructor and no members, so it can be neither created nor
 * subclassed.
 */
public final class UtilityHolder {
   private UtilityHolder() {
   }
}
