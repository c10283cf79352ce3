package com.ixravel.subscription.subhome;

/**
 * A diet filter of the plans list and whether it is on.
 */
public class StubFilterModel {
    public String name;
    public boolean selected;
}
