/*
 * Holds one shared String in a single, lazily created instance. getInstance is synchronized, so
 * threads calling it at the same time still get one instance.
 */
package com.oblaro.academiassb.helpers;

public class AcademiaSingleton {
    private static AcademiaSingleton instance;
    private String data;

    private AcademiaSingleton() {
    }


    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }


    public static synchronized AcademiaSingleton getInstance() {
        if (instance == null) {
            instance = new AcademiaSingleton();
        }
        return instance;
    }

}
