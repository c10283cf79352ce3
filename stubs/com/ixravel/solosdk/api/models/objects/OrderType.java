package com.ixravel.solosdk.api.models.objects;

/**
 * Part of the Solo SDK stand-in (the maker's SDK is not served): how an order reaches the customer.
 */
public enum OrderType {
    NONE, DELIVERY, PICKUP
}
