// Stand-in for code-scanner's DecodeCallback (com.budiyev.android.codescanner, not served here).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
