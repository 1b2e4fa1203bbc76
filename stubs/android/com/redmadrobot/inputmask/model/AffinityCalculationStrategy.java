/*
 * Stand-in for com.redmadrobot.inputmask.model.AffinityCalculationStrategy (input-mask-android):
 * the library is not served here. Members: only those the app calls.
 */
package com.redmadrobot.inputmask.model;

/** How well a text fits a mask is judged over the whole string. */
public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
