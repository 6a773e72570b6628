package com.ralvenor.www.apiclient.formatters;

/**
 * The fields shared by user reads and writes. Subclasses must not declare these names again,
 * since Gson rejects duplicate field names.
 */
public class BaseUser {
    private String email;
    private String firstName;
    private String lastName;
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
