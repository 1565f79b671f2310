/*
 * Holds one translation entry: an id, a key name, a default value, a customer-defined value and a
 * Georgian-language value. All five are set once in the constructor, there are no setters, and the
 * class does not choose between the values, so callers pick which text to show.
 */
package com.oblaro.academiassb.modules.login;

public class TranslationKeys {
    private String translationId;
    private String keyName;
    private String defaultValue;
    private String customerDefineValue;
    private String georgianLanguage;

    public TranslationKeys(String translationId, String keyName, String defaultValue, String customerDefineValue, String georgianLanguage) {
        this.translationId = translationId;
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.customerDefineValue = customerDefineValue;
        this.georgianLanguage = georgianLanguage;
    }

    public String getTranslationId() {
        return translationId;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getCustomerDefineValue() {
        return customerDefineValue;
    }

    public String getGeorgianLanguage() {
        return georgianLanguage;
    }

}
