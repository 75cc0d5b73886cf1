package com.google.protobuf;

/**
 * Looks up enum values by their number.
 */
final class u12au1f38 implements ucfu1f3b {

    /**
     * Delegates to valueOf; an unknown number gets whatever valueOf gives it.
     */
    @Override
    public final u407u1f38 findValueByNumber(int number) {
        return u407u1f38.valueOf(number);
    }
}
