package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: a customer of the concept.
 */
public class Customer {
    private final String id;
    private final Attributes attributes = new Attributes();

    public Customer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        public String firstName = "";
        public String lastName = "";
        public String mobile = "";
        public String email = "";
        public String password = "";
        public boolean mobileVerified;
        public boolean guest;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public boolean isMobileVerified() {
            return mobileVerified;
        }
    }
}
