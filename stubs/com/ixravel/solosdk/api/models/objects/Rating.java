package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: one rated aspect of an order (0 = not rated yet).
 */
public class Rating {
    private final String id;
    private final Attributes attributes;

    public Rating(String id, String name, int rating) {
        this.id = id;
        attributes = new Attributes(name, rating);
    }

    public String getId() {
        return id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private final String name;
        private int rating;

        Attributes(String name, int rating) {
            this.name = name;
            this.rating = rating;
        }

        public String getName() {
            return name;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }
    }
}
