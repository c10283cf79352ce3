package com.ixravel.solosdk.api.models.objects;

import java.util.LinkedHashSet;

/**
 * Part of the Solo SDK stand-in: the ordering application's settings.
 */
public class Application {
    private final Attributes attributes;

    public Application(LinkedHashSet<OrderType> orderTypes, String newestVersion, String updateUrl) {
        attributes = new Attributes(orderTypes, newestVersion, updateUrl);
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private final LinkedHashSet<OrderType> orderTypes;
        private final String newestVersion;
        private final String updateUrl;

        Attributes(LinkedHashSet<OrderType> orderTypes, String newestVersion, String updateUrl) {
            this.orderTypes = orderTypes;
            this.newestVersion = newestVersion;
            this.updateUrl = updateUrl;
        }

        public LinkedHashSet<OrderType> getOrderTypes() {
            return orderTypes;
        }

        public String getNewestVersion() {
            return newestVersion;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }
}
