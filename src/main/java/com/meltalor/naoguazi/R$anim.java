/*
 * Holds no members, and the private constructor prevents creating instances.
 */
package com.meltalor.naoguazi;

public final class R$anim {
    private R$anim() {
    }
}
