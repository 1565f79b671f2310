// Stand-in for code-scanner's CodeScannerView (com.budiyev.android.codescanner, not served here).
// There is no camera here: the view is an empty dark area, and decode(text) hands a decoded text
// to the CodeScanner attached to it, as the camera would.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScannerView extends FrameLayout {

    CodeScanner scanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Delivers text as a decoded QR code to the attached scanner's decode callback. */
    public void decode(String text) {
        if (scanner != null && scanner.getDecodeCallback() != null) {
            scanner.getDecodeCallback().onDecoded(
                    new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
    }
}
