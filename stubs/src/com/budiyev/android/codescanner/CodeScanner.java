// Stand-in for code-scanner's CodeScanner (com.budiyev.android.codescanner, not served here): no
// camera preview here; decoded texts come from CodeScannerView.decode.
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {

    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    /** No camera to start. */
    public void startPreview() {
    }

    /** No camera to release. */
    public void releaseResources() {
    }
}
