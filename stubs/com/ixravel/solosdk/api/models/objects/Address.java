package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: a saved delivery address of a customer.
 */
public class Address {
    private final String id;
    private final Attributes attributes;

    public Address(String id, String type, String address, String zip, double latitude, double longitude, String phone,
                   String instructions) {
        this.id = id;
        attributes = new Attributes(type, address, zip, latitude, longitude, phone, instructions);
    }

    public String getId() {
        return id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private final String type;
        private final String address;
        private final String zip;
        private final double latitude;
        private final double longitude;
        private final String phone;
        private final String instructions;

        Attributes(String type, String address, String zip, double latitude, double longitude, String phone, String instructions) {
            this.type = type;
            this.address = address;
            this.zip = zip;
            this.latitude = latitude;
            this.longitude = longitude;
            this.phone = phone;
            this.instructions = instructions;
        }

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getZip() {
            return zip;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getPhone() {
            return phone;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
