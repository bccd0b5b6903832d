/*
 * Holds twelve customer-credential strings nested under custcreddtls in a GenericfundMERequest.
 * There are no getters, so Gson reads the private fields by reflection.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

import com.google.gson.annotations.SerializedName;

public class Custcreddtls {

    @SerializedName("cif")
    private String cif;
    @SerializedName("role")
    private String role;
    /**
     * The Java fields use camelCase while the JSON keys keep underscores, so fullName is written
     * as full_name. Renaming a field leaves the JSON unchanged, but editing the annotation string
     * changes the key that is sent.
     */
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("catcode")
    private String catcode;
    @SerializedName("mobcountrycode")
    private String mobcountrycode;
    @SerializedName("usertype")
    private String usertype;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("emailid")
    private String emailid;
    @SerializedName("mobileno")
    private String mobileno;
    @SerializedName("middle_name")
    private String middleName;
    @SerializedName("userid")
    private String userid;
    @SerializedName("first_name")
    private String firstName;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch a misordered call such as
     * passing mobileno where emailid is expected.
     */
    public Custcreddtls(String cif, String role, String fullName, String catcode, String mobcountrycode, String usertype, String lastName, String emailid, String mobileno, String middleName, String userid, String firstName) {
        super();
        this.cif = cif;
        this.role = role;
        this.fullName = fullName;
        this.catcode = catcode;
        this.mobcountrycode = mobcountrycode;
        this.usertype = usertype;
        this.lastName = lastName;
        this.emailid = emailid;
        this.mobileno = mobileno;
        this.middleName = middleName;
        this.userid = userid;
        this.firstName = firstName;
    }

}
