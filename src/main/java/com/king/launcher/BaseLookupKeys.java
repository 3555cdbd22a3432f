package com.king.launcher;

/** Base of the interfaces that only hold lookup keys. */
interface BaseLookupKeys {
}
