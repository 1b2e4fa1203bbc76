/*
 * Stand-in for com.budiyev.android.codescanner.DecodeCallback (code-scanner): the library is not
 * served here.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Told each decoded code, on the scanner's decoder thread. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
