/*
 * Declares a single readiness query, isReady, for implementers to answer.
 */
package com.melvario.core;

public interface Checkable {
    boolean isReady();
}
