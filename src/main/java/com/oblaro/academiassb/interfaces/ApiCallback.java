package com.oblaro.academiassb.interfaces;

/**
 * Told once when a screen's first data load has finished, whether it succeeded or not.
 */
public interface ApiCallback {
    void onApiResponseReceived();
}
