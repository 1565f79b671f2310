/*
 * A serializable address type made of a display name, a code and a numeric id, all fixed at
 * construction. Being Serializable lets it travel as an Intent or Bundle extra.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models;

import java.io.Serializable;

public class AddressType_Dto implements Serializable {
    private String addressTypeName;
    private String code;
    private int id;


    public AddressType_Dto(String addressTypeName, String code, int id) {
        this.addressTypeName = addressTypeName;
        this.code = code;
        this.id = id;
    }

    public String getAddressTypeName() {
        return addressTypeName;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

}
