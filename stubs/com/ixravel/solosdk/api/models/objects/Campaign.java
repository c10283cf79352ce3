package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in: a campaign the cart can apply, with its promotion.
 */
public class Campaign {
    private final String id;
    private final Attributes attributes;
    private final Promotion promotion;

    public Campaign(String id, String name, String description, String imageUri, String type, Double itemPrice) {
        this.id = id;
        attributes = new Attributes(name, description, imageUri);
        promotion = new Promotion(type, itemPrice);
    }

    public String getId() {
        return id;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public static class Attributes {
        private final String name;
        private final String description;
        private final String imageUri;

        Attributes(String name, String description, String imageUri) {
            this.name = name;
            this.description = description;
            this.imageUri = imageUri;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUri() {
            return imageUri;
        }
    }

    public static class Promotion {
        private final Attributes attributes;

        Promotion(String type, Double itemPrice) {
            attributes = new Attributes(type, itemPrice);
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public static class Attributes {
            private final String type;
            private final Double itemPrice;

            Attributes(String type, Double itemPrice) {
                this.type = type;
                this.itemPrice = itemPrice;
            }

            public String getType() {
                return type;
            }

            public Double getItemPrice() {
                return itemPrice;
            }
        }
    }
}
