package com.oblaro.academiassb.interfaces;

import org.json.JSONObject;

/**
 * Hands back a fee or bill object after its amounts may have changed.
 */
public interface NewJSon {
    void getNewJSON(JSONObject jsonObject);
}
