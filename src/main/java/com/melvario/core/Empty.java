package com.melvario.core;

/** Resource id class with no entries in this library. */
public final class Empty {
}
