// Stand-in for code-scanner's CodeScanner (com.budiyev.android.codescanner, not served here): no
// camera preview here; decoded texts come from CodeScannerView.decode.
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {

    private DecodeCallback decodeCallback;

    private boolean flashEnabled;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    /** No torch here: the setting is only kept. */
    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    /** No camera to start. */
    public void startPreview() {
    }

    /** No camera to release. */
    public void releaseResources() {
    }
}
