/*
 * Carries one address record's saved fields, set once through an eighteen-argument constructor and
 * read back through getters only. Every value is a String, including the ids and coordinates, so
 * any parsing or checking is left to the caller.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models;

import java.io.Serializable;

public class PreFilledData_Dto implements Serializable {

     /**
      * Country, province and city each come as an id and a name pair, so a form can preselect by
      * id while showing the name.
      */
     private String addressId;
     private String addressTypeid;
    private String address;
    private String countryId;
    private String country;
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String mobileCo;
    /**
     * The mobile and phone values are each split into a code part and a number part, and the class
     * never joins them.
     */
    private String mobileNumber;
    private String phoneCo;
    private String phoneNumber;
    private String postalCode;
    private String primaryMail;
    private String secondaryMail;
    /**
     * Latitude and longitude are plain text with no parsing or range check here.
     */
    private String latitude;
    private String longitude;


    /**
     * The arguments are positional and all Strings, so swapping two of them, such as countryId and
     * country, still compiles. The order is: address id, type id, address, then country, province
     * and city as id and name pairs, then mobile code and number, phone code and number, postal
     * code, primary mail, secondary mail, latitude and longitude.
     */
    public PreFilledData_Dto(
                             String addressId,
                             String addressTypeid,
                             String address,
                             String countryId, String country,
                             String provinceId, String province,
                             String cityId, String city,
                             String mobileCo, String mobileNumber,
                             String phoneCo, String phoneNumber,
                             String postalCode, String primaryMail,
                             String secondaryMail,
                             String latitude, String longitude) {


        this.addressId = addressId;
        this.addressTypeid = addressTypeid;
        this.address = address;

        this.countryId = countryId;
        this.country = country;
        this.provinceId = provinceId;
        this.province = province;

        this.cityId = cityId;
        this.city = city;
        this.mobileCo = mobileCo;
        this.mobileNumber = mobileNumber;

        this.phoneCo = phoneCo;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.primaryMail = primaryMail;

        this.secondaryMail = secondaryMail;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * These two getters start with a lowercase letter after "get", so callers must use exactly
     * these spellings.
     */
    public String getaddressTypeid() {
        return addressTypeid;
    }

    public String getaddressId() {
        return addressId;
    }


    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getMobileCo() {
        return mobileCo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoneCo() {
        return phoneCo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrimaryMail() {
        return primaryMail;
    }

    public String getSecondaryMail() {
        return secondaryMail;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
